/*
 * Holds the state of one product page as LiveData and starts loading it as soon as the view model
 * is built. The product request runs first; when it returns a product, three related-post requests
 * start, using its category, product name and retailer. Amazon-type products also start an Amazon
 * lookup by ASIN. Each callback writes only its own private MutableLiveData, which is exposed
 * read-only through a getter. Setting `.value` directly works because Retrofit on Android delivers
 * `enqueue` callbacks on the main thread.
 */
package com.dev.merchsquare.merchsteemapp.productpage.viewmodel

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.amazonitems.AmazonItem
import com.dev.merchsquare.merchsteemapp.amazonitems.amazonapi.AmazonApi
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor arguments are not kept as properties; only the init block uses them, to start
 * the product request.
 */
class ProductViewModel(author: String, permlink: String) : ViewModel() {

    /**
     * This stays null until the product request returns, and it is set back to null when that
     * request fails or returns no entries.
     */
    private var _productItem = MutableLiveData<PostInfoDetail.ProductDetail?>()
    val productItem: LiveData<PostInfoDetail.ProductDetail?>
        get() = _productItem

    private var _amazonItem = MutableLiveData<AmazonItem?>()
    val amazonItem: LiveData<AmazonItem?>
        get() = _amazonItem

    /**
     * This becomes true only on the Amazon branch, before the Amazon response arrives, so
     * observers can tell which layout to show while loading.
     */
    private var _isAmazonItem = MutableLiveData<Boolean>(false)
    val isAmazonItem: LiveData<Boolean>
        get() = _isAmazonItem

    private var _loaded = MutableLiveData<Boolean>(false)
    val loaded: LiveData<Boolean>
        get() = _loaded

    /**
     * This starts as an empty string. It is filled from the post's own link for non-Amazon
     * products, or from the Amazon response, and it can become null if that response has no body.
     */
    private val _prodLink = MutableLiveData<String>("")
    val prodLink: LiveData<String>
        get() = _prodLink

    private var _similarPosts =
        MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()
    val similarPosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>
        get() = _similarPosts

    /**
     * Each total starts at 0 and is reset to 0 on failure. It becomes null, not 0, when a response
     * has no body, because the size of a null list is null.
     */
    private var _totalSimilarPosts = MutableLiveData<Int?>(0)
    val totalSimilarPosts: LiveData<Int?>
        get() = _totalSimilarPosts

    private var _morePosts =
        MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()
    val morePosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>
        get() = _morePosts

    private var _totalMorePosts = MutableLiveData<Int?>(0)
    val totalMorePosts: LiveData<Int?>
        get() = _totalMorePosts

    private var _moreProductPosts =
        MutableLiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>()
    val moreProductPosts: LiveData<ArrayList<RelatedPostsDetail.ProductDetail>?>
        get() = _moreProductPosts

    private var _totalMoreProductPosts = MutableLiveData<Int?>(0)
    val totalMoreProductPosts: LiveData<Int?>
        get() = _totalMoreProductPosts

init {
    // This runs once per instance, so a configuration change that keeps the view model does not
    // refetch.
    getProductDetail(author, permlink)
}


    /**
     * loaded turns true in three cases: when this request fails or brings no product, when a
     * non-amazon product arrives, or when the follow-up Amazon request finishes, whether it
     * succeeds or fails. For amazon products the screen therefore waits on both requests.
     */
    private fun getProductDetail(author: String, permlink: String) {
        RetroService.retrofitService.getProductDetail(author, permlink)
            .enqueue(object : Callback<PostInfoDetail> {
                override fun onFailure(call: Call<PostInfoDetail>, t: Throwable) {
                    _loaded.value = true
                    _productItem.value = null
                }

                override fun onResponse(
                    call: Call<PostInfoDetail>,
                    response: Response<PostInfoDetail>
                ) {
                    // Only the first entry is used. An empty list or a missing body both give
                    // null, which ends loading with no product.
                    _productItem.value = response.body()?.productDetail?.getOrNull(0)
                    if (_productItem.value == null) {
                        _loaded.value = true
                        return
                    }

                    val category = _productItem.value!!.postCategory
                    val prmlnk = _productItem.value!!.postPermlink
                    val prodBrand = _productItem.value!!.postProduct.prodRetailer
                    val prodName = _productItem.value!!.postProduct.prodName

                    // These three requests run in parallel with any Amazon lookup. None of them
                    // touches `loaded`, so the page can report loaded before the related lists
                    // arrive.
                    getSimilarPosts(category, prmlnk)
                    getMorePosts(prodName, permlink)
                    getMoreProductPosts(prodBrand, prmlnk)

                    // This is an exact, case-sensitive match on the product type string.
                    if (_productItem.value!!.postProduct.prodType.equals("amazon")) {
                        // The ASIN is the last path segment of the Amazon link
                        var link = _productItem.value!!.postProduct.prodLink
                        var uri: Uri = Uri.parse(link)
                        // For a path such as "/dp/X1", splitting gives ["", "dp", "X1"] and the
                        // last element is "X1". A path ending in a slash would give an empty
                        // string.
                        var slug = uri.path!!.split("/")
                        var asin = slug!!.last()
                        getAmazonProduct(asin)
                        // `getAmazonProduct` has already set this flag, so this second assignment
                        // changes nothing.
                        _isAmazonItem.value = true
                    } else {
                        _prodLink.value = _productItem.value?.postProduct?.prodLink
                        _loaded.value = true
                    }
                }
            })
    }

