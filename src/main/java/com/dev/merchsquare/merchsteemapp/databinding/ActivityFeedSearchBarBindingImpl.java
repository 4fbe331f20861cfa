/*
 * Concrete binding for the search-bar layout. One tree scan fills a seven-slot array: the root at
 * 0, the included child binding at 1 and five views with ids at 2 to 6. The child is observed as
 * local field 0, so its changes set flag 0x1 here, while flag 0x2 marks a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass the call
 * on to the child, so the pair behaves as one unit.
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

public class ActivityFeedSearchBarBindingImpl extends ActivityFeedSearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Within the view at slot 0 (the root), the include tagged "retailer_selected_filter_item"
        // has its binding placed in slot 1, inflated from R.layout.retailer_selected_filter_item.
        sIncludes.setIncludes(0,
            new String[] {"retailer_selected_filter_item"},
            new int[] {1},
            new int[] {R.layout.retailer_selected_filter_item});
        // These ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.text_recent, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the same count the include table was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the child binding uses as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The parent has no field for the root, so it is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation marker tag from the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later bind lookups.
        setRootTag(root);
        // Queues the first pass, which also invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-rebind bit, replacing any earlier bits. The child is
                // then invalidated too, so its views are refreshed in the same pass.
                mDirtyFlags = 0x2L;
        }
        selectedRetailer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is due if either this binding or the child still has flags set.
        if (selectedRetailer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes changes with the same lifecycle owner as the parent.
        selectedRetailer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the child binding, cast back from the observed object.
                return onChangeSelectedRetailer((com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedRetailer(com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding SelectedRetailer, int fieldId) {
        // Only a whole-binding change marks flag 0x1; any other field id returns false and is left
        // to the child itself.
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
        // Flags are taken and cleared under the lock; no expression here reads them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass. Because the child is contained, it
        // depends on this call to be brought up to date.
        executeBindingsOn(selectedRetailer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedRetailer
        flag 1 (0x2L): null
    flag mapping end*/
}
