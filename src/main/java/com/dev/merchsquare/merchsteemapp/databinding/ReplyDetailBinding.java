/*
 * Declares the view holder for the reply_detail layout: ten typed view fields plus a bindable
 * ReplyData that subclasses store through setReply. All of the static inflate overloads end in
 * DataBindingUtil.inflate with R.layout.reply_detail, and they fall back to the default
 * DataBindingComponent when none is given. The bind overloads attach to a view tree that has
 * already been inflated. A concrete subclass supplies the view lookup and the behaviour of
 * setReply.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class ReplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imgDreplyAuthorImage;

  @NonNull
  public final ImageView imgReplyLike;

  @NonNull
  public final SquareImageView imgReplyUserImage;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView txtReplyLikeTotal;

  @NonNull
  public final TextView txtReplyReadMore;

  @NonNull
  public final Button txtReplyReply;

  @NonNull
  public final TextView txtReplyUserComment;

  @NonNull
  public final TextView txtReplyUserName;

  @NonNull
  public final TextView txtReplyUserReward;

  /**
   * This field holds whatever the subclass's setReply stored and is returned by getReply; it stays
   * null until a reply is set.
   */
  @Bindable
  protected ReplyData mReply;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected ReplyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgDreplyAuthorImage, ImageView imgReplyLike,
      SquareImageView imgReplyUserImage, RelativeLayout layoutUser, TextView txtReplyLikeTotal,
      TextView txtReplyReadMore, Button txtReplyReply, TextView txtReplyUserComment,
      TextView txtReplyUserName, TextView txtReplyUserReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDreplyAuthorImage = imgDreplyAuthorImage;
    this.imgReplyLike = imgReplyLike;
    this.imgReplyUserImage = imgReplyUserImage;
    this.layoutUser = layoutUser;
    this.txtReplyLikeTotal = txtReplyLikeTotal;
    this.txtReplyReadMore = txtReplyReadMore;
    this.txtReplyReply = txtReplyReply;
    this.txtReplyUserComment = txtReplyUserComment;
    this.txtReplyUserName = txtReplyUserName;
    this.txtReplyUserReward = txtReplyUserReward;
  }

  /**
   * Whether setting a reply updates any view or schedules a rebind depends entirely on the
   * subclass.
   */
  public abstract void setReply(@Nullable ReplyData reply);

  @Nullable
  public ReplyData getReply() {
    return mReply;
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // reply_detail.
    return (ReplyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.reply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it passes the default component on to the parentless
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attachment, the layout parameters declared on the layout's root
    // element are not applied.
    return (ReplyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.reply_detail, null, false, component);
  }

  public static ReplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReplyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must come from reply_detail, because the binding is looked up by that
    // layout id before the cast.
    return (ReplyDetailBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.reply_detail);
  }
}
