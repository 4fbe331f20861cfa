/*
 * Concrete binding for instagram_layout. It resolves the five views once, keeps a 64-bit dirty
 * mask, and turns the media item into an image URL, a type icon and that icon's visibility.
 * Setters record a bit in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears the mask in one step, derives the values and pushes them
 * to the views through ImageUtil. Bit 0x1 marks a new instaItem and 0x4 a full invalidation; the
 * adapter variable sets no bit.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class InstagramLayoutBindingImpl extends InstagramLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only media_select and video_length are looked up by resource id, into slots 3 and 4 of
        // the bindings array that the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_select, 3);
        sViewsWithIds.put(R.id.video_length, 4);
    }

    public InstagramLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, one slot per tracked view, before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InstagramLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 1 image, 2 mediaType, 3 mediaSelect, 4 videoLength. The
        // superclass lists mediaSelect before mediaType, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three views that are not registered by id in sViewsWithIds have their tags
        // reset; setRootTag then ties this binding to root.
        this.container.setTag(null);
        this.image.setTag(null);
        this.mediaType.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass evaluates every expression even before
        // any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone is enough because executeBindings
                // tests 0x5.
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
        // binding variable ids: 13 = instaItem, 11 = adapter
        if (13 == variableId) {
            setInstaItem((com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia.MediaData) variable);
        }
        else if (11 == variableId) {
            setAdapter((com.dev.merchsquare.merchsteemapp.createPost.adapter.InstagramMediaAdapter) variable);
        }
        else {
            // Any other id changes neither variable and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstaItem(@Nullable com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia.MediaData InstaItem) {
        this.mInstaItem = InstaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 13, the id setVariable maps to instaItem, then schedules a
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dev.merchsquare.merchsteemapp.createPost.adapter.InstagramMediaAdapter Adapter) {
        // Stores the reference only. No dirty bit, notification or rebind follows, and
        // executeBindings never reads this field.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the mask in one locked step, so a setter that runs afterwards marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia.MediaData instaItem = mInstaItem;
        java.lang.String stringInstaItemGetMediaType = null;
        java.lang.String instaItemMediaUrl = null;
        int instaItemIcon = 0;
        java.lang.String instaItemThumbnailUrl = null;
        boolean ofTypeVideo = false;
        java.lang.String instaItemImage = null;
        boolean oftypeCarousel = false;

        // 0x5 means the item changed (0x1) or everything was invalidated (0x4). A null item leaves
        // the type null and ofTypeVideo false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (instaItem != null) {
                    // read instaItem.mediaType
                    stringInstaItemGetMediaType = instaItem.getMediaType();
                }


                // read instaItem.mediaType.equals("VIDEO")
                if (stringInstaItemGetMediaType != null) {
                    ofTypeVideo = (stringInstaItemGetMediaType) . equals ("VIDEO");
                }
            // Local bits choose which later branches read data: 0x40 and 0x100 for a video, 0x20
            // and 0x80 otherwise. This way only the URL the result needs is fetched.
            if((dirtyFlags & 0x5L) != 0) {
                if(ofTypeVideo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only for non-video items, since 0x20 is set only in that branch.
        if ((dirtyFlags & 0x20L) != 0) {

                // read instaItem.mediaType.equals("CAROUSEL_ALBUM")
                if (stringInstaItemGetMediaType != null) {
                    oftypeCarousel = (stringInstaItemGetMediaType) . equals ("CAROUSEL_ALBUM");
                }
        }
        // Videos read thumbnailUrl here; non-video items read mediaUrl under 0x80 below.
        if ((dirtyFlags & 0x100L) != 0) {



                if (instaItem != null) {
                    // read instaItem.thumbnailUrl
                    instaItemThumbnailUrl = instaItem.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (instaItem != null) {
                    // read instaItem.mediaUrl
                    instaItemMediaUrl = instaItem.getMediaUrl();
                }
        }
        // Example: type "IMAGE" leaves carousel false, giving GONE and mediaUrl. "VIDEO" gives
        // VISIBLE and thumbnailUrl. "CAROUSEL_ALBUM" gives VISIBLE and mediaUrl. A null item gives
        // GONE and a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                // videos also show the media type icon
                if (ofTypeVideo) {
                    oftypeCarousel = true;
                }
                // read (VIDEO or CAROUSEL_ALBUM) ? (View.VISIBLE) : (View.GONE)
                instaItemIcon = ((oftypeCarousel) ? (View.VISIBLE) : (View.GONE));
                // read (instaItem.mediaType.equals("VIDEO")) ? (instaItem.thumbnailUrl) : (instaItem.mediaUrl)
                instaItemImage = ((ofTypeVideo) ? (instaItemThumbnailUrl) : (instaItemMediaUrl));
            if((dirtyFlags & 0x5L) != 0) {
                if(oftypeCarousel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written only when 0x5 is set; for a null item ImageUtil receives a null
            // URL and a null type.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadInstaImage(this.image, instaItemImage);
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.instaMediaIcon(this.mediaType, stringInstaItemGetMediaType);
            this.mediaType.setVisibility(instaItemIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
