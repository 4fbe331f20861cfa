/*
 * Holds the three view handles of the fragment_notify_child layout: a progress bar, a list and the
 * refresh container around it. There are no bindable variables, so the class only hands out views.
 * An instance comes from inflating the layout through the inflate overloads, which all end in
 * DataBindingUtil.inflate with this layout id, or from wrapping an existing root with bind;
 * overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentNotifyChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the fields are final and
   * assigned only here.
   */
  protected FragmentNotifyChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root just for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentNotifyChildBinding>inflate(inflater, R.layout.fragment_notify_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotifyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return DataBindingUtil.<FragmentNotifyChildBinding>inflate(inflater, R.layout.fragment_notify_child, null, false, component);
  }

  public static FragmentNotifyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotifyChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds as long as the binding found for this layout id is this class.
    return (FragmentNotifyChildBinding)bind(component, view, R.layout.fragment_notify_child);
  }
}
