/*
 * Declares the app server's endpoints for Retrofit to implement: likes and comments, follows,
 * related posts, feed pages, post edits, member lookups and affiliate product searches. Each
 * method only builds a Call; nothing is sent until the caller runs execute or enqueue, and a Call
 * runs once. GET methods carry their arguments in the query string, FormUrlEncoded POST methods
 * send them as form fields, and a null String argument is left out of the request. Endpoints typed
 * ResponseBody hand back the raw reply; the others are decoded into the named model types by the
 * Retrofit instance's converter.
 */
package com.dev.merchsquare.merchsteemapp.network;

import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.AmazonProduct;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Category;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Coupang;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Naver;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.ProductData;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Viglink;
import com.dev.merchsquare.merchsteemapp.feed.item.SimilarFeed;
import com.dev.merchsquare.merchsteemapp.feed.model.CoupangDeeplink;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;
import com.dev.merchsquare.merchsteemapp.feed.model.Follower;
import com.dev.merchsquare.merchsteemapp.feed.model.Following;
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo;
import com.dev.merchsquare.merchsteemapp.post.model.Comments;
import com.dev.merchsquare.merchsteemapp.post.model.Likes;
import com.dev.merchsquare.merchsteemapp.post.model.Replies;
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API, created by RetroService. Paths are relative to the base URL
 * (web/&lt;method&gt;.php); reads are GET with query parameters, writes are form posts.
 */
public interface RetrofitApi {

    // Likes, comments and replies

    @GET("web/getLikes.php")
    Call<Likes> getLikes(@Query("permlink") String permlink);

    /**
     * Decodes into the same Likes model as getLikes; on the wire it differs only by the added user
     * value, e.g. ?permlink=p&user=u.
     */
    @GET("web/checkUpvote.php")
    Call<Likes> checkUpvote(@Query("permlink") String permlink, @Query("user") String user);

    @GET("web/getComments.php")
    Call<Comments> getComments(@Query("permlink") String permlink);

    /**
     * Narrows the getComments query by adding author next to permlink, with the same Comments
     * model.
     */
    @GET("web/getSingleComment.php")
    Call<Comments> getSingleComment(@Query("permlink") String permlink, @Query("author") String author);

    /**
     * The five values travel URL-encoded in the request body, not the URL; the raw ResponseBody
     * must be read and closed by the caller.
     */
    @FormUrlEncoded
    @POST("web/createComment.php")
    Call<ResponseBody> createComment(@Field("commentAuthor") String commentAuthor, @Field("postAuthor") String postAuthor,
                                     @Field("commentBody") String commentBody, @Field("postPermlink") String postPermlink,
                                     @Field("commentPlatform") String commentPlatform);

    /**
     * Fetched by permlink like getComments; createReply below names its parent in commentPermlink.
     */
    @GET("web/getReplies.php")
    Call<Replies> getReplies(@Query("permlink") String permlink);

    /**
     * Same shape as createComment with reply-side fields: reply author, comment author, body,
     * parent comment permlink and platform.
     */
    @FormUrlEncoded
    @POST("web/createReply.php")
    Call<ResponseBody> createReply(@Field("replyAuthor") String replyAuthor, @Field("commentAuthor") String commentAuthor,
                                   @Field("replyBody") String replyBody, @Field("commentPermlink") String commentPermlink,
                                   @Field("replyPlatform") String replyPlatform);

    /**
     * type is "post", "comment" or "reply".
     */
    @FormUrlEncoded
    @POST("web/upVote.php")
    Call<ResponseBody> upVote(@Field("user") String user, @Field("voter") String voter, @Field("permlink") String permlink,
                              @Field("type") String type, @Field("userPlatform") String userPlatform,
                              @Field("voterPlatform") String voterPlatform);

    /**
     * Carries the four leading fields of upVote but no platform fields.
     */
    @FormUrlEncoded
    @POST("web/downVote.php")
    Call<ResponseBody> downVote(@Field("user") String user, @Field("voter") String voter, @Field("permlink") String permlink,
                                @Field("type") String type);

