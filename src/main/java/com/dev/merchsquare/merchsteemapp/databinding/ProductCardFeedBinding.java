/*
 * Declares typed handles for the views of the product_card_feed layout, including a
 * ScaleRatingBar, plus a FeedPostDetail item variable whose setter a concrete subclass supplies.
 * The static inflate overloads inflate that layout through DataBindingUtil, and bind attaches to
 * an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ProductCardFeedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearHolder;
    @NonNull
    public final TextView prodRev;
    @NonNull
    public final ImageView prodThumnail;
    @NonNull
    public final TextView productName;
    @NonNull
    public final ScaleRatingBar rating;
    @NonNull
    public final TextView retaierName;
    @NonNull
    public final RelativeLayout rlPostCard;
    @NonNull
    public final TextView txtReadMore;
    /**
     * Holds the last value given to setItem; getItem returns it as stored.
     */
    @Bindable
    protected FeedPostDetail mItem;

    /**
     * Each view argument is stored in its matching final field, so the fields stay fixed for the
     * life of the binding; _localFieldCount goes to the base class.
     */
    protected ProductCardFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout linearHolder, TextView prodRev, ImageView prodThumnail, TextView productName, ScaleRatingBar rating, TextView retaierName, RelativeLayout rlPostCard, TextView txtReadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearHolder = linearHolder;
        this.prodRev = prodRev;
        this.prodThumnail = prodThumnail;
        this.productName = productName;
        this.rating = rating;
        this.retaierName = retaierName;
        this.rlPostCard = rlPostCard;
        this.txtReadMore = txtReadMore;
    }

    /**
     * The implementation records the item and schedules a rebind; view text changes only when the
     * bindings run.
     */
    public abstract void setItem(@Nullable FeedPostDetail Item);

    @Nullable
    public FeedPostDetail getItem() {
        return mItem;
    }

    @NonNull
    public static ProductCardFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCardFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated card is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.<ProductCardFeedBinding>inflate(inflater, R.layout.product_card_feed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductCardFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCardFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the card is inflated detached.
        return DataBindingUtil.<ProductCardFeedBinding>inflate(inflater, R.layout.product_card_feed, null, false, bindingComponent);
    }

    public static ProductCardFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCardFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.product_card_feed resolving to this binding class.
        return (ProductCardFeedBinding)bind(bindingComponent, view, R.layout.product_card_feed);
    }
}
