/*
 * Declares the view holder for the sample layout: 25 fields covering media-picker text buttons, an
 * ExoPlayer PlayerView, an image SliderView, a square photo view and product-selection containers.
 * One of those fields, productCard, is a nested ProductCardviewBinding for an included layout
 * rather than a View. The constructor registers it as a contained binding. There is no bindable
 * variable here, and the inflate and bind overloads all resolve to R.layout.sample, using the
 * default component when none is given.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

public abstract class SampleBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView linkProductLabel;

  @NonNull
  public final TextView mediaCamera;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final TextView mediaInstagram;

  @NonNull
  public final TextView mediaPhoto;

  @NonNull
  public final TextView mediaVideo;

  /**
   * The ExoPlayer view is exposed as is; creating and releasing a player for it is left to the
   * holder of this binding.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Through this binding the included product card's own views are reachable, including its root
   * view.
   */
  @NonNull
  public final ProductCardviewBinding productCard;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout selectedMedia;

  @NonNull
  public final SquareImageView selectedPhoto;

  @NonNull
  public final RelativeLayout selectedProduct;

  @NonNull
  public final SliderView sliderLayout;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The subclass passes every view already cast, in this parameter order, together with the nested
   * product card binding.
   */
  protected SampleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMedia, TextView addMediaLabel, RelativeLayout addProduct, Button btnNext,
      TextView cannotFind, ImageView close, ImageView deleteMedia, ImageView deleteProduct,
      Button editMedia, TextView enterUrl, TextView linkProductLabel, TextView mediaCamera,
      RelativeLayout mediaContainer, TextView mediaInstagram, TextView mediaPhoto,
      TextView mediaVideo, PlayerView playerView, ProductCardviewBinding productCard,
      RelativeLayout productContainer, TextView search, RelativeLayout selectedMedia,
      SquareImageView selectedPhoto, RelativeLayout selectedProduct, SliderView sliderLayout,
      ImageView videoIcon) {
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
    this.linkProductLabel = linkProductLabel;
    this.mediaCamera = mediaCamera;
    this.mediaContainer = mediaContainer;
    this.mediaInstagram = mediaInstagram;
    this.mediaPhoto = mediaPhoto;
    this.mediaVideo = mediaVideo;
    this.playerView = playerView;
    this.productCard = productCard;
    // Registering productCard as a contained binding makes this binding its parent, so the card's
    // rebinds run as part of this binding's pass instead of being scheduled on their own.
    setContainedBinding(this.productCard);
    this.productContainer = productContainer;
    this.search = search;
    this.selectedMedia = selectedMedia;
    this.selectedPhoto = selectedPhoto;
    this.selectedProduct = selectedProduct;
    this.sliderLayout = sliderLayout;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding registered for R.layout.sample.
    return (SampleBinding) DataBindingUtil.inflate(inflater, R.layout.sample, root, attachToRoot, component);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless overload forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Without a parent the root's declared layout parameters are not applied, and the caller must
    // attach the view.
    return (SampleBinding) DataBindingUtil.inflate(inflater, R.layout.sample, null, false, component);
  }

  public static SampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SampleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from the sample layout, since the binding is looked up by that layout id
    // before the cast.
    return (SampleBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.sample);
  }
}
