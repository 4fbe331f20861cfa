/*
 * Shows a product's image and name, plus a retailer line that falls back to the brand when the
 * retailer name is empty. Bit 0x1 comes from setItem and 0x2 from invalidateAll. Either one
 * rewrites all three views. Bits 0x4 and 0x8 record, within a single pass, which source the
 * retailer line uses, and the brand is read only when 0x8 is set.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.ProductInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;

public class TopProductItemV3BindingImpl extends TopProductItemV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TopProductItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tags: 0 the root, 1 the image, 2 the retailer text and 3 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopProductItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases and only setItem or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prodImage.setTag(null);
        this.prodName.setTag(null);
        this.prodRetailer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            setItem((ProductInfo_v2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductInfo_v2 Item) {
        // The only variable here is Item (id 9); bit 0x1 makes the next pass rewrite all three
        // views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
            // The snapshot is taken and cleared inside the lock, as in the other bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfo_v2 item = mItem;
        boolean itemRetailerNameEmpty = false;
        String prodRetailerText = null;
        String itemProdImageUrl = null;
        String itemProdName = null;
        String itemRetailerName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemProdImageUrl = item.getProdImageUrl();
                itemProdName = item.getProdName();
                itemRetailerName = item.getRetailerName();
            }
            // A null retailer name, including the null-item case, leaves empty as false, so the
            // retailer line is set to null rather than to the brand.
            if (itemRetailerName != null) {
                itemRetailerNameEmpty = itemRetailerName.isEmpty();
            }
            // an empty retailer name falls back to the brand
            if (itemRetailerNameEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // Example: a retailer name of "" sets 0x8, so the brand is fetched and shown; a retailer
        // name of "Shop" sets 0x4 and the brand is never read.
        String itemProdBrand = (dirtyFlags & 0x8L) != 0 && item != null ? item.getProdBrand() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            prodRetailerText = itemRetailerNameEmpty ? itemProdBrand : itemRetailerName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtil.loadImage(this.prodImage, itemProdImageUrl, getDrawableFromResource(this.prodImage, R.drawable.ic_default_product), 400);
            TextViewBindingAdapter.setText(this.prodName, itemProdName);
            TextViewBindingAdapter.setText(this.prodRetailer, prodRetailerText);
        }
    }
}
