/*
 * Binds a LinearLayout row that shows the author of a related-post product item and also hosts two
 * included layouts, a post holder and a product holder, each with its own binding. Setting the
 * item sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, writes the author name into textUserName, and then runs both included bindings.
 * Changes reported by the included bindings arrive through onFieldChange as local fields 0 and 1.
 * Lifecycle owners and full invalidations are passed down to both of them.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class PostSimilarProductBindingImpl extends PostSimilarProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. The included layouts sit inside the root view (slot
        // 0) and land in slots 2 and 3, so the constructor can cast bindings[2] and bindings[3] to
        // their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"post_holder_layout", "post_product_holder"},
            new int[] {2, 3},
            new int[] {R.layout.post_holder_layout,
                R.layout.post_product_holder});
        // Views that have an id but no expression are found by id and placed at slots 4 and 5;
        // slot 1, the author text, is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostSimilarProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostSimilarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two included bindings handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding) bindings[2]
            , (com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from the views that
        // mapBindings found by tag.
        this.mboundView0.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-invalidation bit, so the first pass
        // writes the author text and runs both included bindings even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit, and executeBindings tests 0xc, so this bit
                // alone is enough to rewrite the author text. The included bindings are
                // invalidated separately because they keep their own flags.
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
        // Pending work in either included binding also counts, because executeBindings always runs
        // them.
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
        // Only variable id 31 is accepted and routed to setPostItem; any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (31 == variableId) {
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
            // Bit 0x4 marks the item; together with 0x8 it makes up the 0xc mask read in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPost.setLifecycleOwner(lifecycleOwner);
        layoutProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPost and local field 1 is layoutProduct; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPost((com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProduct((com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPost(com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding LayoutPost, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding is recorded, as bit 0x1;
        // other field ids return false.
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
            // Copying and zeroing the flags inside the lock lets a setter that runs during binding
            // set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postItemPostAuthor = null;
        com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail.ProductDetail postItem = mPostItem;

        // Example: after setPostItem the flags hold 0x4, and 0x4 & 0xc is nonzero, so the author
        // is read; a null item leaves postItemPostAuthor null and setText receives null. Bits 0x1
        // and 0x2 alone do not pass this test.
        if ((dirtyFlags & 0xcL) != 0) {



                if (postItem != null) {
                    // read postItem.postAuthor
                    postItemPostAuthor = postItem.getPostAuthor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, postItemPostAuthor);
        }
        // The included bindings run on every pass, whatever bits were set, so their own dirty
        // state decides whether they do any work.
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
