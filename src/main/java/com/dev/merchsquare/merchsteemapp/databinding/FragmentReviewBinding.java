/*
 * Gives typed access to the views of the review fragment layout and holds the bindable
 * FeedPostDetail item they show. The static inflate and bind overloads all go through
 * DataBindingUtil with R.layout.fragment_review and cast the result to this type, filling in the
 * default binding component when none is passed. The view fields are final and are set once in the
 * constructor from the slot array built by the concrete subclass. That subclass implements
 * setItem, which feeds the item's counts, age range and body into the text views.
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
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

public abstract class FragmentReviewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout ageDesc;

    @NonNull
    public final TextView ageLabel;

    @NonNull
    public final TextView ageRange;

    @NonNull
    public final TextView commentTotal;

    @NonNull
    public final RelativeLayout icons;

    @NonNull
    public final TextView likeTotal;

    @NonNull
    public final TextView moreProduct;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final RelativeLayout wrapper;

    @Bindable
    protected FeedPostDetail mItem;

    protected FragmentReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout ageDesc
        , TextView ageLabel
        , TextView ageRange
        , TextView commentTotal
        , RelativeLayout icons
        , TextView likeTotal
        , TextView moreProduct
        , TextView reviewText
        , RelativeLayout wrapper
    ) {
        // _localFieldCount tells the base class how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageDesc = ageDesc;
        this.ageLabel = ageLabel;
        this.ageRange = ageRange;
        this.commentTotal = commentTotal;
        this.icons = icons;
        this.likeTotal = likeTotal;
        this.moreProduct = moreProduct;
        this.reviewText = reviewText;
        this.wrapper = wrapper;
    }

    /**
     * An implementation needs to store the item in mItem, mark it dirty and request a rebind for
     * the views to change.
     */
    public abstract void setItem(@Nullable FeedPostDetail Item);
    @Nullable
    public FeedPostDetail getItem() {
        return mItem;
    }
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to a subclass of this binding.
        return (FragmentReviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (FragmentReviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_review, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_review; another layout makes the cast fail.
     */
    public static FragmentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReviewBinding)bind(bindingComponent, view, R.layout.fragment_review);
    }
}
