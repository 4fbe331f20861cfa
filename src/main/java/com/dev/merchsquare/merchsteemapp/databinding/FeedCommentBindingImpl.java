/*
 * Binds one CommentData and an ObservableInt reply count to a comment row: author name and
 * picture, body, like total with a liked or unliked icon, and a reply toggle with text and an
 * arrow icon. setComment sets bit 0x2; setTotal sets bit 0x1 and registers the holder in local
 * slot 0, so later count changes come back through onChangeTotal. executeBindings takes and clears
 * the bits under the lock, derives choice bits 0x8 to 0x4000 from the data and writes only views
 * whose inputs changed. The toggle is hidden for a count of zero or less, and its text depends on
 * both repliesFetched and the count.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class FeedCommentBindingImpl extends FeedCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 6 to 9 go to views without expressions, while slots 0 to 5
        // are the root and the bound views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_user, 6);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_comment_readMore, 7);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_comment_reply, 8);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.reply_items, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array in slot order, which the private constructor casts
        // into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for the total registered in setTotal.
        super(bindingComponent, root, 1
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imgCommentUserImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCommentLikeTotal.setTag(null);
        this.txtCommentUserComment.setTag(null);
        this.txtCommentUserName.setTag(null);
        this.viewReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside the 0x5, 0x6 and 0x7 masks, so the next pass recomputes every view;
     * assignment replaces any pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 35 is total and 48 is comment; other ids return false, and a value of the wrong type
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setTotal((androidx.databinding.ObservableInt) variable);
        }
        else if (48 == variableId) {
            setComment((com.dev.merchsquare.merchsteemapp.post.model.CommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old holder to the new one, or drops it
     * for null, before bit 0x1 marks the count-dependent views.
     */
    @Override
    public void setTotal(@Nullable androidx.databinding.ObservableInt Total) {
        updateRegistration(0, Total);
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * The comment is not registered as an observable, so edits inside the same CommentData show
     * only after a later call sets the flags again.
     */
    @Override
    public void setComment(@Nullable com.dev.merchsquare.merchsteemapp.post.model.CommentData Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Only slot 0, the total, is observed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with field id 0, so each count change reaches the branch that
     * sets bit 0x1.
     */
    private boolean onChangeTotal(androidx.databinding.ObservableInt Total, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copy and clear happen together under the lock so bits set by a concurrent setter carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt total = mTotal;
        com.dev.merchsquare.merchsteemapp.post.model.CommentData comment = mComment;
        int viewReplyVisibility = 0;
        java.lang.String likeTotal = null;
        android.graphics.drawable.Drawable commentUpvotedViewCommentTotalLikeDrawable = null;
        boolean commentUpvoted = false;
        int commentCommentTotalLike = 0;
        java.lang.String commentCommentBody = null;
        java.lang.String commentCommentAuthor = null;
        boolean totalGreaterThanZero = false;
        boolean totalGreaterThanOne = false;
        boolean commentRepliesFetched = false;
        int totalGet = 0;
        android.graphics.drawable.Drawable commentRepliesFetchedViewReplyDrawable = null;
        java.lang.String hideRepliesText = null;
        java.lang.String viewRepliesText = null;
        java.lang.String viewReplyText = null;

        // Mask 0x5 means total changed or full invalidation; a null total reads as 0, which hides
        // the toggle, while a count of 3 makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (total != null) {
                    // read total.get()
                    totalGet = total.get();
                }


                // read total.get() > 0
                totalGreaterThanZero = totalGet > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(totalGreaterThanZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (total.get() > 0) ? View.VISIBLE : View.GONE
                viewReplyVisibility = totalGreaterThanZero ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 means the comment changed; a null comment leaves the like count 0, so the
            // text reads "0" with the unliked icon, and a count of 12 reads "12".
            if ((dirtyFlags & 0x6L) != 0) {

                    if (comment != null) {
                        // read comment.commentTotalLike
                        commentCommentTotalLike = comment.getCommentTotalLike();
                        // read comment.upvoted
                        commentUpvoted = comment.getUpvoted();
                        // read comment.commentBody
                        commentCommentBody = comment.getCommentBody();
                        // read comment.commentAuthor
                        commentCommentAuthor = comment.getCommentAuthor();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(commentUpvoted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read "" + comment.commentTotalLike
                    likeTotal = "" + commentCommentTotalLike;


                    // read (comment.upvoted) ? ic_like_activated_small : ic_like_small
                    commentUpvotedViewCommentTotalLikeDrawable = commentUpvoted ? getDrawableFromResource(txtCommentLikeTotal, R.drawable.ic_like_activated_small) : getDrawableFromResource(txtCommentLikeTotal, R.drawable.ic_like_small);
            }

                // repliesFetched is read under the wider 0x7 mask because the toggle text also
                // depends on the count, while the arrow icon depends only on the comment.
                if (comment != null) {
                    // read comment.repliesFetched
                    commentRepliesFetched = comment.getRepliesFetched();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentRepliesFetched) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bits 0x800 (not fetched) and 0x1000 (fetched) choose which text branch below
            // compares the count with 1.
            if((dirtyFlags & 0x7L) != 0) {
                if(commentRepliesFetched) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {

                // read (comment.repliesFetched) ? ic_arrow_drop_grey : ic_arrow_drop
                commentRepliesFetchedViewReplyDrawable = commentRepliesFetched ? getDrawableFromResource(viewReply, R.drawable.ic_arrow_drop_grey) : getDrawableFromResource(viewReply, R.drawable.ic_arrow_drop);
            }
        }
        // Only the chosen text branch reads the count again; a null total gives 0 here as well, so
        // totalGreaterThanOne is false.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (total != null) {
                    // read total.get()
                    totalGet = total.get();
                }


                // read total.get() > 1
                totalGreaterThanOne = totalGet > 1;
            if((dirtyFlags & 0x800L) != 0) {
                if(totalGreaterThanOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(totalGreaterThanOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The hide text comes from string resources only for fetched replies: a count of 1 or
            // less gives hide_reply, 2 or more gives hide_replies.
            if((dirtyFlags & 0x1000L) != 0) {

                // read (total.get() > 1) ? @string/hide_replies : @string/hide_reply
                hideRepliesText = totalGreaterThanOne ? viewReply.getResources().getString(R.string.hide_replies) : viewReply.getResources().getString(R.string.hide_reply);
            }
        }
        // Bit 0x40 is set only when replies are not fetched and the count is above 1; a count of 3
        // yields "VIEW 3 REPLIES".
        if ((dirtyFlags & 0x40L) != 0) {

                // read "VIEW " + total.get() + " REPLIES"
                viewRepliesText = "VIEW " + totalGet + " REPLIES";
        }
        // Not fetched with a count of 1 or less uses the singular text, even for 0 where the
        // toggle is hidden; when replies are fetched the view text is nulled because only the hide
        // text is shown.
        if ((dirtyFlags & 0x800L) != 0) {
            if (!totalGreaterThanOne) {
                    viewRepliesText = "VIEW 1 REPLY";
            }
        }
        else {
            viewRepliesText = null;
        }
        // Fetched with count 2 shows hide_replies; not fetched with count 2 shows "VIEW 2
        // REPLIES".
        if ((dirtyFlags & 0x7L) != 0) {

                // read (comment.repliesFetched) ? hide text : view text
                viewReplyText = commentRepliesFetched ? hideRepliesText : viewRepliesText;
        }
        // Comment-only views are written under mask 0x6; the author and the ic_user drawable are
        // passed to ImageUtil.setProfilePicture.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setProfilePicture(this.imgCommentUserImage, commentCommentAuthor, getDrawableFromResource(imgCommentUserImage, R.drawable.ic_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentLikeTotal, likeTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtCommentLikeTotal, commentUpvotedViewCommentTotalLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentUserComment, commentCommentBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentUserName, commentCommentAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.viewReply, commentRepliesFetchedViewReplyDrawable);
        }
        // The toggle text needs both inputs, so it is written when either changes, while its
        // visibility depends only on the count under mask 0x5.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewReply, viewReplyText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.viewReply.setVisibility(viewReplyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
        flag 3 (0x8L): comment.upvoted ? false
        flag 4 (0x10L): comment.upvoted ? true
        flag 5 (0x20L): total.get() > 1 ? false (view text)
        flag 6 (0x40L): total.get() > 1 ? true (view text)
        flag 7 (0x80L): comment.repliesFetched ? false (drawable)
        flag 8 (0x100L): comment.repliesFetched ? true (drawable)
        flag 9 (0x200L): total.get() > 1 ? false (hide text)
        flag 10 (0x400L): total.get() > 1 ? true (hide text)
        flag 11 (0x800L): comment.repliesFetched ? false (text)
        flag 12 (0x1000L): comment.repliesFetched ? true (text)
        flag 13 (0x2000L): total.get() > 0 ? false
        flag 14 (0x4000L): total.get() > 0 ? true
    flag mapping end*/
}
