/*
 * Holds the product_cardview layout's views: the product image, link, name, price and retailer
 * views plus the root card, each a final field assigned once by the constructor. The layout
 * declares no data variables, so there is no setter, and content reaches these views only through
 * the fields. Instances come from an inflate overload, which inflates R.layout.product_cardview
 * and casts the result, or from bind on an existing view.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class ProductCardviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView prodImage;
    @NonNull
    public final TextView prodLink;
    @NonNull
    public final TextView prodName;
    @NonNull
    public final TextView prodPrice;
    @NonNull
    public final TextView prodRetailer;
    @NonNull
    public final RelativeLayout productCard;

    /**
     * Called by the subclass with views already cast from its binding array. The order of the view
     * parameters fixes which slot lands in which field.
     */
    protected ProductCardviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView prodImage, TextView prodLink, TextView prodName, TextView prodPrice,
        TextView prodRetailer, RelativeLayout productCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prodImage = prodImage;
        this.prodLink = prodLink;
        this.prodName = prodName;
        this.prodPrice = prodPrice;
        this.prodRetailer = prodRetailer;
        this.productCard = productCard;
    }

    @NonNull
    public static ProductCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root supplies layout params without the card being added to it.
        return (ProductCardviewBinding)DataBindingUtil.inflate(inflater, R.layout.product_cardview, root, attachToRoot, component);
    }
    @NonNull
    public static ProductCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // hierarchy.
        return (ProductCardviewBinding)DataBindingUtil.inflate(inflater, R.layout.product_cardview, null, false, component);
    }
    public static ProductCardviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductCardviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from product_cardview.
        return (ProductCardviewBinding)bind(component, view, R.layout.product_cardview);
    }
}
