/*
 * Declares the image, name and retailer views and the product variable for the top_product_item_v3
 * layout, plus static factories. inflate builds the layout through DataBindingUtil, and bind
 * attaches to an already inflated view. The product is held in mItem; a subclass's setItem stores
 * it and schedules the view update, and getItem returns whatever was last stored.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.ProductInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class TopProductItemV3Binding extends ViewDataBinding {
  @NonNull
  public final SquareImageView prodImage;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView prodRetailer;

  /**
   * A bindable property, so changes to it can be announced to listeners; it may be null.
   */
  @Bindable
  protected ProductInfo_v2 mItem;

  /**
   * The three views arrive already looked up by the subclass; this constructor only stores them.
   */
  protected TopProductItemV3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareImageView prodImage, TextView prodName, TextView prodRetailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prodImage = prodImage;
    this.prodName = prodName;
    this.prodRetailer = prodRetailer;
  }

  public abstract void setItem(@Nullable ProductInfo_v2 item);

  @Nullable
  public ProductInfo_v2 getItem() {
    return mItem;
  }

  @NonNull
  public static TopProductItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopProductItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return DataBindingUtil.<TopProductItemV3Binding>inflate(inflater, R.layout.top_product_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static TopProductItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopProductItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout params are applied.
    return DataBindingUtil.<TopProductItemV3Binding>inflate(inflater, R.layout.top_product_item_v3, null, false, component);
  }

  public static TopProductItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopProductItemV3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from top_product_item_v3 for the cast to hold.
    return (TopProductItemV3Binding)bind(component, view, R.layout.top_product_item_v3);
  }
}
