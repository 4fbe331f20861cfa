/*
 * Exposes product lists from several affiliate sources as LiveData, filled by asynchronous
 * Retrofit calls made through RetroService. Each fetch method enqueues one request, and its
 * callbacks write exactly one MutableLiveData: the parsed list on a response, or an empty list on
 * failure. The read-only properties hand observers those same holders, so each later fetch
 * replaces the earlier value for that source. Categories and the Juliea list load when the model
 * is created; the other sources load only when a caller asks.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.AmazonProduct
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Category
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Coupang
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Naver
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.ProductData
import com.dev.merchsquare.merchsteemapp.affiliateProduct.model.Viglink
import com.dev.merchsquare.merchsteemapp.network.RetroService

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AffiliateViewModel : ViewModel() {

    /**
     * Only the callbacks below write these holders; they are declared before the init block
     * because Kotlin runs initializers in order, and a callback must never find them
     * uninitialized.
     */
    private var _category = MutableLiveData<ArrayList<Category.CateName>>()
    private var _amazonProducts = MutableLiveData<ArrayList<AmazonProduct>>()
    private var _viglinkProducts = MutableLiveData<ArrayList<Viglink.Product>>()
    private var _coupangProducts = MutableLiveData<ArrayList<Coupang.Product>>()
    private var _naverProducts = MutableLiveData<ArrayList<Naver.Product>>()
    private var _julieaProducts = MutableLiveData<ArrayList<ProductData>>()
    private var _buzziProducts = MutableLiveData<ArrayList<ProductData>>()

    /**
     * Both requests start at construction; LiveData keeps its last value, so an observer that
     * attaches after the reply still receives it.
     */
    init {
        getCategories()
        getJulieaProducts_2()
    }

    /**
     * Each getter returns the backing holder typed as LiveData, so observers can read but not post
     * values.
     */
    val category: LiveData<ArrayList<Category.CateName>> get() = _category
    val amazonProduct: LiveData<ArrayList<AmazonProduct>> get() = _amazonProducts
    val viglinkProducts: LiveData<ArrayList<Viglink.Product>> get() = _viglinkProducts
    val coupangProducts: LiveData<ArrayList<Coupang.Product>> get() = _coupangProducts
    val naverProducts: LiveData<ArrayList<Naver.Product>> get() = _naverProducts
    val julieaProducts: LiveData<ArrayList<ProductData>> get() = _julieaProducts
    val buzziProducts: LiveData<ArrayList<ProductData>> get() = _buzziProducts


    fun getCategories() {
        // On Android, Retrofit delivers these callbacks on the main thread, which is why setting
        // value directly is allowed here.
        RetroService.retrofitService.getCategories().enqueue(object : Callback<Category> {
            override fun onFailure(call: Call<Category>, t: Throwable) {
                // An empty list on network failure lets observers treat it as no results.
                _category.value = ArrayList()
            }

            override fun onResponse(call: Call<Category>, response: Response<Category>) {
                // For a non-success HTTP status Retrofit gives a null body, so observers then
                // receive null rather than an empty list.
                _category.value = response.body()?.category
            }
        })
    }

    /**
     * The keyword and page (default 1) go to the service unchanged.
     */
    fun getAmazonProducts(keyword: String, page: Int = 1) {
        RetroService.retrofitService.getAmazonProducts(keyword, page).enqueue(object : Callback<ArrayList<AmazonProduct>> {
            override fun onFailure(call: Call<ArrayList<AmazonProduct>>, t: Throwable) {
                _amazonProducts.value = ArrayList()
            }

            override fun onResponse(
                call: Call<ArrayList<AmazonProduct>>,
                response: Response<ArrayList<AmazonProduct>>
            ) {
                _amazonProducts.value = response.body()
            }
        })
    }

    /**
     * Merchants defaults to an empty string and is forwarded as is.
     */
    fun getViglinkProducts(query: String, page: Int, merchants: String = "") {
        RetroService.retrofitService.getViglinkProducts(query, page, merchants).enqueue(object : Callback<Viglink> {
            override fun onFailure(call: Call<Viglink>, t: Throwable) {
                _viglinkProducts.value = ArrayList()
            }

            override fun onResponse(call: Call<Viglink>, response: Response<Viglink>) {
                _viglinkProducts.value = response.body()?.product
            }
        })
    }

    fun getCoupangProducts(keyword: String) {
        RetroService.retrofitService.getCoupangProducts(keyword).enqueue(object : Callback<Coupang> {
            override fun onFailure(call: Call<Coupang>, t: Throwable) {
                _coupangProducts.value = ArrayList()
            }

            override fun onResponse(call: Call<Coupang>, response: Response<Coupang>) {
                _coupangProducts.value = response.body()?.product
            }
        })
    }

    /**
     * Start defaults to 1 and display to 100; both are forwarded unchanged.
     */
    fun getNaverProducts(query: String, start: Int=1, display: Int=100) {
        RetroService.retrofitService.getNaverProducts(query, start, display).enqueue(object : Callback<Naver> {
            override fun onFailure(call: Call<Naver>, t: Throwable) {
                _naverProducts.value = ArrayList()
            }

            override fun onResponse(call: Call<Naver>, response: Response<Naver>) {
                _naverProducts.value = response.body()?.product
            }
        })
    }

    /**
     * Also called from init; calling it again reloads and replaces the current list.
     */
    fun getJulieaProducts_2() {
        RetroService.retrofitService.getJulieaLoopyProducts().enqueue(object : Callback<ArrayList<ProductData>> {
            override fun onFailure(call: Call<ArrayList<ProductData>>, t: Throwable) {
                _julieaProducts.value = ArrayList()
            }

            override fun onResponse(
                call: Call<ArrayList<ProductData>>,
                response: Response<ArrayList<ProductData>>
            ) {
                _julieaProducts.value = response.body()
            }
        })
    }

    /**
     * Each search replaces the previous Buzzi results instead of appending to them.
     */
    fun getBuzziProducts(keyword: String) {
        RetroService.retrofitService.searchBuzziProduct(keyword).enqueue(object : Callback<ArrayList<ProductData>> {
            override fun onFailure(call: Call<ArrayList<ProductData>>, t: Throwable) {
                _buzziProducts.value = ArrayList()
            }

            override fun onResponse(
                call: Call<ArrayList<ProductData>>,
                response: Response<ArrayList<ProductData>>
            ) {
                _buzziProducts.value = response.body()
            }
        })
    }
}
