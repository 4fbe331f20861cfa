/*
 * Holds the ageRange TextView of the age_range_holder layout and a bindable AgeRangeItem. The item
 * is read through getItem and written through setItem, which a subclass must implement. The static
 * inflate overloads create the tree with DataBindingUtil, and the bind overloads wrap an existing
 * tree. The overloads without a component use the default one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public abstract class AgeRangeHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageRange;

  @Bindable
  protected com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem mItem;

  protected AgeRangeHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ageRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRange = ageRange;
  }

  /**
   * Subclasses decide how a new item reaches the views; null is allowed.
   */
  public abstract void setItem(@Nullable com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem item);

  @Nullable
  public com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static AgeRangeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgeRangeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AgeRangeHolderBinding>inflate(inflater, R.layout.age_range_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AgeRangeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgeRangeHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Detached inflation suits list holders, whose parent attaches the root later.
    return DataBindingUtil.<AgeRangeHolderBinding>inflate(inflater, R.layout.age_range_holder, null, false, component);
  }

  public static AgeRangeHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AgeRangeHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from age_range_holder.
    return (AgeRangeHolderBinding)bind(component, view, R.layout.age_range_holder);
  }
}
