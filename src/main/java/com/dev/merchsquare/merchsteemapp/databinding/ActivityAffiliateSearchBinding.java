/*
 * Declares typed, final references to the views of the activity_affiliate_search layout, including
 * the nested binding of an included selected-merchant filter layout. Callers get an instance from
 * the static inflate and bind methods. Each goes through DataBindingUtil with this layout's id and
 * casts the result to this type. The forms without a component argument pass DataBindingUtil's
 * default component. The concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAffiliateSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final DynamicWidthSpinner priceSpinner;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DynamicWidthSpinner regionSpinner;

  @NonNull
  public final SearchView search;

  @NonNull
  public final RetailerSelectedFilterItemBinding selectedMerchants;

  @NonNull
  public final LinearLayout showcaseRl;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives every view already found by the subclass; _localFieldCount is the number of observed
   * fields that the base class tracks for change notices.
   */
  protected ActivityAffiliateSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView header, ImageView imageFilter, LinearLayout layoutFilter,
      DynamicWidthSpinner priceSpinner, RecyclerView productList, ProgressBar progress,
      DynamicWidthSpinner regionSpinner, SearchView search,
      RetailerSelectedFilterItemBinding selectedMerchants, LinearLayout showcaseRl,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.imageFilter = imageFilter;
    this.layoutFilter = layoutFilter;
    this.priceSpinner = priceSpinner;
    this.productList = productList;
    this.progress = progress;
    this.regionSpinner = regionSpinner;
    this.search = search;
    this.selectedMerchants = selectedMerchants;
    // Marks the nested binding as contained by this one, so rebind requests from it are handled
    // through this binding instead of on their own.
    setContainedBinding(this.selectedMerchants);
    this.showcaseRl = showcaseRl;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses whatever default component was set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityAffiliateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAffiliateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding class registered for activity_affiliate_search, and the
    // cast relies on that class extending this one.
    return (ActivityAffiliateSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_affiliate_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAffiliateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the inflated root is not attached, and its layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static ActivityAffiliateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAffiliateSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_affiliate_search, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_affiliate_search, such as one set as an
   * activity's content view.
   */
  public static ActivityAffiliateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAffiliateSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAffiliateSearchBinding)bind(component, view, R.layout.activity_affiliate_search);
  }
}
