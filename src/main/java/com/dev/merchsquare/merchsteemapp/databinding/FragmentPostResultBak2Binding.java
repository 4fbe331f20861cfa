/*
 * Holds direct references to the views of the fragment_post_result_bak2 layout and three
 * observable values that drive it: a searching flag, a merchant visibility int and a long result
 * count. The static inflate and bind methods pass that layout id to DataBindingUtil or
 * ViewDataBinding.bind, which build the concrete subclass. The abstract setters are left to that
 * subclass, which stores each value and schedules a rebind. The getters only return the protected
 * fields those setters assign, so each getter returns null until its setter has run.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class FragmentPostResultBak2Binding extends ViewDataBinding {

   @NonNull public final LinearLayout layoutFilter;

   @NonNull public final LinearLayout noPostLayout;

   @NonNull public final ProgressBar progressBar;

   @NonNull public final ProgressBar progressBarPaging;

   @NonNull public final RecyclerView recyclerView;

   @NonNull public final NestedScrollView scrollView;

   @NonNull public final Spinner spinnerSearch;

   @NonNull public final Spinner spinnerTime;

   @NonNull public final TextView textNum;

   @Bindable protected ObservableBoolean mIsNowSearching;

   @Bindable protected ObservableInt mMerchantVisibility;

   @Bindable protected ObservableLong mSearchResultNum;

   /**
    * The subclass supplies the views it pulled out of the inflated hierarchy. _localFieldCount
    * tells the base class how many observable slots it must track.
    */
   protected FragmentPostResultBak2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFilter, LinearLayout noPostLayout, ProgressBar progressBar,
      ProgressBar progressBarPaging, RecyclerView recyclerView, NestedScrollView scrollView,
      Spinner spinnerSearch, Spinner spinnerTime, TextView textNum) {
         super(_bindingComponent, _root, _localFieldCount);
         this.layoutFilter = layoutFilter;
         this.noPostLayout = noPostLayout;
         this.progressBar = progressBar;
         this.progressBarPaging = progressBarPaging;
         this.recyclerView = recyclerView;
         this.scrollView = scrollView;
         this.spinnerSearch = spinnerSearch;
         this.spinnerTime = spinnerTime;
         this.textNum = textNum;
   }

   /**
    * Whether the views react when the observable changes later is decided by the implementation;
    * the getter below only hands back the stored reference.
    */
   public abstract void setIsNowSearching(@Nullable ObservableBoolean isNowSearching);

   @Nullable
   public ObservableBoolean getIsNowSearching() {
      return mIsNowSearching;
   }

   public abstract void setMerchantVisibility(@Nullable ObservableInt merchantVisibility);

   @Nullable
   public ObservableInt getMerchantVisibility() {
      return mMerchantVisibility;
   }

   public abstract void setSearchResultNum(@Nullable ObservableLong searchResultNum);

   @Nullable
   public ObservableLong getSearchResultNum() {
      return mSearchResultNum;
   }

   @NonNull
   public static FragmentPostResultBak2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent; to pick a different one, call the four-argument
      // overload directly.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPostResultBak2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
      // With attachToRoot true the inflated tree is added to root; with false, root only supplies
      // layout parameters.
      return DataBindingUtil.<FragmentPostResultBak2Binding>inflate(inflater, R.layout.fragment_post_result_bak2, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentPostResultBak2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPostResultBak2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent, so the caller must add getRoot() to a container itself.
      return DataBindingUtil.<FragmentPostResultBak2Binding>inflate(inflater, R.layout.fragment_post_result_bak2, null, false, bindingComponent);
   }

   public static FragmentPostResultBak2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentPostResultBak2Binding bind(@NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
      // The view must come from fragment_post_result_bak2, because the binding is looked up by
      // that layout id and then cast to this type.
      return (FragmentPostResultBak2Binding)bind(bindingComponent, view, R.layout.fragment_post_result_bak2);
   }
}
