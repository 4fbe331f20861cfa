/*
 * Turns Android layout resource ids and view tags into data binding objects for this app's
 * layouts, and turns binding property ids into their names. A layout resource id is first turned
 * into a local index from 1 to 117 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one
 * of three helper methods by index range, and that helper checks the root view's tag string before
 * it builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static, are filled once in static initializers and are only read afterwards;
 * collectDependencies hands the runtime one further mapper from the androidx base adapters
 * library.
 */
package com.dev.merchsquare.merchsteemapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.databinding.ActivityAffiliateSearchBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityCreditBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEditProfileBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEditReviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEmailLoginBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterEmailBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterPasswordBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterUsernameBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityFeedSearchBarBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityFollowListBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityImagePickerBakBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityImagePickerBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramMediaBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramPreviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityItemShowcaseBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityLoginMainpageBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityLoginMainpageV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityMediaPreviewBakBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityMediaPreviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityMyProfileBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityNotificationBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPointBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPointInfoBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPostBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityProductSearchBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityProductV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPublicFollowListBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPublicProfileBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityRedeemPointBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityReplyBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityReviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivitySelectMediaAndProductBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivitySelectMediaAndProductBindingSw400dpImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivitySelectMediaAndProductV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivitySelectMediaBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTopPostsFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTouraV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourbV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourcV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourdV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityVideoPickerBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityVideoPickerV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityWriteBioBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.AgeRangeHolderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.AgeRangeLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.BackupBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.CommentInfoBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.CommentsLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.DiscoverCateItemV3BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.EventSliderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.EventsLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedCardBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedCommentBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedPostCardBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedReplyBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedReviewCardBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FeedSliderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FollowListItemBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentActivityNotifyBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentCommentsBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentDiscoverFragmentV3BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentDiscoverV4BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedBottomSheetBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedFragmentV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedV4BakBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedV4BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentMoreItemFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentMoreProductFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentNotifyChildBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentPostResultBak2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentPostResultBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentProductsBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentProfileFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentReviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentSearchFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentSimilarProductFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentTopPostsFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.FragmentTrendingPostsFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.GalleryAlbumLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.GiftCardBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.GuidelineLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.InstagramLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.LayoutEndBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.MorePostLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.NavigationBadgeBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.NotifCustomTabBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.NotifyCardDefaultBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PickerItemBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PlayerControllerCreateViewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PlayerControllerViewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PointToolbarLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PostSearchHeaderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PostSimilarProductBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.PostTitleItemV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ProductCardFeedBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ProductCardReviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.RecentPostItemV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.ReplyDetailBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.SampleBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.SellLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.SliderPagerBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.SnackbarLayoutBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.TestBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.TopCreatorItemV3BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.TopPostItemV3BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.TopProductItemV3BindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.TouraPlaceholderBindingImpl;
import com.dev.merchsquare.merchsteemapp.databinding.VideoGalleryAlbumLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings,
 * tag-to-layout lookups and property names. It keeps no instance state, so every instance answers
 * the same way from the static tables. Three tables must stay in step. Each layout in
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in one helper that compares against its tag string, and
 * that same tag needs an entry in InnerLayoutIdLookup. If one of these is dropped, lookups in one
 * direction stop working for that layout while the other direction still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
    * getDataBinder treats 0 as an unknown layout. A layout given index 0 could not be told apart
    * from a foreign id, and its binding would never be built. The indexes follow the sorted order
    * of the layout resource names, for example activity_image_picker before
    * activity_image_picker_bak. Placing a new layout in that order would shift every later index
    * and possibly move cases between helpers.
    */
   private static final int LAYOUT_ACTIVITYAFFILIATESEARCH = 1;

   private static final int LAYOUT_ACTIVITYCREDIT = 2;

   private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

   private static final int LAYOUT_ACTIVITYEDITREVIEW = 4;

   private static final int LAYOUT_ACTIVITYEMAILLOGIN = 5;

   private static final int LAYOUT_ACTIVITYENTEREMAIL = 6;

   private static final int LAYOUT_ACTIVITYENTERPASSWORD = 7;

   private static final int LAYOUT_ACTIVITYENTERUSERNAME = 8;

   private static final int LAYOUT_ACTIVITYFEEDSEARCHBAR = 9;

   private static final int LAYOUT_ACTIVITYFOLLOWLIST = 10;

   private static final int LAYOUT_ACTIVITYIMAGEPICKER = 11;

   private static final int LAYOUT_ACTIVITYIMAGEPICKERBAK = 12;

   private static final int LAYOUT_ACTIVITYINSTAGRAM = 13;

   private static final int LAYOUT_ACTIVITYINSTAGRAMMEDIA = 14;

   private static final int LAYOUT_ACTIVITYINSTAGRAMPREVIEW = 15;

   private static final int LAYOUT_ACTIVITYITEMSHOWCASE = 16;

   private static final int LAYOUT_ACTIVITYLOGINMAINPAGE = 17;

   private static final int LAYOUT_ACTIVITYLOGINMAINPAGEV2 = 18;

   private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 19;

   private static final int LAYOUT_ACTIVITYMEDIAPREVIEWBAK = 20;

   private static final int LAYOUT_ACTIVITYMYPROFILE = 21;

   private static final int LAYOUT_ACTIVITYNOTIFICATION = 22;

   private static final int LAYOUT_ACTIVITYPOINT = 23;

   private static final int LAYOUT_ACTIVITYPOINTINFO = 24;

   private static final int LAYOUT_ACTIVITYPOST = 25;

   private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 26;

   private static final int LAYOUT_ACTIVITYPRODUCTV2 = 27;

   private static final int LAYOUT_ACTIVITYPUBLICFOLLOWLIST = 28;

   private static final int LAYOUT_ACTIVITYPUBLICPROFILE = 29;

   private static final int LAYOUT_ACTIVITYREDEEMPOINT = 30;

   private static final int LAYOUT_ACTIVITYREPLY = 31;

   private static final int LAYOUT_ACTIVITYREVIEW = 32;

   /**
    * Index 33 sorts before 34 because activity_select_media is a prefix of
    * activity_select_media_and_product. Each constant is used as a case label, and Java rejects
    * two equal labels in one switch, so a duplicate value inside one helper does not compile.
    */
   private static final int LAYOUT_ACTIVITYSELECTMEDIA = 33;

   /**
    * Index 34 serves two variants of one layout, the default folder and the sw400dp folder. Both
    * carry the same layout name, so they share one resource id and one index.
    * internalGetViewDataBinding0 tells them apart only by the root view's tag.
    */
   private static final int LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCT = 34;

   private static final int LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCTV2 = 35;

   private static final int LAYOUT_ACTIVITYTOPPOSTSFEED = 36;

   private static final int LAYOUT_ACTIVITYTOUR = 37;

   private static final int LAYOUT_ACTIVITYTOURAV2 = 38;

   private static final int LAYOUT_ACTIVITYTOURBV2 = 39;

   private static final int LAYOUT_ACTIVITYTOURCV2 = 40;

   private static final int LAYOUT_ACTIVITYTOURDV2 = 41;

   private static final int LAYOUT_ACTIVITYVIDEOPICKER = 42;

   private static final int LAYOUT_ACTIVITYVIDEOPICKERV2 = 43;

   private static final int LAYOUT_ACTIVITYWRITEBIO = 44;

   private static final int LAYOUT_AGERANGEHOLDER = 45;

   private static final int LAYOUT_AGERANGELAYOUT = 46;

   private static final int LAYOUT_BACKUP = 47;

   private static final int LAYOUT_COMMENTINFO = 48;

   private static final int LAYOUT_COMMENTSLAYOUT = 49;

   /**
    * Index 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
    * If this value changes, its case has to move to the helper that its new index selects, or
    * getDataBinder will route it to a switch with no matching label.
    */
   private static final int LAYOUT_DISCOVERCATEITEMV3 = 50;

   /**
    * Index 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
    * which has cases from here through 100.
    */
   private static final int LAYOUT_EVENTSLIDER = 51;

   private static final int LAYOUT_EVENTSLAYOUT = 52;

   private static final int LAYOUT_FEEDCARD = 53;

   private static final int LAYOUT_FEEDCOMMENT = 54;

   private static final int LAYOUT_FEEDPOSTCARD = 55;

   private static final int LAYOUT_FEEDREPLY = 56;

   private static final int LAYOUT_FEEDREVIEWCARD = 57;

   private static final int LAYOUT_FEEDSEPARATOR = 58;

   private static final int LAYOUT_FEEDSLIDER = 59;

   private static final int LAYOUT_FOLLOWLISTITEM = 60;

   private static final int LAYOUT_FRAGMENTACTIVITYNOTIFY = 61;

   private static final int LAYOUT_FRAGMENTCOMMENTS = 62;

   private static final int LAYOUT_FRAGMENTDISCOVERFRAGMENTV3 = 63;

   private static final int LAYOUT_FRAGMENTDISCOVERV4 = 64;

   private static final int LAYOUT_FRAGMENTFEEDBOTTOMSHEET = 65;

   private static final int LAYOUT_FRAGMENTFEEDFRAGMENTV2 = 66;

   private static final int LAYOUT_FRAGMENTFEEDV4 = 67;

   private static final int LAYOUT_FRAGMENTFEEDV4BAK = 68;

   private static final int LAYOUT_FRAGMENTMOREITEMFEED = 69;

   private static final int LAYOUT_FRAGMENTMOREPRODUCTFEED = 70;

   private static final int LAYOUT_FRAGMENTNOTIFYCHILD = 71;

   private static final int LAYOUT_FRAGMENTPOSTRESULT = 72;

   private static final int LAYOUT_FRAGMENTPOSTRESULTBAK2 = 73;

   private static final int LAYOUT_FRAGMENTPRODUCTS = 74;

   private static final int LAYOUT_FRAGMENTPROFILEFEED = 75;

   private static final int LAYOUT_FRAGMENTREVIEW = 76;

   private static final int LAYOUT_FRAGMENTSEARCHFEED = 77;

   private static final int LAYOUT_FRAGMENTSIMILARPRODUCTFEED = 78;

   private static final int LAYOUT_FRAGMENTTOPPOSTSFEED = 79;

   private static final int LAYOUT_FRAGMENTTRENDINGPOSTSFEED = 80;

   private static final int LAYOUT_GALLERYALBUMLAYOUT = 81;

   private static final int LAYOUT_GIFTCARD = 82;

   private static final int LAYOUT_GUIDELINELAYOUT = 83;

   private static final int LAYOUT_INSTAGRAMLAYOUT = 84;

   private static final int LAYOUT_LAYOUTEND = 85;

   private static final int LAYOUT_MAINTOOLBARLAYOUT = 86;

   private static final int LAYOUT_MOREPOSTLAYOUT = 87;

   private static final int LAYOUT_NAVIGATIONBADGE = 88;

   private static final int LAYOUT_NOTIFCUSTOMTAB = 89;

   private static final int LAYOUT_NOTIFYCARDDEFAULT = 90;

   private static final int LAYOUT_PICKERITEM = 91;

   private static final int LAYOUT_PLAYERCONTROLLERCREATEVIEW = 92;

   private static final int LAYOUT_PLAYERCONTROLLERVIEW = 93;

   private static final int LAYOUT_POINTTOOLBARLAYOUT = 94;

   private static final int LAYOUT_POSTHOLDERLAYOUT = 95;

   private static final int LAYOUT_POSTPRODUCTHOLDER = 96;

   private static final int LAYOUT_POSTSEARCHHEADER = 97;

   private static final int LAYOUT_POSTSIMILARPRODUCT = 98;

   private static final int LAYOUT_POSTTITLEITEMV2 = 99;

   /**
    * Index 100 is still in the second block, since (100 - 1) / 50 = 1. Subtracting 1 before
    * dividing is what keeps each multiple of 50 at the end of its block rather than the start of
    * the next.
    */
   private static final int LAYOUT_PRODUCTCARDFEED = 100;

   /**
    * Index 101 begins the third block: (101 - 1) / 50 = 2 routes it to
    * internalGetViewDataBinding2.
    */
   private static final int LAYOUT_PRODUCTCARDREVIEW = 101;

   private static final int LAYOUT_PRODUCTCARDVIEW = 102;

   private static final int LAYOUT_PRODUCTITEMV2 = 103;

   private static final int LAYOUT_RECENTPOSTITEMV2 = 104;

   private static final int LAYOUT_RELATEDPOSTDISCOVERV2 = 105;

   private static final int LAYOUT_REPLYDETAIL = 106;

   private static final int LAYOUT_RETAILERSELECTEDFILTERITEM = 107;

   private static final int LAYOUT_SAMPLE = 108;

   private static final int LAYOUT_SELLLAYOUT = 109;

   private static final int LAYOUT_SLIDERPAGER = 110;

   private static final int LAYOUT_SNACKBARLAYOUT = 111;

   private static final int LAYOUT_TEST = 112;

   private static final int LAYOUT_TOPCREATORITEMV3 = 113;

   private static final int LAYOUT_TOPPOSTITEMV3 = 114;

   private static final int LAYOUT_TOPPRODUCTITEMV3 = 115;

   private static final int LAYOUT_TOURAPLACEHOLDER = 116;

   /**
    * 117 is the highest index. A new layout numbered from 118 to 150 would still route to block 2,
    * since 149 / 50 = 2. Index 151 would compute block 3, which has no case in getDataBinder, so
    * the call would fall out of the switch and return null.
    */
   private static final int LAYOUT_VIDEOGALLERYALBUMLAYOUT = 117;

   /**
    * Maps the app's R.layout resource ids, which are large arbitrary ints, to the compact indexes
    * above. The capacity of 117 equals the number of put calls below, so the array needs no growth
    * while the static block runs. It is written only in that block and read by both getDataBinder
    * overloads.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

   static {
      // SparseIntArray keeps its keys sorted and get uses a binary search, so a lookup takes about
      // seven comparisons for these 117 keys in whatever order the puts run. A second put with the
      // same resource id would replace the first value and leave one constant unreachable, so each
      // R.layout id appears exactly once.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_affiliate_search, LAYOUT_ACTIVITYAFFILIATESEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit, LAYOUT_ACTIVITYCREDIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_review, LAYOUT_ACTIVITYEDITREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_password, LAYOUT_ACTIVITYENTERPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_username, LAYOUT_ACTIVITYENTERUSERNAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_search_bar, LAYOUT_ACTIVITYFEEDSEARCHBAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker_bak, LAYOUT_ACTIVITYIMAGEPICKERBAK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram, LAYOUT_ACTIVITYINSTAGRAM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram_media, LAYOUT_ACTIVITYINSTAGRAMMEDIA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram_preview, LAYOUT_ACTIVITYINSTAGRAMPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_showcase, LAYOUT_ACTIVITYITEMSHOWCASE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mainpage, LAYOUT_ACTIVITYLOGINMAINPAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mainpage_v2, LAYOUT_ACTIVITYLOGINMAINPAGEV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview_bak, LAYOUT_ACTIVITYMEDIAPREVIEWBAK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point, LAYOUT_ACTIVITYPOINT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_info, LAYOUT_ACTIVITYPOINTINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_v2, LAYOUT_ACTIVITYPRODUCTV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_follow_list, LAYOUT_ACTIVITYPUBLICFOLLOWLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_profile, LAYOUT_ACTIVITYPUBLICPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_point, LAYOUT_ACTIVITYREDEEMPOINT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_media, LAYOUT_ACTIVITYSELECTMEDIA);
      // This layout has one entry here although it has two binding classes. Both folder variants
      // share R.layout.activity_select_media_and_product, so they share index 34 and are told
      // apart later by tag.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_media_and_product, LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_media_and_product_v2, LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCTV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_posts_feed, LAYOUT_ACTIVITYTOPPOSTSFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toura_v2, LAYOUT_ACTIVITYTOURAV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourb_v2, LAYOUT_ACTIVITYTOURBV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourc_v2, LAYOUT_ACTIVITYTOURCV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourd_v2, LAYOUT_ACTIVITYTOURDV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_picker, LAYOUT_ACTIVITYVIDEOPICKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_picker_v2, LAYOUT_ACTIVITYVIDEOPICKERV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_bio, LAYOUT_ACTIVITYWRITEBIO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_range_holder, LAYOUT_AGERANGEHOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_range_layout, LAYOUT_AGERANGELAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup, LAYOUT_BACKUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_info, LAYOUT_COMMENTINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_layout, LAYOUT_COMMENTSLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_cate_item_v3, LAYOUT_DISCOVERCATEITEMV3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_slider, LAYOUT_EVENTSLIDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_layout, LAYOUT_EVENTSLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_card, LAYOUT_FEEDCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_post_card, LAYOUT_FEEDPOSTCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_reply, LAYOUT_FEEDREPLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_review_card, LAYOUT_FEEDREVIEWCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_separator, LAYOUT_FEEDSEPARATOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_slider, LAYOUT_FEEDSLIDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_list_item, LAYOUT_FOLLOWLISTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_notify, LAYOUT_FRAGMENTACTIVITYNOTIFY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_fragment_v3, LAYOUT_FRAGMENTDISCOVERFRAGMENTV3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_v4, LAYOUT_FRAGMENTDISCOVERV4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_bottom_sheet, LAYOUT_FRAGMENTFEEDBOTTOMSHEET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_fragment_v2, LAYOUT_FRAGMENTFEEDFRAGMENTV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_v4, LAYOUT_FRAGMENTFEEDV4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_v4_bak, LAYOUT_FRAGMENTFEEDV4BAK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_item_feed, LAYOUT_FRAGMENTMOREITEMFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_product_feed, LAYOUT_FRAGMENTMOREPRODUCTFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_child, LAYOUT_FRAGMENTNOTIFYCHILD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_result, LAYOUT_FRAGMENTPOSTRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_result_bak2, LAYOUT_FRAGMENTPOSTRESULTBAK2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_feed, LAYOUT_FRAGMENTPROFILEFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_feed, LAYOUT_FRAGMENTSEARCHFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar_product_feed, LAYOUT_FRAGMENTSIMILARPRODUCTFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_posts_feed, LAYOUT_FRAGMENTTOPPOSTSFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending_posts_feed, LAYOUT_FRAGMENTTRENDINGPOSTSFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_album_layout, LAYOUT_GALLERYALBUMLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card, LAYOUT_GIFTCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guideline_layout, LAYOUT_GUIDELINELAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instagram_layout, LAYOUT_INSTAGRAMLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_end, LAYOUT_LAYOUTEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar_layout, LAYOUT_MAINTOOLBARLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_post_layout, LAYOUT_MOREPOSTLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_badge, LAYOUT_NAVIGATIONBADGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notif_custom_tab, LAYOUT_NOTIFCUSTOMTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_card_default, LAYOUT_NOTIFYCARDDEFAULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_item, LAYOUT_PICKERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controller_create_view, LAYOUT_PLAYERCONTROLLERCREATEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controller_view, LAYOUT_PLAYERCONTROLLERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_toolbar_layout, LAYOUT_POINTTOOLBARLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_holder_layout, LAYOUT_POSTHOLDERLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_product_holder, LAYOUT_POSTPRODUCTHOLDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_search_header, LAYOUT_POSTSEARCHHEADER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_similar_product, LAYOUT_POSTSIMILARPRODUCT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_title_item_v2, LAYOUT_POSTTITLEITEMV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_feed, LAYOUT_PRODUCTCARDFEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_review, LAYOUT_PRODUCTCARDREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_cardview, LAYOUT_PRODUCTCARDVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_v2, LAYOUT_PRODUCTITEMV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_post_item_v2, LAYOUT_RECENTPOSTITEMV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_post_discover_v2, LAYOUT_RELATEDPOSTDISCOVERV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_detail, LAYOUT_REPLYDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_selected_filter_item, LAYOUT_RETAILERSELECTEDFILTERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample, LAYOUT_SAMPLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sell_layout, LAYOUT_SELLLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_pager, LAYOUT_SLIDERPAGER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_layout, LAYOUT_SNACKBARLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_creator_item_v3, LAYOUT_TOPCREATORITEMV3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_post_item_v3, LAYOUT_TOPPOSTITEMV3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_product_item_v3, LAYOUT_TOPPRODUCTITEMV3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toura_placeholder, LAYOUT_TOURAPLACEHOLDER);
      // Last of 117 puts. Any LAYOUT_ constant without a matching put can never be produced by the
      // lookup, so its case would be unreachable from getDataBinder.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gallery_album_layout, LAYOUT_VIDEOGALLERYALBUMLAYOUT);
    }

  /**
   * Builds the binding for a single inflated root view. An id not in the table yields index 0, and
   * the method returns null so the runtime can try other mappers. A known id whose view has no tag
   * raises RuntimeException, and a wrong tag raises IllegalArgumentException inside the helper.
   * Example: an id that maps to LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCT gives 34, then (34 - 1) / 50
   * = 0 selects internalGetViewDataBinding0, and the tag then picks one of that layout's two
   * binding classes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get never returns a negative number for a missing key, only 0, and every
    // stored value is between 1 and 117. The single > 0 test below therefore separates known from
    // unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so a view inflated from a
      // layout of another mapper is not rejected here for lacking a tag; it just gets null back.
      final Object tag = view.getTag();
      // A known layout is expected to carry a tag on its root view. A tagless root is reported
      // with this distinct message rather than reaching the helper, where every string comparison
      // would fail and report an invalid tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Covers indexes 1 through 50, for example index 25 gives 24 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers indexes 51 through 100, for example index 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers indexes 101 through 117, for example index 117 gives 116 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown, and also for any index above 150, whose block
    // number has no case in the switch.
    return null;
  }

  /**
   * Handles indexes 1 through 50. Each case compares its string literal to the tag with equals, so
   * a non-String tag is simply unequal and leads to the exception rather than a
   * ClassCastException. A matching tag creates a new binding on every call; nothing is cached, so
   * each caller gets its own instance. The component may be null, and it is passed on unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // Switching on the index picks the layout with one integer jump, and then at most two string
    // comparisons follow, two only for index 34.
    switch(localizedLayoutId) {
      // Index 1, the first case of this block. The tag has to equal the literal character for
      // character, including the layout/ folder prefix and the _0 ending, so a view inflated from
      // a differently named or differently qualified layout falls through to the throw.
      case  LAYOUT_ACTIVITYAFFILIATESEARCH: {
        if ("layout/activity_affiliate_search_0".equals(tag)) {
          return new ActivityAffiliateSearchBindingImpl(component, view);
        }
        // The message includes the tag that was received so the mismatch between the requested
        // layout id and the inflated view can be traced. When called from getDataBinder the tag is
        // never null here, because null was rejected earlier.
        throw new IllegalArgumentException("The tag for activity_affiliate_search is invalid. Received: " + tag);
      }
      // Index 2; (2 - 1) / 50 = 0. Like every case, this block ends in either a return or a throw,
      // so no case falls into the next one even though there are no break statements.
      case  LAYOUT_ACTIVITYCREDIT: {
        if ("layout/activity_credit_0".equals(tag)) {
          return new ActivityCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITREVIEW: {
        if ("layout/activity_edit_review_0".equals(tag)) {
          return new ActivityEditReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTEREMAIL: {
        if ("layout/activity_enter_email_0".equals(tag)) {
          return new ActivityEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
      }
      // Index 7. The tag check is the only link between the resource id passed in and the view
      // actually given. If code passes a view inflated from another layout together with this id,
      // the mismatch is caught here instead of building a binding over the wrong view tree.
      case  LAYOUT_ACTIVITYENTERPASSWORD: {
        if ("layout/activity_enter_password_0".equals(tag)) {
          return new ActivityEnterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERUSERNAME: {
        if ("layout/activity_enter_username_0".equals(tag)) {
          return new ActivityEnterUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_username is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDSEARCHBAR: {
        if ("layout/activity_feed_search_bar_0".equals(tag)) {
          return new ActivityFeedSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWLIST: {
        if ("layout/activity_follow_list_0".equals(tag)) {
          return new ActivityFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPICKER: {
        if ("layout/activity_image_picker_0".equals(tag)) {
          return new ActivityImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
      }
      // Index 12. Its tag differs from index 11's only by the _bak part. Because equals compares
      // whole strings, the index 11 tag never matches here by prefix, and neither layout can
      // produce the other's binding.
      case  LAYOUT_ACTIVITYIMAGEPICKERBAK: {
        if ("layout/activity_image_picker_bak_0".equals(tag)) {
          return new ActivityImagePickerBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_picker_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTAGRAM: {
        if ("layout/activity_instagram_0".equals(tag)) {
          return new ActivityInstagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTAGRAMMEDIA: {
        if ("layout/activity_instagram_media_0".equals(tag)) {
          return new ActivityInstagramMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instagram_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTAGRAMPREVIEW: {
        if ("layout/activity_instagram_preview_0".equals(tag)) {
          return new ActivityInstagramPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instagram_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMSHOWCASE: {
        if ("layout/activity_item_showcase_0".equals(tag)) {
          return new ActivityItemShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAINPAGE: {
        if ("layout/activity_login_mainpage_0".equals(tag)) {
          return new ActivityLoginMainpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_mainpage is invalid. Received: " + tag);
      }
      // The _v2 layout has its own index, 18, tag and binding class. Nothing links it to index 17,
      // so a change to one layout's tag or binding leaves the other untouched.
      case  LAYOUT_ACTIVITYLOGINMAINPAGEV2: {
        if ("layout/activity_login_mainpage_v2_0".equals(tag)) {
          return new ActivityLoginMainpageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_mainpage_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
        if ("layout/activity_media_preview_0".equals(tag)) {
          return new ActivityMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPREVIEWBAK: {
        if ("layout/activity_media_preview_bak_0".equals(tag)) {
          return new ActivityMediaPreviewBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_preview_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINT: {
        if ("layout/activity_point_0".equals(tag)) {
          return new ActivityPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTINFO: {
        if ("layout/activity_point_info_0".equals(tag)) {
          return new ActivityPointInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_info is invalid. Received: " + tag);
      }
      // Index 25, in the middle of the block: (25 - 1) / 50 = 0 routes it here, and the case label
      // finds it directly without scanning earlier cases.
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTV2: {
        if ("layout/activity_product_v2_0".equals(tag)) {
          return new ActivityProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICFOLLOWLIST: {
        if ("layout/activity_public_follow_list_0".equals(tag)) {
          return new ActivityPublicFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICPROFILE: {
        if ("layout/activity_public_profile_0".equals(tag)) {
          return new ActivityPublicProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMPOINT: {
        if ("layout/activity_redeem_point_0".equals(tag)) {
          return new ActivityRedeemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMEDIA: {
        if ("layout/activity_select_media_0".equals(tag)) {
          return new ActivitySelectMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_media is invalid. Received: " + tag);
      }
      // Two tags are accepted here. The default-folder tag yields
      // ActivitySelectMediaAndProductBindingImpl, and the sw400dp tag yields
      // ActivitySelectMediaAndProductBindingSw400dpImpl. The resource system decides which
      // folder's layout gets inflated, and that choice shows only in the root tag, so the tag
      // picks the class. The two literals differ, so at most one test can pass, and their order
      // does not change the result.
      case  LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCT: {
        if ("layout/activity_select_media_and_product_0".equals(tag)) {
          return new ActivitySelectMediaAndProductBindingImpl(component, view);
        }
        // Reached only after the default-folder test failed. This literal has the layout-sw400dp/
        // prefix that the resource system uses for that qualified folder.
        if ("layout-sw400dp/activity_select_media_and_product_0".equals(tag)) {
          return new ActivitySelectMediaAndProductBindingSw400dpImpl(component, view);
        }
        // Any other tag ends here, including one from a folder qualifier that has no literal of
        // its own in this case.
        throw new IllegalArgumentException("The tag for activity_select_media_and_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMEDIAANDPRODUCTV2: {
        if ("layout/activity_select_media_and_product_v2_0".equals(tag)) {
          return new ActivitySelectMediaAndProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_media_and_product_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPPOSTSFEED: {
        if ("layout/activity_top_posts_feed_0".equals(tag)) {
          return new ActivityTopPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_posts_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUR: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      // Indexes 38 to 41 are four separate layouts with four separate tags and binding classes. A
      // view of one of them passed with another's id fails the tag check.
      case  LAYOUT_ACTIVITYTOURAV2: {
        if ("layout/activity_toura_v2_0".equals(tag)) {
          return new ActivityTouraV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toura_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURBV2: {
        if ("layout/activity_tourb_v2_0".equals(tag)) {
          return new ActivityTourbV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourb_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURCV2: {
        if ("layout/activity_tourc_v2_0".equals(tag)) {
          return new ActivityTourcV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourc_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURDV2: {
        if ("layout/activity_tourd_v2_0".equals(tag)) {
          return new ActivityTourdV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourd_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPICKER: {
        if ("layout/activity_video_picker_0".equals(tag)) {
          return new ActivityVideoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPICKERV2: {
        if ("layout/activity_video_picker_v2_0".equals(tag)) {
          return new ActivityVideoPickerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_picker_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEBIO: {
        if ("layout/activity_write_bio_0".equals(tag)) {
          return new ActivityWriteBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_bio is invalid. Received: " + tag);
      }
      case  LAYOUT_AGERANGEHOLDER: {
        if ("layout/age_range_holder_0".equals(tag)) {
          return new AgeRangeHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for age_range_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_AGERANGELAYOUT: {
        if ("layout/age_range_layout_0".equals(tag)) {
          return new AgeRangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for age_range_layout is invalid. Received: " + tag);
      }
      // Index 47; (47 - 1) / 50 = 0. The layout name backup is an ordinary entry, bound the same
      // way as every other case.
      case  LAYOUT_BACKUP: {
        if ("layout/backup_0".equals(tag)) {
          return new BackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTINFO: {
        if ("layout/comment_info_0".equals(tag)) {
          return new CommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTSLAYOUT: {
        if ("layout/comments_layout_0".equals(tag)) {
          return new CommentsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERCATEITEMV3: {
        if ("layout/discover_cate_item_v3_0".equals(tag)) {
          return new DiscoverCateItemV3BindingImpl(component, view);
        }
        // Index 50 is the last case of this helper. getDataBinder never sends 51 or higher here,
        // because those indexes compute block 1 or 2.
        throw new IllegalArgumentException("The tag for discover_cate_item_v3 is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case above that either returns or throws, so through
    // getDataBinder this line is reached only for indexes that helper 0 does not own.
    return null;
  }

  /**
   * Handles indexes 51 through 100, using the same pattern of checking the tag and then building
   * the binding. Example: LAYOUT_FEEDCARD is 53, so getDataBinder computes (53 - 1) / 50 = 1. This
   * method then returns a new FeedCardBindingImpl only if the tag equals layout/feed_card_0, and
   * otherwise it throws with the received tag in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the lowest in this block. event_slider sorts before events_layout because the
      // underscore comes before the letter s, which is why it gets 51 and events_layout gets 52.
      case  LAYOUT_EVENTSLIDER: {
        if ("layout/event_slider_0".equals(tag)) {
          return new EventSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSLAYOUT: {
        if ("layout/events_layout_0".equals(tag)) {
          return new EventsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDCARD: {
        if ("layout/feed_card_0".equals(tag)) {
          return new FeedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDCOMMENT: {
        if ("layout/feed_comment_0".equals(tag)) {
          return new FeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDPOSTCARD: {
        if ("layout/feed_post_card_0".equals(tag)) {
          return new FeedPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_post_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDREPLY: {
        if ("layout/feed_reply_0".equals(tag)) {
          return new FeedReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDREVIEWCARD: {
        if ("layout/feed_review_card_0".equals(tag)) {
          return new FeedReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_review_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDSEPARATOR: {
        if ("layout/feed_separator_0".equals(tag)) {
          return new FeedSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDSLIDER: {
        if ("layout/feed_slider_0".equals(tag)) {
          return new FeedSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLISTITEM: {
        if ("layout/follow_list_item_0".equals(tag)) {
          return new FollowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYNOTIFY: {
        if ("layout/fragment_activity_notify_0".equals(tag)) {
          return new FragmentActivityNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERFRAGMENTV3: {
        if ("layout/fragment_discover_fragment_v3_0".equals(tag)) {
          return new FragmentDiscoverFragmentV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_fragment_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERV4: {
        if ("layout/fragment_discover_v4_0".equals(tag)) {
          return new FragmentDiscoverV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBOTTOMSHEET: {
        if ("layout/fragment_feed_bottom_sheet_0".equals(tag)) {
          return new FragmentFeedBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDFRAGMENTV2: {
        if ("layout/fragment_feed_fragment_v2_0".equals(tag)) {
          return new FragmentFeedFragmentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_fragment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDV4: {
        if ("layout/fragment_feed_v4_0".equals(tag)) {
          return new FragmentFeedV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_v4 is invalid. Received: " + tag);
      }
      // fragment_feed_v4 and fragment_feed_v4_bak are separate resources with indexes 67 and 68.
      // Each has its own tag literal, and the literals differ, so a view of one never builds the
      // other's binding.
      case  LAYOUT_FRAGMENTFEEDV4BAK: {
        if ("layout/fragment_feed_v4_bak_0".equals(tag)) {
          return new FragmentFeedV4BakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_v4_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREITEMFEED: {
        if ("layout/fragment_more_item_feed_0".equals(tag)) {
          return new FragmentMoreItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_item_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREPRODUCTFEED: {
        if ("layout/fragment_more_product_feed_0".equals(tag)) {
          return new FragmentMoreProductFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_product_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFYCHILD: {
        if ("layout/fragment_notify_child_0".equals(tag)) {
          return new FragmentNotifyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_child is invalid. Received: " + tag);
      }
      // Indexes 72 and 73 belong to separate layouts whose names differ only in the _bak2 part.
      // Each case matches only its own full tag.
      case  LAYOUT_FRAGMENTPOSTRESULT: {
        if ("layout/fragment_post_result_0".equals(tag)) {
          return new FragmentPostResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTRESULTBAK2: {
        if ("layout/fragment_post_result_bak2_0".equals(tag)) {
          return new FragmentPostResultBak2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_result_bak2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEFEED: {
        if ("layout/fragment_profile_feed_0".equals(tag)) {
          return new FragmentProfileFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEW: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new FragmentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFEED: {
        if ("layout/fragment_search_feed_0".equals(tag)) {
          return new FragmentSearchFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMILARPRODUCTFEED: {
        if ("layout/fragment_similar_product_feed_0".equals(tag)) {
          return new FragmentSimilarProductFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_product_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPOSTSFEED: {
        if ("layout/fragment_top_posts_feed_0".equals(tag)) {
          return new FragmentTopPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_posts_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDINGPOSTSFEED: {
        if ("layout/fragment_trending_posts_feed_0".equals(tag)) {
          return new FragmentTrendingPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending_posts_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYALBUMLAYOUT: {
        if ("layout/gallery_album_layout_0".equals(tag)) {
          return new GalleryAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_album_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTCARD: {
        if ("layout/gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDELINELAYOUT: {
        if ("layout/guideline_layout_0".equals(tag)) {
          return new GuidelineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guideline_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTAGRAMLAYOUT: {
        if ("layout/instagram_layout_0".equals(tag)) {
          return new InstagramLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instagram_layout is invalid. Received: " + tag);
      }
      // Index 85; (85 - 1) / 50 = 1. The layout name layout_end is matched like any other, through
      // its own tag literal.
      case  LAYOUT_LAYOUTEND: {
        if ("layout/layout_end_0".equals(tag)) {
          return new LayoutEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBARLAYOUT: {
        if ("layout/main_toolbar_layout_0".equals(tag)) {
          return new MainToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREPOSTLAYOUT: {
        if ("layout/more_post_layout_0".equals(tag)) {
          return new MorePostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBADGE: {
        if ("layout/navigation_badge_0".equals(tag)) {
          return new NavigationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFCUSTOMTAB: {
        if ("layout/notif_custom_tab_0".equals(tag)) {
          return new NotifCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notif_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYCARDDEFAULT: {
        if ("layout/notify_card_default_0".equals(tag)) {
          return new NotifyCardDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_card_default is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERITEM: {
        if ("layout/picker_item_0".equals(tag)) {
          return new PickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCONTROLLERCREATEVIEW: {
        if ("layout/player_controller_create_view_0".equals(tag)) {
          return new PlayerControllerCreateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_controller_create_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERCONTROLLERVIEW: {
        if ("layout/player_controller_view_0".equals(tag)) {
          return new PlayerControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_controller_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTTOOLBARLAYOUT: {
        if ("layout/point_toolbar_layout_0".equals(tag)) {
          return new PointToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTHOLDERLAYOUT: {
        if ("layout/post_holder_layout_0".equals(tag)) {
          return new PostHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTPRODUCTHOLDER: {
        if ("layout/post_product_holder_0".equals(tag)) {
          return new PostProductHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_product_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSEARCHHEADER: {
        if ("layout/post_search_header_0".equals(tag)) {
          return new PostSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSIMILARPRODUCT: {
        if ("layout/post_similar_product_0".equals(tag)) {
          return new PostSimilarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_similar_product is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTITLEITEMV2: {
        if ("layout/post_title_item_v2_0".equals(tag)) {
          return new PostTitleItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_title_item_v2 is invalid. Received: " + tag);
      }
      // Index 100 is the last case of this helper. Index 101 starts internalGetViewDataBinding2,
      // because (101 - 1) / 50 = 2.
      case  LAYOUT_PRODUCTCARDFEED: {
        if ("layout/product_card_feed_0".equals(tag)) {
          return new ProductCardFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_feed is invalid. Received: " + tag);
      }
    }
    // Returns null for any index outside 51 to 100. getDataBinder never passes one here.
    return null;
  }

  /**
   * Handles indexes 101 to 117, a partial block of 17 cases. A layout added later with an index
   * from 118 to 150 belongs in this switch, since getDataBinder sends those indexes here as well.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101: (101 - 1) / 50 = 2. product_card_review sorts before product_cardview because
      // the underscore comes before the letter v.
      case  LAYOUT_PRODUCTCARDREVIEW: {
        if ("layout/product_card_review_0".equals(tag)) {
          return new ProductCardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_review is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCARDVIEW: {
        if ("layout/product_cardview_0".equals(tag)) {
          return new ProductCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMV2: {
        if ("layout/product_item_v2_0".equals(tag)) {
          return new ProductItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTPOSTITEMV2: {
        if ("layout/recent_post_item_v2_0".equals(tag)) {
          return new RecentPostItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_post_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDPOSTDISCOVERV2: {
        if ("layout/related_post_discover_v2_0".equals(tag)) {
          return new RelatedPostDiscoverV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_post_discover_v2 is invalid. Received: " + tag);
      }
      // Index 106; (106 - 1) / 50 = 2. As elsewhere, the binding is built only when the tag equals
      // this exact literal.
      case  LAYOUT_REPLYDETAIL: {
        if ("layout/reply_detail_0".equals(tag)) {
          return new ReplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RETAILERSELECTEDFILTERITEM: {
        if ("layout/retailer_selected_filter_item_0".equals(tag)) {
          return new RetailerSelectedFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_selected_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLE: {
        if ("layout/sample_0".equals(tag)) {
          return new SampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLLAYOUT: {
        if ("layout/sell_layout_0".equals(tag)) {
          return new SellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERPAGER: {
        if ("layout/slider_pager_0".equals(tag)) {
          return new SliderPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARLAYOUT: {
        if ("layout/snackbar_layout_0".equals(tag)) {
          return new SnackbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_layout is invalid. Received: " + tag);
      }
      // Index 112; the layout named test is bound exactly like every other entry, with one tag and
      // one binding class.
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPCREATORITEMV3: {
        if ("layout/top_creator_item_v3_0".equals(tag)) {
          return new TopCreatorItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_creator_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPPOSTITEMV3: {
        if ("layout/top_post_item_v3_0".equals(tag)) {
          return new TopPostItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_post_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPPRODUCTITEMV3: {
        if ("layout/top_product_item_v3_0".equals(tag)) {
          return new TopProductItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_product_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURAPLACEHOLDER: {
        if ("layout/toura_placeholder_0".equals(tag)) {
          return new TouraPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toura_placeholder is invalid. Received: " + tag);
      }
      // Index 117 is the highest index and the last case of all. Its tag literal must match the
      // InnerLayoutIdLookup key for video_gallery_album_layout, so that getLayoutId returns the id
      // that leads back here.
      case  LAYOUT_VIDEOGALLERYALBUMLAYOUT: {
        if ("layout/video_gallery_album_layout_0".equals(tag)) {
          return new VideoGalleryAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_gallery_album_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for indexes outside 101 to 117, for example if this helper were called directly
    // with a smaller index.
    return null;
  }

  /**
   * Looks up a binding for a layout inflated as several root views. A null or empty array gives
   * null before any table is read. For a known layout id it checks that the first view carries a
   * tag and throws if it does not. Every path that does not throw returns null, because no case
   * here builds a multi-view binding, so callers get null for all 117 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown convention as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view is tagged.
    return null;
  }

  /**
   * Looks up an R.layout id from a tag string. 0 means not found, for both a null tag and an
   * unknown tag, matching the convention getDataBinder uses for unknown ids.
   * layout/activity_select_media_and_product_0 and
   * layout-sw400dp/activity_select_media_and_product_0 return the same id, so the folder variant
   * is lost in this direction and only the tag check in getDataBinder brings it back.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that a missing key would give, without touching InnerLayoutIdLookup. A
    // null tag therefore does not trigger that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, which fills all
    // 118 entries once. After that every call is a plain HashMap read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before any unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id, read from InnerBrLookup. Ids outside 0 to
   * 53 return null, since SparseArray.get yields null for absent keys. Example: 9 returns item, 23
   * returns viewModel and 54 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block; later calls only read the
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null, and it is passed to the caller without a default.
    return tmpVal;
  }

  /**
   * Names one further mapper, from the androidx base adapters library, whose layouts and property
   * ids the runtime consults along with this one. Every call creates a new list and a new mapper
   * instance, so callers can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built when convertBrIdToString first
   * reads it, not when DataBinderMapperImpl loads. Java initializes a nested static class on the
   * first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 through 53 with no gaps, 54 entries in all; the capacity of 55 is only an
     * initial size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 is _all, the name data binding uses for a change notice that covers every property of
      // an observable object.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasMorePosts");
      sKeys.put(2, "total_comment");
      sKeys.put(3, "likeNum");
      sKeys.put(4, "context");
      sKeys.put(5, "upVoted");
      sKeys.put(6, "state");
      sKeys.put(7, "reply");
      sKeys.put(8, "isLoggedInUser");
      sKeys.put(9, "item");
      sKeys.put(10, "notif_num");
      sKeys.put(11, "adapter");
      sKeys.put(12, "loadMore");
      sKeys.put(13, "instaItem");
      sKeys.put(14, "author");
      sKeys.put(15, "totalFollowing");
      sKeys.put(16, "query");
      sKeys.put(17, "isSmallVersion");
      sKeys.put(18, "commentNum");
      sKeys.put(19, "userFollowing");
      sKeys.put(20, "feed");
      sKeys.put(21, "isImage");
      sKeys.put(22, "isFirstTime");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "totalFollowers");
      sKeys.put(25, "numOfNotify");
      sKeys.put(26, "notifyVM");
      // totalComment here and total_comment at id 2 are distinct strings and distinct ids, as are
      // notifNum and notif_num. The lookup is exact, with no case folding and no underscore
      // matching, so each spelling must be requested by its own id.
      sKeys.put(27, "totalComment");
      sKeys.put(28, "titleContainsKorea");
      sKeys.put(29, "hasSimilarPosts");
      sKeys.put(30, "notifNum");
      sKeys.put(31, "postItem");
      sKeys.put(32, "isMyPost");
      sKeys.put(33, "selectedNum");
      sKeys.put(34, "isNowSearchingB");
      sKeys.put(35, "total");
      sKeys.put(36, "merchantVisibility");
      sKeys.put(37, "isNowSearchingRecent");
      sKeys.put(38, "isNowSearchingA");
      sKeys.put(39, "event");
      sKeys.put(40, "isFollowing");
      sKeys.put(41, "retailer");
      sKeys.put(42, "feedInfo");
      sKeys.put(43, "album");
      sKeys.put(44, "hasMoreProductPosts");
      sKeys.put(45, "discoverVM");
      sKeys.put(46, "searchResultNum");
      sKeys.put(47, "notifyItem");
      sKeys.put(48, "comment");
      sKeys.put(49, "category");
      sKeys.put(50, "followingLoaded");
      sKeys.put(51, "isNowSearching");
      sKeys.put(52, "isUserFollow");
      // 53 is the highest id, so convertBrIdToString(54) or any larger id returns null. A repeated
      // put for an existing id would replace the earlier name rather than add an entry.
      sKeys.put(53, "username");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId and is built lazily like InnerBrLookup. It has
   * 118 entries for 117 layouts because two tags lead to the same resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so only an exact match finds an entry, and the capacity
     * argument is only an initial size for the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Each key is exactly the literal the helpers compare against, so a tag accepted by
      // getDataBinder also resolves here. Changing a tag literal in one place and not the other
      // breaks one direction of lookup.
      sKeys.put("layout/activity_affiliate_search_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_affiliate_search);
      sKeys.put("layout/activity_credit_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_credit);
      sKeys.put("layout/activity_edit_profile_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_review_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_edit_review);
      sKeys.put("layout/activity_email_login_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_email_login);
      sKeys.put("layout/activity_enter_email_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_enter_email);
      sKeys.put("layout/activity_enter_password_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_enter_password);
      sKeys.put("layout/activity_enter_username_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_enter_username);
      sKeys.put("layout/activity_feed_search_bar_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_feed_search_bar);
      sKeys.put("layout/activity_follow_list_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_follow_list);
      sKeys.put("layout/activity_image_picker_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_image_picker);
      sKeys.put("layout/activity_image_picker_bak_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_image_picker_bak);
      sKeys.put("layout/activity_instagram_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_instagram);
      sKeys.put("layout/activity_instagram_media_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_instagram_media);
      sKeys.put("layout/activity_instagram_preview_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_instagram_preview);
      sKeys.put("layout/activity_item_showcase_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_item_showcase);
      sKeys.put("layout/activity_login_mainpage_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_login_mainpage);
      sKeys.put("layout/activity_login_mainpage_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_login_mainpage_v2);
      sKeys.put("layout/activity_media_preview_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_media_preview);
      sKeys.put("layout/activity_media_preview_bak_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_media_preview_bak);
      sKeys.put("layout/activity_my_profile_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_my_profile);
      sKeys.put("layout/activity_notification_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_notification);
      sKeys.put("layout/activity_point_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_point);
      sKeys.put("layout/activity_point_info_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_point_info);
      sKeys.put("layout/activity_post_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_post);
      sKeys.put("layout/activity_product_search_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_product_search);
      sKeys.put("layout/activity_product_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_product_v2);
      sKeys.put("layout/activity_public_follow_list_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_public_follow_list);
      sKeys.put("layout/activity_public_profile_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_public_profile);
      sKeys.put("layout/activity_redeem_point_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_redeem_point);
      sKeys.put("layout/activity_reply_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_reply);
      sKeys.put("layout/activity_review_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_review);
      sKeys.put("layout/activity_select_media_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_select_media);
      sKeys.put("layout/activity_select_media_and_product_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_select_media_and_product);
      // The sw400dp key maps to the same R.layout id as the default key above. The folder prefix
      // survives only in the key, and getLayoutId returns the shared id for either tag.
      sKeys.put("layout-sw400dp/activity_select_media_and_product_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_select_media_and_product);
      sKeys.put("layout/activity_select_media_and_product_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_select_media_and_product_v2);
      sKeys.put("layout/activity_top_posts_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_top_posts_feed);
      sKeys.put("layout/activity_tour_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_tour);
      sKeys.put("layout/activity_toura_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_toura_v2);
      sKeys.put("layout/activity_tourb_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_tourb_v2);
      sKeys.put("layout/activity_tourc_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_tourc_v2);
      sKeys.put("layout/activity_tourd_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_tourd_v2);
      sKeys.put("layout/activity_video_picker_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_video_picker);
      sKeys.put("layout/activity_video_picker_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_video_picker_v2);
      sKeys.put("layout/activity_write_bio_0", com.dev.merchsquare.merchsteemapp.R.layout.activity_write_bio);
      sKeys.put("layout/age_range_holder_0", com.dev.merchsquare.merchsteemapp.R.layout.age_range_holder);
      sKeys.put("layout/age_range_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.age_range_layout);
      sKeys.put("layout/backup_0", com.dev.merchsquare.merchsteemapp.R.layout.backup);
      sKeys.put("layout/comment_info_0", com.dev.merchsquare.merchsteemapp.R.layout.comment_info);
      sKeys.put("layout/comments_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.comments_layout);
      sKeys.put("layout/discover_cate_item_v3_0", com.dev.merchsquare.merchsteemapp.R.layout.discover_cate_item_v3);
      sKeys.put("layout/event_slider_0", com.dev.merchsquare.merchsteemapp.R.layout.event_slider);
      sKeys.put("layout/events_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.events_layout);
      sKeys.put("layout/feed_card_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_card);
      sKeys.put("layout/feed_comment_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_comment);
      sKeys.put("layout/feed_post_card_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_post_card);
      sKeys.put("layout/feed_reply_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_reply);
      sKeys.put("layout/feed_review_card_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_review_card);
      sKeys.put("layout/feed_separator_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_separator);
      sKeys.put("layout/feed_slider_0", com.dev.merchsquare.merchsteemapp.R.layout.feed_slider);
      sKeys.put("layout/follow_list_item_0", com.dev.merchsquare.merchsteemapp.R.layout.follow_list_item);
      sKeys.put("layout/fragment_activity_notify_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_activity_notify);
      sKeys.put("layout/fragment_comments_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_comments);
      sKeys.put("layout/fragment_discover_fragment_v3_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_discover_fragment_v3);
      sKeys.put("layout/fragment_discover_v4_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_discover_v4);
      sKeys.put("layout/fragment_feed_bottom_sheet_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_bottom_sheet);
      sKeys.put("layout/fragment_feed_fragment_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_fragment_v2);
      sKeys.put("layout/fragment_feed_v4_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_v4);
      sKeys.put("layout/fragment_feed_v4_bak_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_feed_v4_bak);
      sKeys.put("layout/fragment_more_item_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_more_item_feed);
      sKeys.put("layout/fragment_more_product_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_more_product_feed);
      sKeys.put("layout/fragment_notify_child_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_notify_child);
      sKeys.put("layout/fragment_post_result_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_post_result);
      sKeys.put("layout/fragment_post_result_bak2_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_post_result_bak2);
      sKeys.put("layout/fragment_products_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_products);
      sKeys.put("layout/fragment_profile_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_profile_feed);
      sKeys.put("layout/fragment_review_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_review);
      sKeys.put("layout/fragment_search_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_search_feed);
      sKeys.put("layout/fragment_similar_product_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_similar_product_feed);
      sKeys.put("layout/fragment_top_posts_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_top_posts_feed);
      sKeys.put("layout/fragment_trending_posts_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.fragment_trending_posts_feed);
      sKeys.put("layout/gallery_album_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.gallery_album_layout);
      sKeys.put("layout/gift_card_0", com.dev.merchsquare.merchsteemapp.R.layout.gift_card);
      sKeys.put("layout/guideline_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.guideline_layout);
      sKeys.put("layout/instagram_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.instagram_layout);
      sKeys.put("layout/layout_end_0", com.dev.merchsquare.merchsteemapp.R.layout.layout_end);
      sKeys.put("layout/main_toolbar_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout);
      sKeys.put("layout/more_post_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.more_post_layout);
      sKeys.put("layout/navigation_badge_0", com.dev.merchsquare.merchsteemapp.R.layout.navigation_badge);
      sKeys.put("layout/notif_custom_tab_0", com.dev.merchsquare.merchsteemapp.R.layout.notif_custom_tab);
      sKeys.put("layout/notify_card_default_0", com.dev.merchsquare.merchsteemapp.R.layout.notify_card_default);
      sKeys.put("layout/picker_item_0", com.dev.merchsquare.merchsteemapp.R.layout.picker_item);
      sKeys.put("layout/player_controller_create_view_0", com.dev.merchsquare.merchsteemapp.R.layout.player_controller_create_view);
      sKeys.put("layout/player_controller_view_0", com.dev.merchsquare.merchsteemapp.R.layout.player_controller_view);
      sKeys.put("layout/point_toolbar_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.point_toolbar_layout);
      sKeys.put("layout/post_holder_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.post_holder_layout);
      sKeys.put("layout/post_product_holder_0", com.dev.merchsquare.merchsteemapp.R.layout.post_product_holder);
      sKeys.put("layout/post_search_header_0", com.dev.merchsquare.merchsteemapp.R.layout.post_search_header);
      sKeys.put("layout/post_similar_product_0", com.dev.merchsquare.merchsteemapp.R.layout.post_similar_product);
      sKeys.put("layout/post_title_item_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.post_title_item_v2);
      sKeys.put("layout/product_card_feed_0", com.dev.merchsquare.merchsteemapp.R.layout.product_card_feed);
      sKeys.put("layout/product_card_review_0", com.dev.merchsquare.merchsteemapp.R.layout.product_card_review);
      sKeys.put("layout/product_cardview_0", com.dev.merchsquare.merchsteemapp.R.layout.product_cardview);
      sKeys.put("layout/product_item_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.product_item_v2);
      sKeys.put("layout/recent_post_item_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.recent_post_item_v2);
      sKeys.put("layout/related_post_discover_v2_0", com.dev.merchsquare.merchsteemapp.R.layout.related_post_discover_v2);
      sKeys.put("layout/reply_detail_0", com.dev.merchsquare.merchsteemapp.R.layout.reply_detail);
      sKeys.put("layout/retailer_selected_filter_item_0", com.dev.merchsquare.merchsteemapp.R.layout.retailer_selected_filter_item);
      sKeys.put("layout/sample_0", com.dev.merchsquare.merchsteemapp.R.layout.sample);
      sKeys.put("layout/sell_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.sell_layout);
      sKeys.put("layout/slider_pager_0", com.dev.merchsquare.merchsteemapp.R.layout.slider_pager);
      sKeys.put("layout/snackbar_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.snackbar_layout);
      sKeys.put("layout/test_0", com.dev.merchsquare.merchsteemapp.R.layout.test);
      sKeys.put("layout/top_creator_item_v3_0", com.dev.merchsquare.merchsteemapp.R.layout.top_creator_item_v3);
      sKeys.put("layout/top_post_item_v3_0", com.dev.merchsquare.merchsteemapp.R.layout.top_post_item_v3);
      sKeys.put("layout/top_product_item_v3_0", com.dev.merchsquare.merchsteemapp.R.layout.top_product_item_v3);
      sKeys.put("layout/toura_placeholder_0", com.dev.merchsquare.merchsteemapp.R.layout.toura_placeholder);
      // Last of 118 entries; together with the 117 layouts, the one extra key is the sw400dp
      // variant.
      sKeys.put("layout/video_gallery_album_layout_0", com.dev.merchsquare.merchsteemapp.R.layout.video_gallery_album_layout);
    }
  }
}
