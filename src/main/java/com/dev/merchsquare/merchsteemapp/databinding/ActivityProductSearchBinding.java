/*
 * Gives typed access to the views of the product search layout and provides the ways to create
 * that binding. Every inflate overload ends in DataBindingUtil.inflate with the
 * activity_product_search layout. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads that take no DataBindingComponent use DataBindingUtil.getDefaultComponent()
 * instead. A concrete subclass hands all view references to the protected constructor and does the
 * actual binding work.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final LinearLayout productSearchLl;

  @NonNull
  public final NestedScrollView productSearchNsv;

  @NonNull
  public final TextView productSearchRecentHeading;

  @NonNull
  public final RecyclerView productSearchRecentRv;

  @NonNull
  public final TextView productSearchSuggestedHeading;

  @NonNull
  public final RecyclerView productSearchSuggestedRv;

  @NonNull
  public final SearchView searchTextView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   * Each view reference is stored exactly as passed, and the final fields keep it for the life of
   * the binding.
   */
  protected ActivityProductSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFilter, LinearLayout productSearchLl,
      NestedScrollView productSearchNsv, TextView productSearchRecentHeading,
      RecyclerView productSearchRecentRv, TextView productSearchSuggestedHeading,
      RecyclerView productSearchSuggestedRv, SearchView searchTextView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.productSearchLl = productSearchLl;
    this.productSearchNsv = productSearchNsv;
    this.productSearchRecentHeading = productSearchRecentHeading;
    this.productSearchRecentRv = productSearchRecentRv;
    this.productSearchSuggestedHeading = productSearchSuggestedHeading;
    this.productSearchSuggestedRv = productSearchSuggestedRv;
    this.searchTextView = searchTextView;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not supply one. root and attachToRoot behave as
    // they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument fixes the return type, and DataBindingUtil looks up the concrete
    // binding class registered for this layout id.
    return DataBindingUtil.<ActivityProductSearchBinding>inflate(inflater, R.layout.activity_product_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not applied.
    // The caller must place binding.getRoot() itself, for example through setContentView.
    return DataBindingUtil.<ActivityProductSearchBinding>inflate(inflater, R.layout.activity_product_search, null, false, bindingComponent);
  }

  public static ActivityProductSearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed to bind ties the cast to activity_product_search, so the view must come
    // from that layout.
    return (ActivityProductSearchBinding)bind(bindingComponent, view, R.layout.activity_product_search);
  }
}
