/*
 * Binds the activity_select_media_and_product layout by finding each view once and handing it to
 * the abstract parent. A static table maps 35 view ids to slots 3 through 37 of a 38-slot array.
 * Slot 1 holds the container whose included product_cardview layout puts a ProductCardviewBinding
 * in slot 2, and slot 0 is the root. mapBindings walks the root view to fill the array, and the
 * private constructor casts each slot into the parent's fields. After that it keeps one dirty-flag
 * word and passes invalidation, pending checks, lifecycle owner and execution on to the product
 * card, with no expressions of its own to bind.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

/**
 * Looks up slot 3 as R.id.scroll, so the inherited scroll field is set and sroll stays null.
 */
public class ActivitySelectMediaAndProductBindingImpl extends ActivitySelectMediaAndProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count and must match the 38 given to mapBindings: slot 0 is the
        // root, slots 1 and 2 are the include pair, and slots 3 to 37 come from the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"product_cardview"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_cardview});
        // Each put ties a view id to its slot: R.id.close goes to 4, so bindings[4] becomes the
        // parent's close ImageView. Moving a slot here means moving the matching index in the
        // constructor's cast list as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 3);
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
     * Root RelativeLayout from slot 0; it has no id in the table and is held so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectMediaAndProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field is set and returns the filled 38-slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMediaAndProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] cast must match the view class at that slot in the layout, or
        // construction throws ClassCastException; slot 19, for example, must be an ExoPlayer
        // PlayerView. The literal 1 reserves local field 0, which the product card uses.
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
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[18]
            , (androidx.core.widget.NestedScrollView) null
            );
        // Slots 0 and 1 have no id in the table, so mapBindings finds them by their tags; the tags
        // are cleared here once the views are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedProduct.setTag(null);
        // Stores this binding on the root, so a later lookup from the root view returns this
        // object rather than a new one.
        setRootTag(root);
        // Comes last so the flags and the card's invalidation are set only after every field,
        // including mboundView0, is assigned; this queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears the word.
                mDirtyFlags = 0x2L;
        }
        // The card is invalidated as well because its bindings run through this one; requestRebind
        // then schedules executeBindings.
        productCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers use; the card is asked only
            // when this word is zero.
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
        // Stores nothing and returns true for every id and value, null included.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner so both bindings observe the same lifecycle.
        productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the product card, the only observed field given the count of 1 passed
        // to the parent; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCard(com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding ProductCard, int fieldId) {
        // Only a whole-card change (BR._all) sets flag 0x1 and returns true; a change to a single
        // card field returns false and leaves the flags as they are.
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
        // Reads and clears the flags in one locked step, so a change that arrives while the card
        // is rebinding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card is rebound whichever flags were read.
        executeBindingsOn(productCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCard
        flag 1 (0x2L): null
    flag mapping end*/
}
