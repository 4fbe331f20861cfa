/*
 * Gives the post screen typed access to its views and to thirteen bindable values, while a
 * concrete subclass decides how those values reach the views. Each view reference is final and is
 * set once by the constructor, which receives them in a fixed positional order; the nested product
 * card is registered as a child binding there too. The values are one PostInfo plus
 * ObservableBoolean and ObservableInt holders. They are read through plain getters and replaced
 * only through the abstract setters. Static inflate and bind methods create or attach an instance
 * for R.layout.activity_post, using DataBindingUtil's default component unless one is given.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ActivityPostBinding extends ViewDataBinding {
  /**
   * View fields are public, final and marked non-null: each is assigned exactly once in the
   * constructor and can be read directly for as long as the binding lives.
   */
  @NonNull
  public final TextView ageRange;

  @NonNull
  public final TextView amazonBottomDisclaimer;

  @NonNull
  public final TextView amazonBottomDisclaimer1;

  @NonNull
  public final TextView amazonDisclaimer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnPostCreatePost;

  @NonNull
  public final ImageView btnPostWriteComment;

  @NonNull
  public final Button btnProductPurchase;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final EditText editxtPostWriteComment;

  @NonNull
  public final ImageView imgPostCommentBlack;

  @NonNull
  public final SquareImageView imgPostCommnetorImage;

  @NonNull
  public final ImageView imgPostLikeBlack;

  @NonNull
  public final SquareImageView imgPostUserImage;

  @NonNull
  public final RelativeLayout layout33;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutMoreItem;

  @NonNull
  public final LinearLayout layoutSimilar;

  @NonNull
  public final LinearLayout layoutTrending;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RecyclerView listPostTags;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button post100percentEmoji;

  @NonNull
  public final Button postBadEmoji;

  @NonNull
  public final ProgressBar postCommentProgressbar;

  @NonNull
  public final ProgressBar postFollowProgress;

  @NonNull
  public final Button postLoveEmoji;

  @NonNull
  public final Button postPerfectSymbol;

  @NonNull
  public final NestedScrollView postScrollview;

  /**
   * Unlike the other fields this is a nested binding for an included product card, so the card's
   * own views are reached through product rather than directly on this class.
   */
  @NonNull
  public final ProductCardviewBinding product;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView readmore;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlPostHaveSameProduct;

  @NonNull
  public final RelativeLayout rlPostUpvote;

  @NonNull
  public final RelativeLayout rlPostWriteComment;

  @NonNull
  public final RecyclerView rvPostComments;

  @NonNull
  public final RecyclerView rvPostProdCons;

  @NonNull
  public final RecyclerView rvPostProdPros;

  @NonNull
  public final RecyclerView rvPostRelatedPost;

  @NonNull
  public final RecyclerView rvProductMorePost;

  @NonNull
  public final RecyclerView rvProductMoreProduct;

  @NonNull
  public final RecyclerView rvProductSimilarProduct;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final SliderView sliderPost;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtPostCommentTotal;

  @NonNull
  public final TextView txtPostCommentsLabel;

  @NonNull
  public final TextView txtPostCommentsNum;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtPostDesc;

  /**
   * Typed as Button, as are txtPostFollow and txtPostMoreComments, even though the names share the
   * txt prefix of the TextView fields.
   */
  @NonNull
  public final Button txtPostEditListing;

  @NonNull
  public final Button txtPostFollow;

  @NonNull
  public final TextView txtPostHaveSameProduct;

  @NonNull
  public final TextView txtPostLikeTotal;

  @NonNull
  public final Button txtPostMoreComments;

  @NonNull
  public final TextView txtPostNoProdCons;

  @NonNull
  public final TextView txtPostNoProdPros;

  @NonNull
  public final TextView txtPostProdConsTitle;

  @NonNull
  public final TextView txtPostProdProsTitle;

  @NonNull
  public final TextView txtPostProdQuality;

  @NonNull
  public final TextView txtPostProdQualityValue;

  @NonNull
  public final TextView txtPostProdScoreValue;

  @NonNull
  public final TextView txtPostRelatedPost;

  @NonNull
  public final TextView txtPostReward;

  @NonNull
  public final TextView txtPostSell;

  @NonNull
  public final TextView txtPostSnackbar;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtPostUserName;

  /**
   * Typed as ImageView, not TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView txtPostViewOptions;

  @NonNull
  public final TextView txtProductMorePostLabel;

  @NonNull
  public final TextView txtProductMoreProdLabel;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPrice1;

  @NonNull
  public final TextView txtProductSimilarProdLabel;

  /**
   * The post being displayed; it stays null until setPostItem is called, because the constructor
   * assigns none of these variable fields.
   */
  @Bindable
  protected PostInfo mPostItem;

  /**
   * The remaining variables are observable holders: code that keeps a holder can change its value
   * with set() and leave the reference in place, while swapping in a different holder goes through
   * the matching setter. Each is null until its setter runs.
   */
  @Bindable
  protected ObservableBoolean mIsMyPost;

  @Bindable
  protected ObservableBoolean mUpVoted;

  @Bindable
  protected ObservableBoolean mIsUserFollow;

  /**
   * Counts use ObservableInt; a holder made with the no-argument constructor reports 0 from get()
   * until set.
   */
  @Bindable
  protected ObservableInt mCommentNum;

  @Bindable
  protected ObservableInt mLikeNum;

  @Bindable
  protected ObservableBoolean mIsLoggedInUser;

  @Bindable
  protected ObservableBoolean mHasSimilarPosts;

  @Bindable
  protected ObservableBoolean mHasMoreProductPosts;

  @Bindable
  protected ObservableBoolean mHasMorePosts;

  @Bindable
  protected ObservableBoolean mLoadMore;

  @Bindable
  protected ObservableBoolean mFollowingLoaded;

  @Bindable
  protected ObservableBoolean mTitleContainsKorea;

  /**
   * Parameters follow field names in alphabetical order, not screen order, and most share a type
   * such as TextView or RelativeLayout. An argument shifted by one place still compiles but wires
   * views to the wrong fields, so every call site must keep exactly this order.
   */
  protected ActivityPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ageRange, TextView amazonBottomDisclaimer, TextView amazonBottomDisclaimer1,
      TextView amazonDisclaimer, AppBarLayout appBarLayout, RelativeLayout bottomLayout,
      Button btnPostCreatePost, ImageView btnPostWriteComment, Button btnProductPurchase,
      Button buttonSeeMore, LinearLayout container1, EditText editxtPostWriteComment,
      ImageView imgPostCommentBlack, SquareImageView imgPostCommnetorImage,
      ImageView imgPostLikeBlack, SquareImageView imgPostUserImage, RelativeLayout layout33,
      RelativeLayout layoutFollow, LinearLayout layoutMore, LinearLayout layoutMoreItem,
      LinearLayout layoutSimilar, LinearLayout layoutTrending, RelativeLayout layoutUser,
      RecyclerView listPostTags, PlayerView playerView, Button post100percentEmoji,
      Button postBadEmoji, ProgressBar postCommentProgressbar, ProgressBar postFollowProgress,
      Button postLoveEmoji, Button postPerfectSymbol, NestedScrollView postScrollview,
      ProductCardviewBinding product, ProgressBar progressBar, ScaleRatingBar ratingBar,
      TextView ratingText, TextView readmore, RelativeLayout rlPost,
      RelativeLayout rlPostHaveSameProduct, RelativeLayout rlPostUpvote,
      RelativeLayout rlPostWriteComment, RecyclerView rvPostComments, RecyclerView rvPostProdCons,
      RecyclerView rvPostProdPros, RecyclerView rvPostRelatedPost, RecyclerView rvProductMorePost,
      RecyclerView rvProductMoreProduct, RecyclerView rvProductSimilarProduct, View shadow,
      RelativeLayout sliderLayout, SliderView sliderPost, TextView text1, TextView toolbarTitle,
      TextView txtPostCommentTotal, TextView txtPostCommentsLabel, TextView txtPostCommentsNum,
      TextView txtPostDate, TextView txtPostDesc, Button txtPostEditListing, Button txtPostFollow,
      TextView txtPostHaveSameProduct, TextView txtPostLikeTotal, Button txtPostMoreComments,
      TextView txtPostNoProdCons, TextView txtPostNoProdPros, TextView txtPostProdConsTitle,
      TextView txtPostProdProsTitle, TextView txtPostProdQuality, TextView txtPostProdQualityValue,
      TextView txtPostProdScoreValue, TextView txtPostRelatedPost, TextView txtPostReward,
      TextView txtPostSell, TextView txtPostSnackbar, TextView txtPostTitle, TextView txtPostUserName,
      ImageView txtPostViewOptions, TextView txtProductMorePostLabel,
      TextView txtProductMoreProdLabel, TextView txtProductPrice, TextView txtProductPrice1,
      TextView txtProductSimilarProdLabel) {
    // The local field count goes to ViewDataBinding, which sizes its per-field listener table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRange = ageRange;
    this.amazonBottomDisclaimer = amazonBottomDisclaimer;
    this.amazonBottomDisclaimer1 = amazonBottomDisclaimer1;
    this.amazonDisclaimer = amazonDisclaimer;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.btnPostCreatePost = btnPostCreatePost;
    this.btnPostWriteComment = btnPostWriteComment;
    this.btnProductPurchase = btnProductPurchase;
    this.buttonSeeMore = buttonSeeMore;
    this.container1 = container1;
    this.editxtPostWriteComment = editxtPostWriteComment;
    this.imgPostCommentBlack = imgPostCommentBlack;
    this.imgPostCommnetorImage = imgPostCommnetorImage;
    this.imgPostLikeBlack = imgPostLikeBlack;
    this.imgPostUserImage = imgPostUserImage;
    this.layout33 = layout33;
    this.layoutFollow = layoutFollow;
    this.layoutMore = layoutMore;
    this.layoutMoreItem = layoutMoreItem;
    this.layoutSimilar = layoutSimilar;
    this.layoutTrending = layoutTrending;
    this.layoutUser = layoutUser;
    this.listPostTags = listPostTags;
    this.playerView = playerView;
    this.post100percentEmoji = post100percentEmoji;
    this.postBadEmoji = postBadEmoji;
    this.postCommentProgressbar = postCommentProgressbar;
    this.postFollowProgress = postFollowProgress;
    this.postLoveEmoji = postLoveEmoji;
    this.postPerfectSymbol = postPerfectSymbol;
    this.postScrollview = postScrollview;
    this.product = product;
    // Registers the included card binding as contained, so pending changes in the card run along
    // with this binding's. It must come after the assignment above, or product would still be null
    // here.
    setContainedBinding(this.product);
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.readmore = readmore;
    this.rlPost = rlPost;
    this.rlPostHaveSameProduct = rlPostHaveSameProduct;
    this.rlPostUpvote = rlPostUpvote;
    this.rlPostWriteComment = rlPostWriteComment;
    this.rvPostComments = rvPostComments;
    this.rvPostProdCons = rvPostProdCons;
    this.rvPostProdPros = rvPostProdPros;
    this.rvPostRelatedPost = rvPostRelatedPost;
    this.rvProductMorePost = rvProductMorePost;
    this.rvProductMoreProduct = rvProductMoreProduct;
    this.rvProductSimilarProduct = rvProductSimilarProduct;
    this.shadow = shadow;
    this.sliderLayout = sliderLayout;
    this.sliderPost = sliderPost;
    this.text1 = text1;
    this.toolbarTitle = toolbarTitle;
    this.txtPostCommentTotal = txtPostCommentTotal;
    this.txtPostCommentsLabel = txtPostCommentsLabel;
    this.txtPostCommentsNum = txtPostCommentsNum;
    this.txtPostDate = txtPostDate;
    this.txtPostDesc = txtPostDesc;
    this.txtPostEditListing = txtPostEditListing;
    this.txtPostFollow = txtPostFollow;
    this.txtPostHaveSameProduct = txtPostHaveSameProduct;
    this.txtPostLikeTotal = txtPostLikeTotal;
    this.txtPostMoreComments = txtPostMoreComments;
    this.txtPostNoProdCons = txtPostNoProdCons;
    this.txtPostNoProdPros = txtPostNoProdPros;
    this.txtPostProdConsTitle = txtPostProdConsTitle;
    this.txtPostProdProsTitle = txtPostProdProsTitle;
    this.txtPostProdQuality = txtPostProdQuality;
    this.txtPostProdQualityValue = txtPostProdQualityValue;
    this.txtPostProdScoreValue = txtPostProdScoreValue;
    this.txtPostRelatedPost = txtPostRelatedPost;
    this.txtPostReward = txtPostReward;
    this.txtPostSell = txtPostSell;
    this.txtPostSnackbar = txtPostSnackbar;
    this.txtPostTitle = txtPostTitle;
    this.txtPostUserName = txtPostUserName;
    this.txtPostViewOptions = txtPostViewOptions;
    this.txtProductMorePostLabel = txtProductMorePostLabel;
    this.txtProductMoreProdLabel = txtProductMoreProdLabel;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPrice1 = txtProductPrice1;
    this.txtProductSimilarProdLabel = txtProductSimilarProdLabel;
  }

  /**
   * Setters are abstract, so storing a new value and pushing it to the views is left to the
   * concrete subclass; this class only declares them.
   */
  public abstract void setPostItem(@Nullable PostInfo postItem);

  @Nullable
  public PostInfo getPostItem() {
    // Getters return the field as is, so a caller gets the very object most recently stored, not a
    // copy.
    return mPostItem;
  }

  @Nullable
  public ObservableBoolean getIsMyPost() {
    return mIsMyPost;
  }

  public abstract void setIsMyPost(@Nullable ObservableBoolean isMyPost);

  @Nullable
  public ObservableBoolean getUpVoted() {
    return mUpVoted;
  }

  public abstract void setUpVoted(@Nullable ObservableBoolean upVoted);

  @Nullable
  public ObservableBoolean getIsUserFollow() {
    return mIsUserFollow;
  }

  public abstract void setIsUserFollow(@Nullable ObservableBoolean isUserFollow);

  /**
   * Callers must null-check the result before calling get(), since no holder exists until
   * setCommentNum supplies one.
   */
  @Nullable
  public ObservableInt getCommentNum() {
    return mCommentNum;
  }

  public abstract void setCommentNum(@Nullable ObservableInt commentNum);

  @Nullable
  public ObservableInt getLikeNum() {
    return mLikeNum;
  }

  public abstract void setLikeNum(@Nullable ObservableInt likeNum);

  @Nullable
  public ObservableBoolean getIsLoggedInUser() {
    return mIsLoggedInUser;
  }

  public abstract void setIsLoggedInUser(@Nullable ObservableBoolean isLoggedInUser);

  @Nullable
  public ObservableBoolean getHasSimilarPosts() {
    return mHasSimilarPosts;
  }

  public abstract void setHasSimilarPosts(@Nullable ObservableBoolean hasSimilarPosts);

  @Nullable
  public ObservableBoolean getHasMoreProductPosts() {
    return mHasMoreProductPosts;
  }

  public abstract void setHasMoreProductPosts(@Nullable ObservableBoolean hasMoreProductPosts);

  @Nullable
  public ObservableBoolean getHasMorePosts() {
    return mHasMorePosts;
  }

  public abstract void setHasMorePosts(@Nullable ObservableBoolean hasMorePosts);

  @Nullable
  public ObservableBoolean getLoadMore() {
    return mLoadMore;
  }

  public abstract void setLoadMore(@Nullable ObservableBoolean loadMore);

  @Nullable
  public ObservableBoolean getFollowingLoaded() {
    return mFollowingLoaded;
  }

  public abstract void setFollowingLoaded(@Nullable ObservableBoolean followingLoaded);

  @Nullable
  public ObservableBoolean getTitleContainsKorea() {
    return mTitleContainsKorea;
  }

  public abstract void setTitleContainsKorea(@Nullable ObservableBoolean titleContainsKorea);

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has installed one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated view is returned unattached; with attachToRoot true the view is added to root.
    // The cast relies on the binding for R.layout.activity_post being this type.
    return (ActivityPostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied and the
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as above but with an explicit component, which may be null.
    return (ActivityPostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes R.layout.activity_post as the expected layout, so the view should come from that
    // layout for the returned binding to have these fields. The three-argument bind called here is
    // ViewDataBinding's protected static helper, not this method recursing.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
