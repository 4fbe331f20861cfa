/*
 * Binds the sample layout, whose root RelativeLayout (slot 0) holds a container (slot 1) that
 * includes product_cardview (slot 2), plus 23 views found by id (slots 3 to 25). The public
 * constructor maps the view tree into 26 slots, and the private one casts each slot into the
 * SampleBinding constructor, clears tags and invalidates. Dirty state lives in mDirtyFlags and is
 * always touched under synchronized(this). Bit 0x1 marks a change of the included productCard and
 * bit 0x2 a full invalidation. executeBindings clears both bits and forwards the pass to
 * productCard.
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

public class SampleBindingImpl extends SampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots cover the root plus indices 1 to 25; setIncludes(1, ...) says the view in slot
        // 1 contains the product_cardview include, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
            new String[] {"product_cardview"},
            new int[] {2},
            new int[] {R.layout.product_cardview});
        // Each id maps to a fixed slot that the private constructor casts by index, e.g.
        // R.id.close goes to slot 3, which is cast to ImageView; changing a slot here without
        // changing the cast gives a ClassCastException or a wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.add_media_label, 5);
        sViewsWithIds.put(R.id.media_container, 6);
        sViewsWithIds.put(R.id.add_media, 7);
        sViewsWithIds.put(R.id.media_photo, 8);
        sViewsWithIds.put(R.id.media_video, 9);
        sViewsWithIds.put(R.id.media_camera, 10);
        sViewsWithIds.put(R.id.media_instagram, 11);
        sViewsWithIds.put(R.id.selected_media, 12);
        sViewsWithIds.put(R.id.selected_photo, 13);
        sViewsWithIds.put(R.id.slider_layout, 14);
        sViewsWithIds.put(R.id.player_view, 15);
        sViewsWithIds.put(R.id.video_icon, 16);
        sViewsWithIds.put(R.id.delete_media, 17);
        sViewsWithIds.put(R.id.edit_media, 18);
        sViewsWithIds.put(R.id.link_product_label, 19);
        sViewsWithIds.put(R.id.product_container, 20);
        sViewsWithIds.put(R.id.add_product, 21);
        sViewsWithIds.put(R.id.enter_url, 22);
        sViewsWithIds.put(R.id.cannot_find, 23);
        sViewsWithIds.put(R.id.delete_product, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 26-entry array using the include table and the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included productCard, watched as localFieldId 0 in
        // onFieldChange; the view arguments must follow the parameter order of the SampleBinding
        // constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the include container, which mapBindings has already
        // read to find these views.
        this.mboundView0.setTag(null);
        this.selectedProduct.setTag(null);
        // Ties this binding to root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        // Makes the first pass bind everything, including the included card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1 (0x2), so a full invalidation replaces
                // partial ones rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated separately before the rebind
        // is scheduled.
        productCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set, or, failing that, if the included card still
        // has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included card, is watched; every other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCard(com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding ProductCard, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which tells the base to
        // schedule a rebind; a change of any single property returns false and causes none.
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
        // Flags are read and zeroed in one locked step, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included card's pending bindings as part of this pass.
        executeBindingsOn(productCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCard
        flag 1 (0x2L): null
    flag mapping end*/
}
