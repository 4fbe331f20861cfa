/*
 * Declares the tab binding, which holds the notifNum and text TextViews and a numOfNotify
 * ObservableInt. Its static inflate and bind overloads resolve to the notif_custom_tab layout and
 * cast the result to this type. The overloads without a DataBindingComponent fall back to the
 * default component.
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

public abstract class NotifCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView notifNum;

  @NonNull
  public final TextView text;

  @Bindable
  protected ObservableInt mNumOfNotify;

  protected NotifCustomTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView notifNum, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifNum = notifNum;
    this.text = text;
  }

  public abstract void setNumOfNotify(@Nullable ObservableInt numOfNotify);

  @Nullable
  public ObservableInt getNumOfNotify() {
    return mNumOfNotify;
  }

  @NonNull
  public static NotifCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (NotifCustomTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notif_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static NotifCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return (NotifCustomTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notif_custom_tab, null, false, component);
  }

  public static NotifCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotifCustomTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from notif_custom_tab.
    return (NotifCustomTabBinding)bind(component, view, R.layout.notif_custom_tab);
  }
}
