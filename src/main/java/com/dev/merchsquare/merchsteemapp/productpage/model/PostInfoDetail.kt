/*
 * Models a post-detail response that Gson fills from JSON and adds helpers that turn raw values
 * into display strings. The top level holds a list of posts, each post holds one product, and each
 * product holds one review, mirroring how the JSON objects are nested. The helper methods on a
 * post take every value as an argument and read none of its fields, so callers pass in fields such
 * as the product price and currency themselves.
 */
package com.dev.merchsquare.merchsteemapp.productpage.model

import com.dev.merchsquare.merchsteemapp.Constant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Root object for the response; the JSON key "postInfo" maps to a list, so one response can carry
 * several posts.
 */
data class PostInfoDetail(
        @SerializedName("postInfo")
        @Expose
        var productDetail: ArrayList<ProductDetail>
) : Serializable {
    /**
     * One post with its author, text, media, view and like counters, status and product. Because
     * postImage is an array, the equals and hashCode generated for this data class compare it by
     * reference rather than by its contents.
     */
    data class ProductDetail(
            @SerializedName("post_author")
            @Expose
            var postAuthor: String = "",

            @SerializedName("post_author_image")
            @Expose
            var postAuthorImage: String = "",

            @SerializedName("post_title")
            @Expose
            var postTitle: String = "",

            @SerializedName("post_body")
            @Expose
            var postBody: String = "",

            @SerializedName("post_permlink")
            @Expose
            var postPermlink: String = "",

            @SerializedName("post_category")
            @Expose
            var postCategory: String,

            @SerializedName("post_img1")
            @Expose
            var postImage: Array<String> = arrayOf(),

            @SerializedName("post_video")
            @Expose
            var postVideo: String = "",

            @SerializedName("post_tag")
            @Expose
            var postTag: String = "",

            @SerializedName("post_view")
            @Expose
            var postView: Int = 0,

            @SerializedName("post_view_weekly")
            @Expose
            var postViewWeekly: Int = 0,

            @SerializedName("post_like")
            @Expose
            var postLike: Int = 0,

            @SerializedName("post_like_weekly")
            @Expose
            var postLikeWeekly: Int = 0,

            @SerializedName("post_created")
            @Expose
            var postCreated: String = "",

            @SerializedName("post_status")
            @Expose
            var postStatus: Int = 1,

            @SerializedName("post_prod")
            @Expose
            var postProduct: PostProduct,

            @SerializedName("post_awarded")
            @Expose
            var postAwarded: Int = 0,

            @SerializedName("post_hashtag")
            @Expose
            var postHashtag: String = "",

            @SerializedName("post_age_range")
            @Expose
            var postAgeRange: Int
    ) {

        // Product shown in a post, with price, retailer, links, affiliate flag and a nested
        // review; its price and currency are the values meant for getProductPriceString.
        data class PostProduct(
                @SerializedName("prod_name")
                @Expose
                var prodName: String = "",

                @SerializedName("prod_brand")
                @Expose
                var prodBrand: String = "",

                @SerializedName("prod_retailer")
                @Expose
                var prodRetailer: String = "",

                @SerializedName("prod_price")
                @Expose
                var prodPrice: Double = 0.0,

                @SerializedName("prod_currency")
                @Expose
                var prodCurrency: String = "",

                @SerializedName("prod_image")
                @Expose
                var prodImage: String = "",

                @SerializedName("prod_link")
                @Expose
                var prodLink: String = "",

                @SerializedName("prod_category")
                @Expose
                var prodCategory: String = "",

                @SerializedName("prod_sub_category")
                @Expose
                var prodSubCategory: String = "",

                @SerializedName("prod_manual_link")
                @Expose
                var prodManualLink: String = "",

                @SerializedName("prod_isAffliate")
                @Expose
                var prodIsAffiliate: Boolean = false,

                @SerializedName("prod_type")
                @Expose
                var prodType: String = "",

                @SerializedName("merchant_id")
                @Expose
                var prodMerchantId: String = "",

                @SerializedName("prod_review")
                @Expose
                var prodReview: Review
        ) {
            // Review of the product; the score is kept as a string, while the sell price is a
            // separate double with its own currency.
            data class Review(
                    @SerializedName("prod_pros")
                    @Expose
                    var prodPros: String = "",

                    @SerializedName("prod_cons")
                    @Expose
                    var prodCons: String = "",

                    @SerializedName("prod_quality")
                    @Expose
                    var prodQuality: String = "",

                    @SerializedName("prod_priceReview")
                    @Expose
                    var prodPriceReview: String = "",

                    @SerializedName("prod_score")
                    @Expose
                    var prodScore: String = "",

                    @SerializedName("prod_sell_price")
                    @Expose
                    var prodSellPrice: Double = 0.0,

                    @SerializedName("prod_sell_currency")
                    @Expose
                    var prodSellCurrency: String = ""
            )
        }

        // Builds a price label from the amount and currency code; a null price or any code other
        // than USD or KRW returns an empty string.
        fun getProductPriceString(price: Double?, currency: String): String {
            var priceLabel = ""
            price?.let {
                // Currency codes must match exactly, so "usd" falls through to the empty label.
                when (currency) {
                    "USD" -> {
                        // A USD price of 1234.5 becomes "$1,234.50", while 0 or any negative
                        // amount shows "Price may vary". A KRW price has no decimal places, so
                        // 15000.7 becomes "₩15,001". DecimalFormat uses the default locale's
                        // separators, so the grouping character can differ between devices.
                        priceLabel = if (it > 0) {
                            "$" + DecimalFormat("###,##0.00").format(it)
                        } else {
                            "Price may vary"
                        }
                    }
                    "KRW" -> priceLabel = "₩" + DecimalFormat("###,##0").format(it)

                }
            }
            return priceLabel
        }

        // Returns an empty string for an empty image name. Otherwise it puts the name after a
        // fixed image path and hands that string to Constant.host.
        fun getPostImage(postImage: String): String {
            return if (postImage.isNotEmpty()) (Constant.host("http://cdn.example/images/${postImage}")) else ""
        }

        // Builds the heading for other products from the same retailer.
        fun getMoreProductLabel(retailer: String): String {
            // An empty retailer gives the generic "More Products from retailer", and a retailer
            // such as "Acme" gives "More products from Acme".
            return if (retailer.isEmpty()) {
                "More Products from retailer"
            } else {
                "More products from $retailer"
            }
        }
    }
}
