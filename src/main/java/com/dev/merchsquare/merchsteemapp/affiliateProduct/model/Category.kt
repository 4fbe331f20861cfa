/*
 * Gson model for a category list: a "categories" array whose items each carry a "cate_name"
 * string. Both classes are Serializable.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Category (

        @SerializedName("categories")
        @Expose
        var category : ArrayList<CateName>) : Serializable{

    data class CateName (

            @SerializedName("cate_name")
            @Expose
            var name : String = ""
    ) : Serializable
}
