/*
 * Declares the typed view holder for the instagram_layout grid cell: five view references fixed at
 * construction, and two bindable variables, the media item and its adapter, whose setters the
 * concrete subclass supplies. Callers get an instance from the inflate or bind factories. Each
 * factory ends in DataBindingUtil with R.layout.instagram_layout. The overloads that take no
 * DataBindingComponent use DataBindingUtil's default component.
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
import com.dev.merchsquare.merchsteemapp.createPost.adapter.InstagramMediaAdapter;
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class InstagramLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SquareImageView image;

    @NonNull
    public final ImageView mediaSelect;

    @NonNull
    public final ImageView mediaType;

    @NonNull
    public final TextView videoLength;

    /**
     * Returned as is by getInstaItem and written through setInstaItem, which in the subclass also
     * marks the item dirty and requests a rebind.
     */
    @Bindable
    protected InstagramMedia.MediaData mInstaItem;

    @Bindable
    protected InstagramMediaAdapter mAdapter;

    /**
     * The subclass passes in views it has already located. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected InstagramLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container, SquareImageView image, ImageView mediaSelect, ImageView mediaType
            , TextView videoLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.mediaSelect = mediaSelect;
        this.mediaType = mediaType;
        this.videoLength = videoLength;
    }

    /**
     * The subclass stores the item, sets dirty bit 0x1, notifies listeners and schedules a rebind;
     * null is accepted.
     */
    public abstract void setInstaItem(@Nullable InstagramMedia.MediaData instaItem);

    @Nullable
    public InstagramMedia.MediaData getInstaItem() {
        return mInstaItem;
    }

    /**
     * In the subclass this only stores the reference. It sets no dirty bit, so calling it alone
     * refreshes no view.
     */
    public abstract void setAdapter(@Nullable InstagramMediaAdapter adapter);

    @Nullable
    public InstagramMediaAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static InstagramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static InstagramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstagramLayoutBinding>inflate(inflater, R.layout.instagram_layout, null, false, bindingComponent);
    }

    @NonNull
    public static InstagramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; the binding is returned
     * either way.
     */
    @NonNull
    public static InstagramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<InstagramLayoutBinding>inflate(inflater, R.layout.instagram_layout, root, attachToRoot, bindingComponent);
    }

    public static InstagramLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from instagram_layout; the cast assumes the view came from
     * that layout.
     */
    public static InstagramLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InstagramLayoutBinding)bind(bindingComponent, view, R.layout.instagram_layout);
    }
}
