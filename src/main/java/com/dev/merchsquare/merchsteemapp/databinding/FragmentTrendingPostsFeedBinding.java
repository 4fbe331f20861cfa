/*
 * Exposes the widgets of the fragment_trending_posts_feed layout as typed fields and declares a
 * bindable category string that a subclass applies to those widgets. Static inflate overloads
 * create a new view tree from the layout, and bind wraps an existing tree; both fall back to
 * DataBindingUtil's default component when none is given. The widget references are fixed at
 * construction, while category is readable here and writable only through the abstract setter that
 * the subclass implements.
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

public abstract class FragmentTrendingPostsFeedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView profileFeedBack;

  @NonNull
  public final im.ene.toro.widget.Container profilePosts;

  @NonNull
  public final android.widget.ProgressBar profileProgress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefresh;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Stays null until setCategory is called; protected so the subclass setter can write it before
   * requesting a refresh.
   */
  @Bindable
  protected java.lang.String mCategory;

  /**
   * Each widget found by the subclass is kept in a final field, so it cannot be swapped after
   * construction.
   */
  protected FragmentTrendingPostsFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView profileFeedBack, im.ene.toro.widget.Container profilePosts, android.widget.ProgressBar profileProgress, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefresh, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.profileFeedBack = profileFeedBack;
    this.profilePosts = profilePosts;
    this.profileProgress = profileProgress;
    this.swiperRefresh = swiperRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract because a change must also flag the binding for a rebind, which a direct field write
   * would skip.
   */
  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  @NonNull
  public static FragmentTrendingPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrendingPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only contributes layout parameters, and the returned tree has
    // no parent.
    return DataBindingUtil.<FragmentTrendingPostsFeedBinding>inflate(inflater, R.layout.fragment_trending_posts_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendingPostsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrendingPostsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent and no attach produce a detached tree.
    return DataBindingUtil.<FragmentTrendingPostsFeedBinding>inflate(inflater, R.layout.fragment_trending_posts_feed, null, false, component);
  }

  public static FragmentTrendingPostsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrendingPostsFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind returns a general binding for the layout id, which is then cast to this class.
    return (FragmentTrendingPostsFeedBinding)bind(component, view, R.layout.fragment_trending_posts_feed);
  }
}
