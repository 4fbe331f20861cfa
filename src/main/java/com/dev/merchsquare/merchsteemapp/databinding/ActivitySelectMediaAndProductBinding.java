/*
 * Declares typed handles to every view of the select-media-and-product screen layout, plus the
 * static entry points that inflate that layout or attach to one already inflated. Subclasses find
 * each view and pass it to the protected constructor, which stores it in a public final field. The
 * included product card is passed as its own ProductCardviewBinding and is registered as a child
 * binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_select_media_and_product, and every bind ends in the inherited bind. Each
 * result is cast to this abstract type, so callers never see the concrete subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Has no binding logic of its own: dirty tracking, rebinding and variable handling live in the
 * subclasses, and this class only owns the view references they supply.
 */
public abstract class ActivitySelectMediaAndProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMedia;

  @NonNull
  public final View addMediaBottomShadow;

  @NonNull
  public final TextView addMediaLabel;

  @NonNull
  public final View addMediaLeftShadow;

  @NonNull
  public final View addMediaRightShadow;

  @NonNull
  public final RelativeLayout addProduct;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView cannotFind;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView criteria;

  @NonNull
  public final ImageView deleteMedia;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final Button editMedia;

  @NonNull
  public final TextView enterUrl;

  @NonNull
  public final RelativeLayout holder;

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
  public final ImageView mediaType;

  @NonNull
  public final TextView mediaVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View productBottomShadow;

  /**
   * Binding of the included product card, not a plain View; the card's own views are reached
   * through its fields, and it is the child binding whose rebinds and lifecycle follow this one.
   */
  @NonNull
  public final ProductCardviewBinding productCard;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final View productLeftShadow;

  @NonNull
  public final View productRightShadow;

  /**
   * Nullable because each instance sets only one of scroll and sroll:
   * ActivitySelectMediaAndProductBindingImpl fills scroll and passes null for sroll, and
   * ActivitySelectMediaAndProductBindingSw400dpImpl does the reverse, so code that scrolls the
   * screen has to check both.
   */
  @Nullable
  public final NestedScrollView scroll;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout selectedMedia;

  @NonNull
  public final View selectedMediaBottomShadow;

  @NonNull
  public final View selectedMediaLeftShadow;

  @NonNull
  public final View selectedMediaRightShadow;

  @NonNull
  public final ImageView selectedPhoto;

  @NonNull
  public final RelativeLayout selectedProduct;

  @NonNull
  public final SliderView sliderLayout;

  /**
   * Counterpart of scroll, found under the id R.id.sroll; see scroll for which subclass sets it.
   */
  @Nullable
  public final NestedScrollView sroll;

  protected ActivitySelectMediaAndProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addMedia, View addMediaBottomShadow,
      TextView addMediaLabel, View addMediaLeftShadow, View addMediaRightShadow,
      RelativeLayout addProduct, Button btnNext, TextView cannotFind, ImageView close,
      TextView criteria, ImageView deleteMedia, ImageView deleteProduct, Button editMedia,
      TextView enterUrl, RelativeLayout holder, TextView linkProductLabel, TextView mediaCamera,
      RelativeLayout mediaContainer, TextView mediaInstagram, TextView mediaPhoto,
      ImageView mediaType, TextView mediaVideo, PlayerView playerView, View productBottomShadow,
      ProductCardviewBinding productCard, RelativeLayout productContainer, View productLeftShadow,
      View productRightShadow, NestedScrollView scroll, TextView search, RelativeLayout selectedMedia,
      View selectedMediaBottomShadow, View selectedMediaLeftShadow, View selectedMediaRightShadow,
      ImageView selectedPhoto, RelativeLayout selectedProduct, SliderView sliderLayout,
      NestedScrollView sroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedia = addMedia;
    this.addMediaBottomShadow = addMediaBottomShadow;
    this.addMediaLabel = addMediaLabel;
    this.addMediaLeftShadow = addMediaLeftShadow;
    this.addMediaRightShadow = addMediaRightShadow;
    this.addProduct = addProduct;
    this.btnNext = btnNext;
    this.cannotFind = cannotFind;
    this.close = close;
    this.criteria = criteria;
    this.deleteMedia = deleteMedia;
    this.deleteProduct = deleteProduct;
    this.editMedia = editMedia;
    this.enterUrl = enterUrl;
    this.holder = holder;
    this.linkProductLabel = linkProductLabel;
    this.mediaCamera = mediaCamera;
    this.mediaContainer = mediaContainer;
    this.mediaInstagram = mediaInstagram;
    this.mediaPhoto = mediaPhoto;
    this.mediaType = mediaType;
    this.mediaVideo = mediaVideo;
    this.playerView = playerView;
    this.productBottomShadow = productBottomShadow;
    this.productCard = productCard;
    // Registers the card as a contained binding right after its field is set, so the card's rebind
    // requests go through this binding instead of running on their own; productCard must be
    // assigned before this call.
    setContainedBinding(this.productCard);
    this.productContainer = productContainer;
    this.productLeftShadow = productLeftShadow;
    this.productRightShadow = productRightShadow;
    this.scroll = scroll;
    this.search = search;
    this.selectedMedia = selectedMedia;
    this.selectedMediaBottomShadow = selectedMediaBottomShadow;
    this.selectedMediaLeftShadow = selectedMediaLeftShadow;
    this.selectedMediaRightShadow = selectedMediaRightShadow;
    this.selectedPhoto = selectedPhoto;
    this.selectedProduct = selectedProduct;
    this.sliderLayout = sliderLayout;
    this.sroll = sroll;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which may be null if none was set; with
   * attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static ActivitySelectMediaAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below; the ViewDataBinding
   * returned for the layout id is cast to this type.
   */
  @NonNull
  public static ActivitySelectMediaAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySelectMediaAndProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_media_and_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied; the caller must
   * add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivitySelectMediaAndProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMediaAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivitySelectMediaAndProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_media_and_product, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_select_media_and_product, such as one
   * set with setContentView, instead of inflating again.
   */
  public static ActivitySelectMediaAndProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectMediaAndProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the base bind match the view to this layout; the cast assumes the view
    // was inflated from it.
    return (ActivitySelectMediaAndProductBinding)bind(component, view, R.layout.activity_select_media_and_product);
  }
}