    // Follow

    @FormUrlEncoded
    @POST("web/follow.php")
    Call<ResponseBody> follow(@Field("followed") String followed, @Field("follower") String follower,
                              @Field("followedPlatform") String followedPlatform,
                              @Field("followerPlatform") String followerPlatform);

    /**
     * The same request without the platforms (FeedViewModel passes only the two names).
     */
    @FormUrlEncoded
    @POST("web/follow.php")
    Call<ResponseBody> follow(@Field("followed") String followed, @Field("follower") String follower);

    /**
     * Has only the two-name form, matching the shorter follow overload.
     */
    @FormUrlEncoded
    @POST("web/unfollow.php")
    Call<ResponseBody> unfollow(@Field("followed") String followed, @Field("follower") String follower);

    /**
     * getFollowing and getFollowers send the same user query but decode into different models,
     * Following and Follower.
     */
    @GET("web/getFollowing.php")
    Call<Following> getFollowing(@Query("user") String user);

    @GET("web/getFollowers.php")
    Call<Follower> getFollowers(@Query("user") String user);

    // Related posts and products

    @GET("web/getSimilarPosts.php")
    Call<RelatedPostsDetail> getSimilarPosts(@Query("category") String category, @Query("permlink") String permlink,
                                             @Query("isKorean") boolean isKorean);

    /**
     * getMorePosts and getDiscoverMorePosts send identical parameters to different scripts, both
     * keyed on product name and the current permlink.
     */
    @GET("web/getMorePosts.php")
    Call<RelatedPostsDetail> getMorePosts(@Query("prodName") String prodName, @Query("permlink") String permlink);

    /**
     * Keyed on retailer instead of product name, with the current permlink alongside.
     */
    @GET("web/getMoreProductPosts.php")
    Call<RelatedPostsDetail> getMoreProductPosts(@Query("retailer") String retailer, @Query("permlink") String permlink);

    @GET("web/getDiscoverMorePosts.php")
    Call<RelatedPostsDetail> getDiscoverMorePosts(@Query("prodName") String prodName, @Query("permlink") String permlink);

    /**
     * Decodes a single PostInfoDetail object rather than a list, keyed by both author and
     * permlink.
     */
    @GET("web/getProductDetail.php")
    Call<PostInfoDetail> getProductDetail(@Query("author") String author, @Query("permlink") String permlink);

    /**
     * Paged form of getMorePosts: limit and offset go out as decimal text, e.g.
     * &limit=10&offset=20.
     */
    @GET("web/getMoreItems.php")
    Call<RelatedPostsDetail> getMoreItems(@Query("prodName") String prodName, @Query("permlink") String permlink,
                                          @Query("limit") int limit, @Query("offset") int offset);

    @GET("web/getMoreProducts.php")
    Call<RelatedPostsDetail> getMoreProducts(@Query("retailer") String retailer, @Query("permlink") String permlink,
                                             @Query("limit") int limit, @Query("offset") int offset);

    /**
     * isKorean is sent as the text "true" or "false", since Retrofit converts a boolean query
     * value with String.valueOf.
     */
    @GET("web/getSimilarProducts.php")
    Call<RelatedPostsDetail> getSimilarProducts(@Query("category") String category, @Query("permlink") String permlink,
                                                @Query("isKorean") boolean isKorean, @Query("limit") int limit,
                                                @Query("offset") int offset);

    // Feeds

    @GET("web/getSimilarCategoryFeed.php")
    Call<SimilarFeed> getSimilarCategoryFeed(@Query("category") String category, @Query("permlink") String permlink,
                                             @Query("isKorean") boolean isKorean, @Query("limit") int limit,
                                             @Query("offset") int offset);

    /**
     * Same parameters as getMoreItems, but the reply decodes into SimilarFeed instead of
     * RelatedPostsDetail.
     */
    @GET("web/getMoreItemFeed.php")
    Call<SimilarFeed> getMoreItemFeed(@Query("prodName") String prodName, @Query("permlink") String permlink,
                                      @Query("limit") int limit, @Query("offset") int offset);

