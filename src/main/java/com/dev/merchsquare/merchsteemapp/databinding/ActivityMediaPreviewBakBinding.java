/*
 * Gives typed access to the views of the activity_media_preview_bak layout. The constructor fills
 * nine final view fields once, and static inflate and bind methods produce instances through
 * DataBindingUtil. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Overloads without a parent pass a null parent and
 * attachToRoot false, so each inflate path ends in one DataBindingUtil call keyed by the same
 * layout id. The class is abstract: the object handed back is the subclass the data binding mapper
 * links to that layout id.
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

public abstract class ActivityMediaPreviewBakBinding extends ViewDataBinding {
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
   * Parameters are positional and several share a type (two AppCompatImageButtons, two
   * Guidelines), so a caller that swaps exoVolumeOff and exoVolumeUp still compiles but wires the
   * wrong views. _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
   */
  protected ActivityMediaPreviewBakBinding(DataBindingComponent _bindingComponent, View _root,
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
  public static ActivityMediaPreviewBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPreviewBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the mapper links R.layout.activity_media_preview_bak to a subclass
    // of this type; another layout id here would fail with ClassCastException at runtime.
    return (ActivityMediaPreviewBakBinding)DataBindingUtil.<ActivityMediaPreviewBakBinding>inflate(inflater, R.layout.activity_media_preview_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPreviewBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaPreviewBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // resolved against a parent; use the overload taking root when they matter.
    return (ActivityMediaPreviewBakBinding)DataBindingUtil.<ActivityMediaPreviewBakBinding>inflate(inflater, R.layout.activity_media_preview_bak, null, false, component);
  }

  public static ActivityMediaPreviewBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMediaPreviewBakBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_media_preview_bak layout, because the
    // binding is resolved by that layout id.
    return (ActivityMediaPreviewBakBinding)bind(component, view, R.layout.activity_media_preview_bak);
  }
}
