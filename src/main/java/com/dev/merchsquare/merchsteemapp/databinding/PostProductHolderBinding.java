/*
 * Holds typed references to the views of the post_product_holder layout together with the product
 * item they display, and offers static factories that either inflate that layout or attach to an
 * already inflated view through DataBindingUtil. This abstract type only stores the views handed
 * to its constructor and exposes the current item. A concrete subclass supplies setFeedInfo and
 * the code that copies the item into the views. Each factory overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent().
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class PostProductHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoProduct;

  @NonNull
  public final LinearLayout layoutWithProduct;

  @NonNull
  public final SquareImageView productIcon;

  @NonNull
  public final SquareImageView productIconAmazon;

  @NonNull
  public final SquareImageView productImage;

  @NonNull
  public final TextView textNoproductUrl;

  @NonNull
  public final TextView textProductBrand;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textProductPriceAmazon;

  /**
   * Product item last passed to setFeedInfo and returned by getFeedInfo; null until a setter
   * assigns it or when null is passed.
   */
  @Bindable
  protected RelatedPostsDetail.ProductDetail mFeedInfo;

  /**
   * The subclass resolves every view from the inflated layout and passes them in this fixed order;
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * will track.
   */
  protected PostProductHolderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNoProduct, LinearLayout layoutWithProduct,
      SquareImageView productIcon, SquareImageView productIconAmazon, SquareImageView productImage,
      TextView textNoproductUrl, TextView textProductBrand, TextView textProductPrice,
      TextView textProductPriceAmazon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoProduct = layoutNoProduct;
    this.layoutWithProduct = layoutWithProduct;
    this.productIcon = productIcon;
    this.productIconAmazon = productIconAmazon;
    this.productImage = productImage;
    this.textNoproductUrl = textNoproductUrl;
    this.textProductBrand = textProductBrand;
    this.textProductPrice = textProductPrice;
    this.textProductPriceAmazon = textProductPriceAmazon;
  }

  /**
   * getFeedInfo reads mFeedInfo, so an implementation that does not assign that field leaves the
   * getter returning a stale item.
   */
  public abstract void setFeedInfo(@Nullable RelatedPostsDetail.ProductDetail feedInfo);

  @Nullable
  public RelatedPostsDetail.ProductDetail getFeedInfo() {
    return mFeedInfo;
  }

  @NonNull
  public static PostProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return DataBindingUtil.<PostProductHolderBinding>inflate(inflater, R.layout.post_product_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostProductHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the view is neither attached nor given layout
    // parameters from a parent; the caller must add it to a container itself.
    return DataBindingUtil.<PostProductHolderBinding>inflate(inflater, R.layout.post_product_holder, null, false, bindingComponent);
  }

  public static PostProductHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostProductHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a post_product_holder layout, because the result is cast to
    // this type and a binding for another layout would fail the cast.
    return (PostProductHolderBinding)bind(bindingComponent, view, R.layout.post_product_holder);
  }
}