    @GET("web/getMoreProductFeed.php")
    Call<SimilarFeed> getMoreProductFeed(@Query("retailer") String retailer, @Query("permlink") String permlink,
                                         @Query("limit") int limit, @Query("offset") int offset);

    /**
     * From here the feed calls decode a bare JSON array into ArrayList<FeedPostDetail>, not a
     * wrapper object like SimilarFeed.
     */
    @GET("web/getNextTredingFeed.php")
    Call<ArrayList<FeedPostDetail>> getNextTredingFeed(@Query("permlink") String permlink, @Query("category") String category,
                                                       @Query("age") int age, @Query("limit") int limit,
                                                       @Query("offset") int offset, @Query("isKorean") boolean isKorean);

    /**
     * Takes only a permlink, like getPostDetail below; both return a list even for one post.
     */
    @GET("web/getFirsProfilePost.php")
    Call<ArrayList<FeedPostDetail>> getFirsProfilePost(@Query("permlink") String permlink);

    @GET("web/getPostDetail.php")
    Call<ArrayList<FeedPostDetail>> getPostDetail(@Query("permlink") String permlink);

    /**
     * getNextProfilePosts and getPrevProfilePosts send the same four values and differ only in
     * script path.
     */
    @GET("web/getNextProfilePosts.php")
    Call<ArrayList<FeedPostDetail>> getNextProfilePosts(@Query("permlink") String permlink, @Query("author") String author,
                                                        @Query("limit") int limit, @Query("offset") int offset);

