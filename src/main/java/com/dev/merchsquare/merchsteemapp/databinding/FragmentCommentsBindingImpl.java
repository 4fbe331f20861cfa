/*
 * Concrete binding for the comments layout: it turns the bound post and comment count into the
 * profile picture, the count text and that text's visibility. Setting either variable, or calling
 * set() on the registered ObservableInt, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 stands for the count, 0x2 for the post and 0x4 for a full
 * invalidation.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Eleven views are found by id into slots 3 to 13, while slots 0 to 2
        // (root, count text and profile image) are the tagged views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.progress, 3);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.comment_scroll, 4);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.comment_container, 5);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.comment_items, 6);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_write_comment, 7);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.bottom_layout, 8);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.replyto, 9);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.replyto_header, 10);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.delete_reply, 11);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.write_comment, 12);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.send_comment, 13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalComment
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): totalComment.get() == 1 ? @string/comment : @string/comments
        flag 4 (0x10L): totalComment.get() == 1 ? @string/comment : @string/comments
        flag 5 (0x20L): totalComment.get() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): totalComment.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    public FragmentCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the parent's parameter order; the local field count is 1 because only
     * the ObservableInt is observed.
     */
    private FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[2]
            , (android.widget.EditText) bindings[12]
            );
        // Removes the tags mapBindings used to find the expression views, then tags the root with
        // this binding so bind() returns it.
        this.commentHolder.setTag(null);
        this.totalComments.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the full-invalidate bit. Both the 0x5
                // and 0x6 masks in executeBindings include that bit, so every view is refreshed on
                // the next pass.
                mDirtyFlags = 0x4L;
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
        // 9 is the id of "item", 2 the id of "totalComment"
        if (9 == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail) variable);
        }
        else if (2 == variableId) {
            setTotalComment((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail Item) {
        // The post itself is not observed, so changes inside it show only after setItem is called
        // again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTotalComment(@Nullable androidx.databinding.ObservableInt TotalComment) {
        // Makes the ObservableInt local field 0: the previous one is released, and a change on the
        // new one calls onFieldChange with id 0; null just drops the registration.
        updateRegistration(0, TotalComment);
        this.mTotalComment = TotalComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalComment((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalComment(androidx.databinding.ObservableInt TotalComment, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so changes arriving during the bind set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail item = mItem;
        androidx.databinding.ObservableInt totalComment = mTotalComment;
        java.lang.String userLoggedInUser = null;
        java.lang.String androidOldTotalCommentsAndroidStringCommentAndroidOldTotalCommentsAndroidStringCommentS = null;
        // Stays 0 when the count is null, so a missing count behaves like zero below.
        int androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet = 0;
        boolean javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet2 = null;
        int javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0ViewVISIBLEViewGONE = 0;

        // Runs when the count changed or on full invalidation. Example: a count of 1 gives VISIBLE
        // and the text "1" followed by the comment string, and 3 gives "3" plus the comments
        // string. Null or 0 still sets the text "0" plus the comments string, but makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (totalComment != null) {
                    // read TotalComment.get()
                    androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet = totalComment.get();
                }

                // read TotalComment.get() > 0
                javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0 = (androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet) > (0);
                // read TotalComment.get() > 0 ? View.VISIBLE : View.GONE
                javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0ViewVISIBLEViewGONE = ((javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0) ? (androidx.constraintlayout.widget.Group.VISIBLE) : (androidx.constraintlayout.widget.Group.GONE));
            // These bits are set only on the local copy, so they never reach mDirtyFlags.
            if (((dirtyFlags & 0x5L) != 0) && javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0) {

                    dirtyFlags |= 0x40L;

            }
            else {

                    dirtyFlags |= 0x20L;
            }
            if (((dirtyFlags & 0x5L) != 0) && androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet == 1) {

                    dirtyFlags |= 0x10L;

            }
            else {

                    dirtyFlags |= 0x8L;
            }
                // read TotalComment.get() == 1 ? @string/comment : @string/comments
                androidOldTotalCommentsAndroidStringCommentAndroidOldTotalCommentsAndroidStringCommentS = ((androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet == 1) ? (totalComments.getResources().getString(R.string.comment)) : (totalComments.getResources().getString(com.dev.merchsquare.merchsteemapp.R.string.comments)));
                // read TotalComment.get() + (TotalComment.get() == 1 ? @string/comment : @string/comments)
                androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet2 = (androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet) + (androidOldTotalCommentsAndroidStringCommentAndroidOldTotalCommentsAndroidStringCommentS);
        }
        // Runs on a post change or full invalidation; a null post leaves the user value null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getLoggedInUser()
                    userLoggedInUser = item.getLoggedInUser();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the logged-in user value and the ic_user drawable to the image helper; the
            // drawable is looked up from this view's resources on each such pass.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setProfilePicture(this.userImage, userLoggedInUser, getDrawableFromResource(this.userImage, R.drawable.ic_user));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility come from the same single read of the count, so they agree
            // within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalComments, androidxDatabindingViewDataBindingSafeUnboxTotalCommentGet2);
            this.totalComments.setVisibility(javaLangBooleanfalseAndroidxDatabindingViewDataBindingSafeUnboxTotalCommentGetGt0ViewVISIBLEViewGONE);
        }
    }
}
