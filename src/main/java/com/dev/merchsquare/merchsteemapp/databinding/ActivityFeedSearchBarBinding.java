/*
 * Exposes the views of the activity_feed_search_bar layout, including a nested binding for an
 * included retailer_selected_filter_item layout. It offers static factories that inflate this
 * layout or attach to an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all inflate paths call DataBindingUtil.inflate with
 * R.layout.activity_feed_search_bar. The constructor registers the nested binding with this one so
 * the two are bound together.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class ActivityFeedSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.SearchView search;

  /**
   * This field holds a child binding, not a view. Its views are reached through its own fields,
   * and its root sits inside this layout.
   */
  @NonNull
  public final com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding selectedRetailer;

  @NonNull
  public final android.widget.TextView textRecent;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected ActivityFeedSearchBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.SearchView search, com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding selectedRetailer, android.widget.TextView textRecent, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.search = search;
    this.selectedRetailer = selectedRetailer;
    // Links the child to this binding so that the child's rebind requests are handled through this
    // binding's pass instead of being scheduled on their own.
    setContainedBinding(this.selectedRetailer);
    this.textRecent = textRecent;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityFeedSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
    return DataBindingUtil.<ActivityFeedSearchBarBinding>inflate(inflater, R.layout.activity_feed_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Returns a detached root; the caller must place it.
    return DataBindingUtil.<ActivityFeedSearchBarBinding>inflate(inflater, R.layout.activity_feed_search_bar, null, false, component);
  }

  public static ActivityFeedSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_feed_search_bar layout.
   */
  public static ActivityFeedSearchBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityFeedSearchBarBinding)bind(component, view, R.layout.activity_feed_search_bar);
  }
}
