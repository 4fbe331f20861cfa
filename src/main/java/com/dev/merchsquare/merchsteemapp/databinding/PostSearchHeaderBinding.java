/*
 * Holds typed references to the views of the post_search_header layout, including a nested binding
 * for an included retailer filter item, plus three observable variables: a search result count, a
 * merchant visibility value and a searching flag. A concrete subclass supplies the three setters
 * and the code that applies these values to the views; this type only stores them and returns them
 * through getters. Static factories inflate the layout or attach to an existing view, with the
 * component-less overloads forwarding DataBindingUtil.getDefaultComponent().
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class PostSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDog;

  /**
   * Binding of the included retailer filter layout, created alongside this one rather than a plain
   * view.
   */
  @NonNull
  public final RetailerSelectedFilterItemBinding layoutRetailer;

  @NonNull
  public final RelativeLayout noPostLayout;

  @NonNull
  public final Spinner spinnerSearch;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textNum;

  /**
   * Result count last given to setSearchResultNum and returned by getSearchResultNum; null until
   * set.
   */
  @Bindable
  protected ObservableInt mSearchResultNum;

  /**
   * Value last given to setMerchantVisibility and returned by getMerchantVisibility; null until
   * set.
   */
  @Bindable
  protected ObservableInt mMerchantVisibility;

  /**
   * Flag last given to setIsNowSearching and returned by getIsNowSearching; null until set.
   */
  @Bindable
  protected ObservableBoolean mIsNowSearching;

  protected PostSearchHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDog, RetailerSelectedFilterItemBinding layoutRetailer,
      RelativeLayout noPostLayout, Spinner spinnerSearch, Spinner spinnerTime, TextView text1,
      TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDog = imgDog;
    this.layoutRetailer = layoutRetailer;
    // Marks the nested retailer binding as contained in this one, which the data binding library
    // uses to route its rebind requests through this binding.
    setContainedBinding(this.layoutRetailer);
    this.noPostLayout = noPostLayout;
    this.spinnerSearch = spinnerSearch;
    this.spinnerTime = spinnerTime;
    this.text1 = text1;
    this.textNum = textNum;
  }

  /**
   * Implementations are expected to assign mSearchResultNum, since the getter reads only that
   * field.
   */
  public abstract void setSearchResultNum(@Nullable ObservableInt searchResultNum);

  @Nullable
  public ObservableInt getSearchResultNum() {
    return mSearchResultNum;
  }

  /**
   * Implementations are expected to assign mMerchantVisibility, since the getter reads only that
   * field.
   */
  public abstract void setMerchantVisibility(@Nullable ObservableInt merchantVisibility);

  @Nullable
  public ObservableInt getMerchantVisibility() {
    return mMerchantVisibility;
  }

  /**
   * Implementations are expected to assign mIsNowSearching, since the getter reads only that
   * field.
   */
  public abstract void setIsNowSearching(@Nullable ObservableBoolean isNowSearching);

  @Nullable
  public ObservableBoolean getIsNowSearching() {
    return mIsNowSearching;
  }

  @NonNull
  public static PostSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return DataBindingUtil.<PostSearchHeaderBinding>inflate(inflater, R.layout.post_search_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false: the view is returned detached and without parent-derived layout
    // parameters.
    return DataBindingUtil.<PostSearchHeaderBinding>inflate(inflater, R.layout.post_search_header, null, false, bindingComponent);
  }

  public static PostSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostSearchHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from post_search_header, because the resulting binding is cast to this
    // type.
    return (PostSearchHeaderBinding)bind(bindingComponent, view, R.layout.post_search_header);
  }
}
