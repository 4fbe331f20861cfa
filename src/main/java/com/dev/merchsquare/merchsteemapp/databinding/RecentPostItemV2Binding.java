/*
 * Declares the view handles and the bindable post for the recent_post_item_v2 layout, which embeds
 * a related-post view and a product card as child bindings next to the author's picture and name.
 * The static inflate and bind methods all route through DataBindingUtil with
 * R.layout.recent_post_item_v2. The concrete subclass supplies setPostItem and the actual binding
 * logic.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class RecentPostItemV2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * layoutPost and layoutProduct are the bindings of the two included layouts, not plain views.
   */
  @NonNull
  public final com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding layoutPost;
  @NonNull
  public final com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding layoutProduct;
  @NonNull
  public final RelativeLayout layoutUser;
  @NonNull
  public final SquareImageView profileImage;
  @NonNull
  public final TextView textUserName;
  /**
   * The subclass writes this through setPostItem, and getPostItem returns it unchanged.
   */
  @Bindable
  protected FeedPostInfo_v2 mPostItem;

  protected RecentPostItemV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelatedPostDiscoverV2Binding layoutPost, ProductItemV2Binding layoutProduct,
      RelativeLayout layoutUser, SquareImageView profileImage, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPost = layoutPost;
    // Each child is registered as a contained binding of this parent.
    setContainedBinding(this.layoutPost);
    this.layoutProduct = layoutProduct;
    setContainedBinding(this.layoutProduct);
    this.layoutUser = layoutUser;
    this.profileImage = profileImage;
    this.textUserName = textUserName;
  }

  /**
   * Implementations must store the post and schedule a rebind.
   */
  public abstract void setPostItem(@Nullable FeedPostInfo_v2 postItem);

  @Nullable
  public FeedPostInfo_v2 getPostItem() {
    return mPostItem;
  }

  /**
   * These overloads that take a parent and attachToRoot use the default component.
   */
  @NonNull
  public static RecentPostItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentPostItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RecentPostItemV2Binding) DataBindingUtil.inflate(inflater, R.layout.recent_post_item_v2, root, attachToRoot, component);
  }

  /**
   * These overloads inflate without a parent and never attach.
   */
  @NonNull
  public static RecentPostItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentPostItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RecentPostItemV2Binding) DataBindingUtil.inflate(inflater, R.layout.recent_post_item_v2, null, false, component);
  }

  /**
   * Wraps an already inflated recent_post_item_v2 view.
   */
  public static RecentPostItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecentPostItemV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RecentPostItemV2Binding)bind(component, view, R.layout.recent_post_item_v2);
  }
}
