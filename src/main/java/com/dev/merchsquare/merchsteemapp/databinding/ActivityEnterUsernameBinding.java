/*
 * Exposes the five views of the activity_enter_username layout as final typed fields: a progress
 * bar, a text field, a button, a text view and a plain view. It also provides static factories
 * that inflate the layout or attach to an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every path reaches DataBindingUtil.inflate or the
 * inherited bind with R.layout.activity_enter_username, and the result is cast to this type.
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

public abstract class ActivityEnterUsernameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.EditText username;

  @NonNull
  public final android.widget.Button usernameNext;

  @NonNull
  public final android.widget.TextView wrongUsername;

  @NonNull
  public final android.view.View wrongUsernameBar;

  /**
   * The argument order must match the casts in the subclass constructor. A TextView can also be
   * passed where a View is expected, so swapping those two would compile but mix them up.
   */
  protected ActivityEnterUsernameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress, android.widget.EditText username, android.widget.Button usernameNext, android.widget.TextView wrongUsername, android.view.View wrongUsernameBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.username = username;
    this.usernameNext = usernameNext;
    this.wrongUsername = wrongUsername;
    this.wrongUsernameBar = wrongUsernameBar;
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
    return DataBindingUtil.<ActivityEnterUsernameBinding>inflate(inflater, R.layout.activity_enter_username, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Returns a detached root that has no container layout parameters.
    return DataBindingUtil.<ActivityEnterUsernameBinding>inflate(inflater, R.layout.activity_enter_username, null, false, component);
  }

  public static ActivityEnterUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_enter_username layout.
   */
  public static ActivityEnterUsernameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityEnterUsernameBinding)bind(component, view, R.layout.activity_enter_username);
  }
}
