/*
 * Concrete binding for fragment_feed_fragment_v2. Static tables tell mapBindings where each view
 * and the included toolbar land in a 21-slot array, and the private constructor casts those slots
 * into the superclass fields. One local field, number 0, observes the toolbar binding: a change to
 * it sets bit 0x1, while invalidateAll sets 0x2. Invalidation, pending checks, the lifecycle owner
 * and rebinds are all forwarded to the toolbar so the two stay in step. executeBindings only
 * clears the flags and runs the toolbar's bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

public class FragmentFeedFragmentV2BindingImpl extends FragmentFeedFragmentV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is one more than the largest slot used, 20. setIncludes(1, ...) states that the view
        // in slot 1, the AppBarLayout, holds the main_toolbar_layout include, whose binding is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        // Each id maps to the slot the constructor reads. For example, rv_feedPost goes to slot
        // 11, which is cast to Container and becomes rvFeedPost. Changing a slot here without
        // changing the matching cast breaks the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_feed, 3);
        sViewsWithIds.put(R.id.rl_feed, 4);
        sViewsWithIds.put(R.id.ll_goto_discover, 5);
        sViewsWithIds.put(R.id.txt_goto_discover, 6);
        sViewsWithIds.put(R.id.rl_feed_discover, 7);
        sViewsWithIds.put(R.id.txt_feed_discoverHead, 8);
        sViewsWithIds.put(R.id.btn_feed_discover, 9);
        sViewsWithIds.put(R.id.refreshProgress, 10);
        sViewsWithIds.put(R.id.rv_feedPost, 11);
        sViewsWithIds.put(R.id.rl_feed_discover1, 12);
        sViewsWithIds.put(R.id.txt_feed_urcaughtup, 13);
        sViewsWithIds.put(R.id.img_feed_separator, 14);
        sViewsWithIds.put(R.id.view_feed_s11, 15);
        sViewsWithIds.put(R.id.view_feed_s12, 16);
        sViewsWithIds.put(R.id.txt_feed_discoverContent1, 17);
        sViewsWithIds.put(R.id.btn_feed_discover1, 18);
        sViewsWithIds.put(R.id.rv_feed_recommendedPosts, 19);
        sViewsWithIds.put(R.id.loadmore, 20);
    }

    /**
     * This constructor does not initialize the fields for user variables.
     */
    public FragmentFeedFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFeedFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the local field count, the single observed slot handled by case 0 of onFieldChange.
        // Slot 0 of bindings is the root SwipeRefreshLayout, stored as refresh.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (im.ene.toro.widget.Container) bindings[11]
            , (im.ene.toro.widget.Container) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
        );
        // Clears the tags of the app bar and the root, the two views not found through the id
        // table; setRootTag then links root to this binding.
        this.appBarLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the toolbar bit 0x1, so a full invalidate is kept apart from a
                // toolbar change. The toolbar is invalidated as well so that its own views rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when no local flag is set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so it follows the same lifecycle as this
        // binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, meaning no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a BR._all notification from the toolbar marks the bit. For any other fieldId the
        // method returns false and no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The flags read above drive no view here; the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbarLayout);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag mapping end*/
}
