/*
 * Gson maps a Naver response's "items" array into Naver.product, one Product per entry, and both
 * types are Serializable. Several JSON keys land under other names: "title" becomes productName,
 * "link" productLink and "mallName" productRetailer.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Naver(
    @Expose
    @SerializedName("items")
    var product: ArrayList<Product>
): Serializable {
    data class Product(
        @Expose
        @SerializedName("title")
        var productName: String = "",
        @Expose
        @SerializedName("link")
        var productLink: String = "",
        @Expose
        @SerializedName("image")
        var productImage: String = "",
        @Expose
        @SerializedName("lprice")
        var productPrice: String = "0.0",
        @Expose
        @SerializedName("mallName")
        var productRetailer: String = "",
        @Expose
        @SerializedName("productId")
        var productId: String = "0",
        @Expose
        @SerializedName("productType")
        var productType: String = "",
        @Expose
        @SerializedName("brand")
        var productBrand: String = "",
        @Expose
        @SerializedName("maker")
        var maker: String = "",
        @Expose
        @SerializedName("category1")
        var category1: String = "",
        @Expose
        @SerializedName("category2")
        var category2: String = "",
        @Expose
        @SerializedName("category3")
        var category3: String = "",
        @Expose
        @SerializedName("category4")
        var category4: String = ""
    ) : Serializable
}
