/*
 * Connects an inflated layout's views to the typed fields of ActivityRedeemPointBinding. A static
 * table gives each view with an id a slot number, mapBindings fills a 19-slot array from the view
 * tree, and the private constructor casts each slot into the matching superclass field. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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

public class ActivityRedeemPointBindingImpl extends ActivityRedeemPointBinding {

    /**
     * No included layouts here, so mapBindings gets null and looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot; mapBindings uses it to place each view found by id into the
     * array it returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is always the root LinearLayout, which is found by its
        // binding tag and not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.gift_image, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.point_value, 5);
        sViewsWithIds.put(R.id.point, 6);
        sViewsWithIds.put(R.id.points_left, 7);
        sViewsWithIds.put(R.id.rl_info, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
        sViewsWithIds.put(R.id.txt_info, 10);
        sViewsWithIds.put(R.id.redeem_info, 11);
        sViewsWithIds.put(R.id.redeem_point, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.error_bar, 14);
        sViewsWithIds.put(R.id.error_msg, 15);
        sViewsWithIds.put(R.id.txt_disclaimer, 16);
        sViewsWithIds.put(R.id.redeem, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRedeemPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 id-mapped views, slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example the EditText from slot 13 is the second view passed, right after the
        // AppBarLayout from slot 1. The 0 means no observable local fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // The root cast must match the layout's top-level element; a different root type there
        // would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag so the view no longer holds the marker used only while mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has and stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Reads and clears the flags under the lock so a concurrent invalidateAll is either seen
        // now or leaves a fresh bit for the next pass.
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
