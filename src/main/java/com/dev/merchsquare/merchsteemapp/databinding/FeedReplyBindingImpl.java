/*
 * Keeps a reply row's avatar, author name, like total with its icon, and comment text in step with
 * a ReplyData, driven by a small dirty-flag mask. setReply sets bit 0x1 and invalidateAll sets bit
 * 0x2, and each then requests a rebind. executeBindings copies and clears the mask under the lock,
 * then writes all five bound views when either bit was present. There are no included layouts and
 * no observed fields, so onFieldChange never reports a change.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class FeedReplyBindingImpl extends FeedReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three views that have ids but no expressions get slots 5, 6 and
        // 7 of the 8-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_user, 5);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_reply_readMore, 6);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_reply, 7);
    }
    /**
     * Root LinearLayout taken from slot 0; it is held only here and is not exposed through the
     * base class.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FeedReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views found by binding tag (slots 0 to 4) have their tags cleared once mapping is
        // done, and then this binding is recorded on the root view.
        this.rootLayout.setTag(null);
        this.replyUserimage.setTag(null);
        this.replyUsername.setTag(null);
        this.txtReplyLikeTotal.setTag(null);
        this.txtReplyUserComment.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to write every bound view.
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
        // 7 is reply's variable id; any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setReply((com.dev.merchsquare.merchsteemapp.post.model.ReplyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.dev.merchsquare.merchsteemapp.post.model.ReplyData Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7, then only schedules a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setReply that races with this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable replyUpvotedTxtReplyLikeTotal = null;
        boolean replyUpvoted = false;
        int replyReplyTotalLike = 0;
        java.lang.String replyReplyAuthor = null;
        java.lang.String replyReplyBody = null;
        java.lang.String txtReplyLikeTotalAndroidStringReplyReplyTotalLike = null;
        com.dev.merchsquare.merchsteemapp.post.model.ReplyData reply = mReply;

        // The 0x3 mask covers the reply bit and the full-invalidate bit; with neither set, nothing
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null reply leaves author and body null, upvoted false and the like count 0,
                // which becomes the text "0" shown with the plain like icon.
                if (reply != null) {
                    // read reply.replyAuthor
                    replyReplyAuthor = reply.getReplyAuthor();
                    // read reply.upvoted
                    replyUpvoted = reply.getUpvoted();
                    // read reply.replyTotalLike
                    replyReplyTotalLike = reply.getReplyTotalLike();
                    // read reply.replyBody
                    replyReplyBody = reply.getReplyBody();
                }


                // read String.valueOf(reply.replyTotalLike)
                txtReplyLikeTotalAndroidStringReplyReplyTotalLike = java.lang.String.valueOf(replyReplyTotalLike);
            if((dirtyFlags & 0x3L) != 0) {
                if(replyUpvoted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read reply.upvoted ? @drawable/ic_like_activated_small : @drawable/ic_like_small
                replyUpvotedTxtReplyLikeTotal = replyUpvoted ? getDrawableFromResource(txtReplyLikeTotal, R.drawable.ic_like_activated_small) : getDrawableFromResource(txtReplyLikeTotal, R.drawable.ic_like_small);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The author name goes to ImageUtil.setProfilePicture together with the ic_user
            // drawable for the avatar view.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setProfilePicture(this.replyUserimage, replyReplyAuthor, getDrawableFromResource(replyUserimage, R.drawable.ic_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyUsername, replyReplyAuthor);
            // Example: an upvoted reply with 12 likes shows ic_like_activated_small at the start
            // of the text "12"; a reply that is not upvoted gets ic_like_small instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtReplyLikeTotal, replyUpvotedTxtReplyLikeTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplyLikeTotal, txtReplyLikeTotalAndroidStringReplyReplyTotalLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplyUserComment, replyReplyBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
        flag 2 (0x4L): reply.upvoted ? @drawable/ic_like_activated_small : @drawable/ic_like_small
        flag 3 (0x8L): reply.upvoted ? @drawable/ic_like_activated_small : @drawable/ic_like_small
    flag mapping end*/
}
