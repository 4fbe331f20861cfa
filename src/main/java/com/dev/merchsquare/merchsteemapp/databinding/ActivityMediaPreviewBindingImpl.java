/*
 * Concrete binding for activity_media_preview. A static id-to-slot table drives mapBindings, which
 * fills a ten-slot array in one walk of the view tree; the private constructor hands slots 1 to 9
 * to the superclass and keeps slot 0 as the root ConstraintLayout. With no variables or observed
 * fields, the dirty flag only records that the binding is pending until executeBindings clears it.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityMediaPreviewBindingImpl extends ActivityMediaPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered 1 to 9. For example,
        // R.id.slider_layout maps to 6, and bindings[6] becomes sliderLayout in the constructor.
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

    public ActivityMediaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs ten entries, the root plus nine ids. Adding an id with slot 10 would
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count agrees with onFieldChange always returning false.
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
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root view so later lookups for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is pending from construction, and requestRebind schedules the first
        // executeBindings.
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
        // Swapping the flags out under the lock that invalidateAll also takes means an invalidate
        // arriving now is kept for the next pass, not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set make the binding pending from field initialisation; the constructor's
     * invalidateAll then reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
