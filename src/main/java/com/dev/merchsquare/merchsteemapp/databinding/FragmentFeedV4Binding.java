/*
 * Exposes the views of fragment_feed_v4 and one bindable String variable, feed, along with inflate
 * and bind factories for that layout id. All seven views are plain views, so nothing is registered
 * with setContainedBinding. getFeed reads mFeed directly, so it returns a value only once an
 * implementation of setFeed has stored one there.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

public abstract class FragmentFeedV4Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Container feedPosts;

  @NonNull
  public final ProgressBar feedProgress;

  @NonNull
  public final TextView point;

  @NonNull
  public final SwipeRefreshLayout swiperRefresh;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView userImage;

  @Bindable
  protected String mFeed;

  /**
   * The views arrive in field order, and the subclass casts each bindings slot to the matching
   * parameter type.
   */
  protected FragmentFeedV4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Container feedPosts, ProgressBar feedProgress, TextView point,
      SwipeRefreshLayout swiperRefresh, TextView toolbarTitle, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.feedPosts = feedPosts;
    this.feedProgress = feedProgress;
    this.point = point;
    this.swiperRefresh = swiperRefresh;
    this.toolbarTitle = toolbarTitle;
    this.userImage = userImage;
  }

  /**
   * Implementations decide how the value reaches the views; null is allowed.
   */
  public abstract void setFeed(@Nullable String feed);

  @Nullable
  public String getFeed() {
    // Returns null unless something has assigned mFeed.
    return mFeed;
  }

  @NonNull
  public static FragmentFeedV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attach false: the root is returned detached.
    return DataBindingUtil.<FragmentFeedV4Binding>inflate(inflater, R.layout.fragment_feed_v4, null, false, component);
  }

  @NonNull
  public static FragmentFeedV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFeedV4Binding>inflate(inflater, R.layout.fragment_feed_v4, root, attachToRoot, component);
  }

  public static FragmentFeedV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id fixes which binding class the library builds.
   */
  public static FragmentFeedV4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFeedV4Binding)bind(component, view, R.layout.fragment_feed_v4);
  }
}
