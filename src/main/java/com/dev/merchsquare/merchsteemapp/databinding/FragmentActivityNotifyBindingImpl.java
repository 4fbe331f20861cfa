/*
 * Concrete binding for the notification layout, with no variables of its own. The static tables
 * tell mapBindings where the included toolbar sits and which views to find by id, and the private
 * constructor hands the resulting slot array to the parent. Its dirty flags only track the
 * included toolbar (bit 0x1) and full invalidation (bit 0x2). executeBindings clears them and runs
 * the toolbar's pending bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivityNotifyBindingImpl extends FragmentActivityNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the app bar, contains the main_toolbar_layout include, whose binding is put in
        // slot 2 of the five-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id: one raw id goes to slot 3 and the viewpager id to slot 4, which the
        // constructor reads as the tab layout and view pager.
        sViewsWithIds.put(2131362782, 3);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.viewpager, 4);
    }

    public FragmentActivityNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags used to locate these views during mapping, then tags the root with this
        // binding so bind() can find it again.
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags, including the all-ones initial value, with the
                // single full-invalidate bit; the toolbar is invalidated separately because its
                // flags live in its own binding.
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
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // also waits on the child.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding Object, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change of the toolbar binding marks this binding dirty;
                    // specific field ids return false and stay with the toolbar.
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
        // The copied flags are not read further: whichever bit was set, the work is to flush the
        // toolbar binding.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
