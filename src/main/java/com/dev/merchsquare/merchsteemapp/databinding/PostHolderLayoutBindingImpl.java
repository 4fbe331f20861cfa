/*
 * Turns a RelatedPostsDetail.ProductDetail into the tile's display: one thumbnail URL loaded into
 * the square image, plus a drawable and a visibility for the overlay icon. setPostItem stores the
 * item, marks bit 0x1 dirty and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings later takes and clears the flags under the lock and recomputes everything when
 * either bit is set. During that pass, higher bits are set locally to record which branch each
 * choice took, so only one of the image URL or the video thumbnail URL is fetched from the item.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public class PostHolderLayoutBindingImpl extends PostHolderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_image is found by id; the thumbnail and the icon hold slots 1 and 2 because
        // they carry bound values.
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostHolderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout, the thumbnail, the video icon and layout_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostHolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[2]
        );

        // Clears the tags on the views that were located by tag, so those views keep a null tag
        // after mapping.
        this.imgRelatedPostThumbnail.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.videoIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks every binding stale; postItem uses 0x1, and the mask 0x3 in
            // executeBindings tests for either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the generated id of the postItem variable
        if (31 == variableId) {
            setPostItem((RelatedPostsDetail.ProductDetail) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostItem(@Nullable RelatedPostsDetail.ProductDetail PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            // Or-ing keeps any pending 0x2 from invalidateAll; notifyPropertyChanged then tells
            // property observers that id 31 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // A missing or empty video shows the first post image with the multi-photo icon;
    // a non-empty video shows its thumbnail with the video icon.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedPostsDetail.ProductDetail postItem = mPostItem;
        String postVideo = null;
        boolean postItemIsIconNeeded = false;
        boolean postVideoNull = false;
        boolean postVideoNotNull = false;
        boolean postVideoEmpty = false;
        boolean postVideoNotEmpty = false;
        boolean showPostImage = false;
        boolean showVideoIcon = false;
        Drawable videoIconDrawable = null;
        String postImageUrl = null;
        String videoThumbnailUrl = null;
        String thumbnailUrl = null;

        // Either the item bit or the invalidate bit leads here; a null item leaves postVideo null
        // and isIconNeeded false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (postItem != null) {
                    postVideo = postItem.getPostVideo();
                    postItemIsIconNeeded = postItem.isIconNeeded();
                }

                postVideoNull = (postVideo) == (null);
                postVideoNotNull = (postVideo) != (null);
            // Records null-ness as bits: 0x8 when postVideo is null and 0x4 otherwise; 0x80 and
            // 0x40 below do the same for the not-null test.
            if((dirtyFlags & 0x3L) != 0) {
                if(postVideoNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postVideoNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Emptiness is read only when postVideo is non-null (0x4 or 0x80), so a null video never
        // reaches isEmpty.
        if ((dirtyFlags & 0x84L) != 0) {
                if (postVideo != null) {
                    postVideoEmpty = postVideo.isEmpty();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                    postVideoNotEmpty = !postVideoEmpty;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a postVideo of "" gives postVideoNull false and postVideoEmpty true, so
                // showPostImage is true and showVideoIcon false; "clip.mp4" flips both; null gives
                // true and false.
                showPostImage = ((postVideoNull) ? (true) : (postVideoEmpty));
                showVideoIcon = ((postVideoNotNull) ? (postVideoNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 selects the post image URL branch and 0x100 the video thumbnail branch;
                // exactly one of them is set in each pass.
                if(showPostImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showVideoIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The drawable follows showVideoIcon; whether the icon is shown at all is decided
                // separately by isIconNeeded below.
                videoIconDrawable = ((showVideoIcon) ? (getDrawableFromResource(videoIcon, R.drawable.ic_video_icon)) : (getDrawableFromResource(videoIcon, R.drawable.ic_multi_photo_icon)));
        }

        if ((dirtyFlags & 0x200L) != 0) {
                String[] postImage = null;
                if (postItem != null) {
                    postImage = postItem.getPostImage();
                }
                // Only the first image of the post feeds the URL; a null array passes null to
                // getPostImageUrl.
                String firstPostImage = postImage != null ? getFromArray(postImage, 0) : null;
                if (postItem != null) {
                    postImageUrl = postItem.getPostImageUrl(firstPostImage);
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                if (postItem != null) {
                    // Reached only when the video is non-null and non-empty, so
                    // getVideoThumbnailUrl receives a real video string here.
                    videoThumbnailUrl = postItem.getVideoThumbnailUrl(postVideo);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both URLs stay null, so loadImage receives a null URL alongside
                // the ic_default_product drawable.
                thumbnailUrl = ((showPostImage) ? (postImageUrl) : (videoThumbnailUrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtil.loadImage(this.imgRelatedPostThumbnail, thumbnailUrl, getDrawableFromResource(imgRelatedPostThumbnail, R.drawable.ic_default_product), 400);
            ImageViewBindingAdapter.setImageDrawable(this.videoIcon, videoIconDrawable);
            // Visibility depends only on isIconNeeded, which stays false when postItem is null.
            this.videoIcon.setVisibility(Constant.convertBooleanToVisibbility(postItemIsIconNeeded));
        }
    }
}
