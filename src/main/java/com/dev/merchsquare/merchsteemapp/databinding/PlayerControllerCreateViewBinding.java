/*
 * Typed base for the player_controller_create_view binding, with no view fields, only static ways
 * to get one. Inflating goes through DataBindingUtil.inflate with
 * R.layout.player_controller_create_view, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view tree that already exists instead
 * of inflating.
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

public abstract class PlayerControllerCreateViewBinding extends ViewDataBinding {
  protected PlayerControllerCreateViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayerControllerCreateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControllerCreateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PlayerControllerCreateViewBinding>inflate(inflater, R.layout.player_controller_create_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerControllerCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControllerCreateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PlayerControllerCreateViewBinding>inflate(inflater, R.layout.player_controller_create_view, null, false, component);
  }

  public static PlayerControllerCreateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerControllerCreateViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind is asked for this layout id and its result is cast to this type.
    return (PlayerControllerCreateViewBinding)bind(component, view, R.layout.player_controller_create_view);
  }
}
