/*
 * Declares a typed holder for the views of the activity_select_media_and_product_v2 layout, so
 * callers reach each view through a final field instead of looking it up by id. A concrete
 * subclass locates the views and passes them all to the protected constructor. Callers get
 * instances from the static inflate and bind overloads, which go through DataBindingUtil and cast
 * the result. The productCard field is itself the binding of an included layout and is registered
 * as a child, so this binding drives its updates. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

@SuppressWarnings("unused")
public abstract class ActivitySelectMediaAndProductV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMedia;

  @NonNull
  public final TextView addMediaLabel;

  @NonNull
  public final RelativeLayout addProduct;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView cannotFind;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView deleteMedia;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final Button editMedia;

  @NonNull
  public final TextView enterUrl;

  /**
   * Guidelines are invisible ConstraintLayout positioning lines, so this field and rightGuide draw
   * nothing and only serve as anchors for other views.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView linkProductLabel;

  @NonNull
  public final TextView mediaCamera;

  @NonNull
  public final TextView mediaInstagram;

  @NonNull
  public final TextView mediaPhoto;

  @NonNull
  public final ImageView mediaType;

  @NonNull
  public final TextView mediaVideo;

  /**
   * An ExoPlayer PlayerView shows video only after a player has been attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Not a view but the binding of an included product card layout; the views of that layout are
   * reached through its own fields.
   */
  @NonNull
  public final ProductCardviewBinding productCard;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout selectedMedia;

  @NonNull
  public final ImageView selectedPhoto;

  @NonNull
  public final RelativeLayout selectedProduct;

  @NonNull
  public final SliderView sliderLayout;

  /**
   * Receives every view already located by the subclass. _localFieldCount tells the base class how
   * many observable slots to track, such as the one for the nested productCard.
   */
  protected ActivitySelectMediaAndProductV2Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout addMedia, TextView addMediaLabel,
      RelativeLayout addProduct, Button btnNext, TextView cannotFind, ImageView close,
      ImageView deleteMedia, ImageView deleteProduct, Button editMedia, TextView enterUrl,
      Guideline leftGuide, TextView linkProductLabel, TextView mediaCamera,
      TextView mediaInstagram, TextView mediaPhoto, ImageView mediaType, TextView mediaVideo,
      PlayerView playerView, ProductCardviewBinding productCard, Guideline rightGuide,
      TextView search, RelativeLayout selectedMedia, ImageView selectedPhoto,
      RelativeLayout selectedProduct, SliderView sliderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedia = addMedia;
    this.addMediaLabel = addMediaLabel;
    this.addProduct = addProduct;
    this.btnNext = btnNext;
    this.cannotFind = cannotFind;
    this.close = close;
    this.deleteMedia = deleteMedia;
    this.deleteProduct = deleteProduct;
    this.editMedia = editMedia;
    this.enterUrl = enterUrl;
    this.leftGuide = leftGuide;
    this.linkProductLabel = linkProductLabel;
    this.mediaCamera = mediaCamera;
    this.mediaInstagram = mediaInstagram;
    this.mediaPhoto = mediaPhoto;
    this.mediaType = mediaType;
    this.mediaVideo = mediaVideo;
    this.playerView = playerView;
    this.productCard = productCard;
    // Registers productCard as a contained binding, so its rebind requests go through this binding
    // instead of being scheduled separately. It reads this.productCard, so it must come after that
    // field is assigned.
    setContainedBinding(this.productCard);
    this.rightGuide = rightGuide;
    this.search = search;
    this.selectedMedia = selectedMedia;
    this.selectedPhoto = selectedPhoto;
    this.selectedProduct = selectedProduct;
    this.sliderLayout = sliderLayout;
  }

  /**
   * Inflates the layout for the given parent. With attachToRoot false, root only supplies layout
   * params and the returned root view is not added to it.
   */
  @NonNull
  public static ActivitySelectMediaAndProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMediaAndProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id.
    return (ActivitySelectMediaAndProductV2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_select_media_and_product_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectMediaAndProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root that need a parent are ignored.
   */
  @NonNull
  public static ActivitySelectMediaAndProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySelectMediaAndProductV2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_select_media_and_product_v2, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySelectMediaAndProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectMediaAndProductV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id so the library picks the binding class for it; the result is then
    // cast to this type.
    return (ActivitySelectMediaAndProductV2Binding)bind(bindingComponent, view, R.layout.activity_select_media_and_product_v2);
  }
}
