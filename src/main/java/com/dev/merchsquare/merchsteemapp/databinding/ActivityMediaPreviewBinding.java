/*
 * Holds typed references to the views of the activity_media_preview layout: the same nine fields
 * as the _bak variant, bound to a different layout id. Instances come from the static inflate and
 * bind methods. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * overloads without a parent inflate with a null parent and attachToRoot false. Callers get the
 * concrete subclass the data binding mapper links to R.layout.activity_media_preview.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exit;

  @NonNull
  public final AppCompatImageButton exoVolumeOff;

  @NonNull
  public final AppCompatImageButton exoVolumeUp;

  @NonNull
  public final Guideline horizontalBottom;

  @NonNull
  public final Guideline horizontalTop;

  @NonNull
  public final CustomViewPager pagerSlider;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SliderView sliderLayout;

  @NonNull
  public final TabLayout sliderTab;

  /**
   * Arguments are matched by position only, and exoVolumeOff/exoVolumeUp and
   * horizontalBottom/horizontalTop share types, so swapping either pair compiles but binds the
   * wrong view. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityMediaPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView exit, AppCompatImageButton exoVolumeOff,
      AppCompatImageButton exoVolumeUp, Guideline horizontalBottom, Guideline horizontalTop,
      CustomViewPager pagerSlider, PlayerView playerView, SliderView sliderLayout,
      TabLayout sliderTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.exoVolumeOff = exoVolumeOff;
    this.exoVolumeUp = exoVolumeUp;
    this.horizontalBottom = horizontalBottom;
    this.horizontalTop = horizontalTop;
    this.pagerSlider = pagerSlider;
    this.playerView = playerView;
    this.sliderLayout = sliderLayout;
    this.sliderTab = sliderTab;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only because the mapper returns a subclass of this type for
    // R.layout.activity_media_preview; a mismatched layout id would throw ClassCastException.
    return (ActivityMediaPreviewBinding)DataBindingUtil.<ActivityMediaPreviewBinding>inflate(inflater, R.layout.activity_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so layout params on the XML root are not applied until the view is added
    // to a container.
    return (ActivityMediaPreviewBinding)DataBindingUtil.<ActivityMediaPreviewBinding>inflate(inflater, R.layout.activity_media_preview, null, false, component);
  }

  public static ActivityMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMediaPreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed must be the root of an inflated activity_media_preview layout, because the
    // binding is resolved by that layout id.
    return (ActivityMediaPreviewBinding)bind(component, view, R.layout.activity_media_preview);
  }
}
