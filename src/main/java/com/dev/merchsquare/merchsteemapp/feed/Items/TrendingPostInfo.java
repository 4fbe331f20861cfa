/*
 * Holds the values shown for one trending post. All of them are set together by the single
 * constructor, and setters can change each one afterwards.
 */
package com.dev.merchsquare.merchsteemapp.feed.Items;

public class TrendingPostInfo {
  String postAuthor;
  String postTitle;
  String postPermlink;
  String postImage;
  String postDate;
  /**
   * Follow state for the post's author, set at construction and toggled through setFollowing.
   */
  boolean following;

  /**
   * The avatarUrl argument is stored in postImage, so getPostImage returns it, and isFollow
   * becomes the following flag. With no no-argument constructor, callers must supply all six
   * values.
   */
  public TrendingPostInfo(String author, String postTitle, String permlink, String avatarUrl,
      String postDate, boolean isFollow) {
    this.postAuthor = author;
    this.postTitle = postTitle;
    this.postPermlink = permlink;
    this.postImage = avatarUrl;
    this.postDate = postDate;
    this.following = isFollow;
  }

  public String getPostAuthor() {
    return postAuthor;
  }

  public void setPostAuthor(String postAuthor) {
    this.postAuthor = postAuthor;
  }

  public String getPostTitle() {
    return postTitle;
  }

  public void setPostTitle(String postTitle) {
    this.postTitle = postTitle;
  }

  public String getPostPermlink() {
    return postPermlink;
  }

  public void setPostPermlink(String postPermlink) {
    this.postPermlink = postPermlink;
  }

  public String getPostImage() {
    return postImage;
  }

  public void setPostImage(String postImage) {
    this.postImage = postImage;
  }

  public boolean isFollowing() {
    return following;
  }

  public void setFollowing(boolean following) {
    this.following = following;
  }


  public void setPostDate(String postDate) {
    this.postDate = postDate;
  }

  public String getPostDate() {
    return postDate;
  }
}
