/*
 * Gives typed access to the views of the search feed layout and holds the bindable query string.
 * The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.fragment_search_feed and cast the result to this type, filling in the default binding
 * component when none is passed. The view fields, including the feedSearch image beside the back
 * button, are final and are assigned once in the constructor from views supplied by the concrete
 * subclass. That subclass implements setQuery, which is the only way to change mQuery through this
 * API.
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

public abstract class FragmentSearchFeedBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final ImageView feedSearch;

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
    protected String mQuery;

    protected FragmentSearchFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView feedSearch
        , ImageView profileFeedBack
        , Container profilePosts
        , ProgressBar profileProgress
        , SwipeRefreshLayout swiperRefresh
        , TextView toolbarTitle
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.feedSearch = feedSearch;
        this.profileFeedBack = profileFeedBack;
        this.profilePosts = profilePosts;
        this.profileProgress = profileProgress;
        this.swiperRefresh = swiperRefresh;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * An implementation needs to store the value in mQuery, mark it dirty and request a rebind for
     * the layout to reflect it.
     */
    public abstract void setQuery(@Nullable String query);
    @Nullable
    public String getQuery() {
        return mQuery;
    }
    @NonNull
    public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to a subclass of this binding.
        return (FragmentSearchFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (FragmentSearchFeedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_feed, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_search_feed; a view from another layout makes the
     * cast fail.
     */
    public static FragmentSearchFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchFeedBinding)bind(bindingComponent, view, R.layout.fragment_search_feed);
    }
}
