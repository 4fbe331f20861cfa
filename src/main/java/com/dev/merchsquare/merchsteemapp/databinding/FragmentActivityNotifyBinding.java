/*
 * Holds typed references to the views of the fragment_activity_notify layout and offers static
 * factories that inflate or bind it. The views are an app bar, a coordinator root, a tab layout, a
 * view pager and an included toolbar binding. Each factory resolves to DataBindingUtil with this
 * layout id and casts the result, so the data binding library picks the concrete binding class.
 * The constructor only stores the views it is handed.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TabLayout tablayout2;

  @NonNull
  public final MainToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentActivityNotifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout container,
      TabLayout tablayout2, MainToolbarLayoutBinding toolbarLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.tablayout2 = tablayout2;
    this.toolbarLayout = toolbarLayout;
    // Marks this binding as the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding; it reads the field, so it must follow the assignment.
    setContainedBinding(this.toolbarLayout);
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The parent supplies layout parameters for the root view, and attachToRoot decides whether
    // the inflated view is also added to it.
    return (FragmentActivityNotifyBinding)DataBindingUtil.inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_activity_notify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes from the
    // XML are not applied until the caller places the view.
    return (FragmentActivityNotifyBinding)DataBindingUtil.inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_activity_notify, null, false, component);
  }

  public static FragmentActivityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityNotifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view, which must come from fragment_activity_notify because that
    // layout id is used for the lookup.
    return (FragmentActivityNotifyBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.fragment_activity_notify);
  }
}
