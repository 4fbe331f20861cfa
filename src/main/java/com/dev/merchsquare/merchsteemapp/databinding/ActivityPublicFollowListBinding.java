/*
 * Wraps the public follow-list layout as typed view references plus two observable counters. The
 * static inflate and bind factories give the activity_public_follow_list resource to
 * DataBindingUtil, which builds the concrete subclass and passes the six views into the protected
 * constructor. The follower and following counters are read through getters backed by protected
 * fields, and are written through abstract setters that the subclass implements.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base that holds the view references; the subclass supplies the variable setters and
 * change tracking.
 */
public abstract class ActivityPublicFollowListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabItem tabFollowers;
    @NonNull
    public final TabItem tabFollowing;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Stays null until setTotalFollowers runs, and getTotalFollowers returns it unchanged.
     */
    @Bindable
    protected ObservableInt mTotalFollowers;
    @Bindable
    protected ObservableInt mTotalFollowing;

    /**
     * localFieldCount goes straight to ViewDataBinding so it can size its observable tracking; the
     * concrete subclass passes 2, one slot per counter.
     */
    protected ActivityPublicFollowListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, TabItem tabFollowers, TabItem tabFollowing, TabLayout tablayout, TextView toolbarTitle, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabFollowers = tabFollowers;
        this.tabFollowing = tabFollowing;
        this.tablayout = tablayout;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }

    /**
     * Uses the default component, then defers to the four-argument overload below.
     */
    @NonNull
    public static ActivityPublicFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublicFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast narrows DataBindingUtil's generic result to this type; attachToRoot decides
        // whether the new root is added to root.
        return (ActivityPublicFollowListBinding) DataBindingUtil.<ActivityPublicFollowListBinding>inflate(inflater, R.layout.activity_public_follow_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityPublicFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityPublicFollowListBinding) DataBindingUtil.<ActivityPublicFollowListBinding>inflate(inflater, R.layout.activity_public_follow_list, null, false, component);
    }

    public static ActivityPublicFollowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, so the view must come from
     * activity_public_follow_list.
     */
    public static ActivityPublicFollowListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityPublicFollowListBinding)bind(component, view, R.layout.activity_public_follow_list);
    }

    @Nullable
    public ObservableInt getTotalFollowers() {
        return mTotalFollowers;
    }

    /**
     * Implemented by the subclass; passing null is allowed.
     */
    public abstract void setTotalFollowers(@Nullable ObservableInt totalFollowers);

    @Nullable
    public ObservableInt getTotalFollowing() {
        return mTotalFollowing;
    }

    public abstract void setTotalFollowing(@Nullable ObservableInt totalFollowing);

}
