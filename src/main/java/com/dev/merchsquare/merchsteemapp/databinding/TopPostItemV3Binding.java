/*
 * Declares the views and the post variable for the top_post_item_v3 layout, along with static ways
 * to get an instance. inflate creates the layout through DataBindingUtil, while bind attaches to a
 * view that was already inflated from that layout. Two fields hold the bindings of included child
 * layouts, registered as contained bindings of this one. The post item is kept in mPostItem; a
 * subclass's setPostItem stores it and schedules the view update.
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
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class TopPostItemV3Binding extends ViewDataBinding {
  @NonNull
  public final PostTitleItemV2Binding layoutPost;

  @NonNull
  public final ProductItemV2Binding layoutProduct;

  @NonNull
  public final SquareImageView profileImage;

  @NonNull
  public final TextView textUserName;

  /**
   * Read back by getPostItem; it holds whatever setPostItem last stored, and may be null.
   */
  @Bindable
  protected FeedPostInfo_v2 mPostItem;

  /**
   * _localFieldCount comes from the subclass and sizes the set of observed fields the base class
   * tracks.
   */
  protected TopPostItemV3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PostTitleItemV2Binding layoutPost, ProductItemV2Binding layoutProduct,
      SquareImageView profileImage, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPost = layoutPost;
    // Registering each included binding ties it to this parent so it is handled as part of this
    // binding rather than as a separate root.
    setContainedBinding(this.layoutPost);
    this.layoutProduct = layoutProduct;
    setContainedBinding(this.layoutProduct);
    this.profileImage = profileImage;
    this.textUserName = textUserName;
  }

  public abstract void setPostItem(@Nullable FeedPostInfo_v2 postItem);

  @Nullable
  public FeedPostInfo_v2 getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static TopPostItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopPostItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<TopPostItemV3Binding>inflate(inflater, R.layout.top_post_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static TopPostItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopPostItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout's root view is neither attached nor given parent layout
    // params.
    return DataBindingUtil.<TopPostItemV3Binding>inflate(inflater, R.layout.top_post_item_v3, null, false, component);
  }

  public static TopPostItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopPostItemV3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only holds if the view was inflated from top_post_item_v3.
    return (TopPostItemV3Binding)bind(component, view, R.layout.top_post_item_v3);
  }
}
