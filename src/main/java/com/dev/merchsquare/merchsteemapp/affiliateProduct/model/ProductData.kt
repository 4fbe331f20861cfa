/*
 * Holds one affiliate product as a Gson-mapped record, binding each property to a snake_case JSON
 * key through SerializedName. Expose marks every field for Gson setups that skip unannotated
 * fields. Defaults on all parameters give a no-argument constructor, and Serializable lets an
 * instance be passed whole through Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * When a key is missing from the JSON, the default stays: price and commission 0.0, currency
 * "KRW", has-commission 1, and empty strings.
 */
data class ProductData(

    @Expose
    @SerializedName("product_url")
    var productLink: String = "",
    @Expose
    @SerializedName("product_name")
    var productName: String = "",
    @Expose
    @SerializedName("product_brand")
    var productBrand: String = "",
    @Expose
    @SerializedName("product_retailer")
    var productRetailer: String = "",
    @Expose
    @SerializedName("product_price")
    var productPrice: Double = 0.toDouble(),
    @Expose
    @SerializedName("product_currency")
    var productCurrency: String = "KRW",
    @Expose
    @SerializedName("product_has_commission")
    var productHasCommission: Int = 1,
    @Expose
    @SerializedName("product_commission")
    var productCommission: Double = 0.toDouble(),
    @Expose
    @SerializedName("product_image")
    var productImage: String = "",
    @Expose
    @SerializedName("product_created")
    var productCreated: String = "",
    @Expose
    @SerializedName("product_updated")
    var productUpdated: String = ""

): Serializable
