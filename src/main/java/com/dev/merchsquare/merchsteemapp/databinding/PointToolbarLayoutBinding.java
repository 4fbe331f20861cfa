/*
 * Gives typed, non-null access to the title and point text views of point_toolbar_layout. The
 * static inflate overloads create a new tree from the layout, while bind wraps a view that was
 * already inflated. Both go through DataBindingUtil with the layout id, and the subclass assigns
 * the two final fields in its constructor.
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

public abstract class PointToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView point;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views arrive already resolved; the subclass passes point from slot 2 and toolbarTitle from
   * slot 1.
   */
  protected PointToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView point, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static PointToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PointToolbarLayoutBinding>inflate(inflater, R.layout.point_toolbar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PointToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached toolbar tree that the caller must
    // add to a parent itself.
    return DataBindingUtil.<PointToolbarLayoutBinding>inflate(inflater, R.layout.point_toolbar_layout, null, false, bindingComponent);
  }

  public static PointToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PointToolbarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of point_toolbar_layout, because the layout id decides which
    // binding class is built before the cast.
    return (PointToolbarLayoutBinding)bind(bindingComponent, view, R.layout.point_toolbar_layout);
  }
}
