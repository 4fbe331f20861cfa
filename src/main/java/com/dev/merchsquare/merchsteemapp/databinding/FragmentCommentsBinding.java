/*
 * Declares the typed view references of the fragment_comments layout and two bindable values: the
 * post being commented on and an observable comment count. Subclasses implement the two setters,
 * which store into mItem and mTotalComment. The getters return whatever was last stored. The
 * static inflate and bind overloads all resolve to DataBindingUtil with this layout id and cast
 * the result, so the concrete class is the one the library maps to that layout.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnWriteComment;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final ConstraintLayout commentHolder;

  @NonNull
  public final RecyclerView commentItems;

  @NonNull
  public final NestedScrollView commentScroll;

  @NonNull
  public final ImageView deleteReply;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout replyto;

  @NonNull
  public final TextView replytoHeader;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final TextView totalComments;

  @NonNull
  public final SquareImageView userImage;

  @NonNull
  public final EditText writeComment;

  /**
   * Post shown by the layout, read by the concrete binding when it rebinds; null until setItem is
   * called.
   */
  @Bindable
  protected FeedPostDetail mItem;

  /**
   * Holding the observable rather than a plain int lets the binding react to later set() calls
   * without the setter being called again.
   */
  @Bindable
  protected ObservableInt mTotalComment;

  /**
   * Receives views already looked up by the concrete binding; the parameter order must match the
   * casts made there.
   */
  protected FragmentCommentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, TextView btnWriteComment,
      RelativeLayout commentContainer, ConstraintLayout commentHolder, RecyclerView commentItems,
      NestedScrollView commentScroll, ImageView deleteReply, ProgressBar progress,
      RelativeLayout replyto, TextView replytoHeader, ImageView sendComment, TextView totalComments,
      SquareImageView userImage, EditText writeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnWriteComment = btnWriteComment;
    this.commentContainer = commentContainer;
    this.commentHolder = commentHolder;
    this.commentItems = commentItems;
    this.commentScroll = commentScroll;
    this.deleteReply = deleteReply;
    this.progress = progress;
    this.replyto = replyto;
    this.replytoHeader = replytoHeader;
    this.sendComment = sendComment;
    this.totalComments = totalComments;
    this.userImage = userImage;
    this.writeComment = writeComment;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable FeedPostDetail item);

  @Nullable
  public FeedPostDetail getItem() {
    return mItem;
  }

  /**
   * Null is accepted; the concrete binding then treats the count as zero.
   */
  public abstract void setTotalComment(@Nullable ObservableInt totalComment);

  @Nullable
  public ObservableInt getTotalComment() {
    return mTotalComment;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentCommentsBinding)DataBindingUtil.inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return (FragmentCommentsBinding)DataBindingUtil.inflate(inflater, com.dev.merchsquare.merchsteemapp.R.layout.fragment_comments, null, false, component);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from fragment_comments instead of inflating a new one.
    return (FragmentCommentsBinding)bind(component, view, com.dev.merchsquare.merchsteemapp.R.layout.fragment_comments);
  }
}
