/*
 * Concrete binding for the backup layout: it walks the inflated tree once, collects the root and
 * the nine views with ids into an array, and hands them to the parent constructor in the parent's
 * parameter order. The layout has no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings move no data; the dirty-flag word only records that a rebind
 * was asked for. Construction ends with invalidateAll, which schedules that one empty pass.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class BackupBindingImpl extends BackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exit, 1);
        sViewsWithIds.put(R.id.exo_volume_up, 2);
        sViewsWithIds.put(R.id.exo_volume_off, 3);
        sViewsWithIds.put(R.id.horizontal_bottom, 4);
        sViewsWithIds.put(R.id.horizontal_top, 5);
        sViewsWithIds.put(R.id.slider_layout, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.pager_slider, 8);
        sViewsWithIds.put(R.id.slider_tab, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; slots are picked by id, not position, so
        // exoVolumeOff comes from slot 3 and exoVolumeUp from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root during inflation; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout sets; any non-zero value makes
                // hasPendingBindings report true.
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
            // Reports every variable id as accepted without storing anything, since the layout
            // declares no variables.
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
        synchronized(this) {
            // Snapshot and clear happen under the same lock as invalidateAll, so a request made
            // during the pass sets the flag again; no view updates follow here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
