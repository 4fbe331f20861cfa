/*
 * Binding type for the email login layout. It exposes eight views of that layout as final fields,
 * so a screen can use them without looking them up. The fields are assigned once in the
 * constructor, from views that a subclass has already found. The inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.activity_email_login. The shorter overloads supply the
 * default DataBindingComponent, and the overloads without a parent inflate unattached. bind wraps
 * a view already inflated from that layout.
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

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and set exactly once by the constructor.
   */
  @NonNull
  public final android.widget.EditText emailEmail;

  @NonNull
  public final android.widget.Button emailLoginBtn;

  @NonNull
  public final android.widget.EditText emailPassword;

  @NonNull
  public final android.widget.TextView emailWrongEmail;

  @NonNull
  public final android.widget.TextView emailWrongPassword;

  @NonNull
  public final android.view.View passwordWrongBar;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.view.View wrongEmailBar;

  /**
   * The parameter order is fixed: a subclass must pass the views in this sequence, or the fields
   * receive the wrong views. Each view must also be of the declared class.
   */
  protected ActivityEmailLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText emailEmail, android.widget.Button emailLoginBtn, android.widget.EditText emailPassword, android.widget.TextView emailWrongEmail, android.widget.TextView emailWrongPassword, android.view.View passwordWrongBar, android.widget.ProgressBar progress, android.view.View wrongEmailBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEmail = emailEmail;
    this.emailLoginBtn = emailLoginBtn;
    this.emailPassword = emailPassword;
    this.emailWrongEmail = emailWrongEmail;
    this.emailWrongPassword = emailWrongPassword;
    this.passwordWrongBar = passwordWrongBar;
    this.progress = progress;
    this.wrongEmailBar = wrongEmailBar;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEmailLoginBinding>inflate(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives the root no layout parameters from a parent. The
    // caller attaches it.
    return DataBindingUtil.<ActivityEmailLoginBinding>inflate(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view inflated from activity_email_login.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
