/*
 * Binds a FeedPostDetail and an ObservableBoolean to a review card layout that embeds a
 * product_card_review layout as the child binding reviewProduct. setItem raises dirty bit 0x4, and
 * setIsFirstTime registers the observable in slot 0 and raises 0x1. Change callbacks from that
 * observable or from the child binding raise 0x1 or 0x2, and invalidateAll sets 0x8 and
 * invalidates the child as well. executeBindings copies and clears the flags; when 0x4 or 0x8 is
 * set, it fills the age range text, the like and comment counts and the like icon from the item.
 * It then always runs the child's pending bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

public class FeedReviewCardBindingImpl extends FeedReviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 16 views; the include is declared on the view at index 1, and the included
        // binding takes slot 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"product_card_review"},
            new int[] {5},
            new int[] {R.layout.product_card_review});
        sViewsWithIds = new SparseIntArray();
        // Views that have IDs but no expressions take slots 6 to 15 so the superclass can expose
        // them as fields.
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.review_back, 7);
        sViewsWithIds.put(R.id.txt_back, 8);
        sViewsWithIds.put(R.id.review_text_holder, 9);
        sViewsWithIds.put(R.id.post_review, 10);
        sViewsWithIds.put(R.id.readmore_holder, 11);
        sViewsWithIds.put(R.id.read_more, 12);
        sViewsWithIds.put(R.id.gradient, 13);
        sViewsWithIds.put(R.id.icons, 14);
        sViewsWithIds.put(R.id.more_product, 15);
    }
    // views

    public FeedReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 matches the IncludedLayouts size: indexes 0 to 4 are views with expressions, 5 is the
        // included binding, and 6 to 15 are the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, slot 0 for isFirstTime and slot 1 for reviewProduct; the views
        // are cast and passed in the superclass parameter order, not in index order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardReviewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.feedReviewCard.setTag(null);
        this.reviewCard.setTag(null);
        this.ageRange.setTag(null);
        this.likeTotal.setTag(null);
        this.commentTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask of executeBindings, so a full invalidation
                // refreshes every item-derived view.
                mDirtyFlags = 0x8L;
        }
        // The child binding keeps its own dirty flags, so it has to be invalidated separately.
        reviewProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card reports pending work when only the child has any, even if its own flags are
        // clear.
        if (reviewProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail) variable);
        }
        else if (BR.isFirstTime == variableId) {
            setIsFirstTime((androidx.databinding.ObservableBoolean) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsFirstTime(@Nullable androidx.databinding.ObservableBoolean IsFirstTime) {
        // updateRegistration moves the change listener in slot 0 to the new observable, so its
        // callbacks arrive in onFieldChange as local field 0.
        updateRegistration(0, IsFirstTime);
        this.mIsFirstTime = IsFirstTime;
        synchronized(this) {
            // executeBindings tests only 0xc, so this bit alone causes a pass that refreshes just
            // the child binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirstTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding uses the same owner as the
        // card.
        reviewProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFirstTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReviewProduct((com.dev.merchsquare.merchsteemapp.databinding.ProductCardReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFirstTime(androidx.databinding.ObservableBoolean IsFirstTime, int fieldId) {
        // Only BR._all, a change of the whole object, raises the flag; any other field ID is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewProduct(com.dev.merchsquare.merchsteemapp.databinding.ProductCardReviewBinding ReviewProduct, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: both counts become "0", the age range text
        // stays null and the plain like icon is chosen.
        java.lang.String itemAgeRangeText = null;
        java.lang.String likeTotalText = null;
        java.lang.String commentTotalText = null;
        android.graphics.drawable.Drawable likeTotalDrawable = null;
        int itemPostAgeRange = 0;
        int itemPostLike = 0;
        int itemPostComment = 0;
        boolean itemUpvoted = false;
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail item = mItem;
        // 0xc is 0x4 | 0x8, so an item change or a full invalidation recomputes everything; for
        // example, postLike 12 with upvoted true gives the text "12" and the
        // ic_like_activated_small icon.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                // read item.postAgeRange
                itemPostAgeRange = item.getPostAgeRange();
                // read item.upvoted
                itemUpvoted = item.getUpvoted();
                // read item.postLike
                itemPostLike = item.getPostLike();
                // read item.postComment
                itemPostComment = item.getPostComment();
                // read item.getAgeRangeText(item.postAgeRange)
                itemAgeRangeText = item.getAgeRangeText(itemPostAgeRange);
            }
            // read (item.postLike) + ("")
            likeTotalText = (itemPostLike) + ("");
            // read (item.postComment) + ("")
            commentTotalText = (itemPostComment) + ("");
            // read item.upvoted ? @drawable/ic_like_activated_small : @drawable/ic_like_small
            likeTotalDrawable = getDrawableFromResource(likeTotal, itemUpvoted ? R.drawable.ic_like_activated_small : R.drawable.ic_like_small);
        }
        // The same 0xc test guards the writes, so values are computed and applied together or not
        // at all.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageRange, itemAgeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTotal, commentTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.likeTotal, likeTotalDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTotal, likeTotalText);
        }
        // Runs on every pass, whatever flags were set, so changes inside the included card are
        // applied with the parent.
        executeBindingsOn(reviewProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstTime
        flag 1 (0x2L): reviewProduct
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
