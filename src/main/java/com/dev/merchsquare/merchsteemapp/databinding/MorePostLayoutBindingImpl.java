/*
 * Fills a user-name TextView inside a LinearLayout with the post author of the postItem variable.
 * The LinearLayout also hosts two included child bindings. Setters and child-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * refreshes the text only when the postItem bit or the full-refresh bit is set, and then runs the
 * pending bindings of both included layouts. Invalidation, pending checks and the lifecycle owner
 * are all passed on to the included bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class MorePostLayoutBindingImpl extends MorePostLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views in total; the two includes sit inside the root view (slot 0) and land at
        // binding slots 2 and 3, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"post_holder_layout", "post_product_holder"},
            new int[] {2, 3},
            new int[] {R.layout.post_holder_layout,
                R.layout.post_product_holder});
        // Views that carry only an id are found by id and stored at slots 4 and 5; the user-name
        // TextView at slot 1 is found through its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MorePostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MorePostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 and 1 to the included bindings, the ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding) bindings[2]
            , (com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to find views during mapping are cleared once mapping is done; setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, not only those changed later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the single 0x8 bit stands for a full refresh and falls
                // inside the 0xc mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutPost.invalidateAll();
        layoutProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no bits of its own still counts as pending if either included layout has
        // unbound changes.
        if (layoutPost.hasPendingBindings()) {
            return true;
        }
        if (layoutProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: id of the postItem variable
        if (31 == variableId) {
            // Any other id returns false so the caller knows this binding has no such variable; a
            // non-ProductDetail object passed with id 31 fails the cast.
            setPostItem((com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostItem(@Nullable com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // Bit 0x4 marks postItem; executeBindings uses it to decide whether to re-read the
            // author.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        layoutPost.setLifecycleOwner(lifecycleOwner);
        layoutProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPost((com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProduct((com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPost(com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding LayoutPost, int fieldId) {
        // Only field id 0 counts; it sets bit 0x1, which brings a rebind pass but no new author
        // text, because 0x1 lies outside the 0xc mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProduct(com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding LayoutProduct, int fieldId) {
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
            // Flags are copied and reset under the lock, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postItemPostAuthor = null;
        com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail postItem = mPostItem;

        // Mask 0xc is postItem (0x4) or full refresh (0x8). Example: after setPostItem the flags
        // are 0x4, 0x4 & 0xc is nonzero, so the author is read; after a child-only change they are
        // 0x1, the result is 0, and the text is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null postItem leaves postItemPostAuthor null, so the TextView is given null
                // text.
                if (postItem != null) {
                    // read postItem.postAuthor
                    postItemPostAuthor = postItem.getPostAuthor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, postItemPostAuthor);
        }
        // The included layouts are bound on every pass, whichever bits were set.
        executeBindingsOn(layoutPost);
        executeBindingsOn(layoutProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPost
        flag 1 (0x2L): layoutProduct
        flag 2 (0x4L): postItem
        flag 3 (0x8L): null
    flag mapping end*/
}
