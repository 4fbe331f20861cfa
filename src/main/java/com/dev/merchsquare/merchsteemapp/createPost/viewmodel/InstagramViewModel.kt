/*
 * Runs the Instagram requests used while creating a post: swapping a sign-in code for a token,
 * then reading the user's profile, the first media page, further pages and the children of a
 * carousel post. Each request method returns at once, and its result arrives later on its own
 * LiveData, which the screen has to observe. The token request goes through InstaRetrofit and the
 * others through MediaInstaRetrofit. The three media requests share mediaCallback and
 * MEDIA_FIELDS. Nothing is kept between calls, so the caller supplies the user id and token every
 * time.
 */
package com.dev.merchsquare.merchsteemapp.createPost.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramProfile
import com.dev.merchsquare.merchsteemapp.createPost.network.InstaRetrofit
import com.dev.merchsquare.merchsteemapp.createPost.network.MediaInstaRetrofit

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Instagram sign-in and media calls. Each call posts its reply to its own LiveData, or null when
 * the request fails. The app's Instagram client settings are string resources.
 */
class InstagramViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * All three media requests send this same field list, so each asks for the same fields.
     */
    private val MEDIA_FIELDS = "id,caption,media_type,media_url,permalink,thumbnail_url"
    private val PROFILE_FIELDS = "id,media_count,username"

    /**
     * One holder per request, so a reply to one call never overwrites another. _accessToken is
     * exposed through getAccessToken() rather than a property.
     */
    private val _accessToken = MutableLiveData<ResponseBody>()
    private val _userProfile = MutableLiveData<InstagramProfile>()
    private val _userMedia = MutableLiveData<InstagramMedia>()
    private val _nextMedia = MutableLiveData<InstagramMedia>()
    private val _multiImage = MutableLiveData<InstagramMedia>()

    val userProfile: LiveData<InstagramProfile> get() = _userProfile
    val userMedia: LiveData<InstagramMedia> get() = _userMedia
    val nextMedia: LiveData<InstagramMedia> get() = _nextMedia
    val multiImage: LiveData<InstagramMedia> get() = _multiImage

    fun getAccessToken(): LiveData<ResponseBody> {
        return _accessToken
    }

    /**
     * Exchanges the code from the sign-in redirect for a token. The raw reply is posted, even an
     * error reply, so the screen can read "access_token" or "error_message" from it.
     */
    fun getInstaAccessToken(code: String) {
        val res = getApplication<Application>().resources
        // "authorization_code" is the OAuth 2.0 grant type for exchanging a code. OAuth also
        // requires the redirect uri to match the one used when the code was issued.
        InstaRetrofit.instaAPIService.getInstagramAccessToken(
            res.getString(R.string.insta_client_id),
            res.getString(R.string.insta_client_secret),
            code,
            "authorization_code",
            res.getString(R.string.insta_redirect_uri)
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Observers must tell this null apart from an error body, which is also posted.
                _accessToken.value = null
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both success and error bodies land on one stream for the observer to read. An
                // OkHttp ResponseBody can be read only once.
                _accessToken.value = if (response.isSuccessful) response.body() else response.errorBody()
            }
        })
    }

    fun getInstaUserProfile(userId: String, accessToken: String) {
        MediaInstaRetrofit.mediaInstaAPIService.getInstaUserProfile(userId, PROFILE_FIELDS, accessToken)
            .enqueue(object : Callback<InstagramProfile> {
                override fun onFailure(call: Call<InstagramProfile>, t: Throwable) {
                    // For the profile and media requests, body() is null on a non-2xx reply, so a
                    // failure and an error reply both reach observers as null.
                    _userProfile.value = null
                }

                override fun onResponse(call: Call<InstagramProfile>, response: Response<InstagramProfile>) {
                    _userProfile.value = response.body()
                }
            })
    }

    fun getInstaUserMedia(userId: String, accessToken: String) {
        MediaInstaRetrofit.mediaInstaAPIService.getInstaUserMedia(userId, MEDIA_FIELDS, accessToken)
            .enqueue(mediaCallback(_userMedia))
    }

    /**
     * Posts to nextMedia, not userMedia, so a later page does not replace the value of the first
     * page.
     */
    fun getNextInstaUserMedia(userId: String, accessToken: String, limit: Int, after: String) {
        MediaInstaRetrofit.mediaInstaAPIService.getNextInstaUserMedia(userId, MEDIA_FIELDS, accessToken, limit, after)
            .enqueue(mediaCallback(_nextMedia))
    }

    /**
     * Children of a carousel post.
     */
    fun getInstaMutlipleImages(mediaId: String, accessToken: String) {
        MediaInstaRetrofit.mediaInstaAPIService.getMultipleImage(mediaId, MEDIA_FIELDS, accessToken)
            .enqueue(mediaCallback(_multiImage))
    }

    /**
     * Binds a callback to one target, so each media request posts to its own LiveData.
     */
    private fun mediaCallback(target: MutableLiveData<InstagramMedia>): Callback<InstagramMedia> {
        return object : Callback<InstagramMedia> {
            override fun onFailure(call: Call<InstagramMedia>, t: Throwable) {
                target.value = null
            }

            override fun onResponse(call: Call<InstagramMedia>, response: Response<InstagramMedia>) {
                target.value = response.body()
            }
        }
    }
}
