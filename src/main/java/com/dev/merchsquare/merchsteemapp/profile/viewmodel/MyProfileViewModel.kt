/*
 * Runs the profile screen's network requests for likes, follow lists, votes and follow changes,
 * and publishes each outcome through its own LiveData. Every public method enqueues one Retrofit
 * call on RetroService.retrofitService and writes the result with setValue from the callback. This
 * needs the callbacks to arrive on the main thread, which is Retrofit's Android default. Failed
 * requests become an empty list for the list calls and null for the string calls. The holders are
 * the only shared state, so a later call of the same kind replaces the value an earlier one
 * published.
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

@Suppress("DEPRECATION")
class MyProfileViewModel():ViewModel() {

    /**
     * Backing holders stay private so only the callbacks below write them, while observers get the
     * read-only LiveData views.
     */
    private var _following = MutableLiveData<ArrayList<FollowData>>()
    val following: LiveData<ArrayList<FollowData>> = _following

    private var _followers = MutableLiveData<ArrayList<FollowData>>()
    val followers: LiveData<ArrayList<FollowData>> = _followers

    private var _follow = MutableLiveData<String?>()
    val follow : LiveData<String?> = _follow

    private var _unfollow = MutableLiveData<String?>()
    val unfollow : LiveData<String?> = _unfollow

    private var _likes = MutableLiveData<ArrayList<LikeData>>()
    val likes: LiveData<ArrayList<LikeData>> = _likes

    private var _upVote = MutableLiveData<String?>()
    val upVote : MutableLiveData<String?> = _upVote

    private var _downVote = MutableLiveData<String?>()
    val downVote : MutableLiveData<String?> = _downVote

    fun getLikes(permlink: String){
        RetroService.retrofitService.getLikes(permlink).enqueue(object : Callback<Likes>{
            override fun onFailure(call: Call<Likes>, t: Throwable) {
                // An empty list on failure means observers cannot tell a network error apart from
                // a post with no likes.
                _likes.setValue(ArrayList())
            }

            override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                // For a non-success HTTP status, body() is null, so observers receive null here
                // rather than the empty list from onFailure.
                _likes.setValue(response.body()?.likes)
            }
        })
    }

    fun getFollowing(user: String){
        RetroService.retrofitService.getFollowing(user).enqueue(object : Callback<Following>{
            override fun onFailure(call: Call<Following>, t: Throwable) {
                // Same mapping as getLikes: failure gives an empty list, while a bodyless response
                // gives null.
                _following.setValue(ArrayList())
            }

            override fun onResponse(call: Call<Following>, response: Response<Following>) {
                _following.setValue(response.body()?.following)
            }
        })
    }

    fun getFollowers(user: String){
        RetroService.retrofitService.getFollowers(user).enqueue(object : Callback<Follower>{
            override fun onFailure(call: Call<Follower>, t: Throwable) {
                _followers.setValue(ArrayList())
            }

            override fun onResponse(call: Call<Follower>, response: Response<Follower>) {
                _followers.setValue(response.body()?.follower)
            }
        })
    }

    /**
     * The two platform arguments default to empty strings and are always passed through, so a
     * caller that omits them still sends both parameters.
     */
    fun upVote(user: String, voter: String, permlink: String, type: String, userPlaform: String="", voterPlatform: String=""){
        RetroService.retrofitService.upVote(user, voter, permlink, type, userPlaform, voterPlatform).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _upVote.setValue(null)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body can only be read once
                val body = response.body()?.string()
                // A null here can mean either a network failure or a non-success status, because
                // body() is null in both cases.
                _upVote.setValue(body)
                Dlog.e("Liked: $body")
            }
        })
    }

    fun downVote(user: String, voter: String, permlink: String, type: String){
        RetroService.retrofitService.downVote(user,voter,permlink,type).enqueue(object :
            Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _downVote.setValue(null)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // string() consumes the response stream, so the text is read once into body and
                // reused for both the LiveData and the log line.
                val body = response.body()?.string()
                _downVote.setValue(body)
                Dlog.e("Unliked: $body")
            }
        })
    }

    /**
     * Like upVote, the platform arguments default to empty strings and are sent as given.
     */
    fun follow(followed: String, follower: String, followedPlatform: String="", followerPlatform:String=""){
        RetroService.retrofitService.follow(followed,follower,followedPlatform,followerPlatform).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _follow.setValue(null)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body text is published directly, so a bodyless response and a failure both
                // reach observers as null.
                _follow.setValue(response.body()?.string())
            }
        })
    }

    /**
     * Unlike follow, this request takes no platform arguments.
     */
    fun unfollow(followed: String, follower: String){
        RetroService.retrofitService.unfollow(followed,follower).enqueue(object : Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _unfollow.setValue(null)
                // Only this failure path is logged, so unfollow errors are the only call failures
                // that leave a log trace.
                Dlog.e("UNFOLLOW: Failure")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                _unfollow.setValue(body)
                Dlog.e("UNFOLLOW: $body")
            }
        })
    }

}
