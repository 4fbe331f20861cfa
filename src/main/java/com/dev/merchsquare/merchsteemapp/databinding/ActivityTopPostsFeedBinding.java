/*
 * Gives typed access to the views of activity_top_posts_feed: an AppBarLayout, an ImageView, a
 * Container, a ProgressBar, a SwipeRefreshLayout and a title TextView, plus one bindable String
 * property, category. setCategory is abstract, so a concrete subclass decides how a new value is
 * stored and applied. getCategory reads the protected mCategory field. The static inflate and bind
 * overloads work as in the other bindings, passing this layout's id through DataBindingUtil and
 * casting the result.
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

@SuppressWarnings("unused")
public abstract class ActivityTopPostsFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView profileFeedBack;

  @NonNull
  public final Container profilePosts;

  @NonNull
  public final ProgressBar profileProgress;

  /**
   * A SwipeRefreshLayout wraps a scrollable child and reports pull-to-refresh gestures to its
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout swiperRefresh;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected String mCategory;

  /**
   * This layout has no included binding, so, unlike the media bindings, no contained binding is
   * registered here.
   */
  protected ActivityTopPostsFeedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView profileFeedBack,
      Container profilePosts, ProgressBar profileProgress, SwipeRefreshLayout swiperRefresh,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.profileFeedBack = profileFeedBack;
    this.profilePosts = profilePosts;
    this.profileProgress = profileProgress;
    this.swiperRefresh = swiperRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left abstract; the concrete subclass defines how a new category is stored and pushed into the
   * views.
   */
  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    // Returns the field's current value, which is null unless a subclass has assigned it.
    return mCategory;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the root view stays detached.
   */
  @NonNull
  public static ActivityTopPostsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopPostsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTopPostsFeedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_top_posts_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTopPostsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so layout_ attributes on the XML root that need a parent are ignored.
   */
  @NonNull
  public static ActivityTopPostsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTopPostsFeedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_top_posts_feed, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTopPostsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopPostsFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id so the library picks the matching binding class, then casts the
    // result to this type.
    return (ActivityTopPostsFeedBinding)bind(bindingComponent, view, R.layout.activity_top_posts_feed);
  }
}
