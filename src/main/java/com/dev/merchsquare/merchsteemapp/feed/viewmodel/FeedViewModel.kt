/*
 * Connects UI screens to the backend for feeds, posts, comments, votes, follows and product
 * lookups, turning each request into one LiveData update. Every public method builds a call on
 * RetroService.retrofitService and enqueues it asynchronously. In the callback it writes one of
 * four things into a private MutableLiveData that a public getter exposes: the response body, a
 * field of the body, an empty list or null. No method returns a value, keeps its Call or cancels
 * it, so a screen must observe the matching property and treat each emission as the latest
 * completed request. Methods share no state beyond these holders, and repeated calls to one method
 * overwrite the same holder.
 */
package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.item.SimilarFeed
import com.dev.merchsquare.merchsteemapp.feed.model.CoupangDeeplink
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.feed.model.Follower
import com.dev.merchsquare.merchsteemapp.feed.model.Following
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.post.model.CommentData
import com.dev.merchsquare.merchsteemapp.post.model.Comments
import com.dev.merchsquare.merchsteemapp.post.model.Replies
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one private writable holder per request kind, and screens observe the paired public
 * property. As a ViewModel, it keeps each holder's last value across configuration changes for as
 * long as the ViewModel lives.
 */
class FeedViewModel : ViewModel() {
    /**
     * Both the follower and the following lists use FollowData, which getFollowers and
     * getFollowing unwrap from Follower and Following responses.
     */
    private var _followers = MutableLiveData<ArrayList<FollowData>?>()
    private var _following = MutableLiveData<ArrayList<FollowData>?>()
    private var _feedPosts = MutableLiveData<ArrayList<FeedPostDetail>?>()
    private var _recommendedPosts = MutableLiveData<ArrayList<FeedPostDetail>?>()

    /**
     * The result holders for write actions carry the raw response text. They hold null when the
     * call failed or the server sent no successful body.
     */
    private var _upVote = MutableLiveData<String?>()

    private var _downVote = MutableLiveData<String?>()

    private var _deleteResponse = MutableLiveData<String?>()

    private var _unfollow = MutableLiveData<String?>()

    private var _follow = MutableLiveData<String?>()

    private var _firstFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    private var _postDetail = MutableLiveData<ArrayList<FeedPostDetail>?>()

    private var _nextProfileFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    private var _prevProfileFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    /**
     * SimilarFeed holders store the whole response object rather than a list, so on failure they
     * become null instead of an empty list.
     */
    private var _similarFeed = MutableLiveData<SimilarFeed?>()

    private var _moreProductFeed = MutableLiveData<SimilarFeed?>()

    private var _moreItemFeed = MutableLiveData<SimilarFeed?>()

    private var _moreTrendingFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    private var _nextTopFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    private var _nextSearchFeed = MutableLiveData<ArrayList<FeedPostDetail>?>()

    /**
     * Product holders receive the productDetail list unwrapped from a RelatedPostsDetail response.
     */
    private var _similarProducts = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()

    private var _moreProducts = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()

    private var _moreItems = MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()

    private var _comments = MutableLiveData<ArrayList<CommentData>?>()

    private var _reply = MutableLiveData<ArrayList<ReplyData>?>()

    private var _createCommentResult = MutableLiveData<String?>()

    private var _createReplyResult = MutableLiveData<String?>()

    private var _coupangLink = MutableLiveData<ArrayList<CoupangDeeplink>?>()

    private var _guestFeeds = MutableLiveData<ArrayList<FeedPostDetail>?>()

    /**
     * Each public property only narrows its private holder to LiveData. The callbacks write to the
     * private holder.
     */
    val followers : LiveData<ArrayList<FollowData>?> get() = _followers

    val following : LiveData<ArrayList<FollowData>?> get() = _following

    val feedPosts: LiveData<ArrayList<FeedPostDetail>?> get() = _feedPosts

    val recommendedPosts: LiveData<ArrayList<FeedPostDetail>?> get() = _recommendedPosts

    /**
     * Unlike the list properties, the five action results are exposed as MutableLiveData, so code
     * holding the ViewModel can assign them directly as well as observe them.
     */
    val upVote: MutableLiveData<String?> get() = _upVote

    val downVote: MutableLiveData<String?> get() = _downVote

