/*
 * Connects the login page layout to its view references without binding any data. The public
 * constructor walks the inflated tree once through mapBindings, places twelve identified views
 * into numbered slots, casts them for the parent constructor and marks the binding dirty. Each
 * later rebind only takes and clears the single dirty flag under the instance lock, so nothing in
 * the views is rewritten.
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

public class ActivityLoginMainpageBindingImpl extends ActivityLoginMainpageBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_close, 1);
        sViewsWithIds.put(R.id.showcase_spinner1, 2);
        sViewsWithIds.put(R.id.login_google, 3);
        sViewsWithIds.put(R.id.login_fb, 4);
        sViewsWithIds.put(R.id.login_kakao, 5);
        sViewsWithIds.put(R.id.login_kakao_login, 6);
        sViewsWithIds.put(R.id.login_steem, 7);
        sViewsWithIds.put(R.id.login_loginbtn, 8);
        sViewsWithIds.put(R.id.login_sign_up, 9);
        sViewsWithIds.put(R.id.txt_terms, 10);
        sViewsWithIds.put(R.id.txt_privacy, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMainpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root plus the twelve ids, so the count has to exceed the highest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Arguments follow the parent
        // constructor's order, not slot order, so bindings[4] comes before bindings[3]; a view
        // whose layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.kakao.usermgmt.LoginButton) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, replacing the all-ones starting value, because 0x1
                // is the only flag this layout has.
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
        boolean variableSet = true;
            // Reports true for any variableId and stores nothing; the flag mapping lists no
            // variables.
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
        // Reading and zeroing happen in one locked step, so a flag set by invalidateAll on another
        // thread lands either before the read or after the reset.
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
