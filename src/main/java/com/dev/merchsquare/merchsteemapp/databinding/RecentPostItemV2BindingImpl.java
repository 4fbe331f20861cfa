/*
 * Binds a FeedPostInfo_v2 to the author's profile image and name, and drives the two included
 * child bindings for the related post and the product card. Dirty bits 0x1 and 0x2 record change
 * notices from those children, 0x4 records setPostItem and 0x8 records invalidateAll.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children, so the
 * parent and children stay in step. executeBindings binds its own two views only when bit 0x4 or
 * 0x8 is set, then always runs the children's bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;

public class RecentPostItemV2BindingImpl extends RecentPostItemV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the two includes, whose bindings land in slots 3 and 4.
        // layout_user is given slot 5 by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"related_post_discover_v2", "product_item_v2"},
            new int[] {3, 4},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.related_post_discover_v2,
                com.dev.merchsquare.merchsteemapp.R.layout.product_item_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecentPostItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentPostItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the child bindings, ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding) bindings[3]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is reset to 0x8, and then both children are invalidated, so one call
                // refreshes the whole tree.
                mDirtyFlags = 0x8L;
        }
        layoutPost.invalidateAll();
        layoutProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child also counts as pending for this binding.
        synchronized(this) {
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
        // Only variable id 31 is handled; any other id returns false.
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
        this.mPostItem = PostItem;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPost((com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutProduct((com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPost(com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding LayoutPost, int fieldId) {
        // A change with field id 0 from the related-post child sets bit 0x1; that bit lies outside
        // the 0xc mask, so it does not rebind the profile image or name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProduct(com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding LayoutProduct, int fieldId) {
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
        com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2 postItem = mPostItem;
        java.lang.String postItemPostAuthorImage = null;
        java.lang.String postItemPostAuthor = null;

        // Mask 0xc covers a new post item (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (postItem != null) {
                    // read postItem.post_author_image
                    postItemPostAuthorImage = postItem.getPost_author_image();
                    // read postItem.post_author
                    postItemPostAuthor = postItem.getPost_author();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null post passes null for both the image URL and the name; the image call gets the
            // ic_user drawable as its placeholder.
            ImageUtil.loadProfileImage(this.profileImage, postItemPostAuthorImage, getDrawableFromResource(this.profileImage, R.drawable.ic_user), 80);
            TextViewBindingAdapter.setText(this.textUserName, postItemPostAuthor);
        }
        // The children run on every pass, after this binding's own views, and their own dirty bits
        // decide what they redraw.
        executeBindingsOn(layoutPost);
        executeBindingsOn(layoutProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
