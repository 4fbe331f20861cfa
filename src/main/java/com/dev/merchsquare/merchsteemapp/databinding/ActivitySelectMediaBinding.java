/*
 * Gives typed access to the views of the activity_select_media layout: six TextView fields and the
 * binding of an included product card. A subclass supplies the located views to the protected
 * constructor, which also registers the card as a nested binding. Callers get instances through
 * the inflate and bind overloads, which go through DataBindingUtil with either a given
 * DataBindingComponent or the default one and cast the result.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

@SuppressWarnings("unused")
public abstract class ActivitySelectMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateImgGallery;

  @NonNull
  public final TextView btnCreateInstagram;

  @NonNull
  public final TextView btnCreatePhoto;

  @NonNull
  public final TextView btnCreateVidGallery;

  @NonNull
  public final TextView btnCreateVideo;

  /**
   * Holds the binding of the included product card layout, not a view; that layout's views are
   * reached through its fields.
   */
  @NonNull
  public final ProductCardviewBinding product;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the product card binding
   * takes one of them.
   */
  protected ActivitySelectMediaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreateImgGallery, TextView btnCreateInstagram,
      TextView btnCreatePhoto, TextView btnCreateVidGallery, TextView btnCreateVideo,
      ProductCardviewBinding product, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateImgGallery = btnCreateImgGallery;
    this.btnCreateInstagram = btnCreateInstagram;
    this.btnCreatePhoto = btnCreatePhoto;
    this.btnCreateVidGallery = btnCreateVidGallery;
    this.btnCreateVideo = btnCreateVideo;
    this.product = product;
    // Makes product a contained binding so this binding drives its rebinds. It must follow the
    // assignment above, which it reads.
    setContainedBinding(this.product);
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySelectMediaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_media, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so layout_ attributes on the XML root that need a parent are ignored.
   */
  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySelectMediaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_media, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated view from activity_select_media instead of inflating it again.
   */
  public static ActivitySelectMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectMediaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library choose this layout's binding class before the cast.
    return (ActivitySelectMediaBinding)bind(bindingComponent, view, R.layout.activity_select_media);
  }
}
