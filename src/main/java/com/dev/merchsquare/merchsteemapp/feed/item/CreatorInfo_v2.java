/*
 * Holds one creator entry, either parsed by Gson from the server keys named in the annotations or
 * built directly through one of the constructors. The follow state lives in an ObservableBoolean,
 * so data-binding layouts that observe it refresh when setFollowing changes it. The getter and
 * setter read and write that single instance instead of replacing it.
 */
package com.dev.merchsquare.merchsteemapp.feed.item;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;

public class CreatorInfo_v2 {
    /**
     * Created once and never reassigned, so a binding that holds this object keeps getting
     * changes; the constructors and setFollowing only call set on it.
     */
    private ObservableBoolean isFollowing = new ObservableBoolean(false);

    @SerializedName("memb_name")
    private String creatorName;

    @SerializedName("creatorImageUrl")
    private String creatorImageUrl;

    @SerializedName("memb_total_like")
    private long totalViews;

    /**
     * Gson can use this no-argument constructor, so the initializer above still runs and
     * isFollowing starts false rather than null.
     */
    public CreatorInfo_v2() {

    }

    public CreatorInfo_v2(String creatorName, String creatorImageUrl) {
        this.creatorName = creatorName;
        this.creatorImageUrl = creatorImageUrl;
    }

    public CreatorInfo_v2(String creatorName, String creatorImageUrl, long totalViews, boolean isFollowing) {
        this.creatorName = creatorName;
        this.creatorImageUrl = creatorImageUrl;
        this.totalViews = totalViews;
        this.isFollowing.set(isFollowing);
    }

    public CreatorInfo_v2(String creatorName, String creatorImageUrl, boolean isFollowing) {
        this.creatorName = creatorName;
        this.creatorImageUrl = creatorImageUrl;
        this.isFollowing.set(isFollowing);
    }

    /**********  PUBLIC FUNCTIONS ***********/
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
        return isFollowing.get();
    }

    public void setFollowing(boolean followed) {
        isFollowing.set(followed);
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
