/*
 * Keeps the feed post card's date, title and top-post badge in step with a FeedPostDetail, and
 * drives its two included product cards, using a bit mask of dirty flags. setItem or invalidateAll
 * sets bits and requests a rebind. executeBindings later takes a snapshot of the mask under the
 * lock and clears it. It writes the card's own views when the item or full-invalidate bit is set,
 * and then runs both included bindings. Change events from the included bindings arrive through
 * onFieldChange and set their own bits. All access to the mask is synchronized on this binding.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedPostCardBindingImpl extends FeedPostCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the views at slots 1 and 2 each include product_card_feed, whose
        // bindings land at slots 6 and 7, which the constructor casts to productCardFeed and
        // productVidcardFeed.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"product_card_feed"},
            new int[] {7},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_card_feed});
        sIncludes.setIncludes(1, 
            new String[] {"product_card_feed"},
            new int[] {6},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_card_feed});
        // Views that carry an id but no bound expression are given slots 8 to 12 through this
        // id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_slider, 8);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_slider_tab, 9);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.video_holder, 10);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_video_player, 11);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_video_thumbnail, 12);
    }

    public FeedPostCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-entry array using the include and id
        // tables above; the private constructor then picks each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedPostCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding) bindings[6]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The views found through their binding tags (slots 0 to 5) have those tags cleared once
        // mapping has used them.
        this.feedDate.setTag(null);
        this.feedPostCard.setTag(null);
        this.feedTitle.setTag(null);
        this.postImageCard.setTag(null);
        this.postVideoCard.setTag(null);
        this.vidTopPost.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and lies inside the 0xc mask tested in
                // executeBindings, so all of this card's own views are rewritten; both included
                // bindings are invalidated as well.
                mDirtyFlags = 0x8L;
        }
        productCardFeed.invalidateAll();
        productVidcardFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is nonzero or if either included binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productCardFeed.hasPendingBindings()) {
            return true;
        }
        if (productVidcardFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of item; any other id returns false and stores nothing.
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
        // The item is written before bit 0x4 is set under the lock, and executeBindings reads
        // mItem after taking the same lock, so a pass that sees the bit also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 9, then only schedules a rebind instead of writing the
        // views at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is also handed down to both included bindings.
        productCardFeed.setLifecycleOwner(lifecycleOwner);
        productVidcardFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is productVidcardFeed and 1 is productCardFeed; a change with field id 0
        // on either sets bit 0x1 or 0x2 and returns true, while any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductVidcardFeed((com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding) object, fieldId);
            case 1 :
                return onChangeProductCardFeed((com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductVidcardFeed(com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding ProductVidcardFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCardFeed(com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBinding ProductCardFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means bits set by a setItem that
            // runs during this pass stay in the field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPostCreated = null;
        java.lang.String itemPostTitle = null;
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail item = mItem;
        int itemPostRank = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemPostRankEq1ViewVISIBLEViewGONE = 0;

        // 0xc covers the item bit (0x4) and the full-invalidate bit (0x8); a change reported only
        // by an included card (0x1 or 0x2) skips the item reads and the writes below.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item the date and title stay null and the rank stays 0, so the badge
                // ends up hidden.
                if (item != null) {
                    // read item.postCreated
                    androidxDatabindingViewDataBindingSafeUnboxItemPostCreated = item.getPostCreated();
                    // read item.postRank
                    itemPostRank = item.getPostRank();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                }


                // read item.getDateFormatForPost(item.postCreated)
                androidxDatabindingViewDataBindingSafeUnboxItemPostCreated = item != null ? item.getDateFormatForPost(androidxDatabindingViewDataBindingSafeUnboxItemPostCreated) : null;
            // read (item.postRank) == (1)
            boolean itemPostRankEq1 = (itemPostRank) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(itemPostRankEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.postRank) == (1) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemPostRankEq1ViewVISIBLEViewGONE = (itemPostRankEq1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The date text is item.getDateFormatForPost applied to postCreated, or null when no
            // item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedDate, androidxDatabindingViewDataBindingSafeUnboxItemPostCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTitle, itemPostTitle);
            // Example: postRank 1 makes vidTopPost View.VISIBLE; postRank 0 or 3 makes it
            // View.GONE.
            this.vidTopPost.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemPostRankEq1ViewVISIBLEViewGONE);
        }
        // Both included cards are run on every pass, whichever bits were set, so their pending
        // changes are written together with this card.
        executeBindingsOn(productCardFeed);
        executeBindingsOn(productVidcardFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productVidcardFeed
        flag 1 (0x2L): productCardFeed
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.postRank == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.postRank == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
