/*
 * Gives typed access to the four views of the fragment_feed_bottom_sheet layout: a container, a
 * tab header, a plain view and a ViewPager. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one, and
 * those hand the layout id to DataBindingUtil. The concrete subclass created by DataBindingUtil
 * fills the fields through the protected constructor.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFeedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final TabLayout headerTab;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view fields are final and set once
   * here.
   */
  protected FragmentFeedBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheetContainer, TabLayout headerTab, View view,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.headerTab = headerTab;
    this.view = view;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component means callers that do not use a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<FragmentFeedBottomSheetBinding>inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the root is inflated without layout params from a parent
    // and is not attached.
    return androidx.databinding.DataBindingUtil.<FragmentFeedBottomSheetBinding>inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_bottom_sheet, null, false, component);
  }

  public static FragmentFeedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedBottomSheetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // fragment_feed_bottom_sheet.
    return (FragmentFeedBottomSheetBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_bottom_sheet);
  }
}
