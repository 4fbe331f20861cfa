/*
 * Binds the feed bottom-sheet layout to its views. The static table maps three view ids to slots
 * 1–3 of the array that mapBindings fills, and slot 0 is the root RelativeLayout; the private
 * constructor passes those slots to the superclass. There are no variables or observed fields, so
 * a rebind only clears the dirty flag, which invalidateAll, hasPendingBindings and executeBindings
 * share under the instance lock.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class FragmentFeedBottomSheetBindingImpl extends FragmentFeedBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index the private constructor reads from bindings; the
        // size 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.header_tab, 3);
    }

    /**
     * This constructor does not initialize the fields for user variables.
     */
    public FragmentFeedBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // Clears the root container's tag, and setRootTag then links root to this binding.
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any non-zero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset inside one lock, so an invalidateAll that runs at the same
        // moment sets its bit either before the read or after the reset; no view is updated from
        // them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
