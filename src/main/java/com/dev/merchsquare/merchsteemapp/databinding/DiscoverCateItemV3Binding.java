/*
 * Holds the views of a category tile from discover_cate_item_v3 (the outer layout, a square image
 * and a label) and three bindable inputs: an InterestItem, an ObservableBoolean small-version flag
 * and a Context. Callers obtain an instance through the static factories, which all pass
 * R.layout.discover_cate_item_v3 to DataBindingUtil, then assign inputs with the abstract setters
 * that the concrete subclass implements. The getters return whatever was last set and are null
 * until then.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class DiscoverCateItemV3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final SquareImageView imgCategory;

  @NonNull
  public final TextView textCategory;

  /**
   * Category data for the tile; filled through setItem.
   */
  @Bindable
  protected InterestItem mItem;

  /**
   * Observable flag, so a later set() on it can be reported to the binding without calling the
   * setter again, if the concrete binding registers it.
   */
  @Bindable
  protected ObservableBoolean mIsSmallVersion;

  /**
   * Context held as a bindable input; this binding keeps a strong reference to it for as long as
   * the binding itself is reachable.
   */
  @Bindable
  protected Context mContext;

  /**
   * The three views are stored unchanged; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DiscoverCateItemV3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allLayout, SquareImageView imgCategory,
      TextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.imgCategory = imgCategory;
    this.textCategory = textCategory;
  }

  /**
   * Abstract so the concrete binding can mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable InterestItem item);

  @Nullable
  public InterestItem getItem() {
    return mItem;
  }

  public abstract void setIsSmallVersion(@Nullable ObservableBoolean isSmallVersion);

  @Nullable
  public ObservableBoolean getIsSmallVersion() {
    return mIsSmallVersion;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static DiscoverCateItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so only adapters registered on that default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverCateItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters to the new tile.
    return DataBindingUtil.<DiscoverCateItemV3Binding>inflate(inflater, R.layout.discover_cate_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverCateItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverCateItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the tile gets no parent-derived layout parameters until
    // attached.
    return DataBindingUtil.<DiscoverCateItemV3Binding>inflate(inflater, R.layout.discover_cate_item_v3, null, false, component);
  }

  public static DiscoverCateItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiscoverCateItemV3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from R.layout.discover_cate_item_v3.
    return (DiscoverCateItemV3Binding)bind(component, view, R.layout.discover_cate_item_v3);
  }
}
