/*
 * Holds typed references to the views of the feed_review_card layout, plus two bound variables:
 * the post item and an ObservableBoolean first-time flag. Static factories inflate the layout or
 * bind to a view already inflated from it. The constructor stores each view and registers the
 * included product review card as a contained binding of this one. Subclasses implement both
 * setters, and the getters only read the protected fields those setters fill. The inflater-only
 * overloads inflate with no parent and no attaching, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

public abstract class FeedReviewCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageRange;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView commentTotal;

  @NonNull
  public final RelativeLayout feedReviewCard;

  @NonNull
  public final TextView gradient;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView likeTotal;

  @NonNull
  public final TextView moreProduct;

  @NonNull
  public final TextView postReview;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RelativeLayout readmoreHolder;

  @NonNull
  public final RelativeLayout reviewBack;

  @NonNull
  public final RelativeLayout reviewCard;

  /**
   * Binding of the included product review card, tied to this parent in the constructor.
   */
  @NonNull
  public final ProductCardReviewBinding reviewProduct;

  @NonNull
  public final RelativeLayout reviewTextHolder;

  @NonNull
  public final TextView txtBack;

  @Bindable
  protected FeedPostDetail mItem;

  /**
   * Holds the ObservableBoolean object itself rather than its value; it is null until
   * setIsFirstTime is called.
   */
  @Bindable
  protected ObservableBoolean mIsFirstTime;

  protected FeedReviewCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ageRange, ImageView background, TextView commentTotal,
      RelativeLayout feedReviewCard, TextView gradient, LinearLayout icons, TextView likeTotal,
      TextView moreProduct, TextView postReview, TextView readMore, RelativeLayout readmoreHolder,
      RelativeLayout reviewBack, RelativeLayout reviewCard, ProductCardReviewBinding reviewProduct,
      RelativeLayout reviewTextHolder, TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRange = ageRange;
    this.background = background;
    this.commentTotal = commentTotal;
    this.feedReviewCard = feedReviewCard;
    this.gradient = gradient;
    this.icons = icons;
    this.likeTotal = likeTotal;
    this.moreProduct = moreProduct;
    this.postReview = postReview;
    this.readMore = readMore;
    this.readmoreHolder = readmoreHolder;
    this.reviewBack = reviewBack;
    this.reviewCard = reviewCard;
    this.reviewProduct = reviewProduct;
    // Registering the included card as contained ties it to this binding, so a rebind it requests
    // goes through the parent.
    setContainedBinding(this.reviewProduct);
    this.reviewTextHolder = reviewTextHolder;
    this.txtBack = txtBack;
  }

  public abstract void setItem(@Nullable FeedPostDetail item);

  @Nullable
  public FeedPostDetail getItem() {
    return mItem;
  }

  /**
   * Takes the ObservableBoolean object; getIsFirstTime returns whichever object was passed last,
   * including null.
   */
  public abstract void setIsFirstTime(@Nullable ObservableBoolean isFirstTime);

  @Nullable
  public ObservableBoolean getIsFirstTime() {
    return mIsFirstTime;
  }

  @NonNull
  public static FeedReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the concrete binding for R.layout.feed_review_card through DataBindingUtil;
    // attachToRoot has an effect only when root is non-null.
    return DataBindingUtil.<FeedReviewCardBinding>inflate(inflater, R.layout.feed_review_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedReviewCardBinding>inflate(inflater, R.layout.feed_review_card, null, false, bindingComponent);
  }

  public static FeedReviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedReviewCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from feed_review_card.
    return (FeedReviewCardBinding)bind(bindingComponent, view, R.layout.feed_review_card);
  }
}
