/*
 * Gives typed access to four views of the toura_placeholder layout: a guide view and three text
 * views. It declares no variables, so nothing is bound into these views and they are only exposed
 * as fields. The static inflate overloads create the layout through DataBindingUtil with or
 * without a parent and component, and bind attaches to a view already inflated from this layout.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class TouraPlaceholderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guide;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView text;

  /**
   * All four views arrive already looked up by a subclass; the count of observed fields is passed
   * through unchanged.
   */
  protected TouraPlaceholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View guide, TextView line1, TextView line2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.line1 = line1;
    this.line2 = line2;
    this.text = text;
  }

  @NonNull
  public static TouraPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouraPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return DataBindingUtil.<TouraPlaceholderBinding>inflate(inflater, R.layout.toura_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static TouraPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouraPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached.
    return DataBindingUtil.<TouraPlaceholderBinding>inflate(inflater, R.layout.toura_placeholder, null, false, component);
  }

  public static TouraPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TouraPlaceholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds if the view came from toura_placeholder.
    return (TouraPlaceholderBinding)bind(component, view, R.layout.toura_placeholder);
  }
}
