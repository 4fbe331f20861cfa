/*
 * Wraps the public profile layout as 21 typed view references and one observable follow flag. The
 * inflate and bind factories give activity_public_profile to DataBindingUtil, which builds the
 * concrete subclass; that subclass passes each view into the protected constructor, which stores
 * it in a final field. The follow state is read through getIsFollowing from a protected field and
 * written only through the abstract setIsFollowing.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base with the view fields; the subclass implements the setter and the dirty tracking.
 */
public abstract class ActivityPublicProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button buttonFollow;
    @NonNull
    public final RelativeLayout buttonFollowView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout layoutFollower;
    @NonNull
    public final LinearLayout layoutFollowing;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarPaging;
    @NonNull
    public final Button readMore;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView textCaption;
    @NonNull
    public final TextView textFollowers;
    @NonNull
    public final TextView textFollowing;
    @NonNull
    public final TextView textFollwerStatic;
    @NonNull
    public final TextView textPostStatic;
    @NonNull
    public final TextView textPosts;
    @NonNull
    public final TextView textUserName;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Null until setIsFollowing runs; the getter returns whatever was last stored.
     */
    @Bindable
    protected ObservableBoolean mIsFollowing;

    /**
     * The subclass casts its binding slots in exactly this parameter order, so adding, removing or
     * reordering a view here must be matched there; localFieldCount is 1, for the single
     * observable.
     */
    protected ActivityPublicProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Button buttonFollow, RelativeLayout buttonFollowView, FrameLayout frameLayout, LinearLayout layoutFollower, LinearLayout layoutFollowing, LinearLayout mainLayout, ImageView profileImage, ProgressBar progressBar, ProgressBar progressBarPaging, Button readMore, NestedScrollView scrollView, TabLayout tablayout, TextView textCaption, TextView textFollowers, TextView textFollowing, TextView textFollwerStatic, TextView textPostStatic, TextView textPosts, TextView textUserName, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonFollow = buttonFollow;
        this.buttonFollowView = buttonFollowView;
        this.frameLayout = frameLayout;
        this.layoutFollower = layoutFollower;
        this.layoutFollowing = layoutFollowing;
        this.mainLayout = mainLayout;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.progressBarPaging = progressBarPaging;
        this.readMore = readMore;
        this.scrollView = scrollView;
        this.tablayout = tablayout;
        this.textCaption = textCaption;
        this.textFollowers = textFollowers;
        this.textFollowing = textFollowing;
        this.textFollwerStatic = textFollwerStatic;
        this.textPostStatic = textPostStatic;
        this.textPosts = textPosts;
        this.textUserName = textUserName;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Uses the default component and defers to the four-argument overload.
     */
    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_public_profile into the optional parent; the cast narrows
        // DataBindingUtil's generic return.
        return (ActivityPublicProfileBinding) DataBindingUtil.<ActivityPublicProfileBinding>inflate(inflater, R.layout.activity_public_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller owns where the root view goes.
     */
    @NonNull
    public static ActivityPublicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityPublicProfileBinding) DataBindingUtil.<ActivityPublicProfileBinding>inflate(inflater, R.layout.activity_public_profile, null, false, component);
    }

    /**
     * Convenience form of bind that uses the default component.
     */
    public static ActivityPublicProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublicProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must be the root of an activity_public_profile hierarchy.
        return (ActivityPublicProfileBinding)bind(component, view, R.layout.activity_public_profile);
    }

    @Nullable
    public ObservableBoolean getIsFollowing() {
        return mIsFollowing;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setIsFollowing(@Nullable ObservableBoolean IsFollowing);

}
