/*
 * Binding type for the edit-profile layout, plus static ways to obtain one. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_edit_profile. The shorter overloads fill
 * in the default DataBindingComponent, and the overloads without a parent inflate unattached. bind
 * wraps a view already inflated from that layout. The layout exposes no views by id, so the type
 * has no view fields.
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

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched. It is passed up unchanged.
   */
  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // parent. The caller adds the view itself.
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