    /**
     * The property deletePost has the same name as the deletePost function. Kotlin resolves
     * viewModel.deletePost to this holder and viewModel.deletePost(a, b) to the request. The same
     * pairing applies to unfollow, follow, upVote and downVote.
     */
    val deletePost : MutableLiveData<String?> get() = _deleteResponse

    val unfollow : MutableLiveData<String?> get() = _unfollow

    val follow : MutableLiveData<String?> get() = _follow

    val firstFeed : LiveData<ArrayList<FeedPostDetail>?> get() = _firstFeed

    val postDetail : LiveData<ArrayList<FeedPostDetail>?> get() = _postDetail

    val nextProfileFeed : LiveData<ArrayList<FeedPostDetail>?> get() = _nextProfileFeed

    val prevProfileFeed: LiveData<ArrayList<FeedPostDetail>?> get() = _prevProfileFeed

    val similarFeed : LiveData<SimilarFeed?> get() = _similarFeed

    val moreProductFeed : LiveData<SimilarFeed?> get() = _moreProductFeed

    val moreItemFeed : LiveData<SimilarFeed?> get() = _moreItemFeed

    val moreTrendingFeed : LiveData<ArrayList<FeedPostDetail>?> get() = _moreTrendingFeed

    val nextTopFeed : LiveData<ArrayList<FeedPostDetail>?> get() = _nextTopFeed

    val nextSearchFeed : LiveData<ArrayList<FeedPostDetail>?> get() = _nextSearchFeed

    val similarProducts : LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?> get() = _similarProducts

    val moreProducts : LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?> get() = _moreProducts

    val moreItems : LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?> get() = _moreItems

    val comments : LiveData<ArrayList<CommentData>?> get() = _comments

    val reply : LiveData<ArrayList<ReplyData>?> get() = _reply

    val createCommentResult : LiveData<String?> get() = _createCommentResult

    val createReplyResult : LiveData<String?> get() = _createReplyResult

    val coupangLink : LiveData<ArrayList<CoupangDeeplink>?> get() = _coupangLink

    val guestFeeds: LiveData<ArrayList<FeedPostDetail>?> get() = _guestFeeds

    /**
     * Requests deeplinks for url and subId and publishes the returned list to coupangLink. Every
     * callback in this class assigns value, which LiveData allows only on the main thread, so
     * these callbacks depend on Retrofit delivering them there.
     */
    fun getCoupangLink(url: String, subId: String) {
        RetroService.retrofitService.getCoupangLink(url, subId)
            .enqueue(object : Callback<ArrayList<CoupangDeeplink>?> {
                override fun onFailure(call: Call<ArrayList<CoupangDeeplink>?>, t: Throwable) {
                    // A transport or parsing failure yields an empty list, while a non-2xx reply
                    // reaches onResponse with a null body. Observers can tell the two cases apart
                    // only as empty versus null.
                    _coupangLink.value = ArrayList()
                }

                override fun onResponse(
                    call: Call<ArrayList<CoupangDeeplink>?>,
                    response: Response<ArrayList<CoupangDeeplink>?>
                ) {
                    // Retrofit returns null from body() for unsuccessful HTTP codes, so an error
                    // status publishes null here.
                    _coupangLink.value = response.body()
                }
            })
    }

    /**
     * Loads the comments for a post permlink and unwraps the Comments response to its comments
     * list.
     */
    fun getComments(permlink: String) {
        RetroService.retrofitService.getComments(permlink)
            .enqueue(object : Callback<Comments?>{
                override fun onFailure(call: Call<Comments?>, t: Throwable) {
                    _comments.value = ArrayList()
                }

                override fun onResponse(call: Call<Comments?>, response: Response<Comments?>) {
                    // The safe call yields null both when the body is missing and when its
                    // comments field is null.
                    _comments.value = response.body()?.comments
                }

            })
    }

    /**
     * Follows the same pattern as getComments, but for replies under the given permlink, and
     * publishes them to reply.
     */
    fun getReply(permlink: String) {
        RetroService.retrofitService.getReplies(permlink)
            .enqueue(object : Callback<Replies?>{
                override fun onFailure(call: Call<Replies?>, t: Throwable) {
                    _reply.value = ArrayList()
                }

                override fun onResponse(call: Call<Replies?>, response: Response<Replies?>) {
                    _reply.value = response.body()?.replies
                }
            })
    }

