/*
 * Fills the comment row from a CommentData: setComment stores the comment, sets dirty bit 0x2 and
 * requests a rebind, and executeBindings later reads author, body, like count and reply count and
 * writes them into the avatar, three text views and the view-replies button. All dirty state lives
 * in one long guarded by this object's monitor, with 0x1 for a change inside the observed counter,
 * 0x2 for a new comment and 0x4 for a full invalidation. setVariable routes numeric variable ids
 * to the two setters so generic code can assign data by id. Only the 0x2 and 0x4 bits lead to view
 * updates.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class CommentInfoBindingImpl extends CommentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up only by id take slots 6 to 10; slot 0 is the root LinearLayout and slots
        // 1 to 5 are the views the layout's expressions write to.
        sViewsWithIds.put(R.id.layout_user, 6);
        sViewsWithIds.put(R.id.txt_comment_readMore, 7);
        sViewsWithIds.put(R.id.txt_comment_userReward, 8);
        sViewsWithIds.put(R.id.img_comment_like, 9);
        sViewsWithIds.put(R.id.txt_comment_reply, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, five expression-bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, handled as field 0 in onFieldChange; views
        // are picked by slot, so imgCommentLike comes from slot 9 though it is the first view
        // argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags that marked these views while mapBindings located them, so the tags are
        // free again for other use.
        this.imgCommentUserImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCommentLikeTotal.setTag(null);
        this.txtCommentUserComment.setTag(null);
        this.txtCommentUserName.setTag(null);
        this.txtCommentViewReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests the mask 0x6, so this
                // refreshes every comment-driven view.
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
        // Id 48 is the same id setComment announces through notifyPropertyChanged, and id 2 goes
        // to setTotalComment; any other id returns false so the caller learns the variable was not
        // taken.
        if (2 == variableId) {
            setTotalComment((androidx.databinding.ObservableInt) variable);
        }
        else if (48 == variableId) {
            setComment((com.dev.merchsquare.merchsteemapp.post.model.CommentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalComment(@Nullable androidx.databinding.ObservableInt TotalComment) {
        // Only keeps the reference: no dirty bit, notification or rebind is triggered here.
        this.mTotalComment = TotalComment;
    }
    public void setComment(@Nullable com.dev.merchsquare.merchsteemapp.post.model.CommentData Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 48, then schedules executeBindings so the new comment
        // reaches the views.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the totalComment counter.
                return onChangeTotalComment((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalComment(androidx.databinding.ObservableInt TotalComment, int fieldId) {
        // For an ObservableInt a set() reports fieldId 0, so any change to the counter lands here;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask used in executeBindings, so this bit by itself
                    // updates none of the views.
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
            // Snapshot then clear under the lock: a setter that runs during this pass sets its bit
            // again afterwards and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int comTotalLike = 0;
        java.lang.String stringValueOfComTotalLike = null;
        boolean boolComTotalReplyGt0 = false;
        java.lang.String commentCommentAuthor = null;
        com.dev.merchsquare.merchsteemapp.post.model.CommentData comment = mComment;
        int commentTotalReplyGt0 = 0;
        java.lang.String commentCommentBody = null;
        int comCommentTotalReply = 0;

        // True when a new comment arrived (0x2) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null comment the defaults stay: counts 0 and texts null, so the like
                // total reads "0" and the view-replies button is hidden.
                if (comment != null) {
                    // read comment.commentTotalLike
                    comTotalLike = comment.getCommentTotalLike();
                    // read comment.commentTotalReply
                    comCommentTotalReply = comment.getCommentTotalReply();
                    // read comment.commentBody
                    commentCommentBody = comment.getCommentBody();
                    // read comment.commentAuthor
                    commentCommentAuthor = comment.getCommentAuthor();
                }


                // read String.valueOf(comTotalLike)
                stringValueOfComTotalLike = java.lang.String.valueOf(comTotalLike);
                // read comment.commentTotalReply > 0
                boolComTotalReplyGt0 = (comCommentTotalReply) > (0);
            // 0x8 and 0x10 record which side of the reply test was taken, only in the local copy
            // of the flags.
            if((dirtyFlags & 0x6L) != 0) {
                if(boolComTotalReplyGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read comment.commentTotalReply > 0 ? View.VISIBLE : View.GONE
                commentTotalReplyGt0 = boolComTotalReplyGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ImageUtil.setProfilePicture receives the author string and the ic_user drawable; how
            // it uses them is decided inside ImageUtil.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setProfilePicture(this.imgCommentUserImage, commentCommentAuthor, getDrawableFromResource(this.imgCommentUserImage, R.drawable.ic_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentLikeTotal, stringValueOfComTotalLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentUserComment, commentCommentBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentUserName, commentCommentAuthor);
            // VISIBLE and GONE are the two values possible here, so INVISIBLE never occurs for
            // this button.
            this.txtCommentViewReply.setVisibility(commentTotalReplyGt0);
        }
    }
    /**
     * All bits set at start so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the word with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
