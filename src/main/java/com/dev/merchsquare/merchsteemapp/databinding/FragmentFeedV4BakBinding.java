/*
 * Holds typed references to the views of fragment_feed_v4_bak, including two nested bindings for
 * the feed separator and the main toolbar. It offers inflate and bind factories keyed on that
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * Impl subclass supplies the view instances through the protected constructor.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

public abstract class FragmentFeedV4BakBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Container feedPosts;

  @NonNull
  public final ProgressBar feedProgress;

  @NonNull
  public final FeedSeparatorBinding feedSeparator;

  @NonNull
  public final Container recommendedPosts;

  @NonNull
  public final MainToolbarLayoutBinding toolbarLayout;

  /**
   * Each included binding is registered with setContainedBinding right after its field is set, so
   * its rebinds run under this binding.
   */
  protected FragmentFeedV4BakBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Container feedPosts, ProgressBar feedProgress,
      FeedSeparatorBinding feedSeparator, Container recommendedPosts,
      MainToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.feedPosts = feedPosts;
    this.feedProgress = feedProgress;
    this.feedSeparator = feedSeparator;
    setContainedBinding(this.feedSeparator);
    this.recommendedPosts = recommendedPosts;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static FragmentFeedV4BakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedV4BakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach false, the returned root stays detached until the caller adds
    // it.
    return DataBindingUtil.<FragmentFeedV4BakBinding>inflate(inflater, R.layout.fragment_feed_v4_bak, null, false, component);
  }

  @NonNull
  public static FragmentFeedV4BakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedV4BakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view.
    return DataBindingUtil.<FragmentFeedV4BakBinding>inflate(inflater, R.layout.fragment_feed_v4_bak, root, attachToRoot, component);
  }

  public static FragmentFeedV4BakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the implementation, which is why the result can be cast to this type.
   */
  public static FragmentFeedV4BakBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFeedV4BakBinding)bind(component, view, R.layout.fragment_feed_v4_bak);
  }
}
