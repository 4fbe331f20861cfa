/*
 * Declares typed view handles and the feedInfo variable for the post_title_item_v2 layout, and
 * leaves setFeedInfo to a concrete subclass that turns the variable into view updates. Each static
 * inflate and bind method ends in DataBindingUtil or ViewDataBinding.bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class PostTitleItemV2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutImage;
    @NonNull
    public final SquareImageView postImage;
    @NonNull
    public final TextView postTitle;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final ImageView videoIcon;
    @Bindable
    protected FeedPostInfo_v2 mFeedInfo;

    /**
     * Receives views already found by the subclass; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected PostTitleItemV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutImage, SquareImageView postImage, TextView postTitle, TextView textDate, ImageView videoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImage = layoutImage;
        this.postImage = postImage;
        this.postTitle = postTitle;
        this.textDate = textDate;
        this.videoIcon = videoIcon;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the views
     * change only when the bindings execute.
     */
    public abstract void setFeedInfo(@Nullable FeedPostInfo_v2 FeedInfo);

    @Nullable
    public FeedPostInfo_v2 getFeedInfo() {
        return mFeedInfo;
    }

    @NonNull
    public static PostTitleItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostTitleItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root is used only to supply layout parameters, as with
        // LayoutInflater.
        return DataBindingUtil.<PostTitleItemV2Binding>inflate(inflater, R.layout.post_title_item_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PostTitleItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostTitleItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the new view detached and without parent layout
        // parameters.
        return DataBindingUtil.<PostTitleItemV2Binding>inflate(inflater, R.layout.post_title_item_v2, null, false, bindingComponent);
    }

    public static PostTitleItemV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PostTitleItemV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout; the cast relies on the layout id mapping
        // to this binding type.
        return (PostTitleItemV2Binding)bind(bindingComponent, view, R.layout.post_title_item_v2);
    }
}
