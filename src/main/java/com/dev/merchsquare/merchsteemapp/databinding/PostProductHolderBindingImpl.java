/*
 * Copies one product item into the post_product_holder views, choosing which of two panels, which
 * icon and which price text are visible. setFeedInfo stores the item, marks bit 0x1 in mDirtyFlags
 * and asks for a rebind; invalidateAll marks 0x2; executeBindings later takes a snapshot of the
 * flags, derives every displayed value from the item and writes them all in one batch. The higher
 * bits are only set on the local copy inside executeBindings, where they decide which derived
 * values are worth computing. mDirtyFlags is shared between callers of the setters and the binding
 * pass, so every access holds the lock on this.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class PostProductHolderBindingImpl extends PostProductHolderBinding  {

    /**
     * Null tells mapBindings that the layout includes no other layouts, so no nested bindings are
     * created here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means there are no extra views looked up only by id; every entry of the bindings array
     * comes from the layout's own binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout of the layout (slot 0 of the bindings array); it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PostProductHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 10 slots, one per bound
        // view, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostProductHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is an observable that needs a listener, which
        // matches onFieldChange always returning false; the array indexes follow the layout's own
        // numbering, for example slot 7 is the no-product panel and slot 1 the product panel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[8]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The binding markers stored in the view tags are cleared once the views are resolved,
        // leaving those tags free for other use.
        this.layoutNoProduct.setTag(null);
        this.layoutWithProduct.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productIcon.setTag(null);
        this.productIconAmazon.setTag(null);
        this.productImage.setTag(null);
        this.textNoproductUrl.setTag(null);
        this.textProductBrand.setTag(null);
        this.textProductPrice.setTag(null);
        this.textProductPriceAmazon.setTag(null);
        // Registers this binding on the root view so a later bind call on the same view returns
        // this instance, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in; since 0x2 lies inside the 0x3 mask,
     * the next pass recomputes and rewrites every view even when no item has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; the field starts as all ones and the constructor then
     * narrows it to 0x2, so a fresh binding always reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller can tell the variable does not belong to this
     * layout; a value of the wrong type for id 42 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id of feedInfo
        if (42 == variableId) {
            setFeedInfo((com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedInfo(@Nullable com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail FeedInfo) {
        this.mFeedInfo = FeedInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that gates all recomputation in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 42 are told before the rebind is scheduled, so they see the new
        // item through getFeedInfo immediately.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so a setter called during this pass marks
        // a fresh dirty bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail feedInfo = mFeedInfo;

        // These defaults are what the views receive when the item or its postProduct is null; note
        // the product panel starts visible and the Amazon flag false.
        java.lang.String feedInfoPostCategory = null;
        java.lang.String feedInfoPostProductProdManualLink = null;
        java.lang.String feedInfoPostProductProdCurrency = null;
        com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail.PostProduct feedInfoPostProduct = null;
        java.lang.String feedInfoPostProductProdImage = null;
        java.lang.String feedInfoPostProductProdRetailer = null;
        double feedInfoPostProductProdPrice = 0.0;
        java.lang.String feedInfoProductPriceString = null;
        boolean feedInfoPostProductProdRetailerStringIsEmpty = false;
        boolean feedInfoPostProductIsAmazon = false;
        boolean feedInfoPostProductIsNotAmazon = false;
        boolean feedInfoPostProductProdManualLinkNotNull = false;
        boolean feedInfoPostProductProdManualLinkIsNull = false;
        boolean feedInfoPostProductProdManualLinkStringIsEmpty = false;
        boolean layoutNoProductVisible = false;
        boolean layoutWithProductVisible = true;
        int layoutWithProductAndroidVisibility = 0;
        java.lang.String feedInfoPostProductBaseUrl = null;
        java.lang.String feedInfoPostProductBrand = null;
        java.lang.String textProductBrandText = null;

        // Bits 0x3 mean the item changed or a full refresh was requested; only then are the base
        // values read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (feedInfo != null) {
                    // read feedInfo.postCategory
                    feedInfoPostCategory = feedInfo.getPostCategory();
                    // read feedInfo.postProduct
                    feedInfoPostProduct = feedInfo.getPostProduct();
                }

                if (feedInfoPostProduct != null) {
                    // read feedInfo.postProduct.prodPrice
                    feedInfoPostProductProdPrice = feedInfoPostProduct.getProdPrice();
                    // read feedInfo.postProduct.prodRetailer
                    feedInfoPostProductProdRetailer = feedInfoPostProduct.getProdRetailer();
                    // read feedInfo.postProduct.prodManualLink
                    feedInfoPostProductProdManualLink = feedInfoPostProduct.getProdManualLink();
                    // read feedInfo.postProduct.prodImage
                    feedInfoPostProductProdImage = feedInfoPostProduct.getProdImage();
                    // read feedInfo.postProduct.prodCurrency
                    feedInfoPostProductProdCurrency = feedInfoPostProduct.getProdCurrency();
                }

                // A null retailer leaves the empty flag false, so it is treated as non-empty and
                // the brand text later receives the null retailer rather than the brand.
                if(feedInfoPostProductProdRetailer != null) {
                    // read feedInfo.postProduct.prodRetailer.isEmpty()
                    feedInfoPostProductProdRetailerStringIsEmpty = feedInfoPostProductProdRetailer.isEmpty();
                }
            // Bit 0x8 is what later allows prodBrand to be read; for example a retailer of "" sets
            // 0x8, the brand is fetched, and the brand text shows it.
            if(feedInfoPostProductProdRetailerStringIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
                if (feedInfoPostProduct != null) {
                    // read feedInfo.postProduct.isAmazon(feedInfo.postProduct.prodRetailer)
                    feedInfoPostProductIsAmazon = feedInfoPostProduct.isAmazon(feedInfoPostProductProdRetailer);
                }

            // Both opposite booleans are kept because they gate different later blocks: a non-null
            // link sets 0x20 and 0x200, a null link sets 0x400's partner 0x800 instead, and 0x400
            // marks non-null again.
            feedInfoPostProductProdManualLinkNotNull = feedInfoPostProductProdManualLink != null;
            feedInfoPostProductProdManualLinkIsNull = feedInfoPostProductProdManualLink == null;
            if(feedInfoPostProductProdManualLinkNotNull) {
                    dirtyFlags |= 0x20L | 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x100L;
            }
            if(feedInfoPostProductProdManualLinkIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                // The price string is requested whenever the item exists, even without a
                // postProduct, in which case 0.0 and a null currency are passed.
                if(feedInfo != null) {
                    // read feedInfo.getProductPriceString(feedInfo.postProduct.prodPrice, feedInfo.postProduct.prodCurrency)
                    feedInfoProductPriceString = feedInfo.getProductPriceString(feedInfoPostProductProdPrice, feedInfoPostProductProdCurrency);
                }
            // When postProduct is null the Amazon flag stays false, so this becomes true and the
            // non-Amazon image and price are shown.
            feedInfoPostProductIsNotAmazon = !feedInfoPostProductIsAmazon;
        }
        // 0x600 is set only when the link is non-null, so isEmpty is never called on a null link.
        if ((dirtyFlags & 0x600L) != 0) {

                if(feedInfoPostProductProdManualLink != null) {
                    // read feedInfo.postProduct.prodManualLink.isEmpty()
                    feedInfoPostProductProdManualLinkStringIsEmpty = feedInfoPostProductProdManualLink.isEmpty();
                }
            if((dirtyFlags & 0x200L) != 0) {
                // The no-product panel is visible only when a link exists and is not empty.
                layoutNoProductVisible = !feedInfoPostProductProdManualLinkStringIsEmpty;
            }
        }
        // The base URL is derived only for a non-null link; the null case is handled below by
        // substituting an empty string.
        if ((dirtyFlags & 0x20L) != 0) {

                if (feedInfoPostProduct != null) {
                    // read feedInfo.postProduct.getBaseUrl(feedInfo.postProduct.prodManualLink)
                    feedInfoPostProductBaseUrl = feedInfoPostProduct.getBaseUrl(feedInfoPostProductProdManualLink);
                }
        }
        // The brand is read only when the retailer is empty, since it is only displayed in that
        // case.
        if ((dirtyFlags & 0x8L) != 0) {

                if (feedInfoPostProduct != null) {
                    // read feedInfo.postProduct.prodBrand
                    feedInfoPostProductBrand = feedInfoPostProduct.getProdBrand();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // read feedInfoPostProductProdRetailerStringIsEmpty ? feedInfoPostProductBrand : feedInfoPostProductProdRetailer
                    textProductBrandText = ((feedInfoPostProductProdRetailerStringIsEmpty) ? (feedInfoPostProductBrand) : (feedInfoPostProductProdRetailer));
                    // Worked cases: a null link gives an empty URL text, the no-product panel
                    // hidden and the product panel visible; a link of "" hides the no-product
                    // panel and keeps the product panel; a link such as "x" shows the no-product
                    // panel and makes the product panel invisible.
                    if (!feedInfoPostProductProdManualLinkNotNull) {
                        feedInfoPostProductBaseUrl = "";
                        layoutNoProductVisible = false;
                    }
                    if (!feedInfoPostProductProdManualLinkIsNull) {
                        layoutWithProductVisible = feedInfoPostProductProdManualLinkStringIsEmpty;
                    }
                if(layoutWithProductVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // INVISIBLE rather than GONE, so the product panel still takes up its space
                    // when hidden.
                    layoutWithProductAndroidVisibility = (layoutWithProductVisible) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together only when bit 0x1 or 0x2 was set, so a pass with no
            // item change leaves them untouched.
            this.layoutNoProduct.setVisibility(Constant.convertBooleanToVisibbility(layoutNoProductVisible));
            this.layoutWithProduct.setVisibility(layoutWithProductAndroidVisibility);
            // Both icons are loaded from the post category with the same default drawable,
            // whichever of them is currently visible.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadInterestIcon(this.productIcon, feedInfoPostCategory, getDrawableFromResource(this.productIcon, R.drawable.ic_default_icon));
            this.productIconAmazon.setVisibility(Constant.convertBooleanToVisibbility(feedInfoPostProductIsAmazon));
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadInterestIcon(this.productIconAmazon, feedInfoPostCategory, getDrawableFromResource(this.productIconAmazon, R.drawable.ic_default_icon));
            // The Amazon and non-Amazon views toggle as pairs: the Amazon icon and Amazon price
            // show for Amazon products, the product image and regular price for all others.
            this.productImage.setVisibility(Constant.convertBooleanToVisibbility(feedInfoPostProductIsNotAmazon));
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImage(this.productImage, feedInfoPostProductProdImage, getDrawableFromResource(this.productImage, R.drawable.ic_default_icon), 80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoproductUrl, feedInfoPostProductBaseUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductBrand, textProductBrandText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, feedInfoProductPriceString);
            this.textProductPrice.setVisibility(Constant.convertBooleanToVisibbility(feedInfoPostProductIsNotAmazon));
            // Only the visibility of the Amazon price view is set here; its text is not assigned
            // in this pass.
            this.textProductPriceAmazon.setVisibility(Constant.convertBooleanToVisibbility(feedInfoPostProductIsAmazon));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): feedInfo.postProduct.prodRetailer is not empty
        flag 3 (0x8L): feedInfo.postProduct.prodRetailer is empty
        flag 4 (0x10L), flag 8 (0x100L): feedInfo.postProduct.prodManualLink == null
        flag 5 (0x20L), flag 9 (0x200L): feedInfo.postProduct.prodManualLink != null
        flag 6 (0x40L): layoutWithProduct invisible
        flag 7 (0x80L): layoutWithProduct visible
        flag 10 (0x400L): feedInfo.postProduct.prodManualLink != null
        flag 11 (0x800L): feedInfo.postProduct.prodManualLink == null
    flag mapping end*/
}
