/*
 * Exposes the views of the activity_enter_email layout as typed final fields, and offers static
 * ways to get this binding either by inflating the layout or by attaching to a view that is
 * already inflated. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_enter_email, and the two-argument bind ends in the inherited bind with the
 * same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their sibling. A concrete subclass pulls each view out
 * of the inflated tree and passes them to the protected constructor, so each field is set once and
 * never changes.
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

public abstract class ActivityEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.view.View registerBar;

  @NonNull
  public final android.widget.LinearLayout registerContainer;

  @NonNull
  public final android.widget.EditText registerEmail;

  @NonNull
  public final android.widget.TextView registerLogin;

  @NonNull
  public final android.widget.Button registerNext;

  @NonNull
  public final android.widget.TextView registerPolicy;

  @NonNull
  public final android.widget.TextView registerTerms;

  @NonNull
  public final android.widget.TextView registerWrongEmail;

  @NonNull
  public final android.view.View wrongEmailBar;

  /**
   * The subclass must pass the views in exactly this parameter order. Several share a declared
   * type, such as the TextViews, so a swapped pair would still compile but fill the wrong fields.
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityEnterEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress, android.view.View registerBar, android.widget.LinearLayout registerContainer, android.widget.EditText registerEmail, android.widget.TextView registerLogin, android.widget.Button registerNext, android.widget.TextView registerPolicy, android.widget.TextView registerTerms, android.widget.TextView registerWrongEmail, android.view.View wrongEmailBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.registerBar = registerBar;
    this.registerContainer = registerContainer;
    this.registerEmail = registerEmail;
    this.registerLogin = registerLogin;
    this.registerNext = registerNext;
    this.registerPolicy = registerPolicy;
    this.registerTerms = registerTerms;
    this.registerWrongEmail = registerWrongEmail;
    this.wrongEmailBar = wrongEmailBar;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters for the new view, and attachToRoot true also adds
    // the view to it. The cast is unchecked, so the layout id must map to this binding type.
    return DataBindingUtil.<ActivityEnterEmailBinding>inflate(inflater, R.layout.activity_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the binding's root comes back detached, with no container
    // layout parameters; the caller must add it to a window or parent itself.
    return DataBindingUtil.<ActivityEnterEmailBinding>inflate(inflater, R.layout.activity_enter_email, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_enter_email layout; the default component is
   * used.
   */
  public static ActivityEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEnterEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The inherited bind resolves the binding class from the layout id, and the cast assumes that
    // this resolves to this type.
    return (ActivityEnterEmailBinding)bind(component, view, R.layout.activity_enter_email);
  }
}
