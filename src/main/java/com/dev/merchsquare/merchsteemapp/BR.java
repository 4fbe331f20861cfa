/*
 * Fixed integer ids that Android data binding uses to name bindable variables and properties, one
 * public constant per name. Binding code refers to a property by these ids, for example when it
 * reports a change to a single property, so each id must stay unique and keep matching its name.
 */
package com.dev.merchsquare.merchsteemapp;

public class BR {
  /**
   * Id 0 is the data binding library's wildcard: reporting a change with _all tells bindings that
   * every property may have changed, not just one.
   */
  public static final int _all = 0;

  public static final int hasMorePosts = 1;

  /**
   * Names that differ only in spelling style are separate ids: total_comment is 2 while
   * totalComment is 27, and notif_num is 10 while notifNum is 30, so a binding must use exactly
   * the spelling its layout declares.
   */
  public static final int total_comment = 2;

  public static final int likeNum = 3;

  public static final int context = 4;

  public static final int upVoted = 5;

  public static final int state = 6;

  public static final int reply = 7;

  public static final int isLoggedInUser = 8;

  public static final int item = 9;

  public static final int notif_num = 10;

  public static final int adapter = 11;

  public static final int loadMore = 12;

  public static final int instaItem = 13;

  public static final int author = 14;

  public static final int totalFollowing = 15;

  public static final int query = 16;

  public static final int isSmallVersion = 17;

  public static final int commentNum = 18;

  public static final int userFollowing = 19;

  public static final int feed = 20;

  public static final int isImage = 21;

  public static final int isFirstTime = 22;

  public static final int viewModel = 23;

  public static final int totalFollowers = 24;

  public static final int numOfNotify = 25;

  public static final int notifyVM = 26;

  public static final int totalComment = 27;

  public static final int titleContainsKorea = 28;

  public static final int hasSimilarPosts = 29;

  public static final int notifNum = 30;

  public static final int postItem = 31;

  public static final int isMyPost = 32;

  public static final int selectedNum = 33;

  public static final int isNowSearchingB = 34;

  public static final int total = 35;

  public static final int merchantVisibility = 36;

  public static final int isNowSearchingRecent = 37;

  public static final int isNowSearchingA = 38;

  public static final int event = 39;

  public static final int isFollowing = 40;

  public static final int retailer = 41;

  public static final int feedInfo = 42;

  public static final int album = 43;

  public static final int hasMoreProductPosts = 44;

  public static final int discoverVM = 45;

  public static final int searchResultNum = 46;

  public static final int notifyItem = 47;

  public static final int comment = 48;

  public static final int category = 49;

  public static final int followingLoaded = 50;

  public static final int isNowSearching = 51;

  public static final int isUserFollow = 52;

  public static final int username = 53;
}
