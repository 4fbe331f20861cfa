/*
 * Concrete binding for player_controller_view that walks the inflated tree once and stores each
 * id-bearing view into the base-class fields. It also keeps a dirty-flag word that the binding
 * framework consults. The layout has no variables or expressions, so the bind step only clears the
 * flags.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PlayerControllerViewBindingImpl extends PlayerControllerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is reserved for
        // the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
        sViewsWithIds.put(R.id.fullscreen_layout, 3);
        sViewsWithIds.put(R.id.exo_full_screen, 4);
        sViewsWithIds.put(R.id.exo_less_screen, 5);
        sViewsWithIds.put(R.id.exo_volume_up, 6);
        sViewsWithIds.put(R.id.exo_volume_off, 7);
        sViewsWithIds.put(R.id.exo_position, 8);
        sViewsWithIds.put(R.id.exo_progress, 9);
        sViewsWithIds.put(R.id.exo_duration, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlayerControllerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PlayerControllerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds; for example, slot 10 is
        // exo_duration, which is the first view argument.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (DefaultTimeBar) bindings[9]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[6]
                , (RelativeLayout) bindings[3]
        );

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        // Tags the root so that a later bind or getBinding on this view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x1 bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit; it stays set until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is the whole bind step here, so
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
