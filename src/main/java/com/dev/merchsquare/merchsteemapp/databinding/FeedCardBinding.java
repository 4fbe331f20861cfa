/*
 * Declares the views of a feed card and the FeedPostDetail it shows, and inflates the feed_card
 * layout or attaches to an existing view as a FeedCardBinding. Besides plain views it holds two
 * nested bindings, post and review, each registered with setContainedBinding so that executing or
 * checking this binding's pending work also covers theirs. setItem is left to a concrete subclass,
 * which stores into mItem, and getItem returns that stored value. The inflate and bind overloads
 * without a DataBindingComponent pass the default component.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

@SuppressWarnings("unchecked")
public abstract class FeedCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView feedPopupMenu;
    @NonNull
    public final android.widget.ImageView feedWishlist;
    @NonNull
    public final com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView imgFeedPostUserImage;
    @NonNull
    public final android.widget.RelativeLayout layoutFollow;
    @NonNull
    public final android.widget.RelativeLayout layoutUser;
    /**
     * A nested binding for a post card, typed as FeedPostCardBinding rather than as a single view.
     */
    @NonNull
    public final com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBinding post;
    /**
     * A nested binding for a review card, held like post.
     */
    @NonNull
    public final com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBinding review;
    @NonNull
    public final android.widget.TextView txtFeedPostUserName;
    @NonNull
    public final android.widget.TextView txtFollow;
    @NonNull
    public final android.widget.RelativeLayout userProfle;
    @Bindable
    protected com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail mItem;
    /**
     * The ten view arguments arrive already found and cast by a concrete subclass, in the order
     * listed here.
     */
    protected FeedCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView feedPopupMenu, android.widget.ImageView feedWishlist, com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView imgFeedPostUserImage, android.widget.RelativeLayout layoutFollow, android.widget.RelativeLayout layoutUser, com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBinding post, com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBinding review, android.widget.TextView txtFeedPostUserName, android.widget.TextView txtFollow, android.widget.RelativeLayout userProfle) {
        super(bindingComponent, root, localFieldCount);
        this.feedPopupMenu = feedPopupMenu;
        this.feedWishlist = feedWishlist;
        this.imgFeedPostUserImage = imgFeedPostUserImage;
        this.layoutFollow = layoutFollow;
        this.layoutUser = layoutUser;
        this.post = post;
        // Registering post right after assigning it makes its bindings run whenever this binding
        // executes; review gets the same on the next lines.
        setContainedBinding(this.post);
        this.review = review;
        setContainedBinding(this.review);
        this.txtFeedPostUserName = txtFeedPostUserName;
        this.txtFollow = txtFollow;
        this.userProfle = userProfle;
    }
    /**
     * Must store the item and schedule a rebind so the card and its nested bindings show the new
     * value.
     */
    public abstract void setItem(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail Item);
    @Nullable
    public com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail getItem() {
        return mItem;
    }
    @NonNull
    public static FeedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeedCardBinding)DataBindingUtil.<FeedCardBinding>inflate(inflater, R.layout.feed_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FeedCardBinding)DataBindingUtil.<FeedCardBinding>inflate(inflater, R.layout.feed_card, null, false, bindingComponent);
    }
    public static FeedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from feed_card instead of inflating a new one.
     */
    public static FeedCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FeedCardBinding)bind(bindingComponent, view, R.layout.feed_card);
    }
}
