/*
 * Declares the binding type for more_post_layout. The row nests two included bindings,
 * PostHolderLayoutBinding and PostProductHolderBinding, beside a user header made of a
 * RelativeLayout, a square profile image and a name TextView. Its one bindable variable is a
 * RelatedPostsDetail.ProductDetail, read through getPostItem and set only through the abstract
 * setPostItem that a subclass implements. The inflate and bind factories route to DataBindingUtil
 * with R.layout.more_post_layout and use DataBindingUtil's default component when none is passed.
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

public abstract class MorePostLayoutBinding extends ViewDataBinding {

    /**
     * Child binding for the included post holder; the constructor registers it as contained.
     */
    @NonNull
    public final PostHolderLayoutBinding layoutPost;

    @NonNull
    public final PostProductHolderBinding layoutProduct;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final SquareImageView profileImage;

    @NonNull
    public final TextView textUserName;

    /**
     * Written by the subclass setter; null is allowed and is returned as is by getPostItem.
     */
    @Bindable
    protected RelatedPostsDetail.ProductDetail mPostItem;

    /**
     * The two included bindings and three views are supplied already resolved.
     */
    protected MorePostLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , PostHolderLayoutBinding layoutPost, PostProductHolderBinding layoutProduct, RelativeLayout layoutUser
            , SquareImageView profileImage, TextView textUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPost = layoutPost;
        // setContainedBinding makes this binding the container of each included one, so the
        // child's rebind requests and pending-binding runs go through this parent. Each call
        // follows the field assignment so it receives the stored child.
        setContainedBinding(this.layoutPost);
        this.layoutProduct = layoutProduct;
        setContainedBinding(this.layoutProduct);
        this.layoutUser = layoutUser;
        this.profileImage = profileImage;
        this.textUserName = textUserName;
    }

    /**
     * Implemented by the subclass; accepts null.
     */
    public abstract void setPostItem(@Nullable RelatedPostsDetail.ProductDetail postItem);

    @Nullable
    public RelatedPostsDetail.ProductDetail getPostItem() {
        return mPostItem;
    }

    @NonNull
    public static MorePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root to its
        // container.
        return DataBindingUtil.<MorePostLayoutBinding>inflate(inflater, R.layout.more_post_layout, null, false, bindingComponent);
    }

    @NonNull
    public static MorePostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MorePostLayoutBinding>inflate(inflater, R.layout.more_post_layout, root, attachToRoot, bindingComponent);
    }

    public static MorePostLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of more_post_layout; the cast presumes that layout.
     */
    public static MorePostLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MorePostLayoutBinding)bind(bindingComponent, view, R.layout.more_post_layout);
    }
}
