/*
 * Extends the feed post with a MediaUrl enum value held in the final field mediaUrl. Construction
 * goes through the parent's full video constructor, so isVideo is set. When parcelled, the value
 * travels as its ordinal after whatever the parent writes, with -1 for null, and the Parcel
 * constructor reads it from the same position. The CREATOR declared here makes Android rebuild a
 * FeedPostVideo rather than the parent type.
 */
package com.dev.merchsquare.merchsteemapp.feed.Items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class FeedPostVideo extends FeedPostInfo implements Parcelable {

  public static FeedPostVideo getItem(int itemIndex, int markIndex, long dateMarker) {
    return null;
  }

  public MediaUrl getMediaUrl() {
    return mediaUrl;
  }

  @NonNull
  @Override
  public String toString() {
    // Reports only the enum constant's name, or null when mediaUrl is absent.
    return "FbVideo{" + "media=" + (mediaUrl == null ? null : mediaUrl.name()) + '}';
  }

   public FeedPostVideo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory, String prodName, String prodBrand, String prodExtra,
      String postVideoUrl, ArrayList<String> prodPros, ArrayList<String> prodCons, int postView,
      int prodQuality, int prodPriceReview, double prodScore, MediaUrl mediaUrl, String postDate,
      double prodPrice, String prodImage) {
    super(postAuthor, postAuthorImage, postTitle, postBody, postPermlink, postCategory, prodName, prodBrand, prodExtra,
        postVideoUrl, prodPros, prodCons, postView, prodQuality, prodPriceReview, prodScore, postDate, prodPrice, prodImage);
    this.mediaUrl = mediaUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The ordinal follows MediaUrl's declaration order, so reordering or inserting constants
    // changes what previously written parcels decode to.
    dest.writeInt(mediaUrl == null ? -1 : mediaUrl.ordinal());
  }

  protected FeedPostVideo(Parcel in) {
    super(in);
    // This read must come after super(in) to mirror writeToParcel's order; an ordinal outside
    // values() throws ArrayIndexOutOfBoundsException.
    int mediaUrlId = in.readInt();
    mediaUrl = mediaUrlId == -1 ? null : MediaUrl.values()[mediaUrlId];
  }

  public static final Creator<FeedPostVideo> CREATOR =
      new ClassLoaderCreator<FeedPostVideo>() {
        @Override
        public FeedPostVideo createFromParcel(Parcel in) {
          return new FeedPostVideo(in);
        }

        @Override
        public FeedPostVideo createFromParcel(Parcel in, ClassLoader loader) {
          return new FeedPostVideo(in);
        }

        @Override
        public FeedPostVideo[] newArray(int size) {
          return new FeedPostVideo[size];
        }
      };

  /**
   * Final, so every constructor must assign it exactly once.
   */
  public final MediaUrl mediaUrl;
}
