/*
 * Models a feed post as Gson-mapped, Serializable data, with a nested product and that product's
 * review, plus helpers that turn raw field values into display text. The helpers never read or
 * change the post's own fields. Callers pass the values in, for example postProduct.prodPrice with
 * prodCurrency, or ProdReview.prodScore to getRating. Shared state comes only from UserInfo, for
 * the current user, and Constant.IS_KOREAN, which picks the label language on each call. Most
 * helpers return an empty string or a default label for empty or unmatched input rather than
 * throwing.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import android.net.Uri
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Constant.IS_KOREAN
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

/**
 * postCategory and postProduct have no defaults, so Kotlin generates no no-arg constructor. Gson
 * then creates instances without running a constructor, and keys missing from the JSON leave those
 * fields null instead of taking the defaults shown. The Array fields are compared by reference in
 * the generated equals and hashCode.
 */
data class FeedPostDetail(
         @Expose @SerializedName("post_author") var postAuthor: String="",
         @Expose @SerializedName("post_author_image") var postAuthorImage: String ="",
         @Expose @SerializedName("post_title") var postTitle: String ="",
          @Expose @SerializedName("post_body") var postBody: String ="",
         @Expose @SerializedName("post_permlink") var postPermlink: String ="",
         @Expose @SerializedName("post_category") var postCategory: String,
         @Expose @SerializedName("post_img1") var postImage: Array<String> =emptyArray(),
         @Expose @SerializedName("post_video") var postVideo: String ="",
         @Expose @SerializedName("post_tag") var postTag: String ="",
         @Expose @SerializedName("post_view") var postView: Int=0,
         @Expose @SerializedName("post_view_weekly") var postViewWeekly: Int=0,
         @Expose @SerializedName("post_like") var postLike: Int=0,
         @Expose @SerializedName("post_comment") var postComment: Int=0,
         @Expose @SerializedName("post_like_weekly") var postLikeWeekly: Int=0,
         @Expose @SerializedName("post_created") var postCreated: String ="",
         @Expose @SerializedName("post_status") var postStatus: Int=1,
         @Expose @SerializedName("post_voters") var postVoters: Array<String> =emptyArray(),
         @Expose @SerializedName("post_platform") var postPlatform: String ="",
         @Expose @SerializedName("post_prod") var postProduct: FeedPostDetail.PostProduct,
         @Expose @SerializedName("post_hashtag") var postHashtag: String ="",
         @Expose @SerializedName("post_age_range") var postAgeRange: Int=1,
         @Expose @SerializedName("post_awarded") var postAwarded: Int=0,
         @Expose @SerializedName("post_rank") var postRank: Int=100,
         @Expose @SerializedName("is_video") var isVideo: Boolean=false,
         @Expose @SerializedName("is_feed") var isFeed: Boolean=false,
         @Expose @SerializedName("upvoted") var upvoted: Boolean=false,
         @Expose @SerializedName("isSeparator") var isSeparator: Boolean=false,
         @Expose @SerializedName("isEnd") var isEnd: Boolean=false,
         @Expose @SerializedName("itemClicked") var itemClicked: Boolean=false,
        ): Serializable {




        fun getBaseUrl(url: String):String{

                if (url.isEmpty()){
                        return ""
                }

                // A string with no scheme, such as "shop.com/item", parses to a Uri with no
                // authority, so the fallback below returns it unchanged.
                val uri = Uri.parse(url)


                // The let block returns from the function, so the elvis branch runs only when the
                // authority is null.
                uri.authority?.let { authority->
                        return authority.replace("www.","")
                }?:let {
                        return url
                }


        }

        // A null price, or a currency other than exactly "KRW" or "USD", returns "". Matching is
        // case-sensitive here, unlike getPriceWithCurrency.
        fun getProductPriceString(price: Double?, currency: String): String {
                var priceFinal = ""
                price?.let {
                        if (currency.equals("KRW")) {
                                // Won amounts have no decimals. DecimalFormat rounds half-even, so
                                // 12345.6 becomes "₩12,346".
                                priceFinal = "\u20A9${DecimalFormat("###,##0").format(price)}"
                        } else if (currency.equals("USD")) {
                                // A zero or negative USD price shows the fallback text instead of
                                // "$0.00". For example, 1234.5 gives "$1,234.50".
                                priceFinal =
                                    if (price > 0) "\$${DecimalFormat("###,##0.00").format(
                                               price
                                       )}" else "Price may vary"
                        }
                }

                return priceFinal
        }
        fun getLoggedInUser(): String {
                // Reads the current user from UserInfo on every call, so the result follows login
                // changes.
                return UserInfo.getUserName()
        }

        fun isSameUser(user: String):Boolean{
                // The comparison is case-sensitive.
                return user.equals(UserInfo.getUserName())
        }
        fun getPostImages(postImage: String): String {


                // An empty image name returns "" so callers get no URL that points only at the
                // image folder.
                if (postImage.isNotEmpty())
                        return Constant.host("http://media-cdn.example/images/") + postImage
                return ""
        }

        fun getBodyWithOutNewLine(caption: String, hashtag: String): String {


                // Newlines are removed without inserting a space, so "a\nb" becomes "ab".
                var body = caption.replace("\n", "")

                if (hashtag.isNotEmpty()) {
                        // Tags are not trimmed. "x, y" appends " #x # y".
                        val hashtagList = hashtag.split(",")

                        for (item in hashtagList) {
                                body += " #$item"

                        }

                }
                return body
        }


     // Turns "yyyy-MM-dd HH:mm:ss" into "MM/dd/yy" by splitting on the space and then on "-".
     // Null, empty or malformed input returns "", never null.
     fun getDateFormatForPost(datetime: String?): String? {


             var date=""

                try {
                        datetime?.let {

                                if (datetime.isNotEmpty()) {
                                        val dateTimeSplitted = datetime.split(" ")
                                        val dateSplitted = dateTimeSplitted[0].split("-")



                                        // Too few parts throws an IndexOutOfBoundsException. It is
                                        // caught below, and date stays "".
                                        date = "${dateSplitted[1]}/${dateSplitted[2]}/${dateSplitted[0].substring(2)}"

                                }

                        }
                } catch (e: Exception) {
                        Dlog.e("error : $e")
                }

        return date
}

        fun getDateForDesclaimer(datetime: String): String {


               // Formatting is entirely up to Constant.getFullDateFormatForPost.
               return Constant.getFullDateFormatForPost(datetime)

        }

        // Nested product attached to a post. Price and currency feed getProductPriceString or
        // getPriceWithCurrency, and the review score feeds getRating.
        data class PostProduct(
                @Expose @SerializedName("prod_name") var prodName: String ="",
                @Expose @SerializedName("prod_brand") var prodBrand: String ="",
                @Expose @SerializedName("prod_retailer") var prodRetailer: String ="",
                 @Expose @SerializedName("prod_price") var prodPrice: Double=0.00,
                 @Expose @SerializedName("prod_currency") var prodCurrency: String="",
                 @Expose @SerializedName("prod_image") var prodImage: String="",
                 @Expose @SerializedName("prod_link") var prodLink: String="",
                 @Expose @SerializedName("prod_category") var prodCategory: String="",
                 @Expose @SerializedName("prod_sub_category") var prodSubCategory: String="",
                 @Expose @SerializedName("prod_manual_link") var prodManualLink: String="",
                 @Expose @SerializedName("prod_isAffliate") var prodIsAffiliate: Boolean =false,
                 @Expose @SerializedName("prod_type") var prodType: String="",
                 @Expose @SerializedName("merchant_id") var prodMerchantId: String="",
                 @Expose @SerializedName("prod_review") var ProdReview: PostProduct.Review,

        ): Serializable {
                fun getProductLink(link:String):String{

                        return link.replace("https://","").replace("http://","").replace("www.","")

                }

                /**
                 * The score is kept as a String and turned into stars by getRating.
                 */
                data class Review(
                        @Expose @SerializedName("prod_pros") var prodPros: String="",
                        @Expose @SerializedName("prod_cons") var prodCons: String="",
                        @Expose @SerializedName("prod_quality") var prodQuality: String="",
                        @Expose @SerializedName("prod_priceReview") var prodPriceReview: String="",
                        @Expose @SerializedName("prod_score") var prodScore: String="",
                        @Expose @SerializedName("prod_sell_price") var prodSellPrice: Double=0.00,
                        @Expose @SerializedName("prod_sell_currency") var prodSellCurrency: String=""
                ): Serializable
        }

        fun getRating(rating: String): Float {

                val rRating = rating.toDouble()
                val ratingRes = (rRating / 2).toFloat()

                val starRating = ratingRes.toDouble()

                // Each branch covers one half-open range (lower, upper], so an exact half value
                // keeps its own star count.
                if (ratingRes > 0 && ratingRes <= 0.5) {
                        return 0.5f
                } else if (starRating > 0.5 && ratingRes <= 1) {//full star
                        return 1.0f
                } else if (starRating > 1.0 && starRating <= 1.5) {
                        return 1.5f
                } else if (starRating > 1.5 && starRating <= 2.0) {//two star
                        return 2.0f
                } else if (starRating > 2.0 && starRating <= 2.5) {
                        return 2.5f
                } else if (starRating > 2.5 && starRating <= 3.0) {//three star
                        return 3.0f
                } else if (starRating > 3.0 && starRating <= 3.5) {
                        return 3.5f
                } else if (starRating > 3.5 && starRating <= 4.0) {//four star
                        return 4.0f
                } else if (starRating > 4.0 && starRating <= 4.5) {//fourhalfStar

                        return 4.5f
                } else if (starRating > 4.5 && starRating <= 5.0) {//five star

                        return 5.0f
                }
                return 0.0f

        }
        // Only "USD", in any case, gets a dollar format. Every other currency, including "", is
        // shown in won. A price of zero or less gives "Price may vary", so the result is never
        // null.
        fun getPriceWithCurrency(currency: String, price: Double): String? {

                val productPrice: String

                if (currency.equals("USD", true)) {
                        productPrice =
                            if (price > 0) "\$${
                                    DecimalFormat("###,##0.00").format(
                                            price
                                    )
                            }" else "Price may vary"

                } else {
                        productPrice =
                            if (price > 0) "\u20A9${DecimalFormat("###,##0").format(price)}" else "Price may vary"

                }

                return productPrice

        }

        fun getAgeRangeText(ageRange: Int): String ?{
                // Codes of 1 or less and codes above 5 both mean all ages. Codes 2 to 5 map to
                // increasing age bands. For example, 3 gives the 2 to 5 years label.
                if (ageRange <= 1) {
                        return if (IS_KOREAN) "모든 연령대" else "All ages"
                } else if (ageRange <= 2) {
                        return if (IS_KOREAN) "0-24개월" else "0-24 months"

                } else if (ageRange <= 3) {
                        return if (IS_KOREAN) "2-5세" else "2-5 years"

                } else if (ageRange <= 4) {
                        return if (IS_KOREAN) "6-12세" else "6-12 years"

                } else if (ageRange <= 5) {
                        return if (IS_KOREAN) "12세 이상" else "12+ years"
                }

                return if (IS_KOREAN) "모든 연령대" else "All ages"


        }

        fun getMoreProductLabel(retailer: String): String {
                // Always English. An empty retailer gets a generic label instead of a trailing
                // space.
                if (retailer.isEmpty()) {
                        return "More Products from retailer"
                }

                return "More products from $retailer"
        }
        fun getMoreProductTitle(retailer: String): String{
                // No empty-retailer check here, so "" leaves a doubled space in the Korean text
                // and a trailing space in the English text.
                if (IS_KOREAN) {
                        return "다른 $retailer 상품들"
                }

                return "More products from $retailer"
        }

}
