/*
 * Binds a ProductViewModel to the product page views: it watches seven LiveData values of the view
 * model and copies their current values into text views, image views and layout visibility. Each
 * LiveData change, and each call to setViewModel or invalidateAll, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and works out more bits for
 * the branch each view needs (loaded or not, Amazon item or not). Only views whose mask meets a
 * dirty bit are rewritten. The low bits are 0x1 loaded, 0x2 isAmazonItem, 0x4 similar count, 0x8
 * more-product count, 0x10 more-post count, 0x20 product item, 0x40 Amazon item, 0x80 view model
 * and 0x100 full refresh.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.amazonitems.AmazonItem;
import com.dev.merchsquare.merchsteemapp.amazonitems.ItemAttributes;
import com.dev.merchsquare.merchsteemapp.amazonitems.ItemOffers;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail;
import com.dev.merchsquare.merchsteemapp.productpage.viewmodel.ProductViewModel;

public class ActivityProductV2BindingImpl extends ActivityProductV2Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that have an id but no binding
     * expression, so mapBindings can place them in slots 15 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are filled from view tags by mapBindings; the ids below take the slots
        // after them, so the size of 36 passed in the constructor must cover the highest index,
        // 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_post, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.btn_product_purchase, 17);
        sViewsWithIds.put(R.id.purchaseProgress, 18);
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.toolbar_title, 20);
        sViewsWithIds.put(R.id.rl_product_cashback, 21);
        sViewsWithIds.put(R.id.txt_product_cashbackRewardLabel, 22);
        sViewsWithIds.put(R.id.txt_product_cashbackReward, 23);
        sViewsWithIds.put(R.id.rl_product_brand, 24);
        sViewsWithIds.put(R.id.txt_product_brandLabel, 25);
        sViewsWithIds.put(R.id.rl_product_store, 26);
        sViewsWithIds.put(R.id.txt_product_storeLabel, 27);
        sViewsWithIds.put(R.id.txt_product_categoryLabel, 28);
        sViewsWithIds.put(R.id.txt_product_postByLabel, 29);
        sViewsWithIds.put(R.id.ll_product_postedBy, 30);
        sViewsWithIds.put(R.id.txt_product_similarProdLabel, 31);
        sViewsWithIds.put(R.id.rv_product_similarProduct, 32);
        sViewsWithIds.put(R.id.rv_product_moreProduct, 33);
        sViewsWithIds.put(R.id.txt_product_morePostLabel, 34);
        sViewsWithIds.put(R.id.rv_product_morePost, 35);
    }
    /**
     * Views with bound values but no id in the layout, kept here because the base class only has
     * fields for views with ids.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Public entry point: mapBindings walks the inflated root and returns a 36-element array of
     * views, indexed as in sViewsWithIds and the view tags.
     */
    public ActivityProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 to the base class as the number of LiveData observer slots, matching the local ids
     * 0 to 6 used by onFieldChange and updateLiveDataRegistration.
     */
    private ActivityProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tags that mapBindings used to find these views lets the views use their
        // tags freely afterwards.
        this.imgProductPostedBy.setTag(null);
        this.imgProductThumbnail.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutMoreItem.setTag(null);
        this.layoutSimilar.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.svProduct.setTag(null);
        this.txtProductBrand.setTag(null);
        this.txtProductCategory.setTag(null);
        this.txtProductMoreProdLabel.setTag(null);
        this.txtProductName.setTag(null);
        this.txtProductPostedBy.setTag(null);
        this.txtProductPrice.setTag(null);
        this.txtProductStore.setTag(null);
        // The root is tagged with this binding, and invalidateAll is then called last so the first
        // executeBindings runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100, the full-refresh bit, which falls in every mask tested
     * in executeBindings, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x100 alone already selects every
                // branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, from a field change, setViewModel or invalidateAll, has not yet
     * been consumed by executeBindings.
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
     * Generic setter used by the binding library; only variable id 23 is accepted, and any other
     * id leaves state untouched and returns false so the caller knows the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((com.dev.merchsquare.merchsteemapp.productpage.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x80, which every group mask in executeBindings
     * includes, so all seven LiveData values are read again and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dev.merchsquare.merchsteemapp.productpage.viewmodel.ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property (id 23) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration, so 0 is loaded, 1 isAmazonItem and so on up to 6 for the Amazon
     * item. Returning true makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAmazonItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalSimilarPosts((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalMoreProductPosts((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalMorePosts((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProductItem((androidx.lifecycle.LiveData<com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail.ProductDetail>) object, fieldId);
            case 6 :
                return onChangeViewModelAmazonItem((androidx.lifecycle.LiveData<com.dev.merchsquare.merchsteemapp.amazonitems.AmazonItem>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole LiveData value; only that sets the loaded bit 0x1
     * and asks for a rebind.
     */
    private boolean onChangeViewModelLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a value change sets bit 0x2, which feeds name, brand, store and
     * price.
     */
    private boolean onChangeViewModelIsAmazonItem(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAmazonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSimilarPosts(androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalSimilarPosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoreProductPosts(androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMoreProductPosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMorePosts(androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalMorePosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the images, category, author, more-product label and the
     * post-based name, brand, store and price.
     */
    private boolean onChangeViewModelProductItem(androidx.lifecycle.LiveData<com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail.ProductDetail> viewModelProductItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which only matters when the Amazon branch bits are chosen later in
     * executeBindings.
     */
    private boolean onChangeViewModelAmazonItem(androidx.lifecycle.LiveData<com.dev.merchsquare.merchsteemapp.amazonitems.AmazonItem> viewModelAmazonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due and works in three phases: read the LiveData
     * values the dirty bits call for, add branch bits for the conditional expressions, then write
     * only the views whose masks meet a set bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a LiveData change that arrives while
        // this method runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // is called meanwhile; a null view model leaves every LiveData null and every value at its
        // default.
        ProductViewModel viewModel = mViewModel;
        boolean viewModelLoadedValue = false;
        LiveData<Boolean> viewModelIsAmazonItem = null;
        Boolean viewModelIsAmazonItemGetValue = null;
        boolean viewModelIsAmazonItemValue = false;
        int viewModelTotalSimilarPostsValue = 0;
        int viewModelTotalMoreProductPostsValue = 0;
        int viewModelTotalMorePostsValue = 0;
        LiveData<PostInfoDetail.ProductDetail> viewModelProductItem = null;
        PostInfoDetail.ProductDetail viewModelProductItemGetValue = null;
        PostInfoDetail.ProductDetail.PostProduct viewModelProductItemPostProduct = null;
        String viewModelProductItemPostAuthorImage = null;
        String viewModelProductItemPostAuthor = null;
        String viewModelProductItemPostProductProdImage = null;
        String viewModelProductItemPostProductProdCategory = null;
        String viewModelProductItemPostProductProdRetailer = null;
        String moreProductLabel = null;

        // 0x1ff covers the nine low input bits; the branch bits above them are only ever set
        // inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1e3 is loaded, isAmazonItem, product item, Amazon item, view model and full
            // refresh, the inputs of the price text.
            if ((dirtyFlags & 0x1e3L) != 0) {
                LiveData<Boolean> viewModelLoaded = null;
                if (viewModel != null) {
                    viewModelLoaded = viewModel.getLoaded();
                }
                // Points observer slot 0 at the current LiveData, or drops it when null, so later
                // emissions reach onChangeViewModelLoaded.
                updateLiveDataRegistration(0, viewModelLoaded);
                // safeUnbox turns a missing LiveData or a null value into false, so the page
                // counts as not loaded until a true value arrives.
                viewModelLoadedValue = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
                // 0x4000 marks the loaded branch and 0x2000 the not-loaded branch of the price
                // expression.
                if(viewModelLoadedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x1e2 is the same set without the loaded bit; these inputs choose between post and
            // Amazon values for name and brand.
            if ((dirtyFlags & 0x1e2L) != 0) {
                if (viewModel != null) {
                    viewModelIsAmazonItem = viewModel.isAmazonItem();
                }
                updateLiveDataRegistration(1, viewModelIsAmazonItem);
                if (viewModelIsAmazonItem != null) {
                    viewModelIsAmazonItemGetValue = viewModelIsAmazonItem.getValue();
                }
                viewModelIsAmazonItemValue = ViewDataBinding.safeUnbox(viewModelIsAmazonItemGetValue);
                // Amazon picks 0x400 (name) and 0x10000 (brand) from the Amazon item; otherwise
                // 0x200 and 0x8000 pick them from the post product.
                if(viewModelIsAmazonItemValue) {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                // 0x1a2 is isAmazonItem, product item, view model and full refresh, the inputs of
                // the store text; 0x1000 is the Amazon store branch and 0x800 the post retailer
                // branch.
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(viewModelIsAmazonItemValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Only when the loaded branch was chosen does the price need a source: 0x40000 for
                // the Amazon offer price and 0x20000 for the post price.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelIsAmazonItemValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Each count group reads its LiveData only when its own bit, the view model bit or the
            // full refresh bit is set; a null count unboxes to 0.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelTotalSimilarPosts = null;
                if (viewModel != null) {
                    viewModelTotalSimilarPosts = viewModel.getTotalSimilarPosts();
                }
                updateLiveDataRegistration(2, viewModelTotalSimilarPosts);
                viewModelTotalSimilarPostsValue = ViewDataBinding.safeUnbox(viewModelTotalSimilarPosts != null ? viewModelTotalSimilarPosts.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> viewModelTotalMoreProductPosts = null;
                if (viewModel != null) {
                    viewModelTotalMoreProductPosts = viewModel.getTotalMoreProductPosts();
                }
                updateLiveDataRegistration(3, viewModelTotalMoreProductPosts);
                viewModelTotalMoreProductPostsValue = ViewDataBinding.safeUnbox(viewModelTotalMoreProductPosts != null ? viewModelTotalMoreProductPosts.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> viewModelTotalMorePosts = null;
                if (viewModel != null) {
                    viewModelTotalMorePosts = viewModel.getTotalMorePosts();
                }
                updateLiveDataRegistration(4, viewModelTotalMorePosts);
                viewModelTotalMorePostsValue = ViewDataBinding.safeUnbox(viewModelTotalMorePosts != null ? viewModelTotalMorePosts.getValue() : null);
            }
            // 0x1a0 is product item, view model and full refresh; it gathers the author, image,
            // category and retailer values used by the images, labels and store text.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelProductItem = viewModel.getProductItem();
                }
                updateLiveDataRegistration(5, viewModelProductItem);
                if (viewModelProductItem != null) {
                    viewModelProductItemGetValue = viewModelProductItem.getValue();
                }
                // Each step stops at a null, so a missing product or post product leaves the
                // strings null and the views are then set with null.
                if (viewModelProductItemGetValue != null) {
                    viewModelProductItemPostProduct = viewModelProductItemGetValue.getPostProduct();
                    viewModelProductItemPostAuthorImage = viewModelProductItemGetValue.getPostAuthorImage();
                    viewModelProductItemPostAuthor = viewModelProductItemGetValue.getPostAuthor();
                }
                if (viewModelProductItemPostProduct != null) {
                    viewModelProductItemPostProductProdImage = viewModelProductItemPostProduct.getProdImage();
                    viewModelProductItemPostProductProdCategory = viewModelProductItemPostProduct.getProdCategory();
                    viewModelProductItemPostProductProdRetailer = viewModelProductItemPostProduct.getProdRetailer();
                }
                // The more-products label is built from the post retailer read just above, so it
                // stays null when the post product is missing.
                if (viewModelProductItemGetValue != null) {
                    moreProductLabel = viewModelProductItemGetValue.getMoreProductLabel(viewModelProductItemPostProductProdRetailer);
                }
            }
        }
        // the Amazon flag is also needed for the price once the post has loaded
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reached when only loaded changed, for example dirtyFlags 0x1 with loaded true: the
            // group above skipped isAmazonItem, so it is read here to pick 0x20000 or 0x40000,
            // while the 0x1e2 and 0x1a2 checks below fail and name, brand and store are left
            // alone.
            if (viewModel != null) {
                viewModelIsAmazonItem = viewModel.isAmazonItem();
            }
            updateLiveDataRegistration(1, viewModelIsAmazonItem);
            // Falls back to the value read in the earlier group when the LiveData is null, which
            // is then also null, so safeUnbox gives false.
            viewModelIsAmazonItemValue = ViewDataBinding.safeUnbox(viewModelIsAmazonItem != null ? viewModelIsAmazonItem.getValue() : viewModelIsAmazonItemGetValue);
            if((dirtyFlags & 0x1e2L) != 0) {
                if(viewModelIsAmazonItemValue) {
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1a2L) != 0) {
                if(viewModelIsAmazonItemValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelIsAmazonItemValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x68a00 gathers every branch that needs the product item: post name, post brand, post
        // retailer, post price, and the Amazon price, which is formatted by the product item's own
        // method.
        double viewModelAmazonItemPriceAmount = 0.0;
        String viewModelProductItemPostProductProdBrand = null;
        String viewModelProductItemPostProductProdName = null;
        String productPriceStr = null;
        if ((dirtyFlags & 0x68a00L) != 0) {
            if (viewModel != null) {
                viewModelProductItem = viewModel.getProductItem();
            }
            // Re-registers slot 5 because this group can run when 0x20 was not dirty, for example
            // when only isAmazonItem changed.
            updateLiveDataRegistration(5, viewModelProductItem);
            if (viewModelProductItem != null) {
                viewModelProductItemGetValue = viewModelProductItem.getValue();
            }
            // 0x28a00 drops the Amazon price branch, since only the post-based values need the
            // post product.
            if ((dirtyFlags & 0x28a00L) != 0) {
                if (viewModelProductItemGetValue != null) {
                    viewModelProductItemPostProduct = viewModelProductItemGetValue.getPostProduct();
                }
                // Each post field is read only if its branch bit was set, so a post product that
                // is present but not chosen is left unread.
                if ((dirtyFlags & 0x200L) != 0 && viewModelProductItemPostProduct != null) {
                    viewModelProductItemPostProductProdName = viewModelProductItemPostProduct.getProdName();
                }
                if ((dirtyFlags & 0x8000L) != 0 && viewModelProductItemPostProduct != null) {
                    viewModelProductItemPostProductProdBrand = viewModelProductItemPostProduct.getProdBrand();
                }
                if ((dirtyFlags & 0x800L) != 0 && viewModelProductItemPostProduct != null) {
                    viewModelProductItemPostProductProdRetailer = viewModelProductItemPostProduct.getProdRetailer();
                }
                // Post price branch: a missing post product passes 0.0 and a null currency to
                // getProductPriceString, and a missing product item leaves the price string null.
                if ((dirtyFlags & 0x20000L) != 0) {
                    double viewModelProductItemPostProductProdPrice = 0.0;
                    String viewModelProductItemPostProductProdCurrency = null;
                    if (viewModelProductItemPostProduct != null) {
                        viewModelProductItemPostProductProdCurrency = viewModelProductItemPostProduct.getProdCurrency();
                        viewModelProductItemPostProductProdPrice = viewModelProductItemPostProduct.getProdPrice();
                    }
                    if (viewModelProductItemGetValue != null) {
                        productPriceStr = viewModelProductItemGetValue.getProductPriceString(viewModelProductItemPostProductProdPrice, viewModelProductItemPostProductProdCurrency);
                    }
                }
            }
        }
        String viewModelAmazonItemAttributesProdBrand = null;
        String viewModelAmazonItemAttributesProdName = null;
        String viewModelAmazonItemPriceStr = null;
        // 0x50400 is any branch that takes values from the Amazon item: name 0x400, brand 0x10000
        // or price 0x40000; when none is set the Amazon LiveData is neither read nor registered in
        // this pass.
        if ((dirtyFlags & 0x50400L) != 0) {
            LiveData<AmazonItem> viewModelAmazonItem = null;
            if (viewModel != null) {
                viewModelAmazonItem = viewModel.getAmazonItem();
            }
            updateLiveDataRegistration(6, viewModelAmazonItem);
            AmazonItem viewModelAmazonItemGetValue = null;
            if (viewModelAmazonItem != null) {
                viewModelAmazonItemGetValue = viewModelAmazonItem.getValue();
            }
            // Name and brand each walk item to attributes on their own, and a null at any step
            // leaves the string null.
            if ((dirtyFlags & 0x400L) != 0) {
                ItemAttributes viewModelAmazonItemAttributes = null;
                if (viewModelAmazonItemGetValue != null) {
                    viewModelAmazonItemAttributes = viewModelAmazonItemGetValue.getAttributes();
                }
                if (viewModelAmazonItemAttributes != null) {
                    viewModelAmazonItemAttributesProdName = viewModelAmazonItemAttributes.getProdName();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                ItemAttributes viewModelAmazonItemAttributes = null;
                if (viewModelAmazonItemGetValue != null) {
                    viewModelAmazonItemAttributes = viewModelAmazonItemGetValue.getAttributes();
                }
                if (viewModelAmazonItemAttributes != null) {
                    viewModelAmazonItemAttributesProdBrand = viewModelAmazonItemAttributes.getProdBrand();
                }
            }
            // Walks item, offers, offer, listing and price; a break anywhere keeps the amount at
            // 0.0, which is still formatted if a product item exists.
            if ((dirtyFlags & 0x40000L) != 0) {
                ItemOffers viewModelAmazonItemOffers = null;
                if (viewModelAmazonItemGetValue != null) {
                    viewModelAmazonItemOffers = viewModelAmazonItemGetValue.getOffers();
                }
                ItemOffers.Offer viewModelAmazonItemOffersOffer = null;
                if (viewModelAmazonItemOffers != null) {
                    viewModelAmazonItemOffersOffer = viewModelAmazonItemOffers.getOffer();
                }
                ItemOffers.OfferListing viewModelAmazonItemOffersOfferOfferListing = null;
                if (viewModelAmazonItemOffersOffer != null) {
                    viewModelAmazonItemOffersOfferOfferListing = viewModelAmazonItemOffersOffer.getOfferListing();
                }
                ItemOffers.OfferListing.ItemPrice viewModelAmazonItemOffersOfferOfferListingPrice = null;
                if (viewModelAmazonItemOffersOfferOfferListing != null) {
                    viewModelAmazonItemOffersOfferOfferListingPrice = viewModelAmazonItemOffersOfferOfferListing.getPrice();
                }
                if (viewModelAmazonItemOffersOfferOfferListingPrice != null) {
                    viewModelAmazonItemPriceAmount = viewModelAmazonItemOffersOfferOfferListingPrice.getAmount();
                }
                if (viewModelProductItemGetValue != null) {
                    // The Amazon amount is always formatted with the currency code USD, while post
                    // prices use the post's own currency.
                    viewModelAmazonItemPriceStr = viewModelProductItemGetValue.getProductPriceString(viewModelAmazonItemPriceAmount, "USD");
                }
            }
        }
        String brandText = null;
        String nameText = null;
        // For example with isAmazonItem false, brand and name come from the post product; with
        // true, from the Amazon attributes.
        if ((dirtyFlags & 0x1e2L) != 0) {
            brandText = !viewModelIsAmazonItemValue ? viewModelProductItemPostProductProdBrand : viewModelAmazonItemAttributesProdBrand;
            nameText = !viewModelIsAmazonItemValue ? viewModelProductItemPostProductProdName : viewModelAmazonItemAttributesProdName;
        }
        // On the Amazon branch the store text is the literal Amazon; otherwise it keeps the post
        // retailer read earlier, or null when nothing was read.
        if ((dirtyFlags & 0x1a2L) != 0) {
            if (viewModelIsAmazonItemValue) {
                viewModelProductItemPostProductProdRetailer = "Amazon";
            }
        }
        else {
            // When none of the store inputs is dirty the value is cleared, and the store view is
            // not written in that case either.
            viewModelProductItemPostProductProdRetailer = null;
        }
        // With the page loaded and a post item, the post price string replaces the Amazon one; on
        // the Amazon branch the Amazon string is kept.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!viewModelIsAmazonItemValue) {
                viewModelAmazonItemPriceStr = productPriceStr;
            }
        }
        else {
            // Not loaded, or loaded not re-evaluated: the price is null here and is settled by the
            // next step.
            viewModelAmazonItemPriceStr = null;
        }
        // the price stays empty until the post has loaded
        if ((dirtyFlags & 0x1e3L) != 0) {
            // For example loaded false and 0x1 dirty: the price text becomes empty, whichever
            // source the item has.
            if (!viewModelLoadedValue) {
                viewModelAmazonItemPriceStr = "";
            }
        }
        else {
            // Outside the price mask the value is cleared, and txtProductPrice is not written
            // then.
            viewModelAmazonItemPriceStr = null;
        }

        // Missing URLs go to ImageUtil.setImageUrl together with a fallback drawable: the user
        // icon for the author and the default product image for the thumbnail.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageUtil.setImageUrl(this.imgProductPostedBy, viewModelProductItemPostAuthorImage, getDrawableFromResource(imgProductPostedBy, R.drawable.ic_user));
            ImageUtil.setImageUrl(this.imgProductThumbnail, viewModelProductItemPostProductProdImage, getDrawableFromResource(imgProductThumbnail, R.drawable.ic_default_product));
            TextViewBindingAdapter.setText(this.txtProductCategory, viewModelProductItemPostProductProdCategory);
            TextViewBindingAdapter.setText(this.txtProductMoreProdLabel, moreProductLabel);
            TextViewBindingAdapter.setText(this.txtProductPostedBy, viewModelProductItemPostAuthor);
        }
        // Each section layout is handed to ImageUtil.hideIfZero with its own count, which unboxes
        // to 0 when the count is missing.
        if ((dirtyFlags & 0x188L) != 0) {
            ImageUtil.hideIfZero(this.layoutMore, viewModelTotalMoreProductPostsValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageUtil.hideIfZero(this.layoutMoreItem, viewModelTotalMorePostsValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageUtil.hideIfZero(this.layoutSimilar, viewModelTotalSimilarPostsValue);
        }
        // 0x181 is loaded, view model and full refresh; the progress bar gets the loaded flag
        // rather than a count.
        if ((dirtyFlags & 0x181L) != 0) {
            ImageUtil.hideIfZero(this.mboundView1, viewModelLoadedValue);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            TextViewBindingAdapter.setText(this.txtProductBrand, brandText);
            TextViewBindingAdapter.setText(this.txtProductName, nameText);
        }
        // Uses the same 0x1e3 mask as the price computation, so the text is written only in passes
        // that worked out a price value.
        if ((dirtyFlags & 0x1e3L) != 0) {
            TextViewBindingAdapter.setText(this.txtProductPrice, viewModelAmazonItemPriceStr);
        }
        // Written only for the 0x1a2 inputs, matching the mask that chose the Amazon or retailer
        // branch.
        if ((dirtyFlags & 0x1a2L) != 0) {
            TextViewBindingAdapter.setText(this.txtProductStore, viewModelProductItemPostProductProdRetailer);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-refresh bit; field changes and setViewModel OR bits in, and executeBindings clears it
     * under the same lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
