/*
 * Typed base for the guideline_layout binding: it holds the check image and the ok button and
 * offers static entry points that create or attach a binding for that layout. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.guideline_layout, and it fills in the
 * default DataBindingComponent when none is given. Both bind overloads wrap a view tree that was
 * already inflated.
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

public abstract class GuidelineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView check;

  @NonNull
  public final android.widget.Button ok;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * GuidelineLayoutBindingImpl passes 0.
   */
  protected GuidelineLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.ok = ok;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GuidelineLayoutBinding>inflate(inflater, R.layout.guideline_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied and
    // the caller must add the returned view itself.
    return DataBindingUtil.<GuidelineLayoutBinding>inflate(inflater, R.layout.guideline_layout, null, false, component);
  }

  public static GuidelineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GuidelineLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses the existing view tree as it is; nothing new is inflated.
    return (GuidelineLayoutBinding)bind(component, view, R.layout.guideline_layout);
  }
}
