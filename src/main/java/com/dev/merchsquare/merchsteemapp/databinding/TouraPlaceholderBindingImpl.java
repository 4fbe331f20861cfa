/*
 * Binds a placeholder layout whose views carry no data. The constructor maps four child views plus
 * the root into a five-slot array, hands them to the base binding, tags the root and asks for one
 * rebind. The layout declares no variables, so the dirty-flag cycle only clears state and never
 * writes to a view.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.ene.toro.R;

public class TouraPlaceholderBindingImpl extends TouraPlaceholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so slots 1 to 4 hold
        // the other views, which matches the size 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the R class of the im.ene.toro package, while the other three come
        // from the app's own R class.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.line1, 2);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.line2, 3);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.guide, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TouraPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TouraPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes guide, line1, line2 and text in that order, which is slots 4,
        // 2, 3 and 1, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable id is handled here: every call returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock uses up the pending rebind. There are
            // no bound views, so there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
