/*
 * Declares the binding for post_holder_layout, a tile that shows a square thumbnail with an
 * overlay icon for one related product post. Besides the view fields, it holds the bindable
 * postItem variable. Callers set it through setPostItem, which the subclass implements by storing
 * the item and scheduling a rebind, and getPostItem returns whatever was last set. Instances come
 * from the static inflate overloads or from bind on an existing post_holder_layout view.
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
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class PostHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imgRelatedPostThumbnail;

  /**
   * Null until setPostItem is called; the subclass reads it when bindings run, so assigning the
   * field directly would skip the rebind.
   */
  @Bindable
  protected RelatedPostsDetail.ProductDetail mPostItem;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ImageView videoIcon;

  protected PostHolderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imgRelatedPostThumbnail, RelativeLayout layoutImage,
      ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRelatedPostThumbnail = imgRelatedPostThumbnail;
    this.layoutImage = layoutImage;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations must both store the item and request a rebind so that the thumbnail and icon
   * reflect it; null is accepted.
   */
  public abstract void setPostItem(@Nullable RelatedPostsDetail.ProductDetail postItem);

  @Nullable
  public RelatedPostsDetail.ProductDetail getPostItem() {
    return mPostItem;
  }

  @NonNull
  public static PostHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PostHolderLayoutBinding>inflate(inflater, R.layout.post_holder_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation with no parent and no attaching, for callers that add the view to a
    // parent themselves.
    return DataBindingUtil.<PostHolderLayoutBinding>inflate(inflater, R.layout.post_holder_layout, null, false, bindingComponent);
  }

  public static PostHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostHolderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts after DataBindingUtil selects the binding class by layout id, so the view must come
    // from post_holder_layout.
    return (PostHolderLayoutBinding)bind(bindingComponent, view, R.layout.post_holder_layout);
  }
}
