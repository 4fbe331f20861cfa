/*
 * Exposes typed, non-null references to the views of the player_controller_view layout. These are
 * the time labels, the progress bar, the play/pause, full-screen and volume buttons, and the
 * full-screen container, so callers need no findViewById lookups. Instances come either from
 * inflating the layout through the static inflate overloads or from wrapping an already inflated
 * view with bind. Both paths go through DataBindingUtil with the layout id, and the concrete
 * subclass fills the fields. The fields are final and set once in the constructor, so they stay
 * tied to the one view tree the binding was created for.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoFullScreen;

  @NonNull
  public final AppCompatImageButton exoLessScreen;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton exoVolumeOff;

  @NonNull
  public final AppCompatImageButton exoVolumeUp;

  @NonNull
  public final RelativeLayout fullscreenLayout;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and is passed straight to ViewDataBinding.
   */
  protected PlayerControllerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView exoDuration, AppCompatImageButton exoFullScreen,
      AppCompatImageButton exoLessScreen, AppCompatImageButton exoPause,
      AppCompatImageButton exoPlay, AppCompatTextView exoPosition, DefaultTimeBar exoProgress,
      AppCompatImageButton exoVolumeOff, AppCompatImageButton exoVolumeUp,
      RelativeLayout fullscreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFullScreen = exoFullScreen;
    this.exoLessScreen = exoLessScreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoVolumeOff = exoVolumeOff;
    this.exoVolumeUp = exoVolumeUp;
    this.fullscreenLayout = fullscreenLayout;
  }

  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PlayerControllerViewBinding>inflate(inflater, R.layout.player_controller_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is created detached and no parent
    // layout params are applied.
    return DataBindingUtil.<PlayerControllerViewBinding>inflate(inflater, R.layout.player_controller_view, null, false, bindingComponent);
  }

  public static PlayerControllerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerControllerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated elsewhere; the view must come from player_controller_view, because the
    // layout id selects the binding class before the result is cast to this type.
    return (PlayerControllerViewBinding)bind(bindingComponent, view, R.layout.player_controller_view);
  }
}
