/*
 * Abstract binding for the feed_separator layout that exposes its button and image as final fields
 * set once in the constructor. Static inflate and bind overloads pass R.layout.feed_separator to
 * DataBindingUtil, which builds the concrete binding. Overloads lacking a component use the
 * default component, and the inflate overloads without a parent inflate the layout detached.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class FeedSeparatorBinding extends ViewDataBinding {
  /**
   * Filled from the views the concrete binding maps by ID and never reassigned afterward.
   */
  @NonNull
  public final android.widget.Button btnFeedDiscover1;

  @NonNull
  public final android.widget.ImageView imgFeedSeparator;

  /**
   * The subclass passes the views in this parameter order, button first and then image.
   */
  protected FeedSeparatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnFeedDiscover1, android.widget.ImageView imgFeedSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedDiscover1 = btnFeedDiscover1;
    this.imgFeedSeparator = imgFeedSeparator;
  }

  @NonNull
  public static FeedSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FeedSeparatorBinding>inflate(inflater, R.layout.feed_separator, root, attachToRoot, component);
  }

  @NonNull
  public static FeedSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a standalone view the caller must add to a
    // hierarchy itself.
    return DataBindingUtil.<FeedSeparatorBinding>inflate(inflater, R.layout.feed_separator, null, false, component);
  }

  public static FeedSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedSeparatorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FeedSeparatorBinding)bind(component, view, R.layout.feed_separator);
  }
}
