/*
 * Exposes the ViewPager from activity_tour as a typed field and offers static factories that
 * inflate activity_tour or bind an existing view as this type. Overloads without a component use
 * DataBindingUtil's default component and delegate to those that take one.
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

public abstract class ActivityTourBinding extends ViewDataBinding {
  /**
   * The layout's ViewPager, filled in by the subclass constructor from the mapped view array.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityTourBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return DataBindingUtil.<ActivityTourBinding>inflate(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is attached nowhere and gets no container layout
    // parameters.
    return DataBindingUtil.<ActivityTourBinding>inflate(inflater, R.layout.activity_tour, null, false, component);
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTourBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_tour; the result is cast to this binding.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
