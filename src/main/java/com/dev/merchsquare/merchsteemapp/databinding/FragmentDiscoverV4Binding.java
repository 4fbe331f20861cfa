/*
 * Typed data-binding holder for the fragment_discover_v4 layout. It keeps final references to the
 * layout's views, the binding of the included toolbar, and five bindable variables: a view model,
 * three observable search flags and the owning fragment. The protected constructor takes views
 * that a concrete subclass has already resolved from the inflated tree. Variable setters are
 * abstract and left to that subclass, while the getters only read the protected fields. The static
 * inflate and bind methods go through DataBindingUtil and use the default binding component unless
 * a caller passes one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager;
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4;
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2;
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come only from the inflate or bind factories below, which return the
 * concrete subclass for this layout as this type.
 */
public abstract class FragmentDiscoverV4Binding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned, so they stay valid for
   * the life of the inflated view tree.
   */
  @NonNull
  public final DynamicWidthSpinner ageSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnGotostore;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final RecyclerView creatorRecyclerview;

  @NonNull
  public final RelativeLayout discoverContent;

  @NonNull
  public final RelativeLayout goTostore;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RelativeLayout layoutTopCreators;

  @NonNull
  public final RelativeLayout layoutTopProducts;

  @NonNull
  public final RelativeLayout layoutTrending;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView ongoingEventItems;

  @NonNull
  public final TextView ongoingLabel;

  @NonNull
  public final CustomViewPager pagerSlider;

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
  public final TabLayout sliderTab;

  /**
   * space1 and space2 are typed as plain View, so only generic View operations such as visibility
   * or sizing are available on them.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView textNoCreator;

  @NonNull
  public final TextView textNoPost;

  @NonNull
  public final TextView textNoProduct;

  @NonNull
  public final TextView textNoRecent;

  /**
   * This is a nested binding, not a View; its own root view sits inside this layout and its views
   * are reached through its fields.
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

  @NonNull
  public final RecyclerView upcomingEventItems;

  @NonNull
  public final TextView upcomingLabel;

  /**
   * The bindable variables stay null until the matching setter is called, so every getter below
   * can return null.
   */
  @Bindable
  protected DiscoverViewModel_v2 mDiscoverVM;

  /**
   * The three search flags are separate ObservableBoolean objects, so each one can be toggled on
   * its own after it has been bound.
   */
  @Bindable
  protected ObservableBoolean mIsNowSearchingA;

  @Bindable
  protected ObservableBoolean mIsNowSearchingB;

  @Bindable
  protected ObservableBoolean mIsNowSearchingRecent;

  /**
   * Despite its name, this holds the fragment instance, not an Android Context.
   */
  @Bindable
  protected DiscoverFragment_v4 mContext;

  /**
   * The _localFieldCount argument goes straight to ViewDataBinding, which sizes its tracking of
   * observed fields from it. The remaining arguments are assigned to the fields with the same
   * names.
   */
  protected FragmentDiscoverV4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DynamicWidthSpinner ageSpinner, AppBarLayout appBarLayout,
      TextView btnGotostore, Button buttonSeeMore, RecyclerView creatorRecyclerview,
      RelativeLayout discoverContent, RelativeLayout goTostore, RecyclerView gridview,
      RelativeLayout layoutTopCreators, RelativeLayout layoutTopProducts,
      RelativeLayout layoutTrending, RelativeLayout mainLayout, RecyclerView ongoingEventItems,
      TextView ongoingLabel, CustomViewPager pagerSlider, RecyclerView postRecyclerview,
      RecyclerView productRecyclerview, ProgressBar progressBarAll,
      RecyclerView recyclerViewCategory, SwipeRefreshLayout refresh, NestedScrollView scrollView,
      RelativeLayout shopContent, TabLayout sliderTab, View space1, View space2,
      TextView textNoCreator, TextView textNoPost, TextView textNoProduct, TextView textNoRecent,
      MainToolbarLayoutBinding toolbarLayout, TextView txtCreator, TextView txtFeedTrendingLable,
      TextView txtRecent, TextView txtTopProduct, RecyclerView upcomingEventItems,
      TextView upcomingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSpinner = ageSpinner;
    this.appBarLayout = appBarLayout;
    this.btnGotostore = btnGotostore;
    this.buttonSeeMore = buttonSeeMore;
    this.creatorRecyclerview = creatorRecyclerview;
    this.discoverContent = discoverContent;
    this.goTostore = goTostore;
    this.gridview = gridview;
    this.layoutTopCreators = layoutTopCreators;
    this.layoutTopProducts = layoutTopProducts;
    this.layoutTrending = layoutTrending;
    this.mainLayout = mainLayout;
    this.ongoingEventItems = ongoingEventItems;
    this.ongoingLabel = ongoingLabel;
    this.pagerSlider = pagerSlider;
    this.postRecyclerview = postRecyclerview;
    this.productRecyclerview = productRecyclerview;
    this.progressBarAll = progressBarAll;
    this.recyclerViewCategory = recyclerViewCategory;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.shopContent = shopContent;
    this.sliderTab = sliderTab;
    this.space1 = space1;
    this.space2 = space2;
    this.textNoCreator = textNoCreator;
    this.textNoPost = textNoPost;
    this.textNoProduct = textNoProduct;
    this.textNoRecent = textNoRecent;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding with this binding as its container, so the library
    // treats it as a child binding rather than a separate one.
    setContainedBinding(this.toolbarLayout);
    this.txtCreator = txtCreator;
    this.txtFeedTrendingLable = txtFeedTrendingLable;
    this.txtRecent = txtRecent;
    this.txtTopProduct = txtTopProduct;
    this.upcomingEventItems = upcomingEventItems;
    this.upcomingLabel = upcomingLabel;
  }

  /**
   * The subclass implements this setter; passing null clears the stored view model.
   */
  public abstract void setDiscoverVM(@Nullable DiscoverViewModel_v2 discoverVM);

  @Nullable
  public DiscoverViewModel_v2 getDiscoverVM() {
    return mDiscoverVM;
  }

  public abstract void setIsNowSearchingA(@Nullable ObservableBoolean isNowSearchingA);

  @Nullable
  public ObservableBoolean getIsNowSearchingA() {
    return mIsNowSearchingA;
  }

  public abstract void setIsNowSearchingB(@Nullable ObservableBoolean isNowSearchingB);

  @Nullable
  public ObservableBoolean getIsNowSearchingB() {
    return mIsNowSearchingB;
  }

  public abstract void setIsNowSearchingRecent(@Nullable ObservableBoolean isNowSearchingRecent);

  @Nullable
  public ObservableBoolean getIsNowSearchingRecent() {
    return mIsNowSearchingRecent;
  }

  /**
   * Stores the fragment for the layout's expressions. getContext below returns this field, not the
   * root view's Context.
   */
  public abstract void setContext(@Nullable DiscoverFragment_v4 context);

  @Nullable
  public DiscoverFragment_v4 getContext() {
    return mContext;
  }

  /**
   * Delegates to the four-argument form with the default component, so any custom binding adapters
   * come from the application-wide setting.
   */
  @NonNull
  public static FragmentDiscoverV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. The returned binding's root is
   * the layout's own top view either way.
   */
  @NonNull
  public static FragmentDiscoverV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDiscoverV4Binding>inflate(inflater, R.layout.fragment_discover_v4, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDiscoverV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Because the parent is null, layout params that a parent would supply are not applied at
    // inflate time.
    return DataBindingUtil.<FragmentDiscoverV4Binding>inflate(inflater, R.layout.fragment_discover_v4, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentDiscoverV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscoverV4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_discover_v4. The binding comes from
    // ViewDataBinding's layout-id lookup, not from walking the views passed in here.
    return (FragmentDiscoverV4Binding)bind(bindingComponent, view, R.layout.fragment_discover_v4);
  }
}
