/*
 * Concrete binding for the follow-list layout. It copies six id-bearing views out of a seven-slot
 * array and tracks which of the two counters changed in a dirty-flag bitmask. The constructor ends
 * by calling invalidateAll, which sets the full-rebind bit and requests a rebind. Observable
 * change callbacks arrive through onFieldChange, which routes them to per-counter handlers that OR
 * in their bit. hasPendingBindings reports any nonzero mask, executeBindings takes and resets the
 * mask, and every read or write of the mask is synchronized on the instance.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityPublicFollowListBindingImpl extends ActivityPublicFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.tab_followers, 4);
        sViewsWithIds.put(R.id.tab_following, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    // bit 0: totalFollowing, bit 1: totalFollowers, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityPublicFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries: the root at 0 and the ids at 1 to 6, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityPublicFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per ObservableInt; the casts must follow the
        // superclass parameter order, not the slot order.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabItem) bindings[4]
                , (com.google.android.material.tabs.TabItem) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding's own tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits; for example, a mask of 0x3 becomes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit; a freshly built instance holds 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 24 go to the matching setters; any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        if (15 == variableId) {
            setTotalFollowing((androidx.databinding.ObservableInt) variable);
        } else if (24 == variableId) {
            setTotalFollowers((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalFollowing(@Nullable ObservableInt TotalFollowing) {
        // Only stores the reference; the dirty mask is left as it is.
        this.mTotalFollowing = TotalFollowing;
    }

    @Override
    public void setTotalFollowers(@Nullable ObservableInt TotalFollowers) {
        this.mTotalFollowers = TotalFollowers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the following counter and 1 is the followers counter; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTotalFollowing((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTotalFollowers((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTotalFollowing(androidx.databinding.ObservableInt TotalFollowing, int fieldId) {
        // Only fieldId 0 marks the counter; for example, a mask of 0x4 becomes 0x5.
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

    private boolean onChangeTotalFollowers(androidx.databinding.ObservableInt TotalFollowers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so changes that arrive afterwards set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