    /**
     * The service receives prodName first and permlink second, the reverse of this method's order,
     * so a change to the service signature needs this call updated too. limit and offset are
     * forwarded unchanged, and this method does no paging arithmetic of its own.
     */
    fun getMoreItems(permlink: String, prodName: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService.getMoreItems(prodName, permlink, limit, offset)
            .enqueue(object : Callback<RelatedPostsDetail?>{
                override fun onFailure(call: Call<RelatedPostsDetail?>, t: Throwable) {

                    _moreItems.value = ArrayList()
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail?>,
                    response: Response<RelatedPostsDetail?>
                ) {
                    _moreItems.value = response.body()?.productDetail
                }

            })
    }

    /**
     * Works like getMoreItems but is keyed by retailer, which the service also receives before
     * permlink. Results go to moreProducts.
     */
    fun getMoreProducts(permlink: String, retailer: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService.getMoreProducts(retailer, permlink, limit, offset)
            .enqueue(object : Callback<RelatedPostsDetail?>{
                override fun onFailure(call: Call<RelatedPostsDetail?>, t: Throwable) {
                    _moreProducts.value = ArrayList()
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail?>,
                    response: Response<RelatedPostsDetail?>
                ) {
                    _moreProducts.value = response.body()?.productDetail
                }

            })
    }

    /**
     * isKorean defaults to Constant.IS_KOREAN, which is read each time the default is used rather
     * than fixed once. category is sent before permlink, matching this method's own order.
     */
    fun getSimilarPosts(category: String, permlink: String, isKorean: Boolean = Constant.IS_KOREAN, limit: Int = 20, offset: Int = 0) {
        RetroService.retrofitService.getSimilarProducts(category, permlink, isKorean, limit, offset)
            .enqueue(object : Callback<RelatedPostsDetail?>{
                override fun onFailure(call: Call<RelatedPostsDetail?>, t: Throwable) {
                    _similarProducts.value = ArrayList()
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail?>,
                    response: Response<RelatedPostsDetail?>
                ) {
                    _similarProducts.value = response.body()?.productDetail
                }

            })
    }

    /**
     * This method takes permlink before category, but getSimilarCategoryFeed receives category,
     * then permlink, isKorean, limit and offset. Keep these positions aligned when either side
     * changes.
     */
    fun getSimilarFeed(permlink: String, category: String, limit: Int = 20, offset: Int = 0, isKorean: Boolean = Constant.IS_KOREAN) {
        RetroService.retrofitService
            .getSimilarCategoryFeed(category, permlink, isKorean, limit, offset)
            .enqueue(object : Callback<SimilarFeed?>{
                override fun onResponse(call: Call<SimilarFeed?>, response: Response<SimilarFeed?>) {
                    _similarFeed.value = response.body()
                }

                override fun onFailure(call: Call<SimilarFeed?>, t: Throwable) {
                    // A failure publishes null rather than an empty value because SimilarFeed is a
                    // single object, not a list.
                    _similarFeed.value = null
                }

            })
    }

    /**
     * Fetches a SimilarFeed-shaped page of posts with the same product name. prod_name is sent
     * before permlink.
     */
    fun getMoreItemFeed(permlink: String, prod_name: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService.getMoreItemFeed(prod_name, permlink, limit, offset)
            .enqueue(object : Callback<SimilarFeed?>{
                override fun onResponse(call: Call<SimilarFeed?>, response: Response<SimilarFeed?>) {
                    _moreItemFeed.value = response.body()
                }

                override fun onFailure(call: Call<SimilarFeed?>, t: Throwable) {
                    _moreItemFeed.value = null
                }

            })
    }

