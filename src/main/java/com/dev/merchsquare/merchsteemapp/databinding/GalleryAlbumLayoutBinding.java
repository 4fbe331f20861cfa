/*
 * Provides typed handles to the image and two text views of the gallery_album_layout layout and
 * declares one bindable GalleryAlbums value, album, that a subclass shows in them. Callers obtain
 * an instance from inflate, which builds a new tree from the layout, or from bind, which wraps an
 * existing one; both use DataBindingUtil's default component when none is given. Album is read
 * through getAlbum and changed only through the abstract setter.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class GalleryAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView imageView;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.TextView textNum;

  /**
   * Null until setAlbum runs; protected so the subclass can store the value directly.
   */
  @Bindable
  protected com.picker.gallery.model.GalleryAlbums mAlbum;

  /**
   * Keeps the image view and the two text views in final fields, in the order the subclass passes
   * them.
   */
  protected GalleryAlbumLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView imageView, android.widget.TextView textName, android.widget.TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textName = textName;
    this.textNum = textNum;
  }

  /**
   * Abstract so that assigning an album also triggers a rebind of the three views.
   */
  public abstract void setAlbum(@Nullable com.picker.gallery.model.GalleryAlbums album);

  @Nullable
  public com.picker.gallery.model.GalleryAlbums getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static GalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout parameters.
    return DataBindingUtil.<GalleryAlbumLayoutBinding>inflate(inflater, R.layout.gallery_album_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attach off yields a detached tree.
    return DataBindingUtil.<GalleryAlbumLayoutBinding>inflate(inflater, R.layout.gallery_album_layout, null, false, component);
  }

  public static GalleryAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GalleryAlbumLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the general binding returned for this layout id to this class.
    return (GalleryAlbumLayoutBinding)bind(component, view, R.layout.gallery_album_layout);
  }
}
