/*
 * Holds the product_item_v2 layout's views and the FeedPostInfo_v2 bound to them. Two LinearLayout
 * containers, three SquareImageView images and four text views are final fields, and the bound
 * value is kept in mFeedInfo. Instances come from the inflate overloads, which inflate
 * R.layout.product_item_v2 and cast the result, or from bind on an existing view. A subclass
 * supplies setFeedInfo, the only way to change the variable, and getFeedInfo returns whatever was
 * last stored, which is null before the first call.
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
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class ProductItemV2Binding extends ViewDataBinding {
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
    @Bindable
    protected FeedPostInfo_v2 mFeedInfo;

    /**
     * Views arrive already cast from the subclass's binding array. The parameter order fixes which
     * view fills which field.
     */
    protected ProductItemV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutNoProduct, LinearLayout layoutWithProduct, SquareImageView productIcon,
        SquareImageView productIconAmazon, SquareImageView productImage, TextView textNoproductUrl,
        TextView textProductBrand, TextView textProductPrice, TextView textProductPriceAmazon) {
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
     * Implementations are expected to store the value and schedule a rebind. The parameter may be
     * null.
     */
    public abstract void setFeedInfo(@Nullable FeedPostInfo_v2 feedInfo);

    @Nullable
    public FeedPostInfo_v2 getFeedInfo() {
        return mFeedInfo;
    }

    @NonNull
    public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated item is added to root and its binding is still
        // returned.
        return (ProductItemV2Binding)DataBindingUtil.inflate(inflater, R.layout.product_item_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent, so the caller must add the returned root view to a
        // hierarchy.
        return (ProductItemV2Binding)DataBindingUtil.inflate(inflater, R.layout.product_item_v2, null, false, component);
    }
    public static ProductItemV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductItemV2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from product_item_v2.
        return (ProductItemV2Binding)bind(component, view, R.layout.product_item_v2);
    }
}
