/*
 * Drives the toolbar title of the top-posts feed layout from the category string. mDirtyFlags
 * records what needs redrawing: 0x1 after setCategory and 0x2 after invalidateAll.
 * executeBindings, which requestRebind arranges to run, swaps the mask for zero under the lock and
 * then copies category into toolbarTitle when any bit in 0x3 was set. With no observable fields
 * registered, the only route to a view update is through the setter or a full invalidation.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

public class FragmentTopPostsFeedBindingImpl extends FragmentTopPostsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to slots 2 through 6; the root at slot 0 and the title at slot 1 are
        // found without ids, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.profile_feed_back, 3);
        sViewsWithIds.put(R.id.swiper_refresh, 4);
        sViewsWithIds.put(R.id.profile_posts, 5);
        sViewsWithIds.put(R.id.profile_progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopPostsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a seven-slot array, indices 0 to 6, matching every index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopPostsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of bindings indices differs from the field order; for example, the refresh
        // layout is slot 4 and the post container slot 5, as set in the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (im.ene.toro.widget.Container) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the locating tags from the root and title once both are stored in fields.
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        // Records this binding on the root so a later bind on that view can return the same
        // object.
        setRootTag(root);
        // Ensures the first pass sets the title, even with category still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already means every binding must be
                // refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than category is rejected with false and no change; passing a
        // non-String for category throws at the cast.
        if (BR.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        // Storing the value before setting the flag ensures the scheduled pass sees the new
        // category.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because zero observable local fields were registered, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock keeps a concurrent setCategory from
        // being cleared without a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        java.lang.String toolbarTitleText = null;
        // Example: mask 0x1 AND 0x3 gives 0x1, and mask 0x2 AND 0x3 gives 0x2; both are nonzero,
        // so either way the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarTitleText = category;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
