/*
 * Holds typed references to the views of the backup layout (an exit image, two volume buttons, two
 * divider views, a pager, a video player view, an image slider and a tab strip) and offers static
 * factories that inflate that layout or attach to a tree already inflated from it. Every factory
 * ends in DataBindingUtil with R.layout.backup, which builds the concrete binding and fills these
 * final fields through the protected constructor. No bindable variables are declared, so after
 * construction the object serves only as a holder for these views.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

public abstract class BackupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exit;

  @NonNull
  public final AppCompatImageButton exoVolumeOff;

  @NonNull
  public final AppCompatImageButton exoVolumeUp;

  @NonNull
  public final View horizontalBottom;

  @NonNull
  public final View horizontalTop;

  @NonNull
  public final CustomViewPager pagerSlider;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SliderView sliderLayout;

  @NonNull
  public final TabLayout sliderTab;

  /**
   * The view arguments arrive in the same order as the fields and are stored unchanged;
   * _localFieldCount tells the base class how many observable fields it must track for change
   * callbacks.
   */
  protected BackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView exit, AppCompatImageButton exoVolumeOff, AppCompatImageButton exoVolumeUp,
      View horizontalBottom, View horizontalTop, CustomViewPager pagerSlider, PlayerView playerView,
      SliderView sliderLayout, TabLayout sliderTab) {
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
  public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, so only binding adapters
    // registered on that default take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<BackupBinding>inflate(inflater, R.layout.backup, root, attachToRoot, component);
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the root view has no parent-derived layout
    // parameters until the caller adds it to a container.
    return DataBindingUtil.<BackupBinding>inflate(inflater, R.layout.backup, null, false, component);
  }

  public static BackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BackupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from R.layout.backup; the cast relies on the view having
    // come from that layout.
    return (BackupBinding)bind(component, view, R.layout.backup);
  }
}
