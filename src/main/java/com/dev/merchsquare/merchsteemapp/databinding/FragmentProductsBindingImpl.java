/*
 * Binds the products fragment layout to one FeedPostDetail item, and only the label view
 * txtProductMoreProdLabel takes its text from that item. The constructor scans the view tree once
 * into an eleven-slot array and hands the typed views to the base class. setItem, or setVariable
 * with id 9, stores the item, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * rebuilds the label from the item's product retailer.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

public class FragmentProductsBindingImpl extends FragmentProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_similar, 2);
        sViewsWithIds.put(R.id.txt_product_similarProdLabel, 3);
        sViewsWithIds.put(R.id.similar_product, 4);
        sViewsWithIds.put(R.id.layout_more, 5);
        sViewsWithIds.put(R.id.posts, 6);
        sViewsWithIds.put(R.id.layout_more_item, 7);
        sViewsWithIds.put(R.id.txt_product_morePostLabel, 8);
        sViewsWithIds.put(R.id.more_item, 9);
        sViewsWithIds.put(R.id.progressBar_cyclic, 10);
    }

    public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10, the highest index used in the map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // react to; each cast depends on the slot number matching the view type, or it fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags from the two views that carried them, then setRootTag ties this
        // binding to the root view so it can be found from it later.
        this.container.setTag(null);
        this.txtProductMoreProdLabel.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the label is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is replaced, which is
                // harmless because executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setItem and executeBindings use, so a flag written on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id for the item variable; any other id leaves the binding untouched and returns
        // false so the caller knows it was not taken.
        if (9 == variableId) {
            setItem((FeedPostDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedPostDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 9 are told first, then requestRebind schedules executeBindings
        // rather than updating the view at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setItem that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemPostProductGetProdRetailer = null;
        FeedPostDetail item = mItem;
        java.lang.String itemMorePostProductMoreProdLabelJavaLangStringItemPostProductGetProdRetailer = null;
        FeedPostDetail.PostProduct itemPostProduct = null;

        // 0x3 covers the item bit and the invalidate bit; after setItem the flags are 0x1, and 0x1
        // & 0x3 = 1, so the label is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemPostProduct and the retailer stay null and the label is
                // set from a null string.
                if (item != null) {
                    // read item.postProduct
                    itemPostProduct = item.getPostProduct();
                }


                if (itemPostProduct != null) {
                    // read item.postProduct.prodRetailer
                    javaLangStringItemPostProductGetProdRetailer = itemPostProduct.getProdRetailer();
                }
                // getMoreProductTitle is passed a null retailer whenever the item has no
                // postProduct.
                if (item != null) {
                    // read item.moreProductTitle(itemPostProduct.prodRetailer)
                    itemMorePostProductMoreProdLabelJavaLangStringItemPostProductGetProdRetailer = item.getMoreProductTitle(javaLangStringItemPostProductGetProdRetailer);
                }
        }
        // Values are computed in the block above and written to the view here, under the same mask
        // test.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductMoreProdLabel, itemMorePostProductMoreProdLabelJavaLangStringItemPostProductGetProdRetailer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
