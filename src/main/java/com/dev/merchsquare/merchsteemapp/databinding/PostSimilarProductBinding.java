/*
 * Holds typed references to the views of the post_similar_product layout and the product item it
 * shows, including two nested bindings: one for a post holder layout and one for the product
 * holder bound by PostProductHolderBinding. This abstract type stores the views and the item; a
 * concrete subclass supplies setPostItem and the code that applies the item. Static factories
 * inflate the layout or attach to an existing view, with the component-less overloads forwarding
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class PostSimilarProductBinding extends ViewDataBinding {
  /**
   * Nested binding for the included post holder layout.
   */
  @NonNull
  public final PostHolderLayoutBinding layoutPost;

  /**
   * Nested product holder binding; it has its own feedInfo variable, which must be set for its
   * views to show a product.
   */
  @NonNull
  public final PostProductHolderBinding layoutProduct;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final SquareImageView profileImage;

  @NonNull
  public final TextView textUserName;

  /**
   * Item last passed to setPostItem and returned by getPostItem; null until set.
   */
  @Bindable
  protected RelatedPostsDetail.ProductDetail mPostItem;

  protected PostSimilarProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PostHolderLayoutBinding layoutPost,
      PostProductHolderBinding layoutProduct, RelativeLayout layoutUser, SquareImageView profileImage,
      TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPost = layoutPost;
    // Each nested binding is registered as contained in this one so the library routes its rebind
    // requests through this binding.
    setContainedBinding(this.layoutPost);
    this.layoutProduct = layoutProduct;
    setContainedBinding(this.layoutProduct);
    this.layoutUser = layoutUser;
    this.profileImage = profileImage;
    this.textUserName = textUserName;
  }

  /**
   * getPostItem reads mPostItem, so implementations are expected to assign that field.
   */
  public abstract void setPostItem(@Nullable RelatedPostsDetail.ProductDetail postItem);

  @Nullable
  public RelatedPostsDetail.ProductDetail getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static PostSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<PostSimilarProductBinding>inflate(inflater, R.layout.post_similar_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false: the view comes back detached, and the caller must add it to a
    // container.
    return DataBindingUtil.<PostSimilarProductBinding>inflate(inflater, R.layout.post_similar_product, null, false, bindingComponent);
  }

  public static PostSimilarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostSimilarProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from post_similar_product, because the resulting binding is cast to this
    // type.
    return (PostSimilarProductBinding)bind(bindingComponent, view, R.layout.post_similar_product);
  }
}
