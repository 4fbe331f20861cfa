/*
 * Models one feed post together with the product it reviews or links to. Gson fills it from post_
 * and prod_ JSON keys, or one of the overloaded constructors fills it; each constructor sets the
 * fields for one post shape (video or image gallery, with product details or a manual link). Most
 * strings start as empty strings and the lists as empty lists, so anything left out reads as
 * empty; postAuthor, prodLink and productInfo have no initializer and stay null. isVideo()
 * combines an explicit flag with the presence of a video URL.
 */
package com.dev.merchsquare.merchsteemapp.feed.Items;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dev.merchsquare.merchsteemapp.Dlog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedPostInfo implements Parcelable {
  public String getPostAuthorImage() {
    return postAuthorImage;
  }

  public void setPostAuthorImage(String postAuthorImage) {
    this.postAuthorImage = postAuthorImage;
  }

  /**
   * Unlike the strings below, postAuthor has no default, so it is null when neither the JSON nor a
   * constructor supplies it.
   */
  @SerializedName("post_author")
  String postAuthor;
  /**
   * Gson builds the object through the no-argument constructor, which runs these initializers, so
   * a key missing from the JSON leaves the empty string in place rather than null.
   */
  @SerializedName("post_author_image")
  String postAuthorImage = "";
  @SerializedName("post_title")
  String postTitle = "";
  @SerializedName("post_body")
  String postBody = "";
  @SerializedName("post_permlink")
  String postPermlink = "";
  @SerializedName("post_category")
  String postCategory = "";
  @SerializedName("prod_name")
  String prodName = "";
  @SerializedName("prod_brand")
  String prodBrand = "";
  @SerializedName("prod_retailer")
  String prodRetailer = "";
  @SerializedName("prod_extra")
  String prodExtra = "";
  @SerializedName("prod_image")
  String prodImage = "";
  @SerializedName("post_video")
  String postVideoUrl = "";
  @SerializedName("prod_manual_link")
  String prodManaulLink = "";
  @SerializedName("post_created")
  String postDate = "";
  @SerializedName("prod_currency")
  String prodCurrency = "";
  /**
   * Gson expects post_img1 to be a JSON array of strings; when the key is absent, the initial
   * empty list remains.
   */
  @SerializedName("post_img1")
  ArrayList<String> postImages = new ArrayList<>();
  ArrayList<String> prodPros = new ArrayList<>();
  ArrayList<String> prodCons = new ArrayList<>();
  /**
   * Numeric fields missing from the JSON stay at 0 or 0.0.
   */
  @SerializedName("post_view")
  int postView = 0;
  @SerializedName("prod_price")
  double prodPrice;
  @SerializedName("prod_quality")
  int ProdQuality;
  @SerializedName("prod_priceReview")
  int prodPriceReview;
  @SerializedName("prod_score")
  double prodScore;
  /**
   * Both flags are set only by constructors and setters and are false after Gson deserialisation,
   * which is why isVideo() also inspects postVideoUrl.
   */
  boolean isVideo;
  boolean isProdManualLink = false;

  /**
   * Decoded by Gson from the nested post_prod object, or set later through setProductInfo; none of
   * the constructors assign it, so it is null otherwise.
   */
  @SerializedName("post_prod")
  com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo productInfo;

  @SerializedName("prod_link")
  String prodLink;

  /**
   * No-argument constructor used by Gson, so the field initializers above take effect.
   */
  public FeedPostInfo() {
  }

  protected FeedPostInfo(Parcel in) {
  }

  public String getProdBrand() {
    return prodBrand;
  }

  public void setProdBrand(String prodBrand) {
    this.prodBrand = prodBrand;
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

  public String getPostBody() {
    return postBody;
  }

  public void setPostBody(String postBody) {
    this.postBody = postBody;
  }

  public String getPostCategory() {
    return postCategory;
  }

  public void setPostCategory(String postCategory) {
    this.postCategory = postCategory;
  }

  public String getProdName() {
    return prodName;
  }

  public void setProdName(String prodName) {
    this.prodName = prodName;
  }

  public String getProdExtra() {
    return prodExtra;
  }

  public void setProdExtra(String prodExtra) {
    this.prodExtra = prodExtra;
  }

  /**
   * Returns the stored list itself, so changes the caller makes also change this post.
   */
  public ArrayList<String> getPostImages() {
    return postImages;
  }

  public double getProdPrice() {
    return prodPrice;
  }

  public String getProdImage() {
    return prodImage;
  }

  /**
   * Stores the caller's list by reference rather than copying it.
   */
  public void setPostImages(ArrayList<String> postImages) {
    this.postImages = postImages;
  }

  public ArrayList<String> getProdPros() {
    return prodPros;
  }

  public void setProdPros(ArrayList<String> prodPros) {
    this.prodPros = prodPros;
  }

  public ArrayList<String> getProdCons() {
    return prodCons;
  }

  public void setProdCons(ArrayList<String> prodCons) {
    this.prodCons = prodCons;
  }

  public int getPostView() {
    return postView;
  }

  public void setPostView(int postView) {
    this.postView = postView;
  }

  public double getProdScore() {
    return prodScore;
  }

  public void setProdScore(double prodScore) {
    this.prodScore = prodScore;
  }

  public int getProdQuality() {
    return ProdQuality;
  }

  public void setProdQuality(int prodQuality) {
    ProdQuality = prodQuality;
  }

  public int getProdPriceReview() {
    return prodPriceReview;
  }

  public void setProdPriceReview(int prodPriceReview) {
    this.prodPriceReview = prodPriceReview;
  }

  public String getPostVideoUrl() {
    return postVideoUrl;
  }

  /**
   * Returns true when a video constructor or setPostVideoUrl raised the flag. Otherwise it checks
   * whether postVideoUrl is non-empty, and that check is how Gson-built posts are recognised.
   * Example: JSON with post_video set to a URL leaves the flag false, yet this returns true.
   * TextUtils.isEmpty treats null and "" alike, so a post without a URL reports false.
   */
  public boolean isVideo() {
    if (isVideo) {
      return isVideo;
    } else {
      return !TextUtils.isEmpty(postVideoUrl);
    }
  }

  public void setPostDate(String postDate) {
    this.postDate = postDate;
  }

  public String getPostDate() {
    return postDate;
  }

  public String getPostPermlink() {
    return postPermlink;
  }

  public void setPostPermlink(String postPermlink) {
    this.postPermlink = postPermlink;
  }

  /**
   * Reports only the flag and never checks prodManaulLink, so a Gson-built post reads false here
   * even when prod_manual_link was present.
   */
  public boolean isProdManualLink() {
    return isProdManualLink;
  }

  public String getProdManaulLink() {
    return prodManaulLink;
  }

  /**
   * Raises the manual-link flag whatever value is passed, including null or an empty string.
   */
  public void setProdManaulLink(String prodManaulLink) {
    this.prodManaulLink = prodManaulLink;
    this.isProdManualLink = true;
  }

  public void setProdCurrency(String prodCurrency) {
    this.prodCurrency = prodCurrency;
  }

  public String getProdCurrency() {
    return prodCurrency;
  }

  public void setProdRetailer(String prodRetailer) {
    this.prodRetailer = prodRetailer;
  }

  public String getProdRetailer() {
    return prodRetailer;
  }

  /**
   * Marks the post as a video whatever the argument is, so even an empty URL makes isVideo()
   * return true afterwards.
   */
  public void setPostVideoUrl(String postVideoUrl) {
    this.postVideoUrl = postVideoUrl;
    this.isVideo = true;
    Dlog.e("in serPostVideoUrl!!!");
  }

  public void setProductInfo(com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo productInfo) {
    this.productInfo = productInfo;
  }

  public com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo getProductInfo() {
    return productInfo;
  }

  /**
   * Android looks up this static field to rebuild instances; both createFromParcel overloads
   * ignore the ClassLoader and delegate to the Parcel constructor.
   */
  public static final Parcelable.Creator<FeedPostInfo> CREATOR =
      new ClassLoaderCreator<FeedPostInfo>() {

        @Override
        public FeedPostInfo createFromParcel(Parcel in) {
          return new FeedPostInfo(in);
        }

        @Override
        public FeedPostInfo createFromParcel(Parcel in, ClassLoader loader) {
          return new FeedPostInfo(in);
        }

        @Override
        public FeedPostInfo[] newArray(int size) {
          return new FeedPostInfo[size];
        }
      };


  /**
   * Full video-post form: stores the video URL, forces isVideo to true and gives postImages a
   * fresh empty list. prodRetailer, prodCurrency and the manual link keep their empty defaults.
   * FeedPostVideo delegates to this constructor.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory, String prodName, String prodBrand, String prodExtra,
      String postVideoUrl, ArrayList<String> prodPros, ArrayList<String> prodCons, int postView,
      int prodQuality, int prodPriceReview, double prodScore, String postDate, double prodPrice,
      String prodImage) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodExtra = prodExtra;
    this.postVideoUrl = postVideoUrl;
    this.isVideo = true;
    this.prodPros = prodPros;
    this.prodCons = prodCons;
    this.postView = postView;
    ProdQuality = prodQuality;
    this.prodPriceReview = prodPriceReview;
    this.prodScore = prodScore;
    this.postImages = new ArrayList<>();
    this.postDate = postDate;
    this.prodPrice = prodPrice;
    this.prodImage = prodImage;
  }


  /**
   * Full image-post counterpart of the previous constructor. It takes postImages by reference and
   * forces isVideo to false; postVideoUrl keeps "", so isVideo() also reports false.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory, String prodName, String prodBrand,
      String prodExtra, ArrayList<String> postImages, ArrayList<String> prodPros,
      ArrayList<String> prodCons, int postView, int prodQuality, int prodPriceReview,
      double prodScore, String postDate, double prodPrice, String prodImage) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodExtra = prodExtra;
    this.postImages = postImages;
    this.prodPros = prodPros;
    this.prodCons = prodCons;
    this.postView = postView;
    ProdQuality = prodQuality;
    this.prodPriceReview = prodPriceReview;
    this.prodScore = prodScore;
    this.isVideo = false;
    this.postDate = postDate;
    this.prodPrice = prodPrice;
    this.prodImage = prodImage;
  }

  /**
   * Manual-link image post: only the post fields, link and images are set. Product name, brand,
   * pros and cons keep empty defaults, the price stays 0.0, and isProdManualLink becomes true.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory, String prodManaulLink, ArrayList<String> postImages) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodManaulLink = prodManaulLink;
    this.isProdManualLink = true;
    this.postImages = postImages;
    this.isVideo = false;
  }

  /**
   * Manual-link video post: like the previous constructor but with a video URL instead of images,
   * so postImages keeps its initial empty list.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory,
      String prodManaulLink, String videoUrl) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodManaulLink = prodManaulLink;
    this.isProdManualLink = true;
    this.isVideo = true;
    this.postVideoUrl = videoUrl;
  }

  /**
   * Product video post without review data. Name, brand, price, image and video URL are set, while
   * score, quality and price review stay 0 and pros and cons stay empty.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory,
      String prodName, String prodBrand, double prodPrice, String videoUrl, String productImage) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodPrice = prodPrice;
    this.prodImage = productImage;
    this.isVideo = true;
    this.postVideoUrl = videoUrl;
  }

  /**
   * Shortest product-video form. Title, body and category are not parameters, so they stay "", and
   * postImages is replaced by a new empty list.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String permlink, String prodName,
      String prodBrand, double prodPrice, String productImage, String videoUrl) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postPermlink = permlink;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodPrice = prodPrice;
    this.postImages = new ArrayList<>();
    this.prodImage = productImage;
    this.isVideo = true;
    this.postVideoUrl = videoUrl;
  }


  /**
   * Product image post with the post text fields; the images list is stored as given and isVideo
   * is false.
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String postTitle, String postBody,
      String postPermlink, String postCategory,
      String prodName, String prodBrand, double prodPrice, ArrayList<String> postImages,
      String productImage) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postTitle = postTitle;
    this.postBody = postBody;
    this.postPermlink = postPermlink;
    this.postCategory = postCategory;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodPrice = prodPrice;
    this.postImages = postImages;
    this.prodImage = productImage;
    this.isVideo = false;
  }

  /**
   * Shortest product-image form. The postUrl list becomes postImages, and title, body and category
   * stay "".
   */
  public FeedPostInfo(String postAuthor, String postAuthorImage, String permlink, String prodName,
      String prodBrand, double prodPrice, ArrayList<String> postUrl, String productImage) {
    this.postAuthor = postAuthor;
    this.postAuthorImage = postAuthorImage;
    this.postPermlink = permlink;
    this.prodName = prodName;
    this.prodBrand = prodBrand;
    this.prodPrice = prodPrice;
    this.postImages = postUrl;
    this.prodImage = productImage;
    this.isVideo = false;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
