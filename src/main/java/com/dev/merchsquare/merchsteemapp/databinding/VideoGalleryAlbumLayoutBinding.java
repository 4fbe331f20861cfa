/*
 * Declares the typed binding for a video gallery album row. It exposes the layout's square image,
 * two text views and video icon as final fields, holds the bound GalleryAlbums, and offers factory
 * methods. The inflate overloads inflate R.layout.video_gallery_album_layout through
 * DataBindingUtil, and bind attaches to a view that is already inflated. Both return a subclass,
 * which supplies setAlbum.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.picker.gallery.model.GalleryAlbums;

public abstract class VideoGalleryAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Holds the album last passed to setAlbum. Subclasses read it when they refresh the views, and
   * getAlbum returns it as is.
   */
  @Bindable
  protected GalleryAlbums mAlbum;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields the
   * binding tracks.
   */
  protected VideoGalleryAlbumLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imageView, TextView textName, TextView textNum,
      ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textName = textName;
    this.textNum = textNum;
    this.videoIcon = videoIcon;
  }

  /**
   * Implementations store the album, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setAlbum(@Nullable GalleryAlbums album);

  @Nullable
  public GalleryAlbums getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static VideoGalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters registered there apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoGalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoGalleryAlbumLayoutBinding>inflate(inflater, R.layout.video_gallery_album_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoGalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoGalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the root is inflated without a container.
    return DataBindingUtil.<VideoGalleryAlbumLayoutBinding>inflate(inflater, R.layout.video_gallery_album_layout, null, false, component);
  }

  public static VideoGalleryAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoGalleryAlbumLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view's layout being video_gallery_album_layout.
    return (VideoGalleryAlbumLayoutBinding)bind(component, view, R.layout.video_gallery_album_layout);
  }
}
