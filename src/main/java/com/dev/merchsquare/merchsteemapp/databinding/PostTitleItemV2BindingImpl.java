/*
 * Fills a feed post tile from a FeedPostInfo_v2: a thumbnail loaded through ImageUtil, the title,
 * a formatted date, and an icon showing either a video or a multi-photo symbol. setFeedInfo sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears
 * the bits under the lock; if either bit is present, it reads every field once and writes all four
 * views. No observable fields are tracked, so onFieldChange never causes work.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class PostTitleItemV2BindingImpl extends PostTitleItemV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only layout_image has no expression and is found by id,
        // at slot 5; the other views come from their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostTitleItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root LinearLayout, 1 postImage, 2 videoIcon, 3 postTitle, 4
        // textDate, 5 layoutImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostTitleItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postImage.setTag(null);
        this.postTitle.setTag(null);
        this.textDate.setTag(null);
        this.videoIcon.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the views even while feedInfo is still null.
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
        // Only variable id 42 is accepted and forwarded to setFeedInfo; other ids return false.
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
        this.mFeedInfo = FeedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together inside the lock keeps any bits set during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2 feedInfo = mFeedInfo;
        java.lang.String feedInfoDateSting = null;
        java.lang.String feedInfoPostCreated = null;
        java.lang.String feedInfoFeedImage = null;
        java.lang.String feedInfoPostTitle = null;
        android.graphics.drawable.Drawable videoIconAndroidDrawableIcMultiPhotoIconVideoIconAndroidDrawableIcVideoIcon = null;
        boolean feedInfoIsVideo = false;
        boolean feedInfoIconNeed = false;

        // Mask 0x3 covers the feedInfo bit and the full-invalidation bit, so either a new item or
        // invalidateAll triggers a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feedInfo, every string stays null and both booleans stay false.
                if (feedInfo != null) {
                    // read feedInfo.postCreated
                    feedInfoPostCreated = feedInfo.getPost_created();
                    // read feedInfo.postTitle
                    feedInfoPostTitle = feedInfo.getPost_title();
                    // read feedInfo.feedImage
                    feedInfoFeedImage = feedInfo.getFeedImage();
                    // read feedInfo.isIconNeed
                    feedInfoIconNeed = feedInfo.isIconNeed();
                    // read feedInfo.isVideo
                    feedInfoIsVideo = feedInfo.isVideo();
                }
            // The date text comes from getDateSting given the raw postCreated value, and is null
            // without an item. isVideo picks ic_video_icon when true and ic_multi_photo_icon
            // otherwise, including the null-item case.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedInfoIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read feedInfo.getDateSting(feedInfoPostCreated)
                feedInfoDateSting = ((feedInfo != null) ? feedInfo.getDateSting(feedInfoPostCreated) : null);


                // read feedInfo.isVideo ? @drawable/ic_video_icon : @drawable/ic_multi_photo_icon
                videoIconAndroidDrawableIcMultiPhotoIconVideoIconAndroidDrawableIcVideoIcon = ((feedInfoIsVideo) ? (getDrawableFromResource(videoIcon, R.drawable.ic_video_icon)) : (getDrawableFromResource(videoIcon, R.drawable.ic_multi_photo_icon)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is requested by its URL string, with ic_default_post as the placeholder
            // drawable; a null URL is passed through as is.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImage(this.postImage, feedInfoFeedImage, getDrawableFromResource(postImage, R.drawable.ic_default_post), 400);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, feedInfoPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, feedInfoDateSting);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoIcon, videoIconAndroidDrawableIcMultiPhotoIconVideoIconAndroidDrawableIcVideoIcon);
            // Whether the icon shows depends on isIconNeed alone, not on which drawable was
            // chosen; a null item passes false to Constant.convertBooleanToVisibbility.
            this.videoIcon.setVisibility(Constant.convertBooleanToVisibbility(feedInfoIconNeed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
