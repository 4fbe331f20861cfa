/*
 * Holds typed references to the views of the feed_post_card layout and the post item they show,
 * and offers static factories that either inflate that layout or bind to a view already inflated
 * from it. The inflater-only overloads pass a null parent and false for attaching. The overloads
 * without a component fill in DataBindingUtil's default component before delegating. The
 * constructor stores each view reference and registers the two included product-card bindings as
 * contained bindings of this one. Subclasses implement setItem, while getItem only reads the
 * shared mItem field that setItem fills.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public abstract class FeedPostCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedDate;

  @NonNull
  public final RelativeLayout feedPostCard;

  @NonNull
  public final CustomViewPager feedSlider;

  @NonNull
  public final TabLayout feedSliderTab;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final PlayerView feedVideoPlayer;

  @NonNull
  public final ImageView feedVideoThumbnail;

  @NonNull
  public final RelativeLayout postImageCard;

  @NonNull
  public final RelativeLayout postVideoCard;

  /**
   * Binding of the product_card_feed layout included inside the image-post container; the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final ProductCardFeedBinding productCardFeed;

  /**
   * Second binding of the same product_card_feed layout, this one included inside the video-post
   * container.
   */
  @NonNull
  public final ProductCardFeedBinding productVidcardFeed;

  @NonNull
  public final ImageView vidTopPost;

  @NonNull
  public final RelativeLayout videoHolder;

  @Bindable
  protected FeedPostDetail mItem;

  protected FeedPostCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView feedDate, RelativeLayout feedPostCard,
      CustomViewPager feedSlider, TabLayout feedSliderTab, TextView feedTitle, PlayerView feedVideoPlayer,
      ImageView feedVideoThumbnail, RelativeLayout postImageCard, RelativeLayout postVideoCard,
      ProductCardFeedBinding productCardFeed, ProductCardFeedBinding productVidcardFeed,
      ImageView vidTopPost, RelativeLayout videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDate = feedDate;
    this.feedPostCard = feedPostCard;
    this.feedSlider = feedSlider;
    this.feedSliderTab = feedSliderTab;
    this.feedTitle = feedTitle;
    this.feedVideoPlayer = feedVideoPlayer;
    this.feedVideoThumbnail = feedVideoThumbnail;
    this.postImageCard = postImageCard;
    this.postVideoCard = postVideoCard;
    this.productCardFeed = productCardFeed;
    // Registering each included binding with setContainedBinding ties it to this parent, so a
    // rebind requested by the child is routed through the parent binding rather than run on its
    // own.
    setContainedBinding(this.productCardFeed);
    this.productVidcardFeed = productVidcardFeed;
    setContainedBinding(this.productVidcardFeed);
    this.vidTopPost = vidTopPost;
    this.videoHolder = videoHolder;
  }

  /**
   * Implementations store the post, mark it dirty and schedule a rebind; a null post leaves the
   * date and title empty and hides the top-post badge.
   */
  public abstract void setItem(@Nullable FeedPostDetail item);

  @Nullable
  public FeedPostDetail getItem() {
    return mItem;
  }

  @NonNull
  public static FeedPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the concrete binding for R.layout.feed_post_card through DataBindingUtil; attachToRoot
   * has an effect only when root is non-null.
   */
  @NonNull
  public static FeedPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedPostCardBinding>inflate(inflater, R.layout.feed_post_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static FeedPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedPostCardBinding>inflate(inflater, R.layout.feed_post_card, null, false, bindingComponent);
  }

  public static FeedPostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from feed_post_card.
   */
  public static FeedPostCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FeedPostCardBinding)bind(bindingComponent, view, R.layout.feed_post_card);
  }
}
