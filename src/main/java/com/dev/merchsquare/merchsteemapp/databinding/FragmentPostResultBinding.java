/*
 * Holds references to the views of the fragment_post_result layout, together with three
 * observables: a searching flag, merchant visibility and an int result count. The views include
 * the two DynamicWidthSpinner filters, imgDog inside layoutDog, and the ageRangeList list. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which builds the concrete
 * subclass that implements the abstract setters. The count is an ObservableInt, so the
 * ObservableLong count used by FragmentPostResultBak2Binding cannot be passed to this setter. Each
 * getter returns only what the implementation last stored, null before its setter runs.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner;

public abstract class FragmentPostResultBinding extends ViewDataBinding {

   @NonNull public final RecyclerView ageRangeList;

   @NonNull public final ImageView imgDog;

   @NonNull public final RelativeLayout layoutDog;

   @NonNull public final LinearLayout layoutFilter;

   @NonNull public final ProgressBar progressBar;

   @NonNull public final RecyclerView recyclerView;

   @NonNull public final NestedScrollView scrollView;

   @NonNull public final DynamicWidthSpinner spinnerSearch;

   @NonNull public final DynamicWidthSpinner spinnerTime;

   @NonNull public final TextView text1;

   @NonNull public final TextView textNum;

   @Bindable protected ObservableBoolean mIsNowSearching;

   @Bindable protected ObservableInt mMerchantVisibility;

   @Bindable protected ObservableInt mSearchResultNum;

   /**
    * _localFieldCount is the number of observable slots the subclass registers. The views come
    * from the inflated hierarchy, in the order of the parameters here.
    */
   protected FragmentPostResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ageRangeList, ImageView imgDog, RelativeLayout layoutDog,
      LinearLayout layoutFilter, ProgressBar progressBar, RecyclerView recyclerView,
      NestedScrollView scrollView, DynamicWidthSpinner spinnerSearch, DynamicWidthSpinner spinnerTime,
      TextView text1, TextView textNum) {
         super(_bindingComponent, _root, _localFieldCount);
         this.ageRangeList = ageRangeList;
         this.imgDog = imgDog;
         this.layoutDog = layoutDog;
         this.layoutFilter = layoutFilter;
         this.progressBar = progressBar;
         this.recyclerView = recyclerView;
         this.scrollView = scrollView;
         this.spinnerSearch = spinnerSearch;
         this.spinnerTime = spinnerTime;
         this.text1 = text1;
         this.textNum = textNum;
   }

   /**
    * The implementation decides whether later changes inside the observable reach the views; this
    * declaration only fixes the type.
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

   public abstract void setSearchResultNum(@Nullable ObservableInt searchResultNum);

   @Nullable
   public ObservableInt getSearchResultNum() {
      return mSearchResultNum;
   }

   @NonNull
   public static FragmentPostResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPostResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
      // With attachToRoot true the inflated tree is added to root; with false, root only supplies
      // layout parameters.
      return DataBindingUtil.<FragmentPostResultBinding>inflate(inflater, R.layout.fragment_post_result, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentPostResultBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the default DataBindingComponent and no parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentPostResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
      // No parent, so the root view gets no layout parameters until the caller adds it to a
      // container.
      return DataBindingUtil.<FragmentPostResultBinding>inflate(inflater, R.layout.fragment_post_result, null, false, bindingComponent);
   }

   public static FragmentPostResultBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentPostResultBinding bind(@NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
      // The view must come from fragment_post_result, because the binding is looked up by that
      // layout id and then cast to this type.
      return (FragmentPostResultBinding)bind(bindingComponent, view, R.layout.fragment_post_result);
   }
}
