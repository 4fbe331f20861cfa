/*
 * Fetches a post's replies and likes, posts replies and sends votes through RetroService,
 * publishing each result into its own LiveData. Every method enqueues an asynchronous Retrofit
 * call, and its callback writes into a private MutableLiveData that observers read through a
 * matching getter. Callbacks set `.value` directly, which LiveData allows only on the main thread;
 * this relies on Retrofit's Android default of running callbacks there. The calls share no state
 * and need no set order. On a network failure, the list streams get an empty list and the string
 * streams get null.
 */
package com.dev.merchsquare.merchsteemapp.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.post.model.LikeData
import com.dev.merchsquare.merchsteemapp.post.model.Likes
import com.dev.merchsquare.merchsteemapp.post.model.Replies
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentViewModel : ViewModel() {

    /**
     * Holds the full like list from getLikes, kept apart from `_liked` so that checking one user's
     * vote never overwrites the full list.
     */
    private var _likes = MutableLiveData<ArrayList<LikeData>>()
    val likes: LiveData<ArrayList<LikeData>>
        get() = _likes

    private val _liked = MutableLiveData<ArrayList<LikeData>>()
    val liked: LiveData<ArrayList<LikeData>>
        get() = _liked

    private var _replies = MutableLiveData<ArrayList<ReplyData>>()
    val replies: LiveData<ArrayList<ReplyData>>
        get() = _replies

    /**
     * Holds the raw response text of the last reply creation, or null when the call failed or had
     * no body.
     */
    private var _createReply = MutableLiveData<String>()
    val createReply: LiveData<String>
        get() = _createReply

    private var _upVote = MutableLiveData<String>()
    /**
     * Exposed with the mutable type, unlike the list getters above, and fed only by upVote.
     */
    val upVote: MutableLiveData<String>
        get() = _upVote

    private var _downVote = MutableLiveData<String>()
    val downVote: MutableLiveData<String>
        get() = _downVote

    /**
     * A network failure publishes an empty list, but a response without a body (for example a
     * non-2xx status) publishes null, so observers see both empty and null as no replies.
     */
    fun getReplies(permlink: String) {
        RetroService.retrofitService.getReplies(permlink).enqueue(object : Callback<Replies> {

            override fun onFailure(call: Call<Replies>, t: Throwable) {
                _replies.value = arrayListOf()
            }

            override fun onResponse(call: Call<Replies>, response: Response<Replies>) {
                _replies.value = response.body()?.replies
                Dlog.d("Comments: ${response.body()?.replies.toString()}")
            }

        })
    }

    /**
     * `replyPlaform` defaults to an empty string and is forwarded unchanged as the last argument.
     */
    fun createReply(
        replyAuthor: String, commentAuthor: String,
        replyBody: String, commentPermlink: String, replyPlaform: String = ""
    ) {
        RetroService.retrofitService
            .createReply(replyAuthor, commentAuthor, replyBody, commentPermlink, replyPlaform)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Null here marks a failed request, which differs from a successful response
                    // whose text is empty.
                    _createReply.value = null
                    Dlog.e("Comment creation failed")
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The body can only be read once
                    val body = response.body()?.string()
                    _createReply.value = body
                    Dlog.e("Comment created: $body")
                }

            })
    }

    fun getLikes(permlink: String) {
        RetroService.retrofitService.getLikes(permlink).enqueue(object : Callback<Likes> {
            override fun onFailure(call: Call<Likes>, t: Throwable) {
                _likes.value = arrayListOf()
            }

            override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                _likes.value = response.body()?.likes
            }

        })
    }

    /**
     * Asks the server about one user's vote on the permlink and publishes to `liked`; an empty
     * list after a failure reads the same as having no vote.
     */
    fun checkUpvoted(permlink: String, user: String) {
        RetroService.retrofitService.checkUpvote(permlink, user)
            .enqueue(object : Callback<Likes> {
                override fun onFailure(call: Call<Likes>, t: Throwable) {
                    _liked.value = arrayListOf()
                }

                override fun onResponse(call: Call<Likes>, response: Response<Likes>) {
                    _liked.value = response.body()?.likes
                }

            })
    }

    /**
     * `type` and both platform strings are passed through as given, and the platforms default to
     * empty strings.
     */
    fun upVote(user: String, voter: String, permlink: String, type: String,
        userPlaform: String = "", voterPlatform: String = "") {
        RetroService.retrofitService.upVote(user, voter, permlink, type,userPlaform,voterPlatform)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _upVote.value = null
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // `string()` consumes the stream, so the text is read once into `body` and
                    // reused for both the LiveData and the log.
                    val body = response.body()?.string()
                    _upVote.value = body
                    Dlog.e("Liked: $body")
                }

            })
    }

    /**
     * Takes no platform arguments, unlike upVote, and reports only to `downVote`.
     */
    fun downVote(user: String, voter: String, permlink: String, type: String) {
        RetroService.retrofitService.downVote(user, voter, permlink, type)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _downVote.value = null
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Read once for the same reason as in upVote: the body stream cannot be read a
                    // second time.
                    val body = response.body()?.string()
                    _downVote.value = body
                    Dlog.e("Unliked: $body")
                }

            })
    }
}
