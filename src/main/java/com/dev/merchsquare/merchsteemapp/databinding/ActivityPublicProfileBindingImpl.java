/*
 * Concrete binding for the public profile layout. It pulls 21 id-bearing views from a 22-slot
 * array built by mapBindings and tracks changes in a two-bit dirty mask. The constructor calls
 * invalidateAll, which sets the full-rebind bit. A change to the observed follow flag reaches
 * onChangeIsFollowing through onFieldChange and ORs in bit 0. hasPendingBindings reports any
 * nonzero mask, executeBindings takes the mask and clears it, and every access to the mask is
 * synchronized on the instance.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityPublicProfileBindingImpl extends ActivityPublicProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.text_userName, 6);
        sViewsWithIds.put(R.id.button_follow_view, 7);
        sViewsWithIds.put(R.id.button_follow, 8);
        sViewsWithIds.put(R.id.text_caption, 9);
        sViewsWithIds.put(R.id.readMore, 10);
        sViewsWithIds.put(R.id.text_posts, 11);
        sViewsWithIds.put(R.id.text_post_static, 12);
        sViewsWithIds.put(R.id.layout_follower, 13);
        sViewsWithIds.put(R.id.text_followers, 14);
        sViewsWithIds.put(R.id.text_follwer_static, 15);
        sViewsWithIds.put(R.id.layout_following, 16);
        sViewsWithIds.put(R.id.text_following, 17);
        sViewsWithIds.put(R.id.tablayout, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.progressBar_paging, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    // bit 0: isFollowing, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityPublicProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    private ActivityPublicProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow the field order; for example, buttonFollow is the second
        // argument but comes from slot 8, so the argument list must keep the superclass parameter
        // order. The 1 is the local field count.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.Button) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes a full rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the mask; for example, 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, which includes right after construction, when the mask
            // is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setIsFollowing((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFollowing(@Nullable ObservableBoolean IsFollowing) {
        // Stores the reference only; the dirty mask is unchanged.
        this.mIsFollowing = IsFollowing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the follow flag, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsFollowing(androidx.databinding.ObservableBoolean IsFollowing, int fieldId) {
        // fieldId 0 marks the flag; for example, a mask of 0x2 becomes 0x3 and true is returned.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so later changes start a new set of bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
