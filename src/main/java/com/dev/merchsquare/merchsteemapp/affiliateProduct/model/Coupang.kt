/*
 * Gson reads a Coupang response's "productData" array into this list, one nested Product per
 * entry; both types are Serializable for Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupang(
    @Expose
    @SerializedName("productData")
    var product: ArrayList<Product>
) : Serializable {
    /**
     * All parameters have defaults, giving a no-arg constructor Gson can call, so a missing key
     * such as "keyword" stays an empty string; JSON "productUrl" fills productLink.
     */
    data class Product(
        @Expose
        @SerializedName("num")
        var num: Int = 0,
        @Expose
        @SerializedName("productId")
        var productId: Long = 0,
        @Expose
        @SerializedName("productName")
        var productName: String = "",
        @Expose
        @SerializedName("productPrice")
        var productPrice: Double = 0.0,
        @Expose
        @SerializedName("productImage")
        var productImage: String = "",
        @Expose
        @SerializedName("productUrl")
        var productLink: String = "",
        @Expose
        @SerializedName("keyword")
        var keyword: String = ""
    ) : Serializable
}
