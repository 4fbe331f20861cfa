/*
 * Concrete binding for reply_detail that resolves eleven views once, by index, and holds a
 * ReplyData reference. setReply and setVariable(7) only store the reply: no dirty bit is set and
 * no rebind is requested. executeBindings only clears the dirty flags and writes nothing to any
 * view. Those flags are therefore set only by invalidateAll, which the constructor calls once.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ReplyDetailBindingImpl extends ReplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given a slot in the bindings array, slots 1 to 10, and the constructor casts
        // each slot to the matching view type; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.layout_user, 1);
        sViewsWithIds.put(R.id.img_reply_userImage, 2);
        sViewsWithIds.put(R.id.txt_reply_userName, 3);
        sViewsWithIds.put(R.id.txt_reply_userComment, 4);
        sViewsWithIds.put(R.id.txt_reply_readMore, 5);
        sViewsWithIds.put(R.id.txt_reply_userReward, 6);
        sViewsWithIds.put(R.id.img_reply_like, 7);
        sViewsWithIds.put(R.id.txt_reply_likeTotal, 8);
        sViewsWithIds.put(R.id.img_dreply_authorImage, 9);
        sViewsWithIds.put(R.id.txt_reply_reply, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root plus the ten views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; for example
        // bindings[9], img_dreply_authorImage, comes first and bindings[1], layout_user, comes
        // fourth.
        super(bindingComponent, root, 0
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because it is the only view this class keeps for
        // itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor runs one invalidation, but the pass it schedules changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        // 7 is the variable id of reply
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
        // The reply is only stored, so a caller who needs the views updated from it must write
        // them directly.
        this.mReply = Reply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and then dropped, so the only effect
            // of a pass is to clear the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
