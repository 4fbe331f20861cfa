/*
 * Declares the badge binding, which holds one TextView and a notifNum ObservableInt. Its static
 * inflate and bind overloads all resolve to the navigation_badge layout and cast the result to
 * this type. The overloads without a DataBindingComponent pass the default component.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class NavigationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @Bindable
  protected ObservableInt mNotifNum;

  protected NavigationBadgeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  public abstract void setNotifNum(@Nullable ObservableInt notifNum);

  @Nullable
  public ObservableInt getNotifNum() {
    return mNotifNum;
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; use the four-argument overload to supply a specific
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (NavigationBadgeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.navigation_badge, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (NavigationBadgeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.navigation_badge, null, false, component);
  }

  public static NavigationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NavigationBadgeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view whose layout is navigation_badge; the one-argument overload above delegates
    // here with the default component.
    return (NavigationBadgeBinding)bind(component, view, R.layout.navigation_badge);
  }
}
