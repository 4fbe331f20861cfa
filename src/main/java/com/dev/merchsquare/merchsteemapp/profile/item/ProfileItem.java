/*
 * Carries one user profile. Gson fills userName, fullName, imageUrl and caption from the memb_
 * prefixed keys. The counts, balance and both interest lists have no serialized name, so a parse
 * reads them only from keys spelled like the fields. The constructors take raw ArrayLists and
 * store the caller's references as they are, so elements are not type-checked on the way in and
 * later changes by the caller show through the getters.
 */
package com.dev.merchsquare.merchsteemapp.profile.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileItem implements Serializable {
    @SerializedName("memb_name")
    private String userName;
    /**
     * No constructor or setter writes the post, follower and following counts or the balance, so
     * they stay 0 or 0.0 unless a parsed key fills them.
     */
    private int numOfPost;
    @SerializedName("memb_fname")
    private String fullName;
    private int numOfFollower;
    private int numOfFollowing;
    private double toalBalance;
    @SerializedName("memb_image")
    private String imageUrl;
    @SerializedName("memb_bio")
    private String caption;
    private ArrayList<InterestItem> arr_interest;
    private ArrayList<InterestItem> arr_topInterest;

    public ProfileItem() {
    }

    /**
     * Fills everything but the counts and balance; both raw lists are stored unchecked, so a wrong
     * element type only fails when read as InterestItem.
     */
    public ProfileItem(String userName, String fullName, String caption, ArrayList arr_interest, ArrayList arr_topInterest, String imageUrl) {
        this.userName = userName;
        this.caption = caption;
        this.arr_interest = arr_interest;
        this.arr_topInterest = arr_topInterest;
        this.imageUrl = imageUrl;
        this.fullName = fullName;
    }
    /**
     * Leaves fullName and arr_topInterest null; callers reading either from such a profile must
     * handle null.
     */
    public ProfileItem(String userName,  String caption, ArrayList arr_interest,String imageUrl) {
        this.userName = userName;
        this.caption = caption;
        this.arr_interest = arr_interest;
        this.imageUrl = imageUrl;
    }

    public void setArr_interest(ArrayList<InterestItem> arr_interest) {
        this.arr_interest = arr_interest;
    }

    public String getUserName() {
        return userName;
    }

    public String getCaption() {
        return caption;
    }

    public ArrayList<InterestItem> getArr_interest() {
        return arr_interest;
    }

    /**
     * Returned as a raw ArrayList, so each element must be cast to InterestItem before use.
     */
    public ArrayList getArr_topInterest() {
        return arr_topInterest;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getToalBalance() {
        return toalBalance;
    }

    public int getNumOfFollower() {
        return numOfFollower;
    }

    public int getNumOfFollowing() {
        return numOfFollowing;
    }

    public int getNumOfPost() {
        return numOfPost;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
