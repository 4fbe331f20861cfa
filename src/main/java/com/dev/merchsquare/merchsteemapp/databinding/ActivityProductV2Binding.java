/*
 * Declares the typed view handles and the view-model slot for the activity_product_v2 layout,
 * along with the methods that create or attach that binding. Callers get an instance through an
 * inflate or bind overload. These delegate to DataBindingUtil with the layout id, using the
 * default DataBindingComponent when none is given. A concrete subclass passes every view reference
 * to the protected constructor and implements setViewModel, while getViewModel reads the
 * ProductViewModel held in the protected field. View references are final and set once, but the
 * view model can change after construction.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.productpage.viewmodel.ProductViewModel;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityProductV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnProductPurchase;

  /**
   * Typed as the app's SquareImageView rather than ImageView, so the layout must declare that
   * class for this view.
   */
  @NonNull
  public final SquareImageView imgProductPostedBy;

  @NonNull
  public final ImageView imgProductThumbnail;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutMoreItem;

  /**
   * Unlike the other fields, this one is a plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View layoutPost;

  @NonNull
  public final LinearLayout layoutSimilar;

  @NonNull
  public final RelativeLayout llProductPostedBy;

  /**
   * The ProgressBar is exposed directly, and nothing in this class changes its visibility, so the
   * caller owns that state.
   */
  @NonNull
  public final ProgressBar purchaseProgress;

  @NonNull
  public final RelativeLayout rlProductBrand;

  @NonNull
  public final RelativeLayout rlProductCashback;

  @NonNull
  public final RelativeLayout rlProductStore;

  /**
   * This is one of three separate RecyclerViews. Each needs its own adapter and layout manager set
   * by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvProductMorePost;

  @NonNull
  public final RecyclerView rvProductMoreProduct;

  @NonNull
  public final RecyclerView rvProductSimilarProduct;

  @NonNull
  public final RelativeLayout svProduct;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtProductBrand;

  @NonNull
  public final TextView txtProductBrandLabel;

  @NonNull
  public final TextView txtProductCashbackReward;

  @NonNull
  public final TextView txtProductCashbackRewardLabel;

  @NonNull
  public final TextView txtProductCategory;

  @NonNull
  public final TextView txtProductCategoryLabel;

  @NonNull
  public final TextView txtProductMorePostLabel;

  @NonNull
  public final TextView txtProductMoreProdLabel;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPostByLabel;

  @NonNull
  public final TextView txtProductPostedBy;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductSimilarProdLabel;

  @NonNull
  public final TextView txtProductStore;

  @NonNull
  public final TextView txtProductStoreLabel;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Assigns every view reference once. Many neighbouring parameters share a type, so a swapped
   * pair in the subclass's call would still compile yet point fields at the wrong views; the order
   * here must match that call.
   */
  protected ActivityProductV2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout bottomLayout,
      Button btnProductPurchase, SquareImageView imgProductPostedBy, ImageView imgProductThumbnail,
      LinearLayout layoutMore, LinearLayout layoutMoreItem, View layoutPost,
      LinearLayout layoutSimilar, RelativeLayout llProductPostedBy, ProgressBar purchaseProgress,
      RelativeLayout rlProductBrand, RelativeLayout rlProductCashback,
      RelativeLayout rlProductStore, RecyclerView rvProductMorePost,
      RecyclerView rvProductMoreProduct, RecyclerView rvProductSimilarProduct,
      RelativeLayout svProduct, TextView toolbarTitle, TextView txtProductBrand,
      TextView txtProductBrandLabel, TextView txtProductCashbackReward,
      TextView txtProductCashbackRewardLabel, TextView txtProductCategory,
      TextView txtProductCategoryLabel, TextView txtProductMorePostLabel,
      TextView txtProductMoreProdLabel, TextView txtProductName, TextView txtProductPostByLabel,
      TextView txtProductPostedBy, TextView txtProductPrice, TextView txtProductSimilarProdLabel,
      TextView txtProductStore, TextView txtProductStoreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.btnProductPurchase = btnProductPurchase;
    this.imgProductPostedBy = imgProductPostedBy;
    this.imgProductThumbnail = imgProductThumbnail;
    this.layoutMore = layoutMore;
    this.layoutMoreItem = layoutMoreItem;
    this.layoutPost = layoutPost;
    this.layoutSimilar = layoutSimilar;
    this.llProductPostedBy = llProductPostedBy;
    this.purchaseProgress = purchaseProgress;
    this.rlProductBrand = rlProductBrand;
    this.rlProductCashback = rlProductCashback;
    this.rlProductStore = rlProductStore;
    this.rvProductMorePost = rvProductMorePost;
    this.rvProductMoreProduct = rvProductMoreProduct;
    this.rvProductSimilarProduct = rvProductSimilarProduct;
    this.svProduct = svProduct;
    this.toolbarTitle = toolbarTitle;
    this.txtProductBrand = txtProductBrand;
    this.txtProductBrandLabel = txtProductBrandLabel;
    this.txtProductCashbackReward = txtProductCashbackReward;
    this.txtProductCashbackRewardLabel = txtProductCashbackRewardLabel;
    this.txtProductCategory = txtProductCategory;
    this.txtProductCategoryLabel = txtProductCategoryLabel;
    this.txtProductMorePostLabel = txtProductMorePostLabel;
    this.txtProductMoreProdLabel = txtProductMoreProdLabel;
    this.txtProductName = txtProductName;
    this.txtProductPostByLabel = txtProductPostByLabel;
    this.txtProductPostedBy = txtProductPostedBy;
    this.txtProductPrice = txtProductPrice;
    this.txtProductSimilarProdLabel = txtProductSimilarProdLabel;
    this.txtProductStore = txtProductStore;
    this.txtProductStoreLabel = txtProductStoreLabel;
  }

  /**
   * Left abstract so the concrete subclass can store the model in mViewModel and handle the
   * rebind. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set.
   */
  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The type argument fixes the return type, and DataBindingUtil picks the binding class
    // registered for activity_product_v2.
    return DataBindingUtil.<ActivityProductV2Binding>inflate(inflater, R.layout.activity_product_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the root's XML layout params are ignored until
    // the caller places the view.
    return DataBindingUtil.<ActivityProductV2Binding>inflate(inflater, R.layout.activity_product_v2, null, false, bindingComponent);
  }

  public static ActivityProductV2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view coming from activity_product_v2, the layout id passed to bind.
    return (ActivityProductV2Binding)bind(bindingComponent, view, R.layout.activity_product_v2);
  }
}
