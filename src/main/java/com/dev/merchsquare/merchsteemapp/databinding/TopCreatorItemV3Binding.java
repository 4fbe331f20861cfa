/*
 * Declares the view fields and bindable variables for the top_creator_item_v3 layout and leaves
 * the variable setters abstract, so the concrete binding returned by DataBindingUtil decides how
 * item and userFollowing reach the views. Each static inflate and bind overload passes that layout
 * id to DataBindingUtil, using the default component when none is given, and casts the result to
 * this type.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.CreatorInfo_v2;

public abstract class TopCreatorItemV3Binding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout buttonFollowView;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textUserName;

  @Bindable
  protected CreatorInfo_v2 mItem;

  @Bindable
  protected ObservableBoolean mUserFollowing;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the five
   * views arrive already looked up from the inflated layout.
   */
  protected TopCreatorItemV3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, RelativeLayout buttonFollowView, ImageView imageUser,
      ProgressBar progressBar, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonFollowView = buttonFollowView;
    this.imageUser = imageUser;
    this.progressBar = progressBar;
    this.textUserName = textUserName;
  }

  public abstract void setItem(@Nullable CreatorInfo_v2 item);

  @Nullable
  public CreatorInfo_v2 getItem() {
    return mItem;
  }

  public abstract void setUserFollowing(@Nullable ObservableBoolean userFollowing);

  @Nullable
  public ObservableBoolean getUserFollowing() {
    return mUserFollowing;
  }

  @NonNull
  public static TopCreatorItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout params, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static TopCreatorItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TopCreatorItemV3Binding)DataBindingUtil.inflate(inflater, R.layout.top_creator_item_v3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopCreatorItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopCreatorItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached.
    return (TopCreatorItemV3Binding)DataBindingUtil.inflate(inflater, R.layout.top_creator_item_v3, null, false, bindingComponent);
  }

  public static TopCreatorItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopCreatorItemV3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from top_creator_item_v3, rather than inflating a new
    // one.
    return (TopCreatorItemV3Binding)bind(bindingComponent, view, R.layout.top_creator_item_v3);
  }
}
