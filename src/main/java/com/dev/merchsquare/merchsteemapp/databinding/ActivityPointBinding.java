/*
 * Exposes the points screen's eight views, among them a RecyclerView, a ProgressBar and several
 * text views, as public final fields. The static inflate overloads hand R.layout.activity_point to
 * DataBindingUtil.inflate, which builds the layout's binding and fills the fields through the
 * protected constructor. bind wraps a tree already inflated from that layout. Callers use the
 * fields instead of looking views up by id.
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
 * Only view references live here; rebinding comes from the subclass.
 */
public abstract class ActivityPointBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointCards;

  @NonNull
  public final android.widget.ProgressBar pointProgress;

  @NonNull
  public final android.widget.RelativeLayout rlPoint;

  @NonNull
  public final android.widget.ScrollView scrollview;

  @NonNull
  public final android.widget.TextView txtPoint;

  @NonNull
  public final android.widget.TextView txtPointInfo;

  @NonNull
  public final android.widget.TextView txtPts;

  @NonNull
  public final android.widget.TextView txtRedeem;

  /**
   * Each argument is a view already cast from the bindings array, taken in this order.
   */
  protected ActivityPointBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView pointCards, android.widget.ProgressBar pointProgress, android.widget.RelativeLayout rlPoint, android.widget.ScrollView scrollview, android.widget.TextView txtPoint, android.widget.TextView txtPointInfo, android.widget.TextView txtPts, android.widget.TextView txtRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointCards = pointCards;
    this.pointProgress = pointProgress;
    this.rlPoint = rlPoint;
    this.scrollview = scrollview;
    this.txtPoint = txtPoint;
    this.txtPointInfo = txtPointInfo;
    this.txtPts = txtPts;
    this.txtRedeem = txtRedeem;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters; with true the new tree is added
    // to it.
    return DataBindingUtil.<ActivityPointBinding>inflate(inflater, R.layout.activity_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned tree stands alone.
    return DataBindingUtil.<ActivityPointBinding>inflate(inflater, R.layout.activity_point, null, false, component);
  }

  public static ActivityPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view from activity_point.
    return (ActivityPointBinding)bind(component, view, R.layout.activity_point);
  }
}
