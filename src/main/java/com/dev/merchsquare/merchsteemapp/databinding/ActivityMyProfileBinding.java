/*
 * Typed handle for the views of the activity_my_profile layout. The constructor assigns each final
 * view field once, and the static inflate and bind methods obtain instances through
 * DataBindingUtil. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * overloads without a parent inflate with a null parent and attachToRoot false. The class is
 * abstract; the returned object is the subclass the data binding mapper links to
 * R.layout.activity_my_profile.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final Button buttonEditProfile;

  @NonNull
  public final TextView claimReward;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout layoutFollower;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBarPaging;

  @NonNull
  public final Button readMore;

  @NonNull
  public final TextView rewardAmout;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * NestedScrollView is named by its full package here rather than imported; the field behaves
   * like every other view reference.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textFollwerStatic;

  @NonNull
  public final TextView textMyReward;

  @NonNull
  public final TextView textPostStatic;

  @NonNull
  public final TextView textPosts;

  @NonNull
  public final TextView textUserName;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Every argument is positional and many share a type: there are fourteen TextViews, four
   * LinearLayouts, three ImageViews and two Buttons. Passing, for example, textFollowers where
   * textFollowing belongs compiles without error but wires the wrong view, so a caller must keep
   * the exact order of this parameter list. _localFieldCount is passed to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected ActivityMyProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView arrowDown, Button buttonEditProfile,
      TextView claimReward, FrameLayout frameLayout, ImageView imageMore,
      LinearLayout layoutFollower, LinearLayout layoutFollowing, LinearLayout mainLayout,
      ImageView profileImage, ProgressBar progressBarPaging, Button readMore, TextView rewardAmout,
      LinearLayout rewardLayout, androidx.core.widget.NestedScrollView scrollView,
      TabLayout tablayout, TextView textCaption, TextView textFollowers, TextView textFollowing,
      TextView textFollwerStatic, TextView textMyReward, TextView textPostStatic,
      TextView textPosts, TextView textUserName, Toolbar toolbar, TextView toolbarTitle,
      RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.arrowDown = arrowDown;
    this.buttonEditProfile = buttonEditProfile;
    this.claimReward = claimReward;
    this.frameLayout = frameLayout;
    this.imageMore = imageMore;
    this.layoutFollower = layoutFollower;
    this.layoutFollowing = layoutFollowing;
    this.mainLayout = mainLayout;
    this.profileImage = profileImage;
    this.progressBarPaging = progressBarPaging;
    this.readMore = readMore;
    this.rewardAmout = rewardAmout;
    this.rewardLayout = rewardLayout;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
    this.textCaption = textCaption;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textFollwerStatic = textFollwerStatic;
    this.textMyReward = textMyReward;
    this.textPostStatic = textPostStatic;
    this.textPosts = textPosts;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the mapper links R.layout.activity_my_profile to a subclass of
    // this type; any other layout id here would throw ClassCastException at runtime.
    return (ActivityMyProfileBinding)DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and never attaches, so layout params on the XML root stay
    // unresolved until the caller adds the view to a container.
    return (ActivityMyProfileBinding)DataBindingUtil.<ActivityMyProfileBinding>inflate(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_my_profile layout, because the binding is
    // resolved by that layout id.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
