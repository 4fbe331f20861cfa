/*
 * Builds the concrete binding for the enter-email layout by scanning the inflated tree once and
 * filling the parent's view fields. The static table gives each view with an id a fixed slot in a
 * ten-entry array, and slot 0 holds the root container. The private constructor casts each slot to
 * its declared type. The layout binds no variables, so the dirty-flag cycle has a single bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it and executeBindings
 * clears it.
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

public class ActivityEnterEmailBindingImpl extends ActivityEnterEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indexes into the array that mapBindings returns, and they must
        // match the casts in the private constructor; for example, R.id.progress goes to slot 8
        // and is read back as bindings[8] and cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_email, 1);
        sViewsWithIds.put(R.id.wrong_email_bar, 2);
        sViewsWithIds.put(R.id.register_wrong_email, 3);
        sViewsWithIds.put(R.id.register_terms, 4);
        sViewsWithIds.put(R.id.register_policy, 5);
        sViewsWithIds.put(R.id.register_next, 6);
        sViewsWithIds.put(R.id.register_login, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.register_bar, 9);
    }
    // views

    public ActivityEnterEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root, plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnterEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the binding marker tag that inflation left on the root container, so that marker
        // does not stay as its view tag.
        this.registerContainer.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root finds this
        // instance.
        setRootTag(root);
        // Queues the first binding pass, which consumes the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Assigning it replaces the all-ones starting value with
                // 0x1.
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
        // Reports any id as accepted and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved (the constructor passes 0), so there is nothing to
        // dispatch and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together under the lock means a flag set by another
        // thread after this point is kept for the next pass; no view expression here reads them.
        synchronized(this) {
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
