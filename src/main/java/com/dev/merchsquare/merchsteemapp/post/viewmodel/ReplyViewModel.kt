/*
 * ReplyViewModel loads the likes, replies and a single comment for a post, and sends requests that
 * create a reply, like and unlike. Each public method enqueues an asynchronous Retrofit call on
 * RetroService.retrofitService. Its callback writes the result into one private MutableLiveData,
 * which the UI observes through a read-only LiveData getter. Read methods publish a list, and
 * write methods publish the raw response text. The calls do not depend on each other, and a
 * repeated call overwrites the value that observers last saw.
 */
package com.dev.merchsquare.merchsteemapp.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.post.model.CommentData
import com.dev.merchsquare.merchsteemapp.post.model.Comments
import com.dev.merchsquare.merchsteemapp.post.model.LikeData
import com.dev.merchsquare.merchsteemapp.post.model.Likes
import com.dev.merchsquare.merchsteemapp.post.model.Replies
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only this class writes the underscore-prefixed fields, so observers cannot push values back into
 * the streams.
 */
class ReplyViewModel : ViewModel() {
    private val _likes = MutableLiveData<ArrayList<LikeData>>()
    val likes: LiveData<ArrayList<LikeData>>
        get() = _likes

    private val _upVote = MutableLiveData<String>()
    val upVote: LiveData<String>
        get() = _upVote

    private val _downVote = MutableLiveData<String>()
    val downVote: LiveData<String>
        get() = _downVote

    private val _replies = MutableLiveData<ArrayList<ReplyData>>()
    val replies: LiveData<ArrayList<ReplyData>>
        get() = _replies

    private val _createReply = MutableLiveData<String>()
    val createReply: LiveData<String>
        get() = _createReply

    private val _singleComment = MutableLiveData<ArrayList<CommentData>>()
    val singleComment: LiveData<ArrayList<CommentData>>
        get() = _singleComment


    fun getLikes(permlink: String) {
        RetroService.retrofitService.getLikes(permlink).enqueue(object : Callback<Likes> {
            override fun onFailure(call: Call<Likes>, t: Throwable) {
                // A network failure publishes an empty list rather than null, so observers can
                // show an empty state.
                _likes.value = ArrayList()
            }

            override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                // Retrofit returns a null body for non-2xx responses, so an HTTP error publishes
                // null here, while a network failure publishes an empty list.
                _likes.value = response.body()?.likes
            }
        })
    }

    fun getReplies(permlink: String) {
        RetroService.retrofitService.getReplies(permlink).enqueue(object : Callback<Replies> {
            override fun onFailure(call: Call<Replies>, t: Throwable) {
                _replies.value = ArrayList()
            }

            override fun onResponse(call: Call<Replies>, response: Response<Replies>) {
                // As with likes, an error status publishes null rather than the empty list that a
                // transport failure gives.
                _replies.value = response.body()?.replies
                // When there is no body, the safe call makes toString print the text null.
                Dlog.d("Comments: " + response.body()?.replies.toString())
            }
        })
    }

    fun getSingleComment(permlink: String, author: String) {
        // Arguments are passed in the order permlink, then author, matching the service method's
        // parameter order.
        RetroService.retrofitService.getSingleComment(permlink, author).enqueue(object : Callback<Comments> {
            override fun onFailure(call: Call<Comments>, t: Throwable) {
                _singleComment.value = ArrayList()
            }

            override fun onResponse(call: Call<Comments>, response: Response<Comments>) {
                // The comments are delivered as a list, even though only one comment is requested.
                _singleComment.value = response.body()?.comments
                Dlog.d("Comments: " + response.body()?.comments.toString())
            }
        })
    }
    /**
     * The platform defaults to an empty string, which is sent as is rather than left out.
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
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Null marks a failure, but an HTTP error also ends as null in onResponse, so
                // observers cannot tell the two apart.
                _createReply.value = null
                Dlog.e("Comment creation failed")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A response body can only be read once
                val body = response.body()?.string()
                // The text read once is kept in body and reused for both the LiveData value and
                // the log line.
                _createReply.value = body
                Dlog.e("Comment created: $body")
            }
        })
    }

    fun upVote(
        user: String,
        voter: String,
        permlink: String,
        type: String,
        userPlaform: String = "",
        voterPlatform: String = ""
    ) {
        // The type and both platform strings go to the service unchanged; this method does not
        // check them.
        RetroService.retrofitService.upVote(
            user,
            voter,
            permlink,
            type,
            userPlaform,
            voterPlatform
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Null is published on failure, so observers must handle a null String.
                _upVote.value = null
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                _upVote.value = body
                Dlog.e("Liked: $body")
            }
        })
    }

    //for like removal
    fun downVote(
        user: String,
        voter: String,
        permlink: String,
        type: String
    ) {
        // Unlike upVote, this request sends no platform values.
        RetroService.retrofitService.downVote(user, voter, permlink, type).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _downVote.value = null
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // string() reads the body stream to its end, so the body cannot be read again
                // afterwards.
                val body = response.body()?.string()
                _downVote.value = body
                Dlog.e("Unliked: $body")
            }
        })
    }
}
