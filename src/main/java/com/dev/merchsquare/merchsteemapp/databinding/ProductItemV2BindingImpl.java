/*
 * Binds one FeedPostInfo_v2 to a product card: a "with product" panel showing image, brand and
 * price, or a "no product" panel showing a link text. setFeedInfo stores the post, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then snapshots and
 * clears those bits and reads everything it needs from the post and its post_prod. It derives
 * extra bits on the way to decide which optional getters to call. Finally it pushes visibility,
 * images and text to all ten mapped views in one pass.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;

public class ProductItemV2BindingImpl extends ProductItemV2Binding  {

    /**
     * Both tables are null because this layout has no included layouts and no views bound by id
     * alone, so mapBindings fills all ten slots from the layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor below casts the views by slot, so slot order matters: for example, 0 is
        // the root RelativeLayout, 1 is layoutWithProduct and 7 is layoutNoProduct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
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
        // invalidateAll runs last so that the first executeBindings sees bit 0x2 and binds every
        // view once.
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
        if (42 == variableId) {
            setFeedInfo((FeedPostInfo_v2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedInfo(@Nullable FeedPostInfo_v2 FeedInfo) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // post.
        this.mFeedInfo = FeedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2 feedInfo = mFeedInfo;
        java.lang.String feedInfoPriceWithCurrency = null;
        ProductInfo feedInfoPostProd = null;
        java.lang.String feedInfoPostCategory = null;
        java.lang.String postProdCustomLink = null;
        java.lang.String postProdRetailerName = null;
        java.lang.String postProdImageUrl = null;
        java.lang.String postProdName = null;
        boolean priceWithCurrencyIsNull = false;
        boolean customLinkNotNull = false;
        boolean customLinkIsNull = false;
        boolean isAmazon = false;
        boolean prodNameIsEmpty = false;
        boolean notAmazon = false;
        boolean customLinkIsEmpty = false;
        boolean customLinkNotEmpty = false;
        java.lang.String brandText = null;
        java.lang.String baseUrl = null;
        java.lang.String postProdPriceWithCurrency = null;
        java.lang.String noProductUrlText = null;
        java.lang.String priceText = null;
        boolean showNoProduct = false;
        int withProductVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (feedInfo != null) {
                    // read feedInfo
                    feedInfoPriceWithCurrency = feedInfo.getProd_price_with_currency();
                    feedInfoPostProd = feedInfo.getPost_prod();
                    feedInfoPostCategory = feedInfo.getPost_category();
                }

                    // Bit 0x2000 marks a post without its own price, and it later gates reading
                    // the product's own price.
                    priceWithCurrencyIsNull = feedInfoPriceWithCurrency == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceWithCurrencyIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read feedInfo.post_prod
                    if (feedInfoPostProd != null) {
                        postProdCustomLink = feedInfoPostProd.getProdCustomLink();
                        postProdRetailerName = feedInfoPostProd.getRetailerName();
                        postProdImageUrl = feedInfoPostProd.getProdImageUrl();
                        postProdName = feedInfoPostProd.getProdName();
                    }

                    // A present custom link sets bits 0x8 and 0x800, an absent one sets 0x4 and
                    // 0x400, and 0x100 or 0x200 repeat the same split; later blocks use these to
                    // avoid calling methods on a null link.
                    customLinkNotNull = postProdCustomLink != null;
                    customLinkIsNull = postProdCustomLink == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(customLinkNotNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(customLinkIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read feedInfo.isAmazon(post_prod.retailerName)
                        if (feedInfo != null) {
                            // With a null post, isAmazon stays false, so the plain product image
                            // and the normal price view are the ones enabled.
                            isAmazon = feedInfo.isAmazon(postProdRetailerName);
                        }

                        // read feedInfo.post_prod.prodName.isEmpty()
                        if (postProdName != null) {
                            // A null name leaves prodNameIsEmpty false, so brandText becomes null
                            // rather than "".
                            prodNameIsEmpty = postProdName.isEmpty();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(prodNameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                notAmazon = !isAmazon;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            brandText = prodNameIsEmpty ? "" : postProdName;
        }
        // getBaseUrl runs whenever the link is non-null, including an empty link "".
        if ((dirtyFlags & 0x800L) != 0) {
                // read feedInfo.getBaseUrl(post_prod.prodCustomLink)
                if (feedInfo != null) {
                    baseUrl = feedInfo.getBaseUrl(postProdCustomLink);
                }
        }
        // Bits 0x8 and 0x100 are only set for a non-null link, so isEmpty is never called on null.
        if ((dirtyFlags & 0x108L) != 0) {
                // read post_prod.prodCustomLink.isEmpty()
                if (postProdCustomLink != null) {
                    customLinkIsEmpty = postProdCustomLink.isEmpty();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    customLinkNotEmpty = !customLinkIsEmpty;
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // price of the product itself when the post carries none
                if (feedInfoPostProd != null) {
                    postProdPriceWithCurrency = feedInfoPostProd.getPriceWithCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a null link or "" hides the no-product panel, shows the product panel
            // and leaves the URL text "" or getBaseUrl(""). A link "shop" shows the no-product
            // panel with getBaseUrl("shop") and makes the product panel INVISIBLE.
            showNoProduct = customLinkNotNull ? customLinkNotEmpty : false;
            boolean showWithProduct = customLinkIsNull ? true : customLinkIsEmpty;
            noProductUrlText = customLinkNotNull ? baseUrl : "";
            // For example, a post price of "$5" wins; if the post price is null, the product's own
            // price is used, or null when post_prod is null.
            priceText = priceWithCurrencyIsNull ? postProdPriceWithCurrency : feedInfoPriceWithCurrency;
            if((dirtyFlags & 0x3L) != 0) {
                if(showWithProduct) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE keeps the panel's space in the layout, unlike GONE.
            withProductVisibility = showWithProduct ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each pair of views, the Amazon icon against the product image and the Amazon price
            // against the normal price, is driven by opposite booleans from the same isAmazon
            // result.
            this.layoutNoProduct.setVisibility(Constant.convertBooleanToVisibbility(showNoProduct));
            this.layoutWithProduct.setVisibility(withProductVisibility);
            // Both icons load the category icon with ic_default_icon as the placeholder drawable.
            ImageUtil.loadInterestIcon(this.productIcon, feedInfoPostCategory, getDrawableFromResource(this.productIcon, R.drawable.ic_default_icon));
            this.productIconAmazon.setVisibility(Constant.convertBooleanToVisibbility(isAmazon));
            ImageUtil.loadInterestIcon(this.productIconAmazon, feedInfoPostCategory, getDrawableFromResource(this.productIconAmazon, R.drawable.ic_default_icon));
            this.productImage.setVisibility(Constant.convertBooleanToVisibbility(notAmazon));
            ImageUtil.loadImage(this.productImage, postProdImageUrl, getDrawableFromResource(this.productImage, R.drawable.ic_default_icon), 80);
            TextViewBindingAdapter.setText(this.textNoproductUrl, noProductUrlText);
            TextViewBindingAdapter.setText(this.textProductBrand, brandText);
            TextViewBindingAdapter.setText(this.textProductPrice, priceText);
            this.textProductPrice.setVisibility(Constant.convertBooleanToVisibbility(notAmazon));
            this.textProductPriceAmazon.setVisibility(Constant.convertBooleanToVisibbility(isAmazon));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
