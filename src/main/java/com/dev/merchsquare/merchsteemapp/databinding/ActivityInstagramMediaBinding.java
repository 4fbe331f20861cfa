/*
 * Exposes a RecyclerView and a ProgressBar of the activity_instagram_media layout as typed fields.
 * Static factories inflate that layout or attach to an existing root. Each factory delegates to
 * DataBindingUtil or the inherited bind helper, which resolve the subclass by layout id. Variants
 * without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityInstagramMediaBinding extends ViewDataBinding {
  /**
   * Mapped from the view with id insta_items. Callers set its adapter and layout manager through
   * this reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView instaItems;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The views arrive in the order instaItems, progressBar, which the subclass must match when
   * reading its slot array.
   */
  protected ActivityInstagramMediaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView instaItems, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instaItems = instaItems;
    this.progressBar = progressBar;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes layout params
   * from it.
   */
  @NonNull
  public static ActivityInstagramMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstagramMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramMediaBinding>inflate(inflater, R.layout.activity_instagram_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstagramMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is unattached.
   */
  @NonNull
  public static ActivityInstagramMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInstagramMediaBinding>inflate(inflater, R.layout.activity_instagram_media, null, false, component);
  }

  public static ActivityInstagramMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs view to be the root of an activity_instagram_media inflation.
   */
  public static ActivityInstagramMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityInstagramMediaBinding)bind(component, view, R.layout.activity_instagram_media);
  }
}
