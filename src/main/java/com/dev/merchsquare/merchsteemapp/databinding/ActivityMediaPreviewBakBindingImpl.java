/*
 * Concrete binding for activity_media_preview_bak. A static table gives each view id a slot,
 * mapBindings walks the inflated tree to fill a ten-slot array, and the private constructor passes
 * slots 1 to 9 to the superclass fields and keeps slot 0 as the root ConstraintLayout. The binding
 * holds no variables or observed fields, so its dirty flags only mark it pending after
 * construction and clear when executeBindings runs.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityMediaPreviewBakBindingImpl extends ActivityMediaPreviewBakBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, and slot 0 is kept for the root,
        // so ids start at 1. For example, R.id.exo_volume_off maps to 3, and the constructor
        // passes bindings[3] as exoVolumeOff.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exit, 1);
        sViewsWithIds.put(R.id.exo_volume_up, 2);
        sViewsWithIds.put(R.id.exo_volume_off, 3);
        sViewsWithIds.put(R.id.horizontal_top, 4);
        sViewsWithIds.put(R.id.horizontal_bottom, 5);
        sViewsWithIds.put(R.id.slider_layout, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.pager_slider, 8);
        sViewsWithIds.put(R.id.slider_tab, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaPreviewBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids above. A slot number above 9
        // without raising this count would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPreviewBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // records this binding on the root view so later lookups for that view return this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock that invalidateAll uses keeps a concurrent
        // invalidate from being lost; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending as soon as fields are
     * initialised; the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