    @GET("web/getPrevProfilePosts.php")
    Call<ArrayList<FeedPostDetail>> getPrevProfilePosts(@Query("permlink") String permlink, @Query("author") String author,
                                                        @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Nine query values; a null among sort, filter, retailer or currency is dropped from the URL,
     * while the int age is always sent.
     */
    @GET("web/getSearchFeed.php")
    Call<ArrayList<FeedPostDetail>> getSearchFeed(@Query("permlink") String permlink, @Query("title") String title,
                                                  @Query("limit") int limit, @Query("offset") int offset,
                                                  @Query("sort") String sort, @Query("filter") String filter,
                                                  @Query("retailer") String retailer, @Query("currency") String currency,
                                                  @Query("age") int age);

    @GET("web/getNextTopPosts.php")
    Call<ArrayList<FeedPostDetail>> getNextTopPosts(@Query("permlink") String permlink, @Query("category") String category);

    /**
     * following is a single String query value, paged by limit and offset.
     */
    @GET("web/getFeedPosts.php")
    Call<ArrayList<FeedPostDetail>> getFeedPosts(@Query("following") String following, @Query("limit") int limit,
                                                 @Query("offset") int offset);

    /**
     * interests is a comma-separated list.
     */
    @GET("web/getRecommendedPosts.php")
    Call<ArrayList<FeedPostDetail>> getRecommendedPosts(@Query("following") String following,
                                                        @Query("interests") String interests,
                                                        @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Needs no member name: only the isKorean flag and the paging values.
     */
    @GET("web/getGuestPosts.php")
    Call<ArrayList<FeedPostDetail>> getGuestPosts(@Query("isKorean") boolean isKorean, @Query("limit") int limit,
                                                  @Query("offset") int offset);

    // Post actions

    @FormUrlEncoded
    @POST("web/deletePost.php")
    Call<ResponseBody> deletePost(@Field("author") String author, @Field("permlink") String permlink);

    /**
     * The url argument is itself a URL placed in the query; Retrofit percent-encodes it, so its
     * own ? and & don't split the outer query.
     */
    @GET("web/getCoupangLink.php")
    Call<ArrayList<CoupangDeeplink>> getCoupangLink(@Query("url") String url, @Query("subId") String subId);

    /**
     * Three form fields; the raw reply is left for the caller to inspect and close.
     */
    @FormUrlEncoded
    @POST("web/sendReportMail.php")
    Call<ResponseBody> sendReportMail(@Field("author") String author, @Field("report") String report,
                                      @Field("permlink") String permlink);

    /**
     * rating is the 0-10 score as text, hashtags a comma-separated list.
     */
    @FormUrlEncoded
    @POST("web/updatePost.php")
    Call<ResponseBody> updatePost(@Field("author") String author, @Field("title") String title, @Field("body") String body,
                                  @Field("permlink") String permlink, @Field("rating") String rating,
                                  @Field("sellPrice") double sellPrice, @Field("sellCurrency") String sellCurrency,
                                  @Field("hashtags") String hashtags, @Field("ageRange") int ageRange);

    /**
     * The same update with the review's pros and cons, each "∑"-joined as creation sends them.
     */
    @FormUrlEncoded
    @POST("web/updatePost.php")
    Call<ResponseBody> updatePost(@Field("author") String author, @Field("title") String title, @Field("body") String body,
                                  @Field("permlink") String permlink, @Field("rating") String rating,
                                  @Field("sellPrice") double sellPrice, @Field("sellCurrency") String sellCurrency,
                                  @Field("hashtags") String hashtags, @Field("ageRange") int ageRange,
                                  @Field("prod_pros") String pros, @Field("prod_cons") String cons);

    // Members and points

    @FormUrlEncoded
    @POST("web/redeemPoint.php")
    Call<ResponseBody> redeemPoint(@Field("username") String username, @Field("point") int point,
                                   @Field("contact") String contact, @Field("currency") String currency,
                                   @Field("provider") String provider);

    /**
     * The four member lookups each send one query value and decode into ArrayList<MemberInfo> even
     * though each takes a single key.
     */
    @GET("web/getMemberByUsername.php")
    Call<ArrayList<MemberInfo>> getMemberByUsername(@Query("username") String username);

    @GET("web/getMemberByEmail.php")
    Call<ArrayList<MemberInfo>> getMemberByEmail(@Query("email") String email);

    @GET("web/getMemberBySteemName.php")
    Call<ArrayList<MemberInfo>> getMemberBySteemName(@Query("steemName") String steemName);

    @GET("web/getMemberByPhone.php")
    Call<ArrayList<MemberInfo>> getMemberByPhone(@Query("phone") String phone);

    /**
     * Retrofit omits any null field, so passing null leaves that field out of the request rather
     * than sending an empty value.
     */
    @FormUrlEncoded
    @POST("web/updateSteemUser.php")
    Call<ResponseBody> updateSteemUser(@Field("userName") String userName, @Field("steemName") String steemName,
                                       @Field("email") String email);

    // Affiliate product search

    @GET("web/getCategories.php")
    Call<Category> getCategories();

    /**
     * page is an int query value; getViglinkProducts below also takes merchants as one String.
     */
    @GET("web/getAmazonProducts.php")
    Call<ArrayList<AmazonProduct>> getAmazonProducts(@Query("keyword") String keyword, @Query("page") int page);

    @GET("web/getViglinkProducts.php")
    Call<Viglink> getViglinkProducts(@Query("query") String query, @Query("page") int page,
                                     @Query("merchants") String merchants);

    @GET("web/getCoupangProducts.php")
    Call<Coupang> getCoupangProducts(@Query("keyword") String keyword);

    /**
     * Paging here uses start and display as int query values next to query, not a single page
     * number.
     */
    @GET("web/getNaverProducts.php")
    Call<Naver> getNaverProducts(@Query("query") String query, @Query("start") int start, @Query("display") int display);

    /**
     * Takes no parameters; the request is a plain GET of the script.
     */
    @GET("web/getJulieaLoopyProducts.php")
    Call<ArrayList<ProductData>> getJulieaLoopyProducts();

    /**
     * Returns the same ArrayList<ProductData> as the call above, but with a keyword query.
     */
    @GET("web/searchBuzziProduct.php")
    Call<ArrayList<ProductData>> searchBuzziProduct(@Query("keyword") String keyword);
}
