/*
 * Fills a post row with the author's name and profile image from a FeedPostInfo_v2, and drives two
 * included child bindings, one for the post title and one for the product. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed on to both
 * children. Bits 0x1 and 0x2 mark a change signalled by the post or product child, 0x4 a new post
 * item and 0x8 a full invalidate. The author views are rewritten only when 0x4 or 0x8 is set,
 * while the children are asked to bind on every pass.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public class TopPostItemV3BindingImpl extends TopPostItemV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the includes hang off the root at slot 0 and place the post_title child in
        // slot 3 and the product child in slot 4, matching the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"post_title_item_v2", "product_item_v2"},
            new int[] {3, 4},
            new int[] {R.layout.post_title_item_v2,
                R.layout.product_item_v2});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TopPostItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the profile image, 2 the name, and 3 and 4 the included
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopPostItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, are the child bindings, so their changes reach
        // onFieldChange.
        super(bindingComponent, root, 2
            , (PostTitleItemV2Binding) bindings[3]
            , (ProductItemV2Binding) bindings[4]
            , (SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all parent bits with 0x8; the children keep their own flags and are
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
        layoutPost.invalidateAll();
        layoutProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row counts as pending if the parent or either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (31 == variableId) {
            setPostItem((FeedPostInfo_v2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostItem(@Nullable FeedPostInfo_v2 PostItem) {
        // Only PostItem is accepted here (id 31); bit 0x4 makes the next pass rewrite the author
        // views.
        this.mPostItem = PostItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so lifecycle-aware observers inside them follow
        // this row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPost.setLifecycleOwner(lifecycleOwner);
        layoutProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the post child and id 1 the product child, as set up by the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPost((PostTitleItemV2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutProduct((ProductItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPost(PostTitleItemV2Binding LayoutPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProduct(ProductItemV2Binding LayoutProduct, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedPostInfo_v2 postItem = mPostItem;
        String postItemPostAuthor = null;
        String postItemPostAuthorImage = null;

        // 0xc is 0x4 | 0x8. Example: after setPostItem alone, the flags are 0x4 and 0x4 & 0xc is
        // nonzero, so the author is rewritten; after only a child change, 0x1 & 0xc is 0 and the
        // author views are left as they are.
        if ((dirtyFlags & 0xcL) != 0 && postItem != null) {
            postItemPostAuthor = postItem.getPost_author();
            postItemPostAuthorImage = postItem.getPost_author_image();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null post item passes a null image url and null name text on to the views.
            ImageUtil.loadProfileImageDiscover(this.profileImage, postItemPostAuthorImage, getDrawableFromResource(this.profileImage, R.drawable.ic_user), 80);
            TextViewBindingAdapter.setText(this.textUserName, postItemPostAuthor);
        }
        // Each child then applies its own pending changes, after the parent's views have been
        // written.
        executeBindingsOn(layoutPost);
        executeBindingsOn(layoutProduct);
    }
}
