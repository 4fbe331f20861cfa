/*
 * Fetches the details of one post for an edit screen and exposes them as read-only LiveData. The
 * author and permlink given to the constructor go straight into a single asynchronous request
 * started from init. Observers receive the first ProductDetail of the reply's list, or null.
 */
package com.dev.merchsquare.merchsteemapp.createPost.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the post being edited, once, from init. Create it through EditReviewViewModelFactory so
 * author and permlink reach the constructor. A failed or empty reply posts null.
 */
class EditReviewViewModel(author: String, permlink: String) : ViewModel() {

    /**
     * Written only by the two callbacks. productItem exposes it without a setter.
     */
    private var _productItem = MutableLiveData<PostInfoDetail.ProductDetail>()
    val productItem: LiveData<PostInfoDetail.ProductDetail>
        get() = _productItem

    init {
        getProductDetail(author, permlink)
    }

    private fun getProductDetail(author: String, permlink: String) {
        RetroService.retrofitService.getProductDetail(author, permlink)
            .enqueue(object : Callback<PostInfoDetail> {
                override fun onFailure(call: Call<PostInfoDetail>, t: Throwable) {
                    // To observers, a network failure and an empty reply look the same: both post
                    // null.
                    _productItem.value = null
                }

                override fun onResponse(
                    call: Call<PostInfoDetail>,
                    response: Response<PostInfoDetail>
                ) {
                    // A missing body, a missing list and an empty list all give null. Any entries
                    // after the first are ignored.
                    _productItem.value = response.body()?.productDetail?.firstOrNull()
                }
            })
    }
}
