/*
 * Holds the post screen's server-backed state. Each public method starts one asynchronous Retrofit
 * call through RetroService.retrofitService, and its callback writes the outcome into a private
 * MutableLiveData that the UI reads through a matching property. Read calls (likes, comments,
 * replies, following, related posts) publish lists. Write calls (comment, reply, vote, follow)
 * publish the raw response text, or null on failure. No method depends on another, so they can run
 * in any order, but when two calls feed the same stream, whichever response arrives last wins.
 */
package com.dev.merchsquare.merchsteemapp.post.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.feed.model.Following
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.post.model.CommentData
import com.dev.merchsquare.merchsteemapp.post.model.Comments
import com.dev.merchsquare.merchsteemapp.post.model.LikeData
import com.dev.merchsquare.merchsteemapp.post.model.Likes
import com.dev.merchsquare.merchsteemapp.post.model.Replies
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a ViewModel this outlives configuration changes, so each LiveData keeps its last result and
 * hands it to any observer that subscribes later.
 */
class PostViewModel : ViewModel() {

    /**
     * Written only by getFollowing. It holds an empty list after a network failure and null when a
     * response arrives without a parsed body, so observers see both cases.
     */
    private var _following = MutableLiveData<ArrayList<FollowData>>()
    val following: LiveData<ArrayList<FollowData>> get() = _following

    /**
     * The follow and unfollow streams carry the raw response text. Null means either a transport
     * failure or a response with no body, and this value alone cannot tell the two apart.
     */
    private var _follow = MutableLiveData<String>()
    val follow: LiveData<String> get() = _follow

    private var _unfollow = MutableLiveData<String>()
    val unfollow: LiveData<String> get() = _unfollow

    private var _likes = MutableLiveData<ArrayList<LikeData>>()
    val likes: LiveData<ArrayList<LikeData>> get() = _likes

    /**
     * Holds the text returned by the upvote endpoint, or null when the call failed or the body was
     * empty.
     */
    private var _upVote = MutableLiveData<String?>()
    val upVote: MutableLiveData<String?> get() = _upVote

    private var _downVote = MutableLiveData<String?>()
    val downVote: MutableLiveData<String?> get() = _downVote

    private var _comments = MutableLiveData<ArrayList<CommentData>>()
    val comments: LiveData<ArrayList<CommentData>> get() = _comments

    private var _createComment = MutableLiveData<String?>()
    val createComment: LiveData<String?> get() = _createComment

    private var _replies = MutableLiveData<ArrayList<ReplyData>>()
    val replies: LiveData<ArrayList<ReplyData>> get() = _replies

    private var _createReply = MutableLiveData<String?>()
    val createReply: LiveData<String?> get() = _createReply

    private var _similarPosts = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>>()
    val similarPosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>> get() = _similarPosts

    /**
     * Starts at 0 so a count exists before getSimilarPosts answers. On network failure it is reset
     * to 0, while _similarPosts keeps whatever list it held before.
     */
    private var _totalSimilarPosts = MutableLiveData<Int>(0)
    val totalSimilarPosts: LiveData<Int> get() = _totalSimilarPosts


    private var _morePosts = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>>()
    val morePosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>> get() = _morePosts

    private var _totalMorePosts = MutableLiveData<Int>(0)
    val totalMorePosts: LiveData<Int> get() = _totalMorePosts


    private var _moreProductPosts = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>>()
    val moreProductPosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>> get() = _moreProductPosts

    private var _totalMoreProductPosts = MutableLiveData<Int>(0)
    val totalMoreProductPosts: LiveData<Int> get() = _totalMoreProductPosts

