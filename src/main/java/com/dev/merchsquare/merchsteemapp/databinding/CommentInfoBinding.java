/*
 * Exposes the views of the comment_info row (author image and name, comment text, like icon and
 * count, reward text, and read-more, reply and view-replies buttons) together with two bindable
 * inputs: a CommentData comment and an ObservableInt total comment count. Callers obtain an
 * instance through the static factories, which all pass R.layout.comment_info to DataBindingUtil,
 * then supply data with setComment and setTotalComment. The setters are abstract so the concrete
 * subclass decides how each one marks data dirty and schedules a rebind. The getters return the
 * last value handed in, which is null until a setter has been called.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.post.model.CommentData;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class CommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommentLike;

  @NonNull
  public final SquareImageView imgCommentUserImage;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView txtCommentLikeTotal;

  @NonNull
  public final Button txtCommentReadMore;

  @NonNull
  public final Button txtCommentReply;

  @NonNull
  public final TextView txtCommentUserComment;

  @NonNull
  public final TextView txtCommentUserName;

  @NonNull
  public final TextView txtCommentUserReward;

  @NonNull
  public final Button txtCommentViewReply;

  /**
   * Last comment passed to setComment; the concrete binding derives the avatar, name, body, like
   * count and view-replies visibility from it.
   */
  @Bindable
  protected CommentData mComment;

  /**
   * Observable counter stored beside the comment; in the concrete binding its setter only keeps
   * the reference.
   */
  @Bindable
  protected ObservableInt mTotalComment;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * binding passes 1 for the totalComment counter.
   */
  protected CommentInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCommentLike, SquareImageView imgCommentUserImage,
      RelativeLayout layoutUser, TextView txtCommentLikeTotal, Button txtCommentReadMore,
      Button txtCommentReply, TextView txtCommentUserComment, TextView txtCommentUserName,
      TextView txtCommentUserReward, Button txtCommentViewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommentLike = imgCommentLike;
    this.imgCommentUserImage = imgCommentUserImage;
    this.layoutUser = layoutUser;
    this.txtCommentLikeTotal = txtCommentLikeTotal;
    this.txtCommentReadMore = txtCommentReadMore;
    this.txtCommentReply = txtCommentReply;
    this.txtCommentUserComment = txtCommentUserComment;
    this.txtCommentUserName = txtCommentUserName;
    this.txtCommentUserReward = txtCommentUserReward;
    this.txtCommentViewReply = txtCommentViewReply;
  }

  /**
   * Null is allowed; the concrete binding then falls back to empty texts, a like total of "0" and
   * a hidden view-replies button.
   */
  public abstract void setComment(@Nullable CommentData comment);

  @Nullable
  public CommentData getComment() {
    return mComment;
  }

  /**
   * Accepts null; implementations decide whether a new counter triggers a rebind.
   */
  public abstract void setTotalComment(@Nullable ObservableInt totalComment);

  @Nullable
  public ObservableInt getTotalComment() {
    return mTotalComment;
  }

  @NonNull
  public static CommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so only adapters registered on that default
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters to the new row.
    return DataBindingUtil.<CommentInfoBinding>inflate(inflater, R.layout.comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static CommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row has no parent-derived layout parameters until the caller
    // attaches it.
    return DataBindingUtil.<CommentInfoBinding>inflate(inflater, R.layout.comment_info, null, false, component);
  }

  public static CommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from R.layout.comment_info; the cast relies on that.
    return (CommentInfoBinding)bind(component, view, R.layout.comment_info);
  }
}
