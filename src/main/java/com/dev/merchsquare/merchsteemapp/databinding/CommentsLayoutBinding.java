/*
 * Binding for the comments_layout layout, which exposes no named views and no variables. Its
 * static factories inflate the layout or attach to a tree already inflated from it, each passing
 * R.layout.comments_layout to DataBindingUtil with either a supplied or the default
 * DataBindingComponent, which builds the concrete binding.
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

public abstract class CommentsLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class tracks; the concrete binding
   * passes 0.
   */
  protected CommentsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so only adapters registered on that default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return DataBindingUtil.<CommentsLayoutBinding>inflate(inflater, R.layout.comments_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the root without parent-derived layout parameters until
    // attached.
    return DataBindingUtil.<CommentsLayoutBinding>inflate(inflater, R.layout.comments_layout, null, false, component);
  }

  public static CommentsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentsLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from R.layout.comments_layout.
    return (CommentsLayoutBinding)bind(component, view, R.layout.comments_layout);
  }
}
