/*
 * Declares typed view references and two bindable variables, a CommentData comment and an
 * ObservableInt total, for the feed_comment layout, with static inflate and bind entry points that
 * return this type. Subclasses such as FeedCommentBindingImpl supply setComment and setTotal; the
 * getters return whatever those setters last stored.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.post.model.CommentData;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class FeedCommentBinding extends ViewDataBinding {
  @NonNull public final SquareImageView imgCommentUserImage;

  @NonNull public final RelativeLayout layoutUser;

  @NonNull public final RecyclerView replyItems;

  @NonNull public final TextView txtCommentLikeTotal;

  @NonNull public final TextView txtCommentReadMore;

  @NonNull public final Button txtCommentReply;

  @NonNull public final TextView txtCommentUserComment;

  @NonNull public final TextView txtCommentUserName;

  @NonNull public final TextView viewReply;

  /**
   * Written by the subclass setter and read during its binding pass; null is allowed.
   */
  @Bindable
  protected CommentData mComment;

  /**
   * Held as an observable, so the subclass can register on it and rebind when the count changes,
   * not only when a new holder is set.
   */
  @Bindable
  protected ObservableInt mTotal;

  /**
   * _localFieldCount tells the base class how many observable slots to track; views are stored
   * exactly as passed, so the caller must pass them in the layout's slot order.
   */
  protected FeedCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imgCommentUserImage, RelativeLayout layoutUser, RecyclerView replyItems,
      TextView txtCommentLikeTotal, TextView txtCommentReadMore, Button txtCommentReply,
      TextView txtCommentUserComment, TextView txtCommentUserName, TextView viewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommentUserImage = imgCommentUserImage;
    this.layoutUser = layoutUser;
    this.replyItems = replyItems;
    this.txtCommentLikeTotal = txtCommentLikeTotal;
    this.txtCommentReadMore = txtCommentReadMore;
    this.txtCommentReply = txtCommentReply;
    this.txtCommentUserComment = txtCommentUserComment;
    this.txtCommentUserName = txtCommentUserName;
    this.viewReply = viewReply;
  }

  /**
   * Implementations store the comment and request a rebind of the comment-dependent views.
   */
  public abstract void setComment(@Nullable CommentData comment);

  @Nullable
  public CommentData getComment() {
    return mComment;
  }

  public abstract void setTotal(@Nullable ObservableInt observableInt);

  @Nullable
  public ObservableInt getTotal() {
    return mTotal;
  }

  /**
   * Uses the default DataBindingComponent; the four-argument form lets a caller pass one carrying
   * its own adapters.
   */
  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on feed_comment being a data-binding layout bound to this class; attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FeedCommentBinding)DataBindingUtil.inflate(inflater, R.layout.feed_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FeedCommentBinding)DataBindingUtil.inflate(inflater, R.layout.feed_comment, null, false, bindingComponent);
  }

  public static FeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose layout came from feed_comment.
   */
  public static FeedCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FeedCommentBinding)bind(bindingComponent, view, R.layout.feed_comment);
  }
}
