/*
 * Holds the typed handle to the comment layout included in activity_reply and offers static
 * factories that inflate activity_reply or bind an existing view as this type. The inflate
 * overloads without a component fall back to DataBindingUtil's default component and then delegate
 * to the overloads that take one; the bind pair works the same way. The concrete subclass fills
 * the comment field through the protected constructor.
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

public abstract class ActivityReplyBinding extends ViewDataBinding {
  /**
   * Binding of the included comment_info layout; it is a nested binding, not a plain view.
   */
  @NonNull
  public final com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBinding comment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityReplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBinding comment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    // Registers the nested binding as contained by this one, so rebind requests from the nested
    // binding go up to this binding and run in its pass.
    setContainedBinding(this.comment);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return DataBindingUtil.<ActivityReplyBinding>inflate(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent, so the root view has no layout parameters from a container and is not attached
    // anywhere.
    return DataBindingUtil.<ActivityReplyBinding>inflate(inflater, R.layout.activity_reply, null, false, component);
  }

  public static ActivityReplyBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to come from activity_reply; the result is cast to this binding type.
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
