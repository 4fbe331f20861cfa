/*
 * Exposes twelve views of the activity_login_mainpage layout as typed, non-null fields. They are
 * six Buttons, a LoginButton from com.kakao.usermgmt, a close ImageView, a ProgressBar, a Spinner
 * and two TextViews. Static factories inflate the layout or attach to an existing root. Each one
 * ends in DataBindingUtil or the inherited bind helper, which resolve the subclass by layout id.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLoginMainpageBinding extends ViewDataBinding {
  /**
   * Each field below is set exactly once in the constructor, so the handles never change for the
   * life of the binding.
   */
  @NonNull
  public final android.widget.ImageView loginClose;

  @NonNull
  public final android.widget.Button loginFb;

  @NonNull
  public final android.widget.Button loginGoogle;

  @NonNull
  public final android.widget.Button loginKakao;

  /**
   * This field's type is com.kakao.usermgmt.LoginButton rather than an android.widget class, so
   * that library must be on the classpath for the binding to load.
   */
  @NonNull
  public final com.kakao.usermgmt.LoginButton loginKakaoLogin;

  @NonNull
  public final android.widget.Button loginLoginbtn;

  @NonNull
  public final android.widget.Button loginSignUp;

  @NonNull
  public final android.widget.Button loginSteem;

  /**
   * Callers show or hide this during sign-in through this handle.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Spinner showcaseSpinner1;

  @NonNull
  public final android.widget.TextView txtPrivacy;

  @NonNull
  public final android.widget.TextView txtTerms;

  /**
   * The twelve views must be passed in exactly this parameter order; a subclass that swaps two
   * arguments of the same type, such as two Buttons, would compile but wire the wrong view to a
   * field.
   */
  protected ActivityLoginMainpageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView loginClose, android.widget.Button loginFb, android.widget.Button loginGoogle, android.widget.Button loginKakao, com.kakao.usermgmt.LoginButton loginKakaoLogin, android.widget.Button loginLoginbtn, android.widget.Button loginSignUp, android.widget.Button loginSteem, android.widget.ProgressBar progress, android.widget.Spinner showcaseSpinner1, android.widget.TextView txtPrivacy, android.widget.TextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginClose = loginClose;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.loginKakao = loginKakao;
    this.loginKakaoLogin = loginKakaoLogin;
    this.loginLoginbtn = loginLoginbtn;
    this.loginSignUp = loginSignUp;
    this.loginSteem = loginSteem;
    this.progress = progress;
    this.showcaseSpinner1 = showcaseSpinner1;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root or only given layout params
   * from it.
   */
  @NonNull
  public static ActivityLoginMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginMainpageBinding>inflate(inflater, R.layout.activity_login_mainpage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityLoginMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLoginMainpageBinding>inflate(inflater, R.layout.activity_login_mainpage, null, false, component);
  }

  public static ActivityLoginMainpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of an activity_login_mainpage inflation.
   */
  public static ActivityLoginMainpageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityLoginMainpageBinding)bind(component, view, R.layout.activity_login_mainpage);
  }
}
