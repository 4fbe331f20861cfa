/*
 * Exposes the app bar, tab strip and pager of the activity_follow_list layout as final fields, and
 * holds two bindable ObservableInt variables for the follower and following totals. It supplies
 * static factories that inflate the layout or attach to an existing root. The getters return the
 * stored references directly, while the setters are abstract, so the subclass decides how setting
 * a value marks the binding for an update. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Written only by the subclass setter. It may be null, and the getter returns it as is.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mTotalFollowers;

  /**
   * Holds the following total under the same rules as the followers field.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mTotalFollowing;

  /**
   * The view arguments must be passed in the order that matches the subclass's casts.
   */
  protected ActivityFollowListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public abstract void setTotalFollowers(@Nullable androidx.databinding.ObservableInt totalFollowers);

  @Nullable
  public androidx.databinding.ObservableInt getTotalFollowers() {
    return mTotalFollowers;
  }

  /**
   * Can also be set by its BR.totalFollowing id through setVariable.
   */
  public abstract void setTotalFollowing(@Nullable androidx.databinding.ObservableInt totalFollowing);

  @Nullable
  public androidx.databinding.ObservableInt getTotalFollowing() {
    return mTotalFollowing;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
    return DataBindingUtil.<ActivityFollowListBinding>inflate(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Returns a detached root that the caller must place.
    return DataBindingUtil.<ActivityFollowListBinding>inflate(inflater, R.layout.activity_follow_list, null, false, component);
  }

  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_follow_list layout.
   */
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
