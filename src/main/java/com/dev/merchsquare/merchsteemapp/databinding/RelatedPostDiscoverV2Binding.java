/*
 * Declares the view handles and the bindable post for the related_post_discover_v2 layout: a
 * thumbnail, its enclosing image layout and a video icon. Subclasses implement setFeedInfo and the
 * actual binding. The static inflate and bind overloads all resolve through DataBindingUtil with
 * R.layout.related_post_discover_v2, using the default component when none is given.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class RelatedPostDiscoverV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * The three views are assigned once in the constructor and never change.
   */
  @NonNull
  public final SquareImageView imgRelatedPostThumbnail;
  @NonNull
  public final RelativeLayout layoutImage;
  @NonNull
  public final ImageView videoIcon;
  /**
   * Written by the subclass's setFeedInfo and returned unchanged by getFeedInfo.
   */
  @Bindable
  protected FeedPostInfo_v2 mFeedInfo;

  protected RelatedPostDiscoverV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgRelatedPostThumbnail, RelativeLayout layoutImage, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRelatedPostThumbnail = imgRelatedPostThumbnail;
    this.layoutImage = layoutImage;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations must store the post and schedule a rebind.
   */
  public abstract void setFeedInfo(@Nullable FeedPostInfo_v2 feedInfo);

  @Nullable
  public FeedPostInfo_v2 getFeedInfo() {
    return mFeedInfo;
  }

  /**
   * The overload that takes a parent view lets the caller choose whether to attach to it.
   */
  @NonNull
  public static RelatedPostDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedPostDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RelatedPostDiscoverV2Binding) DataBindingUtil.inflate(inflater, R.layout.related_post_discover_v2, root, attachToRoot, component);
  }

  /**
   * These overloads inflate without a parent and never attach.
   */
  @NonNull
  public static RelatedPostDiscoverV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedPostDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RelatedPostDiscoverV2Binding) DataBindingUtil.inflate(inflater, R.layout.related_post_discover_v2, null, false, component);
  }

  /**
   * Wraps an already inflated related_post_discover_v2 view.
   */
  public static RelatedPostDiscoverV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RelatedPostDiscoverV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RelatedPostDiscoverV2Binding)bind(component, view, R.layout.related_post_discover_v2);
  }
}
