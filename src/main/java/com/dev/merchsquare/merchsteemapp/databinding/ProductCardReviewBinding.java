/*
 * Holds the product review card's views and the FeedPostDetail bound to them. Each view in that
 * layout is a final field, assigned once in the constructor, so these references stay fixed for
 * the life of the binding. The item is changed only through setItem and read back through getItem.
 * Callers get an instance from an inflate overload, which inflates R.layout.product_card_review
 * and casts the result, or from bind on a view that is already inflated.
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

public abstract class ProductCardReviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cart;
    @NonNull
    public final LinearLayout linearHolder;
    @NonNull
    public final TextView prodDisclaimer;
    @NonNull
    public final TextView prodRev;
    @NonNull
    public final ImageView prodThumnail;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final ImageView purchase;
    @NonNull
    public final ScaleRatingBar rating;
    @NonNull
    public final TextView retaierName;
    @NonNull
    public final RelativeLayout reviewProdSec1;
    @NonNull
    public final RelativeLayout reviewProdSec2;
    @NonNull
    public final RelativeLayout rlReviewCard;
    @Bindable
    protected FeedPostDetail mItem;

    /**
     * Only subclasses call this, passing views already located in the inflated root.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ProductCardReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cart, LinearLayout linearHolder, TextView prodDisclaimer, TextView prodRev,
        ImageView prodThumnail, TextView productName, TextView productPrice, ImageView purchase,
        ScaleRatingBar rating, TextView retaierName, RelativeLayout reviewProdSec1,
        RelativeLayout reviewProdSec2, RelativeLayout rlReviewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cart = cart;
        this.linearHolder = linearHolder;
        this.prodDisclaimer = prodDisclaimer;
        this.prodRev = prodRev;
        this.prodThumnail = prodThumnail;
        this.productName = productName;
        this.productPrice = productPrice;
        this.purchase = purchase;
        this.rating = rating;
        this.retaierName = retaierName;
        this.reviewProdSec1 = reviewProdSec1;
        this.reviewProdSec2 = reviewProdSec2;
        this.rlReviewCard = rlReviewCard;
    }

    /**
     * Implementations store the item, mark the bindings dirty and schedule a rebind. A null item
     * is accepted.
     */
    public abstract void setItem(@Nullable FeedPostDetail item);

    @Nullable
    public FeedPostDetail getItem() {
        return mItem;
    }

    @NonNull
    public static ProductCardReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. With attachToRoot true, the card is
        // added to root and its binding is still returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ProductCardReviewBinding)DataBindingUtil.inflate(inflater, R.layout.product_card_review, root, attachToRoot, component);
    }
    @NonNull
    public static ProductCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ProductCardReviewBinding)DataBindingUtil.inflate(inflater, R.layout.product_card_review, null, false, component);
    }
    public static ProductCardReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCardReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from product_card_review.
        return (ProductCardReviewBinding)bind(component, view, R.layout.product_card_review);
    }
}
