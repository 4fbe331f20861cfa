/*
 * Keeps a gallery album row in step with its GalleryAlbums. setAlbum stores the album and sets
 * dirty bit 0x1; invalidateAll sets bit 0x2; both schedule a rebind. executeBindings later takes
 * and clears the flags under the lock. If either bit is set, it reads the cover URI, name and
 * photo count from the album and pushes them into the image and the two text views. The
 * constructor starts with a full invalidation, so the first binding pass fills every view.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

public class VideoGalleryAlbumLayoutBindingImpl extends VideoGalleryAlbumLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 4 holds the video icon. Slot 0 is the root, and slots 1 to 3 are the views whose tags
    // the constructor clears.
    sViewsWithIds.put(R.id.video_icon, 4);
  }
  // views
  @NonNull
  private final com.dev.merchsquare.merchsteemapp.createPost.view.RoundedRelativeLayout mboundView0;

  public VideoGalleryAlbumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VideoGalleryAlbumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 is the image, 2 is textNum and 3 is textName. The two text views are not in the
    // order their names suggest.
    super(bindingComponent, root, 0
        , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (com.dev.merchsquare.merchsteemapp.createPost.view.RoundedRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textName.setTag(null);
    this.textNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3, so either bit
        // redraws all three views.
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
    // 43 is the id of the "album" variable
    if (43 == variableId) {
      // Casting any non-null value of another type under this id throws ClassCastException.
      setAlbum((com.picker.gallery.model.GalleryAlbums) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAlbum(@Nullable com.picker.gallery.model.GalleryAlbums Album) {
    this.mAlbum = Album;
    synchronized(this) {
      // OR-ing keeps any pending 0x2 bit, so a full invalidation is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 43 are notified before the rebind is queued.
    notifyPropertyChanged(43);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textViewAndroidTextGetAlbumPhotosSize = null;
    java.lang.String albumName = null;
    com.picker.gallery.model.GalleryAlbums album = mAlbum;
    java.util.ArrayList<com.picker.gallery.model.GalleryData> albumPhotos = null;
    java.lang.String albumCover = null;
    int albumPhotosSize = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null album leaves the cover and name null and the count at 0, and those are the values
        // the views receive.
        if (album != null) {
          // read album.coverUri
          albumCover = album.getCoverUri();
          // read album.name
          albumName = album.getName();
          // read album.albumPhotos
          albumPhotos = album.getAlbumPhotos();
        }


        // A null photo list also counts as 0. For example, a list of 12 photos becomes the text
        // "12".
        if (albumPhotos != null) {
          // read album.albumPhotos.size()
          albumPhotosSize = albumPhotos.size();
        }


        // read String.valueOf(album.albumPhotos.size())
        textViewAndroidTextGetAlbumPhotosSize = java.lang.String.valueOf(albumPhotosSize);
    }
    // Views are touched only when the album changed or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

      // loadImageUri receives the ic_default_icon drawable along with the cover URI.
      com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImageUri(this.imageView, albumCover, getDrawableFromResource(this.imageView, R.drawable.ic_default_icon));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, albumName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, textViewAndroidTextGetAlbumPhotosSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): album
      flag 1 (0x2L): null
    flag mapping end*/
}
