/*
 * Declares the binding for one notification card. It exposes six views (description, time and
 * reward texts, an icon and two square images) and two bindable variables, a NotifyItemAdapter and
 * a NotifyItem. Its static inflate and bind overloads all resolve to the notify_card_default
 * layout and cast the result to this type. Both setters are abstract, so how the variables reach
 * the views is left to the concrete binding.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyItemAdapter;
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class NotifyCardDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final SquareImageView notifyImage;

  @NonNull
  public final TextView notifyRewardAmount;

  @NonNull
  public final TextView notifyTime;

  @NonNull
  public final SquareImageView notifyUser;

  /**
   * Stored by the concrete setAdapter and read back unchanged by getAdapter.
   */
  @Bindable
  protected NotifyItemAdapter mAdapter;

  /**
   * Stored by the concrete setNotifyItem and read back unchanged by getNotifyItem.
   */
  @Bindable
  protected NotifyItem mNotifyItem;

  /**
   * The views arrive already found and cast by the concrete binding; this constructor only keeps
   * them in the public final fields.
   */
  protected NotifyCardDefaultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView notifyDesc, ImageView notifyIcon, SquareImageView notifyImage,
      TextView notifyRewardAmount, TextView notifyTime, SquareImageView notifyUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyDesc = notifyDesc;
    this.notifyIcon = notifyIcon;
    this.notifyImage = notifyImage;
    this.notifyRewardAmount = notifyRewardAmount;
    this.notifyTime = notifyTime;
    this.notifyUser = notifyUser;
  }

  public abstract void setAdapter(@Nullable NotifyItemAdapter adapter);

  public abstract void setNotifyItem(@Nullable NotifyItem notifyItem);

  @Nullable
  public NotifyItem getNotifyItem() {
    return mNotifyItem;
  }

  @Nullable
  public NotifyItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static NotifyCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the next overload takes an explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (NotifyCardDefaultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notify_card_default, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the card's root view
    // to a hierarchy.
    return (NotifyCardDefaultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notify_card_default, null, false, component);
  }

  public static NotifyCardDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotifyCardDefaultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view that was inflated from notify_card_default.
    return (NotifyCardDefaultBinding)bind(component, view, R.layout.notify_card_default);
  }
}
