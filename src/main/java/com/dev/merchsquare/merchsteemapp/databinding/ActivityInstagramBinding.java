/*
 * Exposes the ProgressBar of the activity_instagram layout as a typed field. Static inflate and
 * bind factories create or attach the binding, all through DataBindingUtil or the inherited bind
 * helper, which pick the subclass from the layout id. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityInstagramBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass from the view mapped for progressBar. Callers can change its
   * visibility through this field.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The subclass passes the number of observed fields and the one mapped view.
   */
  protected ActivityInstagramBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Passes the caller's parent and attach choice straight through, adding only the default
   * component.
   */
  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramBinding>inflate(inflater, R.layout.activity_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the inflated root detached; the caller must add it, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramBinding>inflate(inflater, R.layout.activity_instagram, null, false, component);
  }

  public static ActivityInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned object is cast to this type, so view should be the root of an activity_instagram
   * inflation.
   */
  public static ActivityInstagramBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityInstagramBinding)bind(component, view, R.layout.activity_instagram);
  }
}
