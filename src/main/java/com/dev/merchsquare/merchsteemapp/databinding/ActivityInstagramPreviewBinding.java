/*
 * Binds the activity_instagram_preview layout without exposing any child view. Static factories
 * inflate the layout or attach to an existing root, each ending in DataBindingUtil or the
 * inherited bind helper, which resolve the subclass by layout id. Overloads that take no
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). Callers reach the views only
 * through the root of the returned binding.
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

public abstract class ActivityInstagramPreviewBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observed-field count are passed; there are no view fields
   * to set.
   */
  protected ActivityInstagramPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards the parent and attach flag and adds the default component.
   */
  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramPreviewBinding>inflate(inflater, R.layout.activity_instagram_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached root that the caller must add to a window or
   * container.
   */
  @NonNull
  public static ActivityInstagramPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramPreviewBinding>inflate(inflater, R.layout.activity_instagram_preview, null, false, component);
  }

  public static ActivityInstagramPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_instagram_preview inflation for this cast to hold.
   */
  public static ActivityInstagramPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityInstagramPreviewBinding)bind(component, view, R.layout.activity_instagram_preview);
  }
}
