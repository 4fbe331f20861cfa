/*
 * Declares typed references to five TextViews of the activity_credit layout, plus static factories
 * that inflate or bind that layout through DataBindingUtil. Each factory without a component
 * argument delegates to the matching one, passing DataBindingUtil's default component. The
 * concrete subclass finds the views and passes them to the protected constructor.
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

public abstract class ActivityCreditBinding extends ViewDataBinding {
  @NonNull
  public final TextView buzzi;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView creditImg;

  @NonNull
  public final TextView creditThank;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views arrive already found, and nothing is looked up here; _localFieldCount goes straight
   * to the base class.
   */
  protected ActivityCreditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView buzzi, TextView checkout, TextView creditImg, TextView creditThank,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzi = buzzi;
    this.checkout = checkout;
    this.creditImg = creditImg;
    this.creditThank = creditThank;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // activity_credit, which extends this type.
    return (ActivityCreditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return (ActivityCreditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit, null, false, component);
  }

  public static ActivityCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_credit, using the given component, which may be
   * null.
   */
  public static ActivityCreditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityCreditBinding)bind(component, view, R.layout.activity_credit);
  }
}
