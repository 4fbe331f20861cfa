/*
 * Fills the review card's views from a FeedPostDetail, using a dirty-flag bitmask to decide when
 * work is needed. setItem and invalidateAll set low bits in mDirtyFlags and ask the base class to
 * schedule a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * item's postProduct fields, derives texts and a visibility, and writes them to the name, price,
 * retailer and disclaimer views. Extra bits record which side of each empty-string test was taken,
 * so the disclaimer and base-URL steps run only for the branch that uses them.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.R;

public class ProductCardReviewBindingImpl extends ProductCardReviewBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to binding-array slots 5 to 12. Slots 0 to 4 (the root card and the four
        // text views bound to item) are not listed here and are located through their binding tags
        // instead.
        sViewsWithIds.put(R.id.reviewProdSec1, 5);
        sViewsWithIds.put(R.id.prod_rev, 6);
        sViewsWithIds.put(R.id.prod_thumnail, 7);
        sViewsWithIds.put(R.id.linear_holder, 8);
        sViewsWithIds.put(R.id.rating, 9);
        sViewsWithIds.put(R.id.cart, 10);
        sViewsWithIds.put(R.id.purchase, 11);
        sViewsWithIds.put(R.id.reviewProdSec2, 12);
    }

    public ProductCardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot per indexed view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductCardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the base constructor's parameter order: for
        // example, slot 10 becomes cart and slot 0, the root, becomes rlReviewCard. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that marked the bound views during mapping, now that the views are
        // cached in fields.
        this.prodDisclaimer.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.retaierName.setTag(null);
        this.rlReviewCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings handles it the same as 0x1,
                // because both fall under its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked, since there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the variable was not applied.
        boolean variableSet = true;
        // 9 is the id of the "item" variable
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
        // The field is written before the lock is taken. The flag set under the lock is what makes
        // the next executeBindings read it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then asks for a rebind, which runs
        // executeBindings on a later frame rather than at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setItem that arrives during the pass
        // then sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once, so every step of this pass uses the same object.
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail Item = mItem;
        java.lang.String postedCreatedDate = null;
        java.lang.String desclaimerDate = null;
        boolean itemIsProdRetailerEmpty = false;
        boolean itemIsProdNameEmpty = false;
        java.lang.String desclaimerText = null;
        java.lang.String itemPostProductProdName = null;
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail.PostProduct itemPostProduct = null;
        java.lang.String itemGetBaseUrlItemPostProductProdManualLink = null;
        java.lang.String itemPostProductProdRetailer = null;
        java.lang.String itemPostProductProdManualLink = null;
        double itemPostProductProdPrice = 0.0;
        boolean itemIsProdManualLinkEmpty = false;
        int productNameVisible = 0;
        java.lang.String itemPostProductProdCurrency = null;
        java.lang.String itemGetPriceWithCurrencyItemPostProductProdCurrencyItemPostProductProdPrice = null;

        // Only 0x1 (item set) or 0x2 (invalidateAll) trigger a recompute. With neither bit set,
        // the derived variables stay null and the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, postProduct and its fields stay null, the price stays 0.0 and
                // every empty test stays false.
                if (Item != null) {
                    // read item.postProduct
                    itemPostProduct = Item.getPostProduct();
                }

            if (itemPostProduct != null) {
                // read item.postProduct.prodName
                itemPostProductProdName = itemPostProduct.getProdName();
                // read item.postProduct.prodPrice
                itemPostProductProdPrice = itemPostProduct.getProdPrice();
                // read item.postProduct.prodRetailer
                itemPostProductProdRetailer = itemPostProduct.getProdRetailer();
                // read item.postProduct.prodManualLink
                itemPostProductProdManualLink = itemPostProduct.getProdManualLink();
                // read item.postProduct.prodCurrency
                itemPostProductProdCurrency = itemPostProduct.getProdCurrency();
            }


            // A null name counts as non-empty, so the name stays visible.
            if (itemPostProductProdName != null) {
                // read item.postProduct.prodName.isEmpty()
                itemIsProdNameEmpty = itemPostProductProdName.isEmpty();
            }
            // Records the chosen branch in the local flag copy: 0x8 for an empty name, 0x4
            // otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsProdNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (itemPostProductProdRetailer != null) {
                // read item.postProduct.prodRetailer.isEmpty()
                itemIsProdRetailerEmpty = itemPostProductProdRetailer.isEmpty();
            }
            // 0x40 marks a non-empty or null retailer and gates the disclaimer build below. 0x80
            // marks an empty retailer.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsProdRetailerEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // As with name and retailer, a null link counts as non-empty, which selects the
            // base-URL path.
            if (itemPostProductProdManualLink != null) {
                // read item.postProduct.prodManualLink.isEmpty()
                itemIsProdManualLinkEmpty = itemPostProductProdManualLink.isEmpty();
            }
            // An empty link sets 0x20|0x200, and any other link sets 0x10|0x100. The 0x110 test
            // below matches only the second case: for example, link "" gives 0x220 and skips
            // getBaseUrl.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsProdManualLinkEmpty) {
                        dirtyFlags |= 0x20L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x100L;
                }
            }
            // This formatted price is used for both productPrice and the disclaimer text.
            if (Item != null) {
                // read item.getPriceWithCurrency(item.postProduct.prodCurrency, item.postProduct.prodPrice)
                itemGetPriceWithCurrencyItemPostProductProdCurrencyItemPostProductProdPrice = Item.getPriceWithCurrency(itemPostProductProdCurrency, itemPostProductProdPrice);
            }

            // read item.postProduct.prodName.isEmpty() ? View.GONE : View.VISIBLE
            productNameVisible = ((itemIsProdNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String productNameText = null;
        java.lang.String disclaimerText = null;
        java.lang.String retailerText = null;

        // disclaimer is only built when the retailer is not empty
        if ((dirtyFlags & 0x40L) != 0) {
                // The date is read only when an item exists. With a null item the date stays null,
                // but the concatenation below still runs.
                if (Item != null) {
                    // read item.getPostCreated()
                    postedCreatedDate = Item.getPostCreated();
                    // read item.getDateForDesclaimer(item.getPostCreated())
                    desclaimerDate = Item.getDateForDesclaimer(postedCreatedDate);
                }
                // The text is the retailer, then " Price: " and the formatted price, then a new
                // line with the disclaimer date and the PST-Details note in parentheses.
                desclaimerText = itemPostProductProdRetailer + " Price: " + itemGetPriceWithCurrencyItemPostProductProdCurrencyItemPostProductProdPrice + "\n(as of " + desclaimerDate + " PST-Details)";
        }
        // base url is only needed when the manual link is not empty
        if ((dirtyFlags & 0x110L) != 0) {
                if (Item != null) {
                    // read item.getBaseUrl(item.postProduct.prodManualLink)
                    itemGetBaseUrlItemPostProductProdManualLink = Item.getBaseUrl(itemPostProductProdManualLink);
                }

        }
        // Example: a link of "" shows prodName and prodRetailer, while any non-empty link shows
        // getBaseUrl(link) in both the name and the retailer views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemIsProdManualLinkEmpty) {
                    productNameText = itemPostProductProdName;
            }
            else {
                    productNameText = itemGetBaseUrlItemPostProductProdManualLink;
            }

            // An empty retailer blanks the disclaimer instead of showing the built line.
            if (itemIsProdRetailerEmpty) {
                    disclaimerText = "";
            }
            else {
                    disclaimerText = desclaimerText;
            }

            if (itemIsProdManualLinkEmpty) {
                    retailerText = itemPostProductProdRetailer;
            }
            else {
                    retailerText = itemGetBaseUrlItemPostProductProdManualLink;
            }
        }
        // The views are written only when the 0x3 guard held, so a pass without those bits changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.prodDisclaimer, disclaimerText);
            // The disclaimer and the product name both take the visibility derived from prodName,
            // so an empty name hides both.
            this.prodDisclaimer.setVisibility(productNameVisible);
            TextViewBindingAdapter.setText(this.productName, productNameText);
            this.productName.setVisibility(productNameVisible);
            TextViewBindingAdapter.setText(this.productPrice, itemGetPriceWithCurrencyItemPostProductProdCurrencyItemPostProductProdPrice);
            TextViewBindingAdapter.setText(this.retaierName, retailerText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs. All reads and writes go through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
