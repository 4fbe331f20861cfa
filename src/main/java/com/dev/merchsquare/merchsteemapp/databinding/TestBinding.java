/*
 * Binds the views of the R.layout.test layout to named fields and exposes five bindable variables:
 * a discover view model, three observable search flags and a discover fragment. Callers get an
 * instance through the static inflate or bind factories, which delegate to DataBindingUtil and
 * return a concrete subclass of this abstract type. The constructor stores each view reference and
 * then links the included toolbar binding to this one. Variable setters are abstract, so the
 * subclass decides how a new value triggers rebinding, while the getters here only read the
 * protected fields those setters write.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4;
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2;
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final DynamicWidthSpinner ageSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnGotostore;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final RecyclerView creatorRecyclerview;

  @NonNull
  public final RelativeLayout discoverContent;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout goTostore;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final ImageView imgEvent1;

  @NonNull
  public final ImageView imgEvent21;

  @NonNull
  public final ImageView imgEvent22;

  @NonNull
  public final ImageView imgEvent23;

  @NonNull
  public final ImageView imgEvent24;

  @NonNull
  public final ImageView imgEvent2Center;

  @NonNull
  public final RelativeLayout layoutTopCreators;

  @NonNull
  public final RelativeLayout layoutTopProducts;

  @NonNull
  public final RelativeLayout layoutTrending;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final ProgressBar progressBarAll;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shopContent;

  @NonNull
  public final TextView textNoCreator;

  @NonNull
  public final TextView textNoPost;

  @NonNull
  public final TextView textNoProduct;

  @NonNull
  public final TextView textNoRecent;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views and variables are reached through this nested object.
   */
  @NonNull
  public final MainToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtCreator;

  @NonNull
  public final TextView txtFeedTrendingLable;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final TextView txtTopProduct;

  @Bindable
  protected DiscoverViewModel_v2 mDiscoverVM;

  /**
   * Each of the three search flags is an ObservableBoolean, so expressions that read it can be
   * refreshed when its value flips, without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mIsNowSearchingA;

  @Bindable
  protected ObservableBoolean mIsNowSearchingB;

  @Bindable
  protected ObservableBoolean mIsNowSearchingRecent;

  @Bindable
  protected DiscoverFragment_v4 mContext;

  /**
   * Receives every view already found in the inflated hierarchy; arguments are positional, so
   * swapping two of the same type, such as two RelativeLayouts, would silently store each view
   * under the wrong field name.
   */
  protected TestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DynamicWidthSpinner ageSpinner, AppBarLayout appBarLayout, Button btnGotostore,
      Button buttonSeeMore, RecyclerView creatorRecyclerview, RelativeLayout discoverContent,
      View divider, View divider1, RelativeLayout goTostore, RecyclerView gridview,
      ImageView imgEvent1, ImageView imgEvent21, ImageView imgEvent22, ImageView imgEvent23,
      ImageView imgEvent24, ImageView imgEvent2Center, RelativeLayout layoutTopCreators,
      RelativeLayout layoutTopProducts, RelativeLayout layoutTrending, RelativeLayout mainLayout,
      RecyclerView postRecyclerview, RecyclerView productRecyclerview, ProgressBar progressBarAll,
      RecyclerView recyclerViewCategory, SwipeRefreshLayout refresh, NestedScrollView scrollView,
      RelativeLayout shopContent, TextView textNoCreator, TextView textNoPost, TextView textNoProduct,
      TextView textNoRecent, MainToolbarLayoutBinding toolbarLayout, TextView txtCreator,
      TextView txtFeedTrendingLable, TextView txtRecent, TextView txtTopProduct) {
    // _localFieldCount tells the base class how many observable variables it must hold listeners
    // for; it sizes the base class's listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSpinner = ageSpinner;
    this.appBarLayout = appBarLayout;
    this.btnGotostore = btnGotostore;
    this.buttonSeeMore = buttonSeeMore;
    this.creatorRecyclerview = creatorRecyclerview;
    this.discoverContent = discoverContent;
    this.divider = divider;
    this.divider1 = divider1;
    this.goTostore = goTostore;
    this.gridview = gridview;
    this.imgEvent1 = imgEvent1;
    this.imgEvent21 = imgEvent21;
    this.imgEvent22 = imgEvent22;
    this.imgEvent23 = imgEvent23;
    this.imgEvent24 = imgEvent24;
    this.imgEvent2Center = imgEvent2Center;
    this.layoutTopCreators = layoutTopCreators;
    this.layoutTopProducts = layoutTopProducts;
    this.layoutTrending = layoutTrending;
    this.mainLayout = mainLayout;
    this.postRecyclerview = postRecyclerview;
    this.productRecyclerview = productRecyclerview;
    this.progressBarAll = progressBarAll;
    this.recyclerViewCategory = recyclerViewCategory;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.shopContent = shopContent;
    this.textNoCreator = textNoCreator;
    this.textNoPost = textNoPost;
    this.textNoProduct = textNoProduct;
    this.textNoRecent = textNoRecent;
    this.toolbarLayout = toolbarLayout;
    // Must come after the toolbarLayout assignment, or null would be registered. It marks the
    // toolbar binding as contained in this one, so a rebind request from the toolbar is routed
    // through this parent instead of being scheduled separately.
    setContainedBinding(this.toolbarLayout);
    this.txtCreator = txtCreator;
    this.txtFeedTrendingLable = txtFeedTrendingLable;
    this.txtRecent = txtRecent;
    this.txtTopProduct = txtTopProduct;
  }

  /**
   * Abstract, so how a new view model is applied to the views is left to the concrete subclass;
   * null is accepted per the annotation.
   */
  public abstract void setDiscoverVM(@Nullable DiscoverViewModel_v2 DiscoverVM);

  /**
   * Returns whatever was last stored in mDiscoverVM, or null before any value is set or after null
   * is set.
   */
  @Nullable
  public DiscoverViewModel_v2 getDiscoverVM() {
    return mDiscoverVM;
  }

  public abstract void setIsNowSearchingA(@Nullable ObservableBoolean IsNowSearchingA);

  @Nullable
  public ObservableBoolean getIsNowSearchingA() {
    return mIsNowSearchingA;
  }

  public abstract void setIsNowSearchingB(@Nullable ObservableBoolean IsNowSearchingB);

  @Nullable
  public ObservableBoolean getIsNowSearchingB() {
    return mIsNowSearchingB;
  }

  public abstract void setIsNowSearchingRecent(@Nullable ObservableBoolean IsNowSearchingRecent);

  @Nullable
  public ObservableBoolean getIsNowSearchingRecent() {
    return mIsNowSearchingRecent;
  }

  public abstract void setContext(@Nullable DiscoverFragment_v4 Context);

  /**
   * Returns the stored fragment variable, not anything derived from the root view, and is null
   * until setContext stores a value.
   */
  @Nullable
  public DiscoverFragment_v4 getContext() {
    return mContext;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // R.layout.test fixes which layout is inflated; when attachToRoot is true the new hierarchy is
    // added to root, and root still supplies layout parameters when it is false.
    return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null root and false means the returned root view is detached and its layout
    // parameters are not resolved against any parent; the caller must add getRoot() to a container
    // itself.
    return DataBindingUtil.<TestBinding>inflate(inflater, R.layout.test, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.test elsewhere, using the default
   * component.
   */
  public static TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to the base class lookup with R.layout.test as the expected layout id; the cast is
    // needed because that lookup returns the general ViewDataBinding type.
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
