/*
 * Implements the binding for activity_select_media_and_product_v2 by finding all 26 bound entries
 * in one walk of the view tree and passing them to the base constructor in a fixed order. Two
 * static tables guide that walk: sIncludes names the slot that holds the included product card
 * binding, and sViewsWithIds maps view ids to slots. A dirty-flag word, guarded by synchronizing
 * on this, records a pending full refresh (0x2) or a product card change (0x1). invalidateAll sets
 * it, onFieldChange adds to it, and executeBindings clears it and then runs the nested card
 * binding. The binding holds no variables.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivitySelectMediaAndProductV2BindingImpl extends ActivitySelectMediaAndProductV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 is the root, 1 is the product container, 2 is the included card
        // binding, and 3 to 25 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Marks the view at index 1 as holding one include of product_cardview, whose binding goes
        // in slot 2. That slot holds a ProductCardviewBinding, not a View.
        sIncludes.setIncludes(1, 
            new String[] {"product_cardview"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_cardview});
        // Maps each id to its slot in the bindings array. For example, R.id.btn_next goes to index
        // 6, which the constructor casts to the Button btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.add_media_label, 7);
        sViewsWithIds.put(R.id.add_media, 8);
        sViewsWithIds.put(R.id.media_camera, 9);
        sViewsWithIds.put(R.id.media_photo, 10);
        sViewsWithIds.put(R.id.media_video, 11);
        sViewsWithIds.put(R.id.media_instagram, 12);
        sViewsWithIds.put(R.id.selected_media, 13);
        sViewsWithIds.put(R.id.selected_photo, 14);
        sViewsWithIds.put(R.id.slider_layout, 15);
        sViewsWithIds.put(R.id.player_view, 16);
        sViewsWithIds.put(R.id.edit_media, 17);
        sViewsWithIds.put(R.id.mediaType, 18);
        sViewsWithIds.put(R.id.deleteMedia, 19);
        sViewsWithIds.put(R.id.link_product_label, 20);
        sViewsWithIds.put(R.id.add_product, 21);
        sViewsWithIds.put(R.id.search, 22);
        sViewsWithIds.put(R.id.cannot_find, 23);
        sViewsWithIds.put(R.id.enter_url, 24);
        sViewsWithIds.put(R.id.deleteProduct, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectMediaAndProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 26-entry array using the two tables. Any slot it
        // does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMediaAndProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for productCard, which matches case 0
        // in onFieldChange. The arguments follow the base constructor's alphabetical parameter
        // order, so the indices jump around: addMedia is slot 8 and selectedProduct is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (ProductCardviewBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[15]
            );
        // The root ConstraintLayout has no id entry, so it is kept in a private field instead of a
        // public one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Indices 0 and 1 have no id mapping, so the walk found them by tag. Clearing the tag
        // removes that marker from the views.
        this.mboundView0.setTag(null);
        this.selectedProduct.setTag(null);
        // Stores this binding on root, so later lookups of the binding for that view return this
        // instance.
        setRootTag(root);
        // Runs last because it touches productCard and schedules the first executeBindings, and
        // both need every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them. This replaces the field's starting value of
        // -1L, and any bit 0x1 set earlier, with the single full-refresh bit 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested card is invalidated too, because a full refresh of this layout includes the
        // included layout.
        productCard.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the nested card still has changes that
        // have not been applied.
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included card observes its data with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the product card, is the only observed local field. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((ProductCardviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields id 0 marks the card dirty, by setting bit 0x1. Any specific field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeProductCard(ProductCardviewBinding ProductCard, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
        // The flags are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested card's pending bindings in this same pass, because as a contained
        // binding it is driven from here.
        executeBindingsOn(productCard);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
