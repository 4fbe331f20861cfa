/*
 * Gives typed access to the views of the profile feed layout and holds the bindable username shown
 * in its toolbar. The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.fragment_profile_feed and cast the result to this type, filling in the default binding
 * component when none is passed. Each view field is final and is assigned once in the constructor
 * from the array built by the concrete subclass. The subclass implements setUsername, which is how
 * the username reaches the toolbar text.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;

import im.ene.toro.widget.Container;

public abstract class FragmentProfileFeedBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final ImageView profileFeedBack;

    @NonNull
    public final Container profilePosts;

    @NonNull
    public final ProgressBar profileProgress;

    @NonNull
    public final SwipeRefreshLayout swiperRefresh;

    @NonNull
    public final TextView toolbarTitle;

    @Bindable
    protected String mUsername;

    protected FragmentProfileFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView profileFeedBack
        , Container profilePosts
        , ProgressBar profileProgress
        , SwipeRefreshLayout swiperRefresh
        , TextView toolbarTitle
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.profileFeedBack = profileFeedBack;
        this.profilePosts = profilePosts;
        this.profileProgress = profileProgress;
        this.swiperRefresh = swiperRefresh;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * An implementation needs to store the value in mUsername, mark it dirty and request a rebind
     * for the toolbar to change.
     */
    public abstract void setUsername(@Nullable String username);
    @Nullable
    public String getUsername() {
        return mUsername;
    }
    @NonNull
    public static FragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument delegate to the matching overload using
        // DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout id resolves to a subclass of this binding.
        return (FragmentProfileFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false inflates the view detached, so no layout params from a
        // parent are applied.
        return (FragmentProfileFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile_feed, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated; it has to be the root of fragment_profile_feed for the
     * cast below to succeed.
     */
    public static FragmentProfileFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileFeedBinding)bind(bindingComponent, view, R.layout.fragment_profile_feed);
    }
}
