/*
 * Serializable model of a post, mapped to JSON by Gson through the @Expose and @SerializedName
 * keys. Constructors cover different uses: video posts from a URL or a local path and thumbnail,
 * photo posts from a list of temporary image paths or Uris, plain text posts with tags, and grid
 * cells built by fromSearchResult. Each video constructor and setVideoUrl set isVideo, while the
 * photo ones leave it false. Besides the getters and setters it offers display helpers: hashtag
 * text, age-range labels, star ratings and rating words.
 */
package com.dev.merchsquare.merchsteemapp.createPost.item;

import android.net.Uri;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import eu.bittrade.libs.steemj.base.models.AccountName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostInfo implements Serializable {

    @Expose
    @SerializedName("post_age_range")
    private int postAgeRange = 1;
    @Expose
    @SerializedName("isVideo")
    private boolean isVideo = false;
    @Expose
    @SerializedName("post_author_image")
    private String author_image;
    @Expose
    @SerializedName("post_category")
    private String post_category;
    @Expose
    @SerializedName("post_platform")
    private String postPlatform = "";
    @Expose
    @SerializedName("post_tag")
    private String tags_String;
    @Expose
    @SerializedName("tempImagePath")
    private String tempImagePath;
    @Expose
    @SerializedName("post_img1")
    private ArrayList<String> imageNameList;
    @Expose
    @SerializedName("post_created")
    private String createdTime;
    private String createTimeModified;
    private String dateTime;
    private ArrayList<String> tagsArr;
    @Expose
    @SerializedName("post_prod")
    private ProductInfo productInfo;
    @Expose
    @SerializedName("post_comment")
    private int postComment = 0;
    @Expose
    @SerializedName("post_voters")
    private ArrayList<String> postVoters = new ArrayList<>();
    @Expose
    @SerializedName("post_like")
    private int postLike = 0;
    @Expose
    @SerializedName("post_weekly_like")
    private int postWeeklyLike = 0;
    @Expose
    @SerializedName("post_view")
    private int postView = 0;
    @Expose
    @SerializedName("post_view_weekly")
    private int postViewWeekly = 0;
    @Expose
    @SerializedName("postId")
    private int postId;
    @Expose
    @SerializedName("post_author")
    private String author;
    @Expose
    @SerializedName("post_title")
    private String title;
    @Expose
    @SerializedName("post_body")
    private String content;
    @Expose
    @SerializedName("imageTempUri")
    private ArrayList<String> imageTempUriArr;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("post_permlink")
    private String permlink;
    @Expose
    @SerializedName("post_video")
    private String videoPath;
    @Expose
    @SerializedName("video_thumbnail_path")
    private String video_thumbnail_path;
    @Expose
    @SerializedName("post_hashtag")
    private String hashtag;
    ArrayList<String> imageUrlList;
    @Expose
    @SerializedName("isMultiPhoto")
    private boolean isMultiPhoto = false;

    private String bodyFromSteemit = "";
    @Expose
    @SerializedName("tags")
    private String[] tags;

    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(ArrayList<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public PostInfo() {
    }

    /**
     * The AccountName is reduced to its name string; a post built with a video URL is always
     * marked as video.
     */
    public PostInfo(AccountName author, String title, String permlink, String imageUrl, int postId, String videoUrl) {
        this.author = author.getName();
        this.title = title;
        this.permlink = permlink;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.videoUrl = videoUrl;
        isVideo = true;
    }

    /**
     * Image post: isVideo stays false and isMultiPhoto comes from the caller.
     */
    public PostInfo(AccountName author, String title, String permlink, String imageUrl, int postId, boolean isMultiPhoto) {
        this.author = author.getName();
        this.title = title;
        this.permlink = permlink;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.isMultiPhoto = isMultiPhoto;
    }

    public PostInfo(String author, String title, String permlink, String imageUrl, int postId, String videoUrl) {
        this.author = author;
        this.title = title;
        this.permlink = permlink;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.videoUrl = videoUrl;
        isVideo = true;
    }

    public PostInfo(String author, String title, String permlink, String imageUrl, int postId, boolean isMultiPhoto) {
        this.author = author;
        this.title = title;
        this.permlink = permlink;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.isMultiPhoto = isMultiPhoto;
    }

    /**
     * A grid cell of a profile's posts from a search result: its first image (or the feed image),
     * and the video when it has one.
     */
    public static PostInfo fromSearchResult(FeedPostInfo_v2 post, int postId) {
        // Uses the first of post_img1 when there is one and falls back to the feed image
        // otherwise.
        String image = post.getPost_img1().isEmpty() ? post.getFeedImage() : post.getPost_img1().get(0);
        // An empty post_video gives a photo cell, multi-photo when more than one image exists
        // (three images give true); otherwise a video cell keeps the video path.
        PostInfo info = post.getPost_video().isEmpty()
                ? new PostInfo(post.getPost_author(), post.getPost_title(), post.getPost_permlink(), image, postId, post.getPost_img1().size() > 1)
                : new PostInfo(post.getPost_author(), post.getPost_title(), post.getPost_permlink(), image, postId, post.getPost_video());
        info.setDateTime(post.getPost_created());
        return info;
    }

    /**
     * Text post with content and tags; the media fields stay null and isVideo stays false.
     */
    public PostInfo(String author, String title, String content, String permlink, String[] tags) {
        this.author = author;
        this.title = title;
        this.content = content;
        this.permlink = permlink;
        this.tags = tags;
    }

    /**
     * Video post built from a local video path and thumbnail path, marked as video.
     */
    public PostInfo(AccountName author, String title, String content, String[] tags, String videoPath, String video_thumbnail_path) {
        this.author = author.getName();
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.videoPath = videoPath;
        this.video_thumbnail_path = video_thumbnail_path;
        isVideo = true;
    }

    public PostInfo(String author, String title, String content, String[] tags, String videoPath, String video_thumbnail_path) {
        this.author = author;
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.videoPath = videoPath;
        this.video_thumbnail_path = video_thumbnail_path;
        isVideo = true;
    }

    /**
     * Keeps only Uri.getPath() of each Uri, so the stored list holds paths, not full Uri strings.
     */
    public PostInfo(AccountName author, String title, String content, String[] tags, ArrayList<Uri> imageTempUriArr) {
        this.author = author.getName();
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.imageTempUriArr = new ArrayList<>();
        for (Uri uri : imageTempUriArr) {
            this.imageTempUriArr.add(uri.getPath());
        }
    }

    public PostInfo(String author, String title, String content, String[] tags, ArrayList<Uri> imageTempUriArr) {
        this.author = author;
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.imageTempUriArr = new ArrayList<>();
        for (Uri uri : imageTempUriArr) {
            this.imageTempUriArr.add(uri.getPath());
        }
    }

    /**
     * Takes ready-made path strings; the unused boolean keeps this from clashing with the Uri
     * version, whose list type erases to the same ArrayList. The strings are copied into a new
     * list.
     */
    public PostInfo(String author, String title, String content, String[] tags, ArrayList<String> imageTempUriArr, boolean b) {
        this.author = author;
        this.title = title;
        this.content = content;
        this.tags = tags;
        this.imageTempUriArr = new ArrayList<>();
        for (String imageTempUri : imageTempUriArr) {
            this.imageTempUriArr.add(imageTempUri);
        }
    }

    public int getPostComment() {
        return postComment;
    }

    public void setPostComment(int postComment) {
        this.postComment = postComment;
    }

    public ArrayList<String> getPostVoters() {
        return postVoters;
    }

    public void setPostVoters(ArrayList<String> postVoters) {
        this.postVoters = postVoters;
    }

    public int getPostLike() {
        return postLike;
    }

    public void setPostLike(int postLike) {
        this.postLike = postLike;
    }

    public int getPostWeeklyLike() {
        return postWeeklyLike;
    }

    public void setPostWeeklyLike(int postWeeklyLike) {
        this.postWeeklyLike = postWeeklyLike;
    }

    public int getPostView() {
        return postView;
    }

    public void setPostView(int postView) {
        this.postView = postView;
    }

    public AccountName getAuthor() {
        // Builds a new AccountName from the stored string on each call.
        return new AccountName(author);
    }

    public String getAuthorString() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPostAgeRange() {
        return postAgeRange;
    }

    public void setPostAgeRange(int postAgeRange) {
        this.postAgeRange = postAgeRange;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String _hashtag) {

        hashtag = _hashtag;
    }

    /**
     * Appends each comma-separated tag as a hashtag after one leading space: tags "a,b" and
     * content "Hi" give "Hi  #a #b", and empty tags give "Hi ". Tags are not trimmed, so "a, b"
     * yields "# b". The tags must not be null.
     */
    public String getPostContent(String tags, String content) {
        String[] hashTags = tags.split(",");
        StringBuilder hashTagStr = new StringBuilder(" ");//init space
        if (!tags.isEmpty()) {
            for (String hashTag : hashTags) {
                hashTagStr.append(" #").append(hashTag);
            }
        }
        return content + hashTagStr;
    }

    public String[] getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPermlink() {
        return permlink;
    }

    public String getTempImagePath() {
        return tempImagePath;
    }

    public void setTempImagePath(String tempImagePath) {
        this.tempImagePath = tempImagePath;
    }

    public void setTagsArr(ArrayList<String> tagsArr) {
        this.tagsArr = tagsArr;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setTags(String[] tags_array) {
        this.tags = tags_array;
    }

    public void setTags_String(String tags) {
        this.tags_String = tags;
    }

    public String getTags_String() {
        return tags_String;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<String> getTagsArr() {
        return tagsArr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public ArrayList<String> getImageTempUriArr() {
        return imageTempUriArr;
    }

    public boolean isMultiPhoto() {
        return isMultiPhoto;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideo_thumbnail_path() {
        return video_thumbnail_path;
    }

    public void setVideoUrl(String videoUrl) {

        this.videoUrl = videoUrl;
        // Setting a video URL also marks the post as video.
        isVideo = true;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setBodyFromSteemit(String body) {
        this.bodyFromSteemit = body;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_image(String author_image) {
        this.author_image = author_image;
    }

    public void setPermlink(String permlink) {
        this.permlink = permlink;
    }

    public void setImageTempUriArr(ArrayList<String> imageTempUriArr) {
        this.imageTempUriArr = imageTempUriArr;
    }

    public void setImageNameList(ArrayList<String> imageNameList) {
        this.imageNameList = imageNameList;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideo_thumbnail_path(String video_thumbnail_path) {
        this.video_thumbnail_path = video_thumbnail_path;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setMultiPhoto(boolean multiPhoto) {
        isMultiPhoto = multiPhoto;
    }

    public void setPost_category(String post_category) {
        this.post_category = post_category;
    }

    public void setPostPlatform(String postPlatform) {
        this.postPlatform = postPlatform;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setCreateTimeModified(String createTimeModified) {
        this.createTimeModified = createTimeModified;
    }

    public String getBodyFromSteemit() {
        return bodyFromSteemit;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public ArrayList<String> getImageNameList() {
        return imageNameList;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreateTimeModified() {
        // When no modified time was set, the createdTime string is formatted by
        // Constant.getDateFormatForPost on each call.
        return createTimeModified == null ? Constant.getDateFormatForPost(createdTime) : createTimeModified;
    }

    public String getAuthor_image() {
        return author_image;
    }

    public String getPost_category() {
        return post_category;
    }

    public String getPostPlatform() {
        return postPlatform;
    }

    public String getProfilePicture(String author) {
        // The profile picture address is the host-adjusted base plus the author name and ".jpg".
        String imageUrl = Constant.host("https://api.sample.example/MerchApp/Assets/images/profile/") + author + ".jpg";

        return imageUrl;
    }

    public boolean hasKorean(String text){
        // matches() must cover the whole text, so the .* on both sides make this true when at
        // least one character falls in the listed Unicode ranges.
        return text.matches(".*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]+.*");
    }

    public String getAgeRangeText(int ageRange) {
        // Each step takes all values up to its bound, so 0 and negative values also give "ALL
        // AGES", and anything above 5 gives "ALL RANGES".
        if (ageRange <= 1) {
            return "ALL AGES";
        } else if (ageRange <= 2) {
            return "0-24 MONTHS";
        } else if (ageRange <= 3) {
            return "2-5 YEARS";
        } else if (ageRange <= 4) {
            return "6-12 YEARS";
        } else if (ageRange <= 5) {
            return "12+ YEARS";
        } else {
            return "ALL RANGES";
        }

    }

    public float getRating(double rateValue){
        float rating = 0.0f;
        // Halves a 10-point score onto a 5-star scale, then rounds up to the next half star: 7.3
        // becomes 3.65 and then 4.0. Zero, negative scores and scores above 10 give 0.
        float value = (float)rateValue/2.0f;
        if(value > 0.0f && value <= 0.5){
            rating= 0.5f;
        } else if(value > 0.5 && value <= 1.0){
            rating= 1.0f;
        } else if(value > 1.0 && value <= 1.5){
            rating= 1.5f;
        } else if(value > 1.5 && value <= 2.0){
            rating= 2.0f;
        } else if(value > 2.0 && value <= 2.5){
            rating= 2.5f;
        } else if(value > 2.5 && value <= 3.0){
            rating= 3.0f;
        } else if(value > 3.0 && value <= 3.5){
            rating= 3.5f;
        } else if(value > 3.5 && value <= 4.0){
            rating= 4.0f;
        } else if(value > 4.0 && value <= 4.5){
            rating= 4.5f;
        } else if(value > 4.5 && value <= 5.0){
            rating= 5.0f;
        }
        return rating;
    }

    public String getRatingText(double rateValue){
        // Halves the score, then picks a word per whole-star band: 6.5 becomes 3.25, "Satisfied".
        // Zero, negative scores and scores above 10 fall through to "Neutral".
        double value = rateValue/2;
        if(value > 0.0 && value <= 1.0){
            return "Very dissatisfied";
        } else if(value > 1.0 && value <= 2.0){
            return "Dissatisfied";
        } else if(value > 2.0 && value <= 3.0){
            return "Neutral";
        } else if(value > 3.0 && value <= 4.0){
            return "Satisfied";
        } else if(value > 4.0 && value <= 5.0){
            return "Very satisfied";
        }
        return "Neutral";
    }
}