    private fun getSimilarPosts(category: String, prslnk: String) {
        RetroService.retrofitService.getSimilarPosts(
            category,
            prslnk,
            Constant.IS_KOREAN
        )
            .enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    // Only the count is reset here; `_similarPosts` keeps whatever value it had
                    // before, which is null on the first call.
                    _totalSimilarPosts.value = 0
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail>,
                    response: Response<RelatedPostsDetail>
                ) {
                    _similarPosts.value = response.body()?.productDetail
                    // When the body is missing, both the list and its count become null.
                    _totalSimilarPosts.value = _similarPosts.value?.size
                    Log.i("HA## similar posts",response.body()?.productDetail?.size.toString())
                }
            })
    }

    // Call to get more posts with the same product
    private fun getMorePosts(prodName: String, prslnk: String) {
        RetroService.retrofitService.getMorePosts(prodName, prslnk )
            .enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    // The list keeps its previous value; only the count is reset.
                    _totalMorePosts.value = 0
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail>,
                    response: Response<RelatedPostsDetail>
                ) {
                    _morePosts.value = response.body()?.productDetail
                    _totalMorePosts.value = _morePosts.value?.size
                    Log.i("HA## more  posts",response.body()?.productDetail?.size.toString())
                }
            })
    }

    // Call to get the same brand product posts
    private fun getMoreProductPosts(brand: String, permlink: String) {
        RetroService.retrofitService.getMoreProductPosts(brand, permlink)
            .enqueue(object : Callback<RelatedPostsDetail> {
                override fun onFailure(call: Call<RelatedPostsDetail>, t: Throwable) {
                    // Same pattern as the other related requests: the count drops to 0 and the
                    // list is left unchanged.
                    _totalMoreProductPosts.value = 0
                }

                override fun onResponse(
                    call: Call<RelatedPostsDetail>,
                    response: Response<RelatedPostsDetail>
                ) {
                    _moreProductPosts.value = response.body()?.productDetail
                    _totalMoreProductPosts.value = _moreProductPosts.value?.size
                    Log.i("HA## more product posts",response.body()?.productDetail.toString())
                }
            })
    }

    private fun getAmazonProduct(asin: String) {
        // This is set before the request, so the flag is true even if the lookup later fails.
        _isAmazonItem.value = true
        AmazonApi.retrofitService.getAmazonProductDetail(asin)
            .enqueue(object : Callback<AmazonItem> {
                override fun onFailure(call: Call<AmazonItem>, t: Throwable) {
                    // Failure still ends loading, leaving `_amazonItem` null and `_prodLink`
                    // unchanged, so the page shows without Amazon data.
                    _loaded.value = true
                    Log.i("HA## error: ", t.message)
                }

                override fun onResponse(call: Call<AmazonItem>, response: Response<AmazonItem>) {

                    // A non-success HTTP status gives a null body. Loading still finishes, but
                    // with a null item and a null link.
                    _amazonItem.value = response.body()
                    _prodLink.value = _amazonItem.value?.productLink
                    Log.i("HA## amazon item: ", _amazonItem.value.toString())
                    _loaded.value = true
                }
            })
    }
}
