/*
 * Exposes the notification screen's six views as public final fields plus a bindable author
 * string. Each inflate overload passes R.layout.activity_notification to DataBindingUtil.inflate,
 * which builds the layout's concrete binding and fills the fields through the protected
 * constructor. bind does the same for an inflated tree. Setting the author goes through the
 * abstract setAuthor, which the subclass uses to schedule a rebind, while getAuthor reads the
 * stored value.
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

/**
 * Subclasses must implement setAuthor as well as the base class's rebinding methods.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView profileFeedBack;

  /**
   * A list container type from a video playback library, not a RecyclerView from androidx.
   */
  @NonNull
  public final im.ene.toro.widget.Container profilePosts;

  @NonNull
  public final android.widget.ProgressBar profileProgress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefresh;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Holds the last value given to setAuthor; stays null until one is set.
   */
  @Bindable
  protected java.lang.String mAuthor;

  /**
   * Views arrive already cast from the bindings array in this parameter order.
   */
  protected ActivityNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView profileFeedBack, im.ene.toro.widget.Container profilePosts, android.widget.ProgressBar profileProgress, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefresh, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.profileFeedBack = profileFeedBack;
    this.profilePosts = profilePosts;
    this.profileProgress = profileProgress;
    this.swiperRefresh = swiperRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value and request a rebind so the layout expression that reads it is
   * evaluated again.
   */
  public abstract void setAuthor(@Nullable java.lang.String author);

  @Nullable
  public java.lang.String getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false uses root only for layout parameters; true also adds the new tree to it.
    return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned tree is detached.
    return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_notification for this cast to hold.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
