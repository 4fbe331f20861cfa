/*
 * Gson model of one product entry, with each JSON key mapped to a Kotlin property by
 * @SerializedName. It is Serializable, so it can be put into a Bundle or Intent extra.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AmazonProduct (
        @SerializedName("ASIN")
        @Expose
        var ASIN : String = "",

        @SerializedName("DetailPageURL")
        @Expose
        var productLink : String = "",

        @SerializedName("ProductName")
        @Expose
        var productName : String = "",

        @SerializedName("Price")
        @Expose
        var productPrice : Double = 0.0,

        @SerializedName("DisplayPrice")
        @Expose
        var displayPrice : String = "",

        @SerializedName("ImageURL")
        @Expose
        var productImage : String = "") : Serializable
