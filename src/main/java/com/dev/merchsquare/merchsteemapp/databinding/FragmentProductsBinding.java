/*
 * Exposes the views of the fragment_products layout: three RecyclerView lists (moreItem,
 * moreProduct and similarProduct), three section LinearLayouts with three label TextViews, and a
 * progress bar, all inside a ConstraintLayout container. It also holds one bindable FeedPostDetail
 * item. The static inflate and bind methods pass the layout id to DataBindingUtil, which builds
 * the concrete subclass that implements setItem. getItem returns whatever that subclass last
 * stored, or null before the first call.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

public abstract class FragmentProductsBinding extends ViewDataBinding {

   @NonNull public final ConstraintLayout container;

   @NonNull public final LinearLayout layoutMore;

   @NonNull public final LinearLayout layoutMoreItem;

   @NonNull public final LinearLayout layoutSimilar;

   @NonNull public final RecyclerView moreItem;

   @NonNull public final RecyclerView moreProduct;

   @NonNull public final ProgressBar progress;

   @NonNull public final RecyclerView similarProduct;

   @NonNull public final TextView txtProductMorePostLabel;

   @NonNull public final TextView txtProductMoreProdLabel;

   @NonNull public final TextView txtProductSimilarProdLabel;

   @Bindable protected FeedPostDetail mItem;

   /**
    * _localFieldCount is the number of observable slots the subclass tracks. The views are handed
    * over from the inflated hierarchy in parameter order.
    */
   protected FragmentProductsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout layoutMore,
      LinearLayout layoutMoreItem, LinearLayout layoutSimilar, RecyclerView moreItem,
      RecyclerView moreProduct, ProgressBar progress, RecyclerView similarProduct,
      TextView txtProductMorePostLabel, TextView txtProductMoreProdLabel,
      TextView txtProductSimilarProdLabel) {
         super(_bindingComponent, _root, _localFieldCount);
         this.container = container;
         this.layoutMore = layoutMore;
         this.layoutMoreItem = layoutMoreItem;
         this.layoutSimilar = layoutSimilar;
         this.moreItem = moreItem;
         this.moreProduct = moreProduct;
         this.progress = progress;
         this.similarProduct = similarProduct;
         this.txtProductMorePostLabel = txtProductMorePostLabel;
         this.txtProductMoreProdLabel = txtProductMoreProdLabel;
         this.txtProductSimilarProdLabel = txtProductSimilarProdLabel;
   }

   /**
    * The concrete subclass decides which views read the item and when they refresh.
    */
   public abstract void setItem(@Nullable FeedPostDetail item);

   @Nullable
   public FeedPostDetail getItem() {
      return mItem;
   }

   @NonNull
   public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent; call the four-argument overload to supply a
      // different one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable DataBindingComponent bindingComponent) {
      // With attachToRoot true the inflated tree is added to root; with false, root only supplies
      // layout parameters.
      return DataBindingUtil.<FragmentProductsBinding>inflate(inflater, R.layout.fragment_products, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent, so the caller must add getRoot() to a container.
      return DataBindingUtil.<FragmentProductsBinding>inflate(inflater, R.layout.fragment_products, null, false, bindingComponent);
   }

   public static FragmentProductsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentProductsBinding bind(@NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
      // The view must come from fragment_products, because the binding is looked up by that layout
      // id and then cast to this type.
      return (FragmentProductsBinding)bind(bindingComponent, view, R.layout.fragment_products);
   }
}
