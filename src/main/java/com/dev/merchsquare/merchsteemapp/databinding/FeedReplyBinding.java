/*
 * Holds typed references to the views of the feed_reply layout and the reply they show, with
 * static factories that inflate that layout or bind to a view already inflated from it. The
 * inflater-only overloads pass a null parent and false for attaching. The overloads without a
 * component supply DataBindingUtil's default component. Subclasses implement setReply, while
 * getReply only reads the mReply field that setReply fills.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FeedReplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final SquareImageView replyUserimage;

  @NonNull
  public final TextView replyUsername;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtReplyLikeTotal;

  @NonNull
  public final TextView txtReplyReadMore;

  @NonNull
  public final TextView txtReplyUserComment;

  /**
   * Reply last given to setReply, null until one is set. While it is null, the bound views show no
   * author or comment and a like total of 0.
   */
  @Bindable
  protected ReplyData mReply;

  protected FeedReplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutUser, SquareImageView replyUserimage, TextView replyUsername,
      TextView txtReply, TextView txtReplyLikeTotal, TextView txtReplyReadMore,
      TextView txtReplyUserComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUser = layoutUser;
    this.replyUserimage = replyUserimage;
    this.replyUsername = replyUsername;
    this.txtReply = txtReply;
    this.txtReplyLikeTotal = txtReplyLikeTotal;
    this.txtReplyReadMore = txtReplyReadMore;
    this.txtReplyUserComment = txtReplyUserComment;
  }

  /**
   * Implementations store the reply, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setReply(@Nullable ReplyData reply);

  @Nullable
  public ReplyData getReply() {
    return mReply;
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the concrete binding for R.layout.feed_reply through DataBindingUtil; attaching
    // happens only when root is non-null and attachToRoot is true.
    return DataBindingUtil.<FeedReplyBinding>inflate(inflater, R.layout.feed_reply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FeedReplyBinding>inflate(inflater, R.layout.feed_reply, null, false, bindingComponent);
  }

  public static FeedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedReplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from feed_reply.
    return (FeedReplyBinding)bind(bindingComponent, view, R.layout.feed_reply);
  }
}
