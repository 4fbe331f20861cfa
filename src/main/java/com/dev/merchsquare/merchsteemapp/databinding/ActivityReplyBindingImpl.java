/*
 * Connects activity_reply's root and its included comment_info layout to ActivityReplyBinding. The
 * static include table tells mapBindings to build the nested comment binding in slot 1, and the
 * constructor hands it to the superclass, which registers it as contained. The nested binding is
 * also watched as local field 0, and invalidation, lifecycle owner and binding execution are each
 * passed on to it, so both layouts rebind together.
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

public class ActivityReplyBindingImpl extends ActivityReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to cover array slots 0 (root) and 1 (the included layout).
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // For the view at index 0 (the root), the include named comment_info goes into slot 1 and
        // is inflated from R.layout.comment_info.
        sIncludes.setIncludes(0,
            new String[] {"comment_info"},
            new int[] {1},
            new int[] {R.layout.comment_info});
        // No id-only views, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the nested comment binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the nested comment binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "rebind everything" flag; bit 0x1 is reserved for changes coming
                // from the nested binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh also reaches the included views.
        comment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this binding even when its own
        // flags are clear.
        if (comment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the nested binding observes lifecycle-aware data with
        // the same owner.
        comment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested comment binding, so changes reported for it are routed
            // to onChangeComment.
            case 0 :
                return onChangeComment((com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBinding Comment, int fieldId) {
        // Only the catch-all id BR._all marks the comment flag; other field ids return false and
        // cause no rebind here.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this binding's pass, after the flags were
        // cleared.
        executeBindingsOn(comment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
