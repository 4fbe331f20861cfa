/*
 * Loads a profile's followers, following and a post's likes, and sends follow, unfollow, upvote
 * and downvote requests through RetroService. Each result goes into its own LiveData. Each public
 * method enqueues one asynchronous Retrofit call, and its callback writes the result with
 * setValue, which works because Retrofit on Android runs callbacks on the main thread by default.
 * The calls are independent and need no order. A later response overwrites an earlier one on the
 * same LiveData, so overlapping calls of one method can land out of order.
 */
package com.dev.merchsquare.merchsteemapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.feed.model.Follower
import com.dev.merchsquare.merchsteemapp.feed.model.Following
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.post.model.LikeData
import com.dev.merchsquare.merchsteemapp.post.model.Likes
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicProfileViewModel : ViewModel(){

    /**
     * Users this profile follows: empty after a network failure, null when the response has no
     * body.
     */
    private val _following = MutableLiveData<ArrayList<FollowData>?>()
    val following: LiveData<ArrayList<FollowData>?>
        get() = _following

    private val _followers = MutableLiveData<ArrayList<FollowData>?>()
    val followers: LiveData<ArrayList<FollowData>?>
        get() = _followers

    /**
     * Raw response text of the last follow request, or null if it failed or had no body.
     */
    private val _follow = MutableLiveData<String?>()
    val follow: LiveData<String?>
        get() = _follow

    private val _unfollow = MutableLiveData<String?>()
    val unfollow: LiveData<String?>
        get() = _unfollow

    private val _likes = MutableLiveData<ArrayList<LikeData>?>()
    val likes: LiveData<ArrayList<LikeData>?>
        get() = _likes

    /**
     * Unlike the list results, upVote and downVote are exposed as MutableLiveData, so observers
     * can also set them.
     */
    private val _upVote = MutableLiveData<String?>()
    val upVote: MutableLiveData<String?>
        get() = _upVote

    private val _downVote = MutableLiveData<String?>()
    val downVote: MutableLiveData<String?>
        get() = _downVote

    /**
     * Fetches who liked the post identified by permlink.
     */
    fun getLikes(permlink: String) {
        RetroService.retrofitService.getLikes(permlink).enqueue(object: Callback<Likes> {
            override fun onFailure(call: Call<Likes>, t: Throwable) {
                // Failure posts an empty list rather than null, so observers can tell a transport
                // failure from a response without a body.
                _likes.value = ArrayList()
            }

            override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error posts null
                // here.
                _likes.value = response.body()?.likes
            }
        })
    }

    /**
     * Fetches the accounts the given user follows.
     */
    fun getFollowing(user: String) {
        RetroService.retrofitService.getFollowing(user).enqueue(object: Callback<Following> {
            override fun onFailure(call: Call<Following>, t: Throwable) {
                _following.value = ArrayList()
            }

            override fun onResponse(call: Call<Following>, response: Response<Following>) {
                _following.value = response.body()?.following
            }

        })
    }

    /**
     * Fetches the accounts that follow the given user.
     */
    fun getFollowers(user: String) {
        RetroService.retrofitService.getFollowers(user).enqueue(object: Callback<Follower> {
            override fun onFailure(call: Call<Follower>, t: Throwable) {
                _followers.value = ArrayList()
            }

            override fun onResponse(call: Call<Follower>, response: Response<Follower>) {
                _followers.value = response.body()?.follower
            }

        })
    }


    /**
     * The two platform arguments default to empty strings and are passed on unchanged, so callers
     * may leave them out.
     */
    fun upVote(user: String, voter: String, permlink: String, type: String, userPlaform: String = "", voterPlatform: String = "") {
        RetroService.retrofitService.upVote(user, voter, permlink, type, userPlaform, voterPlatform).enqueue(
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Failure posts null, which observers cannot tell apart from an HTTP error
                    // response.
                    _upVote.value = null
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The body can only be read once
                    val body = response.body()?.string()
                    _upVote.value = body
                    Dlog.e("Liked: " + body)
                }

            })
    }

    /**
     * Takes no platform arguments, unlike upVote.
     */
    fun downVote(user: String, voter: String, permlink: String, type: String) {
        RetroService.retrofitService.downVote(user, voter, permlink, type).enqueue(object :
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _downVote.value = null
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The text is read once into body and then used for both the LiveData and the log.
                val body = response.body()?.string()
                _downVote.value = body
                Dlog.e("Unliked: " + body)
            }

        })
    }

    /**
     * Sends a request making follower follow followed, with platforms defaulting to empty strings.
     */
    fun follow(followed: String, follower: String, followedPlatform: String = "", followerPlatform: String = "") {
        RetroService.retrofitService.follow(followed, follower, followedPlatform, followerPlatform).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _follow.value = null
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // string() reads the whole response into memory; a non-2xx response posts null.
                _follow.value = response.body()?.string()
            }
        })
    }

    /**
     * Takes no platform arguments, unlike follow.
     */
    fun unfollow(followed: String, follower: String) {
        RetroService.retrofitService.unfollow(followed, follower).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _unfollow.value = null
                // Only unfollow logs its failures; the other action calls just post null.
                Dlog.e("UNFOLLOW: Failure")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                _unfollow.value = body
                Dlog.e("UNFOLLOW: " + body)
            }
        })
    }

}
