/*
 * Binds activity_select_media_and_product the same way as
 * ActivitySelectMediaAndProductBindingImpl, slot for slot, except for slot 3. That slot is looked
 * up as R.id.sroll and goes to the parent's sroll field, while scroll is passed as null. The
 * constructor lets mapBindings fill a 38-slot array from the root, casts each slot into the
 * parent, clears the tags on the two views without ids and queues the first rebind. After that it
 * keeps one dirty-flag word and defers invalidation, lifecycle, pending checks and execution to
 * the included ProductCardviewBinding, which is all it rebinds.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

public class ActivitySelectMediaAndProductBindingSw400dpImpl extends ActivitySelectMediaAndProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 38 is also passed to mapBindings in the public constructor; the two must stay
        // equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1 is the container that includes product_cardview, and the included binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"product_cardview"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_cardview});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.sroll takes slot 3 here; bindings[3] is then passed as the final constructor
        // argument, the parent's sroll field.
        sViewsWithIds.put(R.id.sroll, 3);
        // Slots 4 to 37 use the same ids and order as the table in
        // ActivitySelectMediaAndProductBindingImpl; a slot moved here must also move in the cast
        // list below.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.holder, 5);
        sViewsWithIds.put(R.id.media_container, 6);
        sViewsWithIds.put(R.id.add_media_label, 7);
        sViewsWithIds.put(R.id.add_media, 8);
        sViewsWithIds.put(R.id.media_camera, 9);
        sViewsWithIds.put(R.id.media_photo, 10);
        sViewsWithIds.put(R.id.media_video, 11);
        sViewsWithIds.put(R.id.media_instagram, 12);
        sViewsWithIds.put(R.id.add_media_bottom_shadow, 13);
        sViewsWithIds.put(R.id.add_media_left_shadow, 14);
        sViewsWithIds.put(R.id.add_media_right_shadow, 15);
        sViewsWithIds.put(R.id.selected_media, 16);
        sViewsWithIds.put(R.id.selected_photo, 17);
        sViewsWithIds.put(R.id.slider_layout, 18);
        sViewsWithIds.put(R.id.playerView, 19);
        sViewsWithIds.put(R.id.edit_media, 20);
        sViewsWithIds.put(R.id.media_type, 21);
        sViewsWithIds.put(R.id.selected_media_bottom_shadow, 22);
        sViewsWithIds.put(R.id.selected_media_left_shadow, 23);
        sViewsWithIds.put(R.id.selected_media_right_shadow, 24);
        sViewsWithIds.put(R.id.delete_media, 25);
        sViewsWithIds.put(R.id.product_container, 26);
        sViewsWithIds.put(R.id.link_product_label, 27);
        sViewsWithIds.put(R.id.add_product, 28);
        sViewsWithIds.put(R.id.search, 29);
        sViewsWithIds.put(R.id.cannot_find, 30);
        sViewsWithIds.put(R.id.enter_url, 31);
        sViewsWithIds.put(R.id.product_bottom_shadow, 32);
        sViewsWithIds.put(R.id.product_left_shadow, 33);
        sViewsWithIds.put(R.id.product_right_shadow, 34);
        sViewsWithIds.put(R.id.delete_product, 35);
        sViewsWithIds.put(R.id.criteria, 36);
        sViewsWithIds.put(R.id.btn_next, 37);
    }
    /**
     * Layout root from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectMediaAndProductBindingSw400dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built from the root before the private constructor runs, so every view
        // already exists when the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMediaAndProductBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's field type in parameter order; the NestedScrollView for
        // scroll is a constant null, and slot 3 appears last as sroll. A mismatch between a slot
        // and the view class at that place in the layout throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[19]
            , (android.view.View) bindings[32]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Slots 0 and 1 have no id entry, so mapBindings locates them by tag; both tags are
        // cleared here once the views are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedProduct.setTag(null);
        // Saves this binding on the root view so later lookups from that view find this instance.
        setRootTag(root);
        // Called after all fields are assigned, since it reaches into productCard.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with flag 1 (0x2); nonzero means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included card before requesting a rebind, so one pass covers both
        // bindings.
        productCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word is enough; the card is asked only when this binding has nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports true for any id, even with a null value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card is given the same lifecycle owner as this binding.
        productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product card, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCard(com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding ProductCard, int fieldId) {
        // A whole-binding change of the card sets bit 0x1 and returns true; a single-field change
        // returns false.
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
        // Swaps the flags to zero under the lock, so changes that arrive during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings; this binding has none of its own.
        executeBindingsOn(productCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCard
        flag 1 (0x2L): null
    flag mapping end*/
}
