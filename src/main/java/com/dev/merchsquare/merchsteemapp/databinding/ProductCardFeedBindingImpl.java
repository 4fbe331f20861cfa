/*
 * Fills a product card from the product of a FeedPostDetail. productName and retaierName get
 * either the product's name and retailer or, when a manual link is present, a base URL the item
 * derives from that link. setItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears
 * the stored bits under the lock and, when either is set, computes both texts and the name's
 * visibility. Extra bits added to the local copy during the pass decide whether the base URL or
 * the retailer is read. The other views are only exposed as fields.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ProductCardFeedBindingImpl extends ProductCardFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and placed in slots 3 to 7; slots 1 and 2 come
        // from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prod_rev, 3);
        sViewsWithIds.put(R.id.prod_thumnail, 4);
        sViewsWithIds.put(R.id.linear_holder, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.txt_read_more, 7);
    }

    public ProductCardFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 root rlPostCard, 1 productName, 2 retaierName, 3 prodRev, 4
        // prodThumnail, 5 linearHolder, 6 rating, 7 txtReadMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductCardFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Only the views that executeBindings writes have their tags cleared. The root is itself
        // the rlPostCard field, so there is no separate root view field.
        this.productName.setTag(null);
        this.retaierName.setTag(null);
        this.rlPostCard.setTag(null);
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
        // Only variable id 9 is accepted and passed to setItem; other ids return false.
        if (9 == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail item = mItem;
        java.lang.String productNameText = null;
        java.lang.String retaierNameText = null;
        java.lang.String itemPostProductProdName = null;
        java.lang.String itemPostProductProdManualLink = null;
        java.lang.String itemPostProductProdRetailer = null;
        java.lang.String itemBaseUrl = null;
        boolean prodNameEmpty = false;
        boolean prodManualLinkEmpty = false;
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail.PostProduct itemPostProduct = null;

        int itemPostProd_nNameVisibilityGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.postProduct
                    itemPostProduct = item.getPostProduct();
                }
                // A null item or a null postProduct leaves both the name and the link null.
                if (itemPostProduct != null) {
                    // read item.postProduct.prodName
                    itemPostProductProdName = itemPostProduct.getProdName();
                    // read item.postProduct.prodManualLink
                    itemPostProductProdManualLink = itemPostProduct.getProdManualLink();
                }


                // read item.postProduct.prodName.isEmpty()
                if (itemPostProductProdName != null) {
                    // A null name counts as not empty, so the name view stays visible.
                    prodNameEmpty = itemPostProductProdName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(prodNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.postProduct.prodManualLink.isEmpty()
                if (itemPostProductProdManualLink != null) {
                    // A null link also counts as not empty, which sends the card down the base-URL
                    // branch.
                    prodManualLinkEmpty = itemPostProductProdManualLink.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x80 choose the raw name and retailer, while 0x10 and 0x40 choose
                // the base URL. These bits exist only in the local copy for this pass.
                if(prodManualLinkEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.postProduct.prodName.isEmpty() ? View.GONE : View.VISIBLE
                itemPostProd_nNameVisibilityGoneViewVISIBLE = ((prodNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x50 covers both base-URL choices, so getBaseUrl is called at most once and its
        // result is reused for both texts.
        if ((dirtyFlags & 0x50L) != 0) {

                // read item.getBaseUrl(item.postProduct.prodManualLink)
                if (item != null) {
                    itemBaseUrl = item.getBaseUrl(itemPostProductProdManualLink);
                }
        }
        // The retailer is read only when the link is empty, because otherwise it is not shown.
        if ((dirtyFlags & 0x80L) != 0) {

                // read item.postProduct.prodRetailer
                if (itemPostProduct != null) {
                    itemPostProductProdRetailer = itemPostProduct.getProdRetailer();
                }
        }
        // Example: an empty link gives name text prodName and retailer text prodRetailer. A
        // non-empty link gives both texts item.getBaseUrl(link). A null item, which means a null
        // link, gives null for both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // read prodManualLink.isEmpty() ? prodName : item.getBaseUrl(prodManualLink)
                productNameText = prodManualLinkEmpty ? itemPostProductProdName : itemBaseUrl;

                // read prodManualLink.isEmpty() ? prodRetailer : item.getBaseUrl(prodManualLink)
                retaierNameText = prodManualLinkEmpty ? itemPostProductProdRetailer : itemBaseUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameText);
            // Visibility depends only on the name: an empty name hides the view even when it would
            // have shown the base URL.
            this.productName.setVisibility(itemPostProd_nNameVisibilityGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retaierName, retaierNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