    /**
     * On network failure this publishes an empty list. On any HTTP response it publishes the
     * body's likes, which is null for a non-successful status because Retrofit leaves body() null
     * then.
     */
    fun getLikes(permlink: String) {
        RetroService.retrofitService.getLikes(permlink)
            .enqueue(object : Callback<Likes> {
                override fun onFailure(call: Call<Likes>, t: Throwable) {
                    // Callbacks assign value directly, which works because Retrofit on Android
                    // delivers them on the main thread.
                    _likes.value = ArrayList()
                }

                override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                    _likes.value = response.body()?.likes
                }
            })
    }

    /**
     * Follows the same pattern as getLikes, keyed by the post's permlink: an empty list on network
     * failure, the parsed comments (or null) otherwise.
     */
    fun getComments(permlink: String) {
        RetroService.retrofitService.getComments(permlink)
            .enqueue(object : Callback<Comments> {
                override fun onFailure(call: Call<Comments>, t: Throwable) {
                    _comments.value = ArrayList()
                }

                override fun onResponse(call: Call<Comments>, response: Response<Comments>) {
                    _comments.value = response.body()?.comments
                    Dlog.d("Comments: ${response.body()?.comments}")
                }
            })
    }

    /**
     * Posts a new comment on the post identified by postAuthor and postPermlink. commentPlaform
     * defaults to an empty string when the caller has none, and the result arrives in
     * createComment.
     */
    fun createComment(
        commentAuthor: String,
        postAuthor: String,
        commentBody: String,
        postPermlink: String,
        commentPlaform: String = ""
    ) {
        RetroService.retrofitService.createComment(
            commentAuthor,
            postAuthor,
            commentBody,
            postPermlink,
            commentPlaform
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Null marks the failure for observers, but a successful call that returns no
                    // body also yields null.
                    _createComment.value = null
                    Dlog.e("Comment creation failed")
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // the response body can only be read once
                    val body = response.body()?.string()
                    _createComment.value = body
                    Dlog.e("Comment created: $body")
                }
            })
    }

    /**
     * The permlink here is the comment's permlink. Results go to _replies, with an empty list on
     * network failure.
     */
    fun getReplies(permlink: String) {
        RetroService.retrofitService.getReplies(permlink)
            .enqueue(object : Callback<Replies> {
                override fun onFailure(call: Call<Replies>, t: Throwable) {
                    _replies.value = ArrayList()
                }

                override fun onResponse(call: Call<Replies>, response: Response<Replies>) {
                    _replies.value = response.body()?.replies
                    Dlog.d("Comments: ${response.body()?.replies}")
                }
            })
    }

    /**
     * Mirrors createComment one level down: the reply targets the comment given by commentAuthor
     * and commentPermlink, and the outcome lands in createReply.
     */
    fun createReply(
        replyAuthor: String,
        commentAuthor: String,
        replyBody: String,
        commentPermlink: String,
        replyPlaform: String = ""
    ) {
        RetroService.retrofitService.createReply(
            replyAuthor,
            commentAuthor,
            replyBody,
            commentPermlink,
            replyPlaform
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _createReply.value = null
                    Dlog.e("Comment creation failed")
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // string() consumes the body, so it is read once into body, and that same
                    // value is both published and logged.
                    val body = response.body()?.string()
                    _createReply.value = body
                    Dlog.e("Comment created: $body")
                }
            })
    }

    fun getFollowing(user: String) {
        RetroService.retrofitService.getFollowing(user)
            .enqueue(object : Callback<Following> {
                override fun onFailure(call: Call<Following>, t: Throwable) {
                    _following.value = ArrayList<FollowData>()
                }

                override fun onResponse(call: Call<Following>, response: Response<Following>) {
                    _following.value = response.body()?.following
                }
            })
    }

    /**
     * Forwards all six arguments unchanged, with both platform arguments defaulting to empty
     * strings. type is passed through as given and is not checked here.
     */
    fun upVote(user: String, voter: String, permlink: String, type: String, userPlaform: String = "", voterPlatform: String = "") {
        RetroService.retrofitService.upVote(user, voter, permlink, type, userPlaform, voterPlatform)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _upVote.value = null
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val body = response.body()?.string()
                    _upVote.value = body
                    Dlog.e("Liked: $body")
                }
            })
    }

    /**
     * Unlike upVote, this takes no platform arguments, and its result goes to downVote rather than
     * upVote.
     */
    fun downVote(user: String, voter: String, permlink: String, type: String) {
        RetroService.retrofitService.downVote(user, voter, permlink, type)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _downVote.value = null
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val body = response.body()?.string()
                    _downVote.value = body
                    Dlog.e("Unliked: $body")
                }
            })
    }

    /**
     * The platform arguments default to empty strings, as in upVote. The outcome is published to
     * follow without any logging.
     */
    fun follow(followed: String, follower: String, followedPlatform: String = "", followerPlatform: String = "") {
        RetroService.retrofitService.follow(followed, follower, followedPlatform, followerPlatform)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _follow.value = null
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Reads the body inline, so the consumed text is available only through
                    // _follow.
                    _follow.value = response.body()?.string()
                }
            })
    }

    /**
     * Sends only the two user names, with no platform values. The failure branch logs before
     * observers react to the null.
     */
    fun unfollow(followed: String, follower: String) {
        RetroService.retrofitService.unfollow(followed, follower)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _unfollow.value = null
                    Dlog.e("UNFOLLOW: Failure")
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val body = response.body()?.string()
                    _unfollow.value = body
                    Dlog.e("UNFOLLOW: $body")
                }
            })
    }

    /**
     * Passes Constant.IS_KOREAN as a third value alongside category and permlink.
     */
    fun getSimilarPosts(category: String, permlink: String) {
        RetroService.retrofitService.getSimilarPosts(category, permlink, Constant.IS_KOREAN).
            enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    _totalSimilarPosts.value = 0
                }

                override fun onResponse(call: Call<RelatedPostsDetail>, response: Response<RelatedPostsDetail>) {
                    // With a body of 5 items, similarPosts gets that list and totalSimilarPosts
                    // becomes 5. With a null body, both become null, since the size of a null list
                    // is null.
                    _similarPosts.value = response.body()?.productDetail
                    // The count is taken from the list just stored rather than re-read from the
                    // body, so list and count agree after every response.
                    _totalSimilarPosts.value = _similarPosts.value?.size
                    Log.i("HA## similar posts", response.body()?.productDetail?.size.toString())
                }
            })
    }

    /**
     * Same flow as getSimilarPosts, keyed by prodName instead of category and without the extra
     * flag.
     */
    fun getMorePosts(prodName: String, permlink: String) {
        RetroService.retrofitService.getMorePosts(prodName, permlink).
            enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    // Only the count is reset. morePosts keeps its earlier list, so after a
                    // failure the count, not the list, reflects it.
                    _totalMorePosts.value = 0
                }

                override fun onResponse(call: Call<RelatedPostsDetail>, response: Response<RelatedPostsDetail>) {
                    _morePosts.value = response.body()?.productDetail
                    _totalMorePosts.value = _morePosts.value?.size
                    Log.i("HA## more  posts", response.body()?.productDetail?.size.toString())
                }
            })
    }

    /**
     * Same flow again, keyed by retailer, feeding moreProductPosts and totalMoreProductPosts.
     */
    fun getMoreProductPosts(retailer: String, permlink: String) {
        RetroService.retrofitService.getMoreProductPosts(retailer, permlink).
            enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    // As in getMorePosts, a failure zeroes the count but leaves the previous
                    // product list in place.
                    _totalMoreProductPosts.value = 0
                }

                override fun onResponse(call: Call<RelatedPostsDetail>, response: Response<RelatedPostsDetail>) {
                    // A successful response with 3 items sets the list and then a count of 3. A
                    // non-successful status sets both to null.
                    _moreProductPosts.value = response.body()?.productDetail
                    _totalMoreProductPosts.value = _moreProductPosts.value?.size
                    Log.i("HA## more product posts", response.body()?.productDetail?.size.toString())
                }
            })
    }

}
