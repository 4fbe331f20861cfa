/*
 * Declares the view holder for retailer_selected_filter_item: a RecyclerView and the LinearLayout
 * that contains it, with no bindable variables. Each inflate overload resolves to
 * DataBindingUtil.inflate with that layout id and uses the default component when none is
 * supplied. The bind overloads wrap an existing view tree instead.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class RetailerSelectedFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSelectedRetailer;

  @NonNull
  public final LinearLayout retailerLayout;

  /**
   * Both views come from the subclass's index mapping, and _localFieldCount is the number of
   * observable fields the base class should reserve.
   */
  protected RetailerSelectedFilterItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSelectedRetailer,
      LinearLayout retailerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSelectedRetailer = recyclerViewSelectedRetailer;
    this.retailerLayout = retailerLayout;
  }

  @NonNull
  public static RetailerSelectedFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetailerSelectedFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping this layout id to a
    // RetailerSelectedFilterItemBinding subclass.
    return (RetailerSelectedFilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.retailer_selected_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RetailerSelectedFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetailerSelectedFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root's declared layout parameters are not applied, and the view is left
    // unattached for the caller to add.
    return (RetailerSelectedFilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.retailer_selected_filter_item, null, false, component);
  }

  public static RetailerSelectedFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RetailerSelectedFilterItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must have been inflated from retailer_selected_filter_item, since bind
    // looks up the binding by that layout id.
    return (RetailerSelectedFilterItemBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.retailer_selected_filter_item);
  }
}
