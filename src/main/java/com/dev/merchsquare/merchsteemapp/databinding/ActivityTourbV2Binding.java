/*
 * Exposes four views from activity_tourb_v2, a description text, an image, a button and a title,
 * as typed fields, and offers static factories that inflate that layout or bind an existing view
 * as this type. The concrete subclass fills the fields through the protected constructor.
 * Overloads without a component use DataBindingUtil's default component and delegate to those that
 * take one.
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

public abstract class ActivityTourbV2Binding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView tourDesc;

  @NonNull
  public final android.widget.ImageView tourImage;

  @NonNull
  public final android.widget.Button tourNext;

  @NonNull
  public final android.widget.TextView tourTitle;

  /**
   * Views arrive in the order desc, image, next, title; a subclass must pass them in this order
   * whatever their slot numbers.
   */
  protected ActivityTourbV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tourDesc, android.widget.ImageView tourImage, android.widget.Button tourNext, android.widget.TextView tourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourDesc = tourDesc;
    this.tourImage = tourImage;
    this.tourNext = tourNext;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public static ActivityTourbV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTourbV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return DataBindingUtil.<ActivityTourbV2Binding>inflate(inflater, R.layout.activity_tourb_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourbV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTourbV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return DataBindingUtil.<ActivityTourbV2Binding>inflate(inflater, R.layout.activity_tourb_v2, null, false, component);
  }

  public static ActivityTourbV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTourbV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_tourb_v2 and casts the result to this type.
    return (ActivityTourbV2Binding)bind(component, view, R.layout.activity_tourb_v2);
  }
}
