/*
 * Binds the review fragment layout to one FeedPostDetail item, filling the age range, like and
 * comment counts, the like icon and the review body. The constructor maps ten view slots, passes
 * the typed views to the base class, clears the tags of the data-bound views and schedules a first
 * bind. setItem, or setVariable with id 9, stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads every value it needs
 * from the item once, derives the display strings and the icon, and then writes them all to the
 * views together.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

public class FragmentReviewBindingImpl extends FragmentReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 (age range, like total, comment total, review text) and root slot 0 are
        // reached through binding tags, so only the views without expressions are listed here.
        sViewsWithIds.put(R.id.icons, 5);
        sViewsWithIds.put(R.id.age_desc, 6);
        sViewsWithIds.put(R.id.age_label, 7);
        sViewsWithIds.put(R.id.wrapper, 8);
        sViewsWithIds.put(R.id.posts, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order; for example moreProduct is
        // taken from slot 9, which the map fills from R.id.posts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.ageRange.setTag(null);
        this.commentTotal.setTag(null);
        this.likeTotal.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewText.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item, so the counts show "0" and the like icon starts as
        // ic_like_small.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the item variable id; other ids return false and change nothing.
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
        // Property 9 listeners are notified before the rebind is scheduled.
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
            // Copying and zeroing the flags in one locked step keeps a setItem made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPostAgeRange = 0;
        java.lang.String javaLangStringItemPostComment = null;
        java.lang.String itemGetPostBodyJavaLangStringItemPostTag = null;
        java.lang.String itemAgeRangeText = null;
        java.lang.String javaLangStringItemPostLike = null;
        int itemPostLike = 0;
        java.lang.String itemPostTag = null;
        java.lang.String itemPostBody = null;
        FeedPostDetail item = mItem;
        boolean itemUpvoted = false;
        int itemPostComment = 0;
        int itemLikeDrawableJavaLangObjectNullIcLikeSmallItemLikeDrawableIcLikeActivatedSmall = 0;
        android.graphics.drawable.Drawable itemLikeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field keeps its default above: counts 0, upvoted false,
                // and null strings for tag and body.
                if (item != null) {
                    // read item.postAgeRange
                    itemPostAgeRange = item.getPostAgeRange();
                    // read item.postTag
                    itemPostTag = item.getPostTag();
                    // read item.upvoted
                    itemUpvoted = item.getUpvoted();
                    // read item.postLike
                    itemPostLike = item.getPostLike();
                    // read item.postBody
                    itemPostBody = item.getPostBody();
                    // read item.postComment
                    itemPostComment = item.getPostComment();
                }
            // Bits 0x4 and 0x8 are set on the local copy only, recording which icon branch
            // applies; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUpvoted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.postLike) + ("")
                javaLangStringItemPostLike = (itemPostLike) + ("");
                // read (item.postComment) + ("")
                javaLangStringItemPostComment = (itemPostComment) + ("");


                // read item.upvoted ? @drawable/ic_like_activated_small : @drawable/ic_like_small
                itemLikeDrawableJavaLangObjectNullIcLikeSmallItemLikeDrawableIcLikeActivatedSmall = ((itemUpvoted) ? (R.drawable.ic_like_activated_small) : (R.drawable.ic_like_small));
                // load the chosen like icon
                itemLikeDrawable = getDrawableFromResource(likeTotal, itemLikeDrawableJavaLangObjectNullIcLikeSmallItemLikeDrawableIcLikeActivatedSmall);
            // These two texts need the item's own methods, so with a null item ageRange and
            // reviewText are set from null.
            if (item != null) {
                // read item.getAgeRangeText(itemPostAgeRange)
                itemAgeRangeText = item.getAgeRangeText(itemPostAgeRange);
                // read item.getBodyWithOutNewLine(itemPostBody, itemPostTag)
                itemGetPostBodyJavaLangStringItemPostTag = item.getBodyWithOutNewLine(itemPostBody, itemPostTag);
            }
        }
        // All five view writes happen under the same mask test used for computing their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageRange, itemAgeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTotal, javaLangStringItemPostComment);
            // The icon is placed above the like count text, and is set before the text in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.likeTotal, itemLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTotal, javaLangStringItemPostLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, itemGetPostBodyJavaLangStringItemPostTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
