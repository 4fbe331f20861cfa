/*
 * Binds an AgeRangeItem to a layout whose root is a FrameLayout holding one TextView, ageRange.
 * The item's name becomes the view's text, and its selected flag becomes the view's selected
 * state. Setting the item through setItem or setVariable marks bit 0x1 dirty and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later reads and clears those flags
 * under the object's lock and pushes the values to the view, so the dirty flags are the only state
 * shared between the setters and the binding pass.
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

public class AgeRangeHolderBindingImpl extends AgeRangeHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AgeRangeHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 2 views: index 0 is the root FrameLayout and
        // index 1 is the age range TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AgeRangeHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags the mapping step read, so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.ageRange.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem) variable);
        }
        else {
            // An unknown ID leaves the binding untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem Item) {
        // The item is stored before the flag is raised, so a pass started by that flag reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass raises a
            // fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem item = mItem;
        java.lang.String itemName = null;
        boolean itemSelected = false;
        // Mask 0x3 covers both the item bit and full invalidation; after only invalidateAll, 0x2 &
        // 0x3 = 2, which is nonzero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and selected false, so the text is cleared and the
            // view is shown unselected.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.selected
                itemSelected = item.getSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ageRange.setSelected(itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageRange, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
