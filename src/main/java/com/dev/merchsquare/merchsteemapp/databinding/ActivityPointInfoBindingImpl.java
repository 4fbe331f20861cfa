/*
 * Binds the point-info screen's views by looking each one up once and keeping it as a field; there
 * are no bindable variables, so a rebind only clears dirty flags. The static table gives each of
 * 15 view ids a slot in the array that mapBindings fills, with slot 0 holding the root scroll
 * view. The constructor hands those slots to the superclass and then schedules a first rebind
 * through invalidateAll. The dirty flags are shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each reads or writes them under the instance lock.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityPointInfoBindingImpl extends ActivityPointInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 16 passed to mapBindings in the constructor; slot 0 is
        // not listed because it holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btnToolbarBack, 1);
        sViewsWithIds.put(R.id.txt_heading, 2);
        sViewsWithIds.put(R.id.img_post, 3);
        sViewsWithIds.put(R.id.txt_post, 4);
        sViewsWithIds.put(R.id.txt3, 5);
        sViewsWithIds.put(R.id.img_sales, 6);
        sViewsWithIds.put(R.id.txt_sales, 7);
        sViewsWithIds.put(R.id.txt2, 8);
        sViewsWithIds.put(R.id.img_top_post, 9);
        sViewsWithIds.put(R.id.txt_top_post, 10);
        sViewsWithIds.put(R.id.txt_featured, 11);
        sViewsWithIds.put(R.id.txt1, 12);
        sViewsWithIds.put(R.id.img_shopper, 13);
        sViewsWithIds.put(R.id.txt_shopper, 14);
        sViewsWithIds.put(R.id.img_redeem, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the superclass constructor's parameters by position, so slot 12
        // (txt1) lands in the first TextView parameter; reordering either side compiles but wires
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the only effect, so afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
