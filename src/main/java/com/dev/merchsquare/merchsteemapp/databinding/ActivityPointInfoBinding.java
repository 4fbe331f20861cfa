/*
 * Exposes the point information screen's fifteen views, six ImageViews and nine TextViews, as
 * public final fields. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_point_info, which builds the layout's binding and fills these fields through
 * the protected constructor. bind wraps a tree already inflated from that layout. Callers read the
 * fields directly; nothing here holds data or triggers rebinding.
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

/**
 * Abstract: rebinding methods come from the layout's concrete subclass.
 */
public abstract class ActivityPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnToolbarBack;

  @NonNull
  public final android.widget.ImageView imgPost;

  @NonNull
  public final android.widget.ImageView imgRedeem;

  @NonNull
  public final android.widget.ImageView imgSales;

  @NonNull
  public final android.widget.ImageView imgShopper;

  @NonNull
  public final android.widget.ImageView imgTopPost;

  @NonNull
  public final android.widget.TextView txt1;

  @NonNull
  public final android.widget.TextView txt2;

  @NonNull
  public final android.widget.TextView txt3;

  @NonNull
  public final android.widget.TextView txtFeatured;

  @NonNull
  public final android.widget.TextView txtHeading;

  @NonNull
  public final android.widget.TextView txtPost;

  @NonNull
  public final android.widget.TextView txtSales;

  @NonNull
  public final android.widget.TextView txtShopper;

  @NonNull
  public final android.widget.TextView txtTopPost;

  /**
   * Fifteen views arrive already cast, in this exact parameter order; a caller passing them in a
   * different order would fill the wrong fields, since several share a type.
   */
  protected ActivityPointInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnToolbarBack, android.widget.ImageView imgPost, android.widget.ImageView imgRedeem, android.widget.ImageView imgSales, android.widget.ImageView imgShopper, android.widget.ImageView imgTopPost, android.widget.TextView txt1, android.widget.TextView txt2, android.widget.TextView txt3, android.widget.TextView txtFeatured, android.widget.TextView txtHeading, android.widget.TextView txtPost, android.widget.TextView txtSales, android.widget.TextView txtShopper, android.widget.TextView txtTopPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarBack = btnToolbarBack;
    this.imgPost = imgPost;
    this.imgRedeem = imgRedeem;
    this.imgSales = imgSales;
    this.imgShopper = imgShopper;
    this.imgTopPost = imgTopPost;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFeatured = txtFeatured;
    this.txtHeading = txtHeading;
    this.txtPost = txtPost;
    this.txtSales = txtSales;
    this.txtShopper = txtShopper;
    this.txtTopPost = txtTopPost;
  }

  @NonNull
  public static ActivityPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false uses root only for layout parameters; true also adds the new tree under
    // it.
    return DataBindingUtil.<ActivityPointInfoBinding>inflate(inflater, R.layout.activity_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return DataBindingUtil.<ActivityPointInfoBinding>inflate(inflater, R.layout.activity_point_info, null, false, component);
  }

  public static ActivityPointInfoBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from activity_point_info, since the base bind's result is cast to this
    // type.
    return (ActivityPointInfoBinding)bind(component, view, R.layout.activity_point_info);
  }
}
