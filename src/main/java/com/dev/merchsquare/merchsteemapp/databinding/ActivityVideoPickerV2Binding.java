/*
 * Wraps the activity_video_picker_v2 layout, keeping its next button and selected-items
 * RecyclerView in public final fields. The inflate overloads create a fresh tree through
 * DataBindingUtil, and the bind overloads adopt a tree already in place. Each overload missing a
 * component uses DataBindingUtil.getDefaultComponent() and forwards to the fuller form.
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

public abstract class ActivityVideoPickerV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSelected;

  /**
   * Stores the views handed in by a subclass. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ActivityVideoPickerV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonNext, androidx.recyclerview.widget.RecyclerView recyclerViewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.recyclerViewSelected = recyclerViewSelected;
  }

  @NonNull
  public static ActivityVideoPickerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPickerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityVideoPickerV2Binding>inflate(inflater, R.layout.activity_video_picker_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPickerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPickerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the
    // caller attaches the root.
    return DataBindingUtil.<ActivityVideoPickerV2Binding>inflate(inflater, R.layout.activity_video_picker_v2, null, false, component);
  }

  public static ActivityVideoPickerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPickerV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here must match the view's layout for the cast to this type to hold.
    return (ActivityVideoPickerV2Binding)bind(component, view, R.layout.activity_video_picker_v2);
  }
}
