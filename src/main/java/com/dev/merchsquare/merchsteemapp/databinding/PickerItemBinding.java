/*
 * Typed base for the picker_item layout binding; it has no view fields, only static factories. The
 * inflate overloads end in DataBindingUtil.inflate with R.layout.picker_item, using the default
 * DataBindingComponent when none is given, and the bind overloads attach a binding to a view
 * already inflated from that layout.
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

public abstract class PickerItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected PickerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PickerItemBinding>inflate(inflater, R.layout.picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The inflated view is not attached, and without a parent the root's layout_ attributes are
    // not applied; pass the parent with attachToRoot false to keep them while still adding the
    // view yourself.
    return DataBindingUtil.<PickerItemBinding>inflate(inflater, R.layout.picker_item, null, false, component);
  }

  public static PickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PickerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PickerItemBinding)bind(component, view, R.layout.picker_item);
  }
}
