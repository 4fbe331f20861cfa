/*
 * Binds one FeedPostInfo_v2 item to a row that holds a square thumbnail, a small type icon and a
 * root LinearLayout. Calling setFeedInfo directly, or setVariable with id 42, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes a snapshot
 * of the flags and clears them under the object lock. It reads the image URL, the icon-need flag
 * and the video flag, loads the thumbnail with a placeholder, picks a video or multi-photo icon,
 * and shows or hides that icon. The views are resolved once, in the constructor, from the index
 * map built in the static block.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class RelatedPostDiscoverV2BindingImpl extends RelatedPostDiscoverV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_image has an id but no binding expression, so it gets its own slot, 3, in the
        // bindings array; the root and the two bound views fill slots 0 to 2.
        sViewsWithIds.put(R.id.layout_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RelatedPostDiscoverV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 4-slot array whose indices match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelatedPostDiscoverV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags that mapBindings relied on leaves each view's tag free for other code
        // once mapping is done.
        this.imgRelatedPostThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoIcon.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind the placeholder and the icon
        // state even if feedInfo is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; executeBindings tests the mask 0x3, so
                // this bit or the feedInfo bit each forces the complete update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings; this layout has no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and returns false, so a generic
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 42 is the variable id of feedInfo
        if (42 == variableId) {
            setFeedInfo((com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedInfo(@Nullable com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2 FeedInfo) {
        // The field is written before the dirty bit is set, so the next executeBindings that sees
        // bit 0x1 also sees the new item.
        this.mFeedInfo = FeedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 42 are told first, and then a rebind is scheduled; the views
        // change only when executeBindings runs, not inside this call.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a FeedPostInfo_v2 never trigger a
        // rebind on their own; only setFeedInfo or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setFeedInfo that races with this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedInfoFeedImage = null;
        com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2 feedInfo = mFeedInfo;
        boolean feedInfoIsVideo = false;
        android.graphics.drawable.Drawable imageViewAndroidDrawableImgRelatedPostThumbnailIcDefaultProduct = null;
        boolean feedInfoIsIconNeed = false;
        android.graphics.drawable.Drawable videoIconAndroidDrawableVideoIconFeedInfoIsVideoAndroidDrawableIcVideoIconVideoIconAndroidDrawableIcMultiPhotoIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: no URL, iconNeed false and isVideo false,
                // so the placeholder is shown and the multi-photo icon is picked but its
                // visibility comes from false.
                if (feedInfo != null) {
                    // read feedInfo.feedImage
                    feedInfoFeedImage = feedInfo.getFeedImage();
                    // read feedInfo.iconNeed
                    feedInfoIsIconNeed = feedInfo.isIconNeed();
                    // read feedInfo.isVideo
                    feedInfoIsVideo = feedInfo.isVideo();
                }
            // Per the flag mapping, 0x8 records the video branch of the icon choice and 0x4 the
            // multi-photo branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedInfoIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The ic_default_product drawable is looked up on every full pass and goes to
            // loadImage as the fallback image.
            imageViewAndroidDrawableImgRelatedPostThumbnailIcDefaultProduct = getDrawableFromResource(this.imgRelatedPostThumbnail, R.drawable.ic_default_product);


                // read feedInfo.isVideo ? @drawable/ic_video_icon : @drawable/ic_multi_photo_icon
                videoIconAndroidDrawableVideoIconFeedInfoIsVideoAndroidDrawableIcVideoIconVideoIconAndroidDrawableIcMultiPhotoIcon = feedInfoIsVideo ? getDrawableFromResource(this.videoIcon, R.drawable.ic_video_icon) : getDrawableFromResource(this.videoIcon, R.drawable.ic_multi_photo_icon);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageUtil.loadImage receives the URL, which may be null, the placeholder and the
            // fixed value 400.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImage(this.imgRelatedPostThumbnail, feedInfoFeedImage, imageViewAndroidDrawableImgRelatedPostThumbnailIcDefaultProduct, 400);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoIcon, videoIconAndroidDrawableVideoIconFeedInfoIsVideoAndroidDrawableIcVideoIconVideoIconAndroidDrawableIcMultiPhotoIcon);
            // The icon's visibility follows iconNeed alone, whichever drawable was chosen for it.
            this.videoIcon.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(feedInfoIsIconNeed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): feedInfo.isVideo ? @drawable/ic_video_icon : @drawable/ic_multi_photo_icon == false
        flag 3 (0x8L): feedInfo.isVideo ? @drawable/ic_video_icon : @drawable/ic_multi_photo_icon == true
    flag mapping end*/
}
