/*
 * Holds one creator's profile data for the feed. Gson fills the name, image URL and a total count
 * from the memb_ keys, while the follow flag changes through setFollowing. Instances can also be
 * built directly with the overloaded constructors, and each constructor leaves any field it omits
 * at the Java default of null, 0 or false.
 */
package com.dev.merchsquare.merchsteemapp.feed.Items;

import com.google.gson.annotations.SerializedName;

public class CreatorInfo {
  @SerializedName("memb_name")
  private String creatorName;

  @SerializedName("memb_image")
  private String creatorImageUrl;

  @SerializedName("memb_total_like")
  private long totalViews;

  private boolean isFollowing;

  /**
   * Gson uses this no-argument constructor to create the object before it fills the annotated
   * fields.
   */
  public CreatorInfo() {
  }

  public CreatorInfo(String creatorName, String creatorImageUrl) {
    this.creatorName = creatorName;
    this.creatorImageUrl = creatorImageUrl;
  }

  public CreatorInfo(String creatorName, String creatorImageUrl, boolean isFollowing) {
    this.creatorName = creatorName;
    this.creatorImageUrl = creatorImageUrl;
    this.isFollowing = isFollowing;
  }

  public CreatorInfo(String creatorName, String creatorImageUrl, long totalViews,
      boolean isFollowing) {
    this.creatorName = creatorName;
    this.creatorImageUrl = creatorImageUrl;
    this.totalViews = totalViews;
    this.isFollowing = isFollowing;
  }

  public String getCreatorName() {
    return creatorName;
  }

  public String getCreatorImageUrl() {
    return creatorImageUrl;
  }

  public long getTotalViews() {
    return totalViews;
  }

  public boolean isFollowing() {
    return isFollowing;
  }

  public void setFollowing(boolean following) {
    isFollowing = following;
  }

  public void setCreatorImageUrl(String creatorImageUrl) {
    this.creatorImageUrl = creatorImageUrl;
  }

  public void setCreatorName(String creatorName) {
    this.creatorName = creatorName;
  }

  public void setTotalViews(long totalViews) {
    this.totalViews = totalViews;
  }
}
