/*
 * Abstract binding for the feed_slider layout that exposes no view fields of its own. Its inflate
 * and bind overloads pass R.layout.feed_slider to DataBindingUtil, which creates the concrete
 * binding, and they fill in the default component when none is given.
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

public abstract class FeedSliderBinding extends ViewDataBinding {
  protected FeedSliderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FeedSliderBinding>inflate(inflater, R.layout.feed_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FeedSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates detached: no parent and not attached.
    return DataBindingUtil.<FeedSliderBinding>inflate(inflater, R.layout.feed_slider, null, false, component);
  }

  public static FeedSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FeedSliderBinding)bind(component, view, R.layout.feed_slider);
  }
}
