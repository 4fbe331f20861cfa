/*
 * Exposes the bio EditText, the next button and a ProgressBar from the activity_write_bio layout
 * as public final fields. The static inflate overloads create the view tree with DataBindingUtil,
 * and the bind overloads wrap a tree already inflated from that layout. The overloads without a
 * component fill in the default one.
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

public abstract class ActivityWriteBioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText bio;

  @NonNull
  public final android.widget.Button bioNext;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Each view is assigned once from the subclass's mapped array; the fields are final.
   */
  protected ActivityWriteBioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bio, android.widget.Button bioNext, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.bioNext = bioNext;
    this.progress = progress;
  }

  @NonNull
  public static ActivityWriteBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root. When it is false, root only supplies layout
    // parameters, if it is not null.
    return DataBindingUtil.<ActivityWriteBioBinding>inflate(inflater, R.layout.activity_write_bio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Without a parent, the caller receives a detached root view.
    return DataBindingUtil.<ActivityWriteBioBinding>inflate(inflater, R.layout.activity_write_bio, null, false, component);
  }

  public static ActivityWriteBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWriteBioBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result of ViewDataBinding's bind for activity_write_bio to this binding type.
    return (ActivityWriteBioBinding)bind(component, view, R.layout.activity_write_bio);
  }
}
