/*
 * Concrete binding for fragment_feed_v4_bak, built from a 7-slot mapBindings array. Slot 0 is the
 * root ConstraintLayout, slot 1 the app bar, slots 2 and 3 the toolbar and separator includes, and
 * slots 4–6 the views found by id. Two local fields observe the included bindings: field 0 is the
 * separator, with bit 0x1, and field 1 is the toolbar, with bit 0x2. invalidateAll sets 0x4.
 * Invalidation, pending checks, the lifecycle owner and rebinds all go to both children.
 * executeBindings clears the flags, then runs the toolbar's bindings and then the separator's.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

public class FragmentFeedV4BakBindingImpl extends FragmentFeedV4BakBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) puts the feed_separator include under the root and sends its binding
        // to slot 3. setIncludes(1, ...) puts main_toolbar_layout under the app bar and sends its
        // binding to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"feed_separator"},
            new int[] {3},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.feed_separator});
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        // These slots, 4 to 6, must match the casts in the constructor. For example, feed_progress
        // is slot 6, which is cast to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_posts, 4);
        sViewsWithIds.put(R.id.recommended_posts, 5);
        sViewsWithIds.put(R.id.feed_progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This constructor does not initialize the fields for user variables.
     */
    public FragmentFeedV4BakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedV4BakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding, matching cases 0 and 1 of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (im.ene.toro.widget.Container) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBinding) bindings[3]
            , (im.ene.toro.widget.Container) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) bindings[2]
        );
        this.appBarLayout.setTag(null);
        // The root layout has no public field, so it is kept here, and its tag is cleared like the
        // app bar's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after the two child bits, so a full invalidate stays distinct
                // from a child change.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        feedSeparator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as either child has pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (feedSeparator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        feedSeparator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the bit mapping: 0 is the separator and 1 is the toolbar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedSeparator((com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedSeparator(com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBinding FeedSeparator, int fieldId) {
        // Only a BR._all notification marks the bit; a change to one named property of the child
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after the local flags have been reset, so a child change reported
        // during this run sets a bit that the reset does not wipe.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(feedSeparator);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedSeparator
        flag 1 (0x2L): toolbarLayout
        flag mapping end*/
}