    /**
     * The service takes permlink and category in this method's order but expects isKorean last,
     * after limit and offset. age defaults to 0 and is passed through as is.
     */
    fun getNextTredingFeed (permlink: String, category: String, age: Int = 0, limit: Int = 20, offset: Int = 0, isKorean: Boolean = Constant.IS_KOREAN) {
        RetroService.retrofitService.getNextTredingFeed(permlink, category, age, limit, offset, isKorean)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onResponse(
                    call: Call<ArrayList<FeedPostDetail>?>,
                    response: Response<ArrayList<FeedPostDetail>?>
                ) {
                    _moreTrendingFeed.value = response.body()
                }

                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _moreTrendingFeed.value = ArrayList()
                }

            })
    }

    /**
     * This is the retailer-keyed counterpart of getMoreItemFeed. It also sends retailer before
     * permlink and publishes null on failure.
     */
    fun getMoreProductFeed(permlink: String, retailer: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService.getMoreProductFeed(retailer, permlink, limit, offset)
            .enqueue(object : Callback<SimilarFeed?>{
                override fun onResponse(call: Call<SimilarFeed?>, response: Response<SimilarFeed?>) {
                    _moreProductFeed.value =  response.body()
                }

                override fun onFailure(call: Call<SimilarFeed?>, t: Throwable) {
                    _moreProductFeed.value = null
                }

            })
    }

    /**
     * Sends an unfollow of followed by follower and publishes the server's reply text. A failed
     * call and an error status both leave null, so observers cannot tell them apart from this
     * value alone.
     */
    fun unfollow(followed: String, follower: String) {
        RetroService.retrofitService
            .unfollow(followed, follower)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _unfollow.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                   // string() reads the whole body and closes it, so the body can be consumed only
                   // once.
                   _unfollow.value = response.body()?.string()
                }
            })
    }

    /**
     * Mirrors unfollow against the follow endpoint, and the same null-on-failure rule holds.
     */
    fun follow(followed: String, follower: String) {
        RetroService.retrofitService
            .follow(followed, follower)
            .enqueue(object : Callback<ResponseBody?>{
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _follow.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    _follow.value = response.body()?.string()
                }

            })
    }

    /**
     * Requests deletion of author's post at permlink and reports the reply text through the
     * deletePost property.
     */
    fun deletePost(author: String, permlink: String) {
        val retro = RetroService.retrofitService

        retro.deletePost(author, permlink).enqueue(object : Callback<ResponseBody?>{
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                _deleteResponse.value = null
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                _deleteResponse.value = response.body()?.string()
            }

        })
    }

    /**
     * Loads the accounts following user, unwrapping the follower list from the Follower response.
     * A failed call gives an empty list.
     */
    fun getFollowers(user: String) {
        val retro = RetroService.retrofitService

        retro.getFollowers(user).enqueue(object : Callback<Follower?>{
            override fun onFailure(call: Call<Follower?>, t: Throwable) {
                _followers.value = ArrayList()
            }

            override fun onResponse(call: Call<Follower?>, response: Response<Follower?>) {
                _followers.value = response.body()?.follower
            }

        })
    }

    /**
     * userPlaform and voterPlatform default to empty strings and are forwarded after type in the
     * same positions.
     */
    fun upVote(user: String, voter: String, permlink: String, type: String, userPlaform: String = "", voterPlatform: String = "") {
        val retro = RetroService.retrofitService
        retro.upVote(user, voter, permlink, type, userPlaform, voterPlatform)
            .enqueue(object : Callback<ResponseBody?>{
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _upVote.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    _upVote.value = response.body()?.string()
                }
            })
    }

    /**
     * Unlike upVote, downVote takes no platform arguments. Its result goes to the downVote
     * property.
     */
    fun downVote(user: String, voter: String, permlink: String, type: String) {
        val retro = RetroService.retrofitService
        retro.downVote(user, voter, permlink, type)
            .enqueue(object : Callback<ResponseBody?>{
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _downVote.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    _downVote.value = response.body()?.string()
                }
            })
    }

    /**
     * Loads the accounts that user follows into following. A failed call gives an empty list, and
     * an error status gives null.
     */
    fun getFollowing(user: String) {
        val retro = RetroService.retrofitService

        retro.getFollowing(user).enqueue(object : Callback<Following?>{
            override fun onFailure(call: Call<Following?>, t: Throwable) {
                _following.value = ArrayList()
            }

            override fun onResponse(call: Call<Following?>, response: Response<Following?>) {
                _following.value = response.body()?.following
            }

        })
    }

    /**
     * Loads the opening page of a profile feed for the given permlink through the
     * getFirsProfilePost endpoint.
     */
    fun getFirstFeed(permlink: String) {
        RetroService.retrofitService
            .getFirsProfilePost(permlink)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _firstFeed.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _firstFeed.value = response.body()
                }

            })
    }

    /**
     * Fetches a single post's detail, which still arrives as a list. Callers read the element they
     * need from it and get an empty list on failure.
     */
    fun getPostDetail(permlink: String) {
        RetroService.retrofitService
            .getPostDetail(permlink)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?> {
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _postDetail.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _postDetail.value = response.body()
                }

            })
    }

    /**
     * getNextProfileFeed and getPrevProfileFeed send the same four arguments in the same order.
     * They differ only in service endpoint and target holder, so a screen can observe forward and
     * backward pages separately.
     */
    fun getNextProfileFeed(permlink: String, author: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService
            .getNextProfilePosts(permlink, author, limit, offset)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _nextProfileFeed.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _nextProfileFeed.value = response.body()
                }

            })
    }

    fun getPrevProfileFeed(permlink: String, author: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService
            .getPrevProfilePosts(permlink, author, limit, offset)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _prevProfileFeed.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _prevProfileFeed.value = response.body()
                }

            })
    }

    /**
     * Every filter argument is required, and only limit and offset have defaults.
     */
    fun getNextSearchFeed (
        permlink: String,
        title: String,
        retailer: String,
        filter: String,
        sort: String,
        currency: String,
        age: Int,
        limit: Int = 25,
        offset: Int = 0
    ) {
        // The service takes these in a different order: permlink, title, limit, offset, sort,
        // filter, retailer, currency, age. With the defaults, limit 25 and offset 0 go between
        // title and sort.
        RetroService.retrofitService
            .getSearchFeed(permlink, title, limit, offset, sort, filter, retailer, currency, age)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {

                    _nextSearchFeed.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _nextSearchFeed.value = response.body()
                }

            })
    }

    /**
     * Sends only permlink and category, with no limit or offset, so the page size is whatever the
     * endpoint uses.
     */
    fun getNextTopFeed(permlink: String, category: String) {
        RetroService.retrofitService
            .getNextTopPosts(permlink, category)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _nextTopFeed.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _nextTopFeed.value = response.body()
                }

            })
    }

    /**
     * following is passed as one string together with limit and offset, and the results land in
     * feedPosts.
     */
    fun getFeedPosts(following: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService
            .getFeedPosts(following, limit, offset)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?>{
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _feedPosts.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _feedPosts.value = response.body()
                }

            })
    }

    /**
     * Adds the current user's interests from UserInfo.getInterests(), read at call time, so a
     * change in interests affects only later calls.
     */
    fun getRecommendedPosts(following: String, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService
        .getRecommendedPosts(following, UserInfo.getInterests(), limit, offset)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?> {
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _recommendedPosts.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _recommendedPosts.value = response.body()
                }

            })
    }

    /**
     * Unlike the other language-aware calls, isKorean has no default here and must be supplied.
     */
    fun getGuestPosts(isKorean: Boolean, limit: Int = 25, offset: Int = 0) {
        RetroService.retrofitService
            .getGuestPosts(isKorean, limit, offset)
            .enqueue(object : Callback<ArrayList<FeedPostDetail>?> {
                override fun onFailure(call: Call<ArrayList<FeedPostDetail>?>, t: Throwable) {
                    _guestFeeds.value = ArrayList()
                }

                override fun onResponse(call: Call<ArrayList<FeedPostDetail>?>, response: Response<ArrayList<FeedPostDetail>?>) {
                    _guestFeeds.value = response.body()
                }

            })
    }

    /**
     * Posts a comment by commentAuthor on postAuthor's post at postPermlink. commentPlaform
     * defaults to an empty string.
     */
    fun createComment(
        commentAuthor: String,
        postAuthor: String,
        commentBody: String,
        postPermlink: String,
        commentPlaform: String = ""
    ) {
        val retro = RetroService.retrofitService

        retro.createComment(commentAuthor, postAuthor, commentBody, postPermlink, commentPlaform)
            .enqueue(object : Callback<ResponseBody?>{
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _createCommentResult.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // The reply text or null is published to createCommentResult. Two quick calls
                    // publish in the order their responses arrive, not the order they were sent.
                    _createCommentResult.value = response.body()?.string()
                }

            })
    }

    /**
     * Posts a reply to the comment at commentPermlink and reports through createReplyResult,
     * following the same null and ordering rules as createComment.
     */
    fun createReply(
        replyAuthor: String,
        commentAuthor: String,
        replyBody: String,
        commentPermlink: String,
        replyPlaform: String = ""
    ) {
        val retro = RetroService.retrofitService
        retro.createReply(replyAuthor, commentAuthor, replyBody, commentPermlink, replyPlaform)
            .enqueue(object : Callback<ResponseBody?>{
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _createReplyResult.value = null
                }

                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    _createReplyResult.value = response.body()?.string()
                }
            })
    }
}
