/*
 * Gson turns a JSON object whose "items" array lists products into Viglink, and each element into
 * a Product; @SerializedName links each JSON key to a differently named property. Both classes are
 * Serializable, so they can be written with Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Viglink(@SerializedName("items") var product: ArrayList<Product>) : Serializable {
    /**
     * Every parameter has a default, so Kotlin also makes a no-argument constructor for Gson to
     * use. A product missing "price" or "brand" keeps 0.0 or "".
     */
    data class Product(@SerializedName("name") var productName: String = "",
                       @SerializedName("nameTerms") var nameTerms: String = "",
                       @SerializedName("merchant") var productRetailer: String = "",
                       @SerializedName("feedMerchantId") var feedMerchantId: String = "",
                       @SerializedName("brand") var productBrand:String="",
                       @SerializedName("category") var category: String = "",
                       @SerializedName("country") var country: String = "",
                       @SerializedName("upc") var upc: String = "",
                       @SerializedName("asin") var asin: String = "",
                       @SerializedName("price") var productPrice: Double = 0.0,
                       @SerializedName("url") var productLink: String = "",
                       @SerializedName("imageUrl") var productImage: String = ""
    ) : Serializable
}
