/*
 * Declares typed handles to the views of the fragment_feed_fragment_v2 layout and the static
 * factories that produce them. Each inflate overload ends in DataBindingUtil.inflate with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * bind wraps an already inflated view in the same way. The concrete instance and its views come
 * from the Impl subclass, which passes every view to the protected constructor. The nested toolbar
 * is itself a binding, and it is registered so that its rebinds follow this one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

public abstract class FragmentFeedFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnFeedDiscover;

  @NonNull
  public final Button btnFeedDiscover1;

  @NonNull
  public final ImageView imgFeedSeparator;

  @NonNull
  public final LinearLayout llGotoDiscover;

  @NonNull
  public final RelativeLayout loadmore;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout refreshProgress;

  @NonNull
  public final LinearLayout rlFeed;

  @NonNull
  public final LinearLayout rlFeedDiscover;

  @NonNull
  public final LinearLayout rlFeedDiscover1;

  @NonNull
  public final Container rvFeedPost;

  @NonNull
  public final Container rvFeedRecommendedPosts;

  @NonNull
  public final NestedScrollView svFeed;

  /**
   * This is the binding of the included main_toolbar_layout, not a plain view, so its own views
   * are reached through this object.
   */
  @NonNull
  public final MainToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtFeedDiscoverContent1;

  @NonNull
  public final TextView txtFeedDiscoverHead;

  @NonNull
  public final TextView txtFeedUrcaughtup;

  @NonNull
  public final TextView txtGotoDiscover;

  @NonNull
  public final ImageView viewFeedS11;

  @NonNull
  public final ImageView viewFeedS12;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * follow the field order, not the layout order, so the subclass must cast each bindings entry to
   * the matching parameter type.
   */
  protected FragmentFeedFragmentV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnFeedDiscover, Button btnFeedDiscover1,
      ImageView imgFeedSeparator, LinearLayout llGotoDiscover, RelativeLayout loadmore,
      SwipeRefreshLayout refresh, RelativeLayout refreshProgress, LinearLayout rlFeed,
      LinearLayout rlFeedDiscover, LinearLayout rlFeedDiscover1, Container rvFeedPost,
      Container rvFeedRecommendedPosts, NestedScrollView svFeed,
      MainToolbarLayoutBinding toolbarLayout, TextView txtFeedDiscoverContent1,
      TextView txtFeedDiscoverHead, TextView txtFeedUrcaughtup, TextView txtGotoDiscover,
      ImageView viewFeedS11, ImageView viewFeedS12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFeedDiscover = btnFeedDiscover;
    this.btnFeedDiscover1 = btnFeedDiscover1;
    this.imgFeedSeparator = imgFeedSeparator;
    this.llGotoDiscover = llGotoDiscover;
    this.loadmore = loadmore;
    this.refresh = refresh;
    this.refreshProgress = refreshProgress;
    this.rlFeed = rlFeed;
    this.rlFeedDiscover = rlFeedDiscover;
    this.rlFeedDiscover1 = rlFeedDiscover1;
    this.rvFeedPost = rvFeedPost;
    this.rvFeedRecommendedPosts = rvFeedRecommendedPosts;
    this.svFeed = svFeed;
    this.toolbarLayout = toolbarLayout;
    // Registers the included binding as a child of this one; it must come after the assignment
    // because it reads this.toolbarLayout.
    setContainedBinding(this.toolbarLayout);
    this.txtFeedDiscoverContent1 = txtFeedDiscoverContent1;
    this.txtFeedDiscoverHead = txtFeedDiscoverHead;
    this.txtFeedUrcaughtup = txtFeedUrcaughtup;
    this.txtGotoDiscover = txtGotoDiscover;
    this.viewFeedS11 = viewFeedS11;
    this.viewFeedS12 = viewFeedS12;
  }

  @NonNull
  public static FragmentFeedFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, and with the attach flag false on the next overload, the returned root is
    // not added to any view group, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFeedFragmentV2Binding>inflate(inflater, R.layout.fragment_feed_fragment_v2, null, false, component);
  }

  @NonNull
  public static FragmentFeedFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFeedFragmentV2Binding>inflate(inflater, R.layout.fragment_feed_fragment_v2, root, attachToRoot, component);
  }

  /**
   * Nothing is inflated here; view should be the root of an already inflated
   * fragment_feed_fragment_v2 layout, since the layout id selects the binding class.
   */
  public static FragmentFeedFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedFragmentV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id makes the library build this type's implementation.
    return (FragmentFeedFragmentV2Binding)bind(component, view, R.layout.fragment_feed_fragment_v2);
  }
}
