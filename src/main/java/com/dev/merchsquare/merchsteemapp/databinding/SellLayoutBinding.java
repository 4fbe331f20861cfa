/*
 * Abstract binding for the sell_layout layout. The four inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.sell_layout; the ones without a component use
 * DataBindingUtil.getDefaultComponent. The overloads without a parent inflate the view detached,
 * with a null root and attachToRoot false. bind wraps a view that is already inflated by passing
 * the same layout id to the base and casting the result to this type.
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

public abstract class SellLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the concrete binding watches;
   * SellLayoutBindingImpl passes 0.
   */
  protected SellLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<SellLayoutBinding>inflate(inflater, R.layout.sell_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SellLayoutBinding>inflate(inflater, R.layout.sell_layout, null, false, component);
  }

  public static SellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SellLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base which layout this view is expected to be the root of.
    return (SellLayoutBinding)bind(component, view, R.layout.sell_layout);
  }
}
