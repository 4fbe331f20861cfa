/*
 * Gives typed access to the two views of the activity_enter_password layout, a text field and a
 * button. It also supplies static factories that either inflate that layout or attach to a root
 * that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and all inflate paths end in
 * DataBindingUtil.inflate with R.layout.activity_enter_password.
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

public abstract class ActivityEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText password;

  @NonNull
  public final android.widget.Button passwordNext;

  /**
   * The subclass must pass the views in this order; both fields are final and set only here.
   */
  protected ActivityEnterPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText password, android.widget.Button passwordNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.passwordNext = passwordNext;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return DataBindingUtil.<ActivityEnterPasswordBinding>inflate(inflater, R.layout.activity_enter_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must place it.
    return DataBindingUtil.<ActivityEnterPasswordBinding>inflate(inflater, R.layout.activity_enter_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_enter_password layout.
   */
  public static ActivityEnterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnterPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ActivityEnterPasswordBinding)bind(component, view, R.layout.activity_enter_password);
  }
}
