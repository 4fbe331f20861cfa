/*
 * Provides the typed view holder for the discover screen layout: each view with an id in
 * fragment_discover_fragment_v3 becomes a final field, and the class holds four bindable
 * variables, a DiscoverViewModel_v2 and three ObservableBoolean search flags. Callers get an
 * instance from one of the static inflate or bind methods, which pass the layout id to
 * DataBindingUtil and cast the result. The concrete subclass supplies the setters and the code
 * that writes values into the views. Each getter returns whatever its setter last stored, so it
 * reads null until that setter has run.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentDiscoverFragmentV3Binding extends ViewDataBinding {
  @Bindable
  protected DiscoverViewModel_v2 mDiscoverVM;

  @Bindable
  protected ObservableBoolean mIsNowSearchingA;

  @Bindable
  protected ObservableBoolean mIsNowSearchingB;

  @Bindable
  protected ObservableBoolean mIsNowSearchingRecent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView creatorRecyclerview;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout layoutRecentPosts;

  @NonNull
  public final LinearLayout layoutTopCreators;

  @NonNull
  public final LinearLayout layoutTopProducts;

  @NonNull
  public final LinearLayout layoutTrending;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final ProgressBar progressBarAll;

  @NonNull
  public final ProgressBar progressBarPaging;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textNoCreator;

  @NonNull
  public final TextView textNoPost;

  @NonNull
  public final TextView textNoProduct;

  @NonNull
  public final TextView textNoRecent;

  /**
   * toolbarLayout holds the binding of an included layout, not a View, so it carries its own
   * variables and its own pending state.
   */
  @NonNull
  public final MainToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView txtFeedTrendingLable;

  protected FragmentDiscoverFragmentV3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView creatorRecyclerview,
      RecyclerView gridview, LinearLayout layoutRecentPosts, LinearLayout layoutTopCreators,
      LinearLayout layoutTopProducts, LinearLayout layoutTrending, LinearLayout mainLayout,
      RecyclerView postRecyclerview, RecyclerView productRecyclerview, ProgressBar progressBarAll,
      ProgressBar progressBarPaging, RecyclerView recyclerViewCategory, SwipeRefreshLayout refresh,
      NestedScrollView scrollView, TextView textNoCreator, TextView textNoPost,
      TextView textNoProduct, TextView textNoRecent, MainToolbarLayoutBinding toolbarLayout,
      TextView txtFeedTrendingLable) {
    // _localFieldCount tells the base class how many observable slots the subclass may register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.creatorRecyclerview = creatorRecyclerview;
    this.gridview = gridview;
    this.layoutRecentPosts = layoutRecentPosts;
    this.layoutTopCreators = layoutTopCreators;
    this.layoutTopProducts = layoutTopProducts;
    this.layoutTrending = layoutTrending;
    this.mainLayout = mainLayout;
    this.postRecyclerview = postRecyclerview;
    this.productRecyclerview = productRecyclerview;
    this.progressBarAll = progressBarAll;
    this.progressBarPaging = progressBarPaging;
    this.recyclerViewCategory = recyclerViewCategory;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.textNoCreator = textNoCreator;
    this.textNoPost = textNoPost;
    this.textNoProduct = textNoProduct;
    this.textNoRecent = textNoRecent;
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar as a contained binding links it to this binding, so its rebind
    // requests are routed through this one instead of being scheduled separately.
    setContainedBinding(this.toolbarLayout);
    this.txtFeedTrendingLable = txtFeedTrendingLable;
  }

  /**
   * The setters are abstract because storing a variable must also mark a dirty flag and request a
   * rebind, and the subclass owns that state.
   */
  public abstract void setDiscoverVM(@Nullable DiscoverViewModel_v2 DiscoverVM);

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

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller must add the
   * returned root view itself; this overload uses the default DataBindingComponent.
   */
  @NonNull
  public static FragmentDiscoverFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id mapping to this binding type; the type argument only lets
    // DataBindingUtil return the common base type.
    return ((FragmentDiscoverFragmentV3Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_discover_fragment_v3, root, attachToRoot, component));
  }

  /**
   * Without a parent the view is inflated detached, so the caller attaches it later.
   */
  @NonNull
  public static FragmentDiscoverFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((FragmentDiscoverFragmentV3Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_discover_fragment_v3, null, false, component));
  }

  /**
   * bind wraps a view tree that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentDiscoverFragmentV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscoverFragmentV3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDiscoverFragmentV3Binding)bind(component, view, R.layout.fragment_discover_fragment_v3);
  }
}
