/*
 * Implements the activity_select_media binding by filling a nine-slot array in one walk of the
 * view tree and passing the entries to the base constructor by index. sIncludes puts the included
 * product card binding in slot 2, and sViewsWithIds maps six ids to slots 3 to 8. Two
 * RelativeLayouts at slots 0 and 1 have no ids and are kept as private fields. A dirty-flag word,
 * guarded by synchronizing on this, tracks a full refresh (0x2) or a card change (0x1);
 * executeBindings clears it and runs the card's pending bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivitySelectMediaBindingImpl extends ActivitySelectMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the RelativeLayout holding the include, 2 is the card
        // binding, and 3 to 8 are the TextViews with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Marks slot 1 as holding a single include of product_cardview, whose binding object goes
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"product_cardview"},
            new int[] {2},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_cardview});
        // Maps each id to a slot. For example, R.id.btn_create_photo goes to index 4, which the
        // constructor casts to btnCreatePhoto.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.btn_create_photo, 4);
        sViewsWithIds.put(R.id.btn_create_video, 5);
        sViewsWithIds.put(R.id.btn_create_imgGallery, 6);
        sViewsWithIds.put(R.id.btn_create_vidGallery, 7);
        sViewsWithIds.put(R.id.btn_create_instagram, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySelectMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the nine-entry array using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 reserves observer slot 0 for product. The arguments are in the base
        // constructor's alphabetical order, so btnCreateImgGallery comes first, from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (ProductCardviewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This view was found by tag, since slot 0 has no id entry; clearing the tag removes that
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Slot 1 was also found by tag, so its marker is cleared the same way.
        this.mboundView1.setTag(null);
        // Stores this binding on root so later lookups for that view return this instance.
        setRootTag(root);
        // Comes last because it touches product and schedules the first binding pass, which needs
        // every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the starting -1L, with the single
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included card is refreshed along with this layout.
        product.invalidateAll();
        // Queues executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the nested card also counts as pending here.
        if (product.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included card the same lifecycle owner as this binding.
        product.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product card, is observed. Other ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductCardviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields id 0 sets bit 0x1 and asks for a rebind. Any specific field id is
     * ignored.
     */
    private boolean onChangeProduct(ProductCardviewBinding product, int fieldId) {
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
        // The flags are taken and reset under the lock, so changes made during binding mark the
        // next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The contained card binding is executed here, as part of this binding's pass.
        executeBindingsOn(product);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
