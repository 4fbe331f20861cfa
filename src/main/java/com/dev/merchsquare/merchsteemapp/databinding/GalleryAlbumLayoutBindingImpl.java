/*
 * Fills one gallery album row: the cover image, the album name and the number of photos, all taken
 * from the album variable. setAlbum ORs bit 0x1 into mDirtyFlags and invalidateAll sets the mask
 * to 0x2. executeBindings, run after requestRebind, takes and clears the mask under the lock and,
 * when any bit in 0x3 is set, reads the album and pushes all three values to their views. No
 * observable fields are watched, so changes made inside a GalleryAlbums object after it is set do
 * not reach the views until the album is set again or the binding is invalidated.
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

public class GalleryAlbumLayoutBindingImpl extends GalleryAlbumLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because all four slots are located through tags, which the
        // constructor later clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GalleryAlbumLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the image, name and count views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryAlbumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after its view is stored, since it is only needed to locate the
        // view.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.textName.setTag(null);
        this.textNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row shows a placeholder image, no name and a count of 0
        // even before setAlbum.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the whole mask to request a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while some change has not yet been applied by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the album id is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.album == variableId) {
            setAlbum((com.picker.gallery.model.GalleryAlbums) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.picker.gallery.model.GalleryAlbums Album) {
        // Stored before the flag is set, so the scheduled pass reads this album.
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can match and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock stops a concurrent setAlbum from being
            // cleared unapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textNumText = null;
        java.lang.String albumName = null;
        com.picker.gallery.model.GalleryAlbums album = mAlbum;
        java.util.ArrayList<com.picker.gallery.model.GalleryData> albumPhotos = null;
        java.lang.String albumCover = null;
        int albumPhotosSize = 0;
        // With a null album, cover and name stay null and the size stays 0, so the count text
        // becomes "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (album != null) {
                // read album.coverUri
                albumCover = album.getCoverUri();
                // read album.name
                albumName = album.getName();
                // read album.albumPhotos
                albumPhotos = album.getAlbumPhotos();
            }
            // A null photo list also leaves the size at 0; for example, an album holding three
            // photos gives the text "3".
            if (albumPhotos != null) {
                // read album.albumPhotos.size()
                albumPhotosSize = albumPhotos.size();
            }
            // read String.valueOf(album.albumPhotos.size())
            textNumText = java.lang.String.valueOf(albumPhotosSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URI, which may be null, is passed together with the ic_default_icon
            // drawable to ImageUtil.loadImageUri.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImageUri(this.imageView, albumCover, getDrawableFromResource(this.imageView, R.drawable.ic_default_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, albumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, textNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
    flag mapping end*/
}
