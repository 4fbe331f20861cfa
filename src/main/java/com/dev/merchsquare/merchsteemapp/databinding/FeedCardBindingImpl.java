/*
 * Binds a FeedPostDetail item to a feed card whose root RelativeLayout holds a user header and two
 * included sub-layouts, a post card and a review card. Setting the item sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock, shows
 * the author name and hides the follow layout when the item is a feed entry or reports the author
 * as the same user. Invalidation, pending-binding checks and lifecycle owner changes are passed on
 * to both included bindings, and whole-object changes in them set bits 0x1 and 0x2.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedCardBindingImpl extends FeedCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 11 view slots; the root in slot 0 includes feed_post_card into slot 3
        // and feed_review_card into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"feed_post_card", "feed_review_card"},
            new int[] {3, 4},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.feed_post_card,
                com.dev.merchsquare.merchsteemapp.R.layout.feed_review_card});
        // Views with ids but no expression get fixed slots 5 to 10; slots 0 to 2 are the root and
        // the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.user_profle, 5);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_user, 6);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_feedPost_userImage, 7);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_popup_menu, 8);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.feed_wishlist, 9);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_follow, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FeedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-entry array indexed by the slot
        // numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local observable ids 0 (review) and 1 (post), matching
        // onFieldChange; each slot is cast to the type the parent expects, so slot numbers must
        // stay in step with the layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBinding) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.layoutFollow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFeedPostUserName.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs last because it schedules a full rebind that touches every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with the full-invalidation
                // bit 0x8, which lies inside the 0xc mask, so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so their views refresh when executeBindingsOn
        // reaches them.
        post.invalidateAll();
        review.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included card still has unapplied changes; the own
     * flags are read under the same lock the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (post.hasPendingBindings()) {
            return true;
        }
        if (review.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 9 is the item; any other id returns false so the caller knows it was not
     * consumed, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x4 is set, so the pass triggered by that bit reads the new
     * value; notifyPropertyChanged(9) informs observers, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setItem(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Both included cards get the same lifecycle owner as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        post.setLifecycleOwner(lifecycleOwner);
        review.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the review binding and 1 the post binding; returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReview((com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBinding) object, fieldId);
            case 1 :
                return onChangePost((com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1; other field ids return false and cause
     * no rebind.
     */
    private boolean onChangeReview(com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBinding Review, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeReview with bit 0x2; executeBindings tests views against 0xc, so bits 0x1
     * and 0x2 change none of this card's own views.
     */
    private boolean onChangePost(com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBinding Post, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // adds bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail item = mItem;
        java.lang.String itemPostAuthor = null;
        int layoutFollowVisibility = 0;
        boolean itemIsSameUser = false;
        boolean itemIsFeed = false;

        // Mask 0xc means the item changed (0x4) or everything was invalidated (0x8); with a null
        // item, itemIsFeed stays false and the author stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.isFeed
                    itemIsFeed = item.isFeed();
                    // read item.postAuthor
                    itemPostAuthor = item.getPostAuthor();
                }
            // Feed picks bit 0x20, not feed picks 0x10; isSameUser is asked only under 0x10, so a
            // feed item skips that call.
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsFeed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if (((dirtyFlags & 0x10L) != 0) && (item != null)) {
            // read item.isSameUser(itemPostAuthor)
            itemIsSameUser = item.isSameUser(itemPostAuthor);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Forcing true for feed items makes itemIsSameUser mean feed or same user; e.g.
                // feed false with same user false gives VISIBLE, and a null item gives VISIBLE
                // too.
                if (itemIsFeed) {
                        itemIsSameUser = true;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsSameUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (itemIsFeed || itemIsSameUser) ? View.GONE : View.VISIBLE
                layoutFollowVisibility = itemIsSameUser ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only under the 0xc mask, while both included cards are bound on every
        // pass whatever bit caused it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutFollow.setVisibility(layoutFollowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFeedPostUserName, itemPostAuthor);
        }
        executeBindingsOn(post);
        executeBindingsOn(review);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): post
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.feed ? false
        flag 5 (0x20L): item.feed ? true
        flag 6 (0x40L): (item.feed || item.isSameUser) ? false
        flag 7 (0x80L): (item.feed || item.isSameUser) ? true
      flag mapping end*/
}
