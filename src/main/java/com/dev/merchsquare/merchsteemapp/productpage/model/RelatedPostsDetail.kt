/*
 * Holds the Gson-mapped list of related posts together with the formatting helpers each post
 * carries. RelatedPostsDetail wraps the JSON array under "posts". Each ProductDetail nests one
 * PostProduct, which nests one Review, so price, link and review data are reached through that
 * chain. Every helper except isIconNeeded works only on its parameters rather than on the object's
 * fields, so the caller supplies the values to format. None of the helpers change any state.
 */
package com.dev.merchsquare.merchsteemapp.productpage.model

import android.net.Uri
import com.dev.merchsquare.merchsteemapp.Constant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

/**
 * The list is taken straight from the "posts" key, so its order is the order the JSON gives.
 */
data class RelatedPostsDetail(
    @SerializedName("posts")
    @Expose
    var productDetail: ArrayList<ProductDetail>
) : Serializable {
    /**
     * postCategory and postProduct have no defaults, so this class has no no-arg constructor. When
     * Gson builds it without one, keys missing from the JSON leave fields at null, 0 or false
     * instead of the defaults written here.
     */
    data class ProductDetail(
        @SerializedName("post_author")
        @Expose
        var postAuthor: String="",
        @SerializedName("post_author_image")
        @Expose
        var postAuthorImage: String="",
        @SerializedName("post_title")
        @Expose
        var postTitle: String="",
        @SerializedName("post_body")
        @Expose
        var postBody: String="",
        @SerializedName("post_permlink")
        @Expose
        var postPermlink: String="",
        @SerializedName("post_category")
        @Expose
        var postCategory: String,
        @SerializedName("post_img1")
        @Expose
        var postImage: Array<String> =Array(0){""},
        @SerializedName("post_video")
        @Expose
        var postVideo: String="",
        @SerializedName("post_tag")
        @Expose
        var postTag: String="",
        @SerializedName("post_view")
        @Expose
        var postView: Int=0,
        @SerializedName("post_view_weekly")
        @Expose
        var postViewWeekly: Int=0,
        @SerializedName("post_like")
        @Expose
        var postLike: Int=0,
        @SerializedName("post_like_weekly")
        @Expose
        var postLikeWeekly: Int=0,
        @SerializedName("post_comment")
        @Expose
        var postComment: Int=0,
        @SerializedName("post_created")
        @Expose
        var postCreated: String="",
        @SerializedName("post_status")
        @Expose
        var postStatus: Int=1,
        @SerializedName("post_prod")
        @Expose
        var postProduct: PostProduct,
        @SerializedName("post_voters")
        @Expose
        var postVoters: ArrayList<String> = ArrayList(),
        @SerializedName("post_hashtag")
        @Expose
        var postHashtag: String="",
        @SerializedName("post_age_range")
        @Expose
        var postAgeRange: Int=1,
        @SerializedName("post_awared")
        @Expose
        var postAwarded: Int=0,
        @SerializedName("post_platform")
        @Expose
        var postPlatform: String="",
        @SerializedName("post_rank")
        @Expose
        var postRank: Int=100,
        @SerializedName("is_video")
        @Expose
        var isVideo: Boolean=false,
        @SerializedName("is_feed")
        @Expose
        var isFeed:Boolean=false,
        @SerializedName("upvoted")
        @Expose
        var upvoted: Boolean=false,
        @SerializedName("isSeparator")
        @Expose
        var isSeparator: Boolean=false,
        @SerializedName("isEnd")
        @Expose
        var isEnd:Boolean=false,
        @SerializedName("itemClicked")
        @Expose
        var itemClicked:Boolean=false
        ){

            // Only "KRW" and "USD" are matched, case-sensitively, and any other currency returns
            // "". DecimalFormat uses the default locale's symbols, so the grouping separator can
            // differ by device.
            fun getProductPriceString(price:Double,currency:String):String{
                var value = ""
                when(currency){
                    "KRW" ->{
                        // Won has no decimals, so for example 12345.6 rounds to "₩12,346".
                        value = "₩"+ DecimalFormat("###,##0").format(price)
                    }
                    "USD"->{
                        // A price of 0 or below shows a text in place of a number. Otherwise the
                        // price keeps two decimals, so for example 1234.5 gives "$1,234.50".
                        value = if(price>0) "$"+ DecimalFormat("###,##0.00").format(price) else "Price may vary"
                    }
                }
                return value
            }

            // Builds the image address by appending the stored file name to the images folder
            // passed through Constant.host.
            fun getPostImageUrl(postImage:String?):String{
                var value =""
                // An empty name, or none for a post without images, gives "" rather than the bare
                // folder path.
                if(!postImage.isNullOrEmpty()){
                    value = Constant.host("http://cdn.example/images/")+postImage
                }
                return value
            }

            // Returns "" for an empty name; otherwise it appends the name to the video thumbnail
            // folder.
            fun getVideoThumbnailUrl(thumbnail:String):String{
                var value =""
                if(thumbnail.isNotEmpty()){
                    // The call swaps every "mp4" in the name, not just the extension. For example
                    // "clip.mp4" becomes "clip.jpg".
                    value = Constant.host("http://cdn.example/images/video_thumbnail/")+thumbnail.replace("mp4","jpg")
                }
                return value
            }

            // True when the post has more than one image or any video. A single image with no
            // video gives false.
            fun isIconNeeded():Boolean{
                return postImage.size >1 || postVideo.isNotEmpty()
            }



        // prodReview has no default, so this class, like ProductDetail, has no no-arg constructor
        // for Gson to call.
        data class PostProduct(@SerializedName("prod_name")
                               @Expose
                               var prodName: String="",
                               @SerializedName("prod_brand")
                               @Expose
                               var prodBrand: String="",
                               @SerializedName("prod_retailer")
                               @Expose
                               var prodRetailer: String="",
                               @SerializedName("prod_price")
                               @Expose
                               var prodPrice: Double=0.0,
                               @SerializedName("prod_currency")
                               @Expose
                               var prodCurrency: String="",
                               @SerializedName("prod_image")
                               @Expose
                               var prodImage: String="",
                               @SerializedName("prod_link")
                               @Expose
                               var prodLink: String="",
                               @SerializedName("prod_category")
                               @Expose
                               var prodCategory: String="",
                               @SerializedName("prod_sub_category")
                               @Expose
                               var prodSubCategory: String="",
                               @SerializedName("prod_manual_link")
                               @Expose
                               var prodManualLink: String="",
                               @SerializedName("prod_isAffliate")
                               @Expose
                               var prodIsAffiliate: Boolean=false,
                               @SerializedName("prod_type")
                               @Expose
                               var prodType: String="",
                               @SerializedName("merchant_id")
                               @Expose
                               var prodMerchantId: String="",
                               @SerializedName("prod_review")
                               @Expose
                               var ProdReview: Review
        ){
            // Case-insensitive whole-string match, so "Amazon" is true but "amazon.com" is false.
            fun isAmazon(retailer:String):Boolean{
                return retailer.equals("amazon",true)
            }

            // Hands the work to Constant.getCurrencyAndPrice, which takes the currency first and
            // the price second.
            fun priceWithCurrency(price:Double,currency:String):String{
                return Constant.getCurrencyAndPrice(currency,price)
            }

            // Host part of the link without a leading "www."
            fun getBaseUrl(url:String):String{
                // An empty link is treated as having no host.
                if(url.isEmpty()){
                    return ""
                }
                val uri = Uri.parse(url)
                // A link without an authority, such as a relative path, also gives "".
                val authority = uri.authority ?: return ""
                return authority.replace("www.","")
            }



            // Every field has a default, so unlike its enclosing classes this one can be built
            // with no arguments. The sell price and currency are stored separately from the
            // product's own price fields.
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
                var prodSellPrice: Double= 0.0,
                @SerializedName("prod_sell_currency")
                @Expose
                var prodSellCurrency: String = "")
        }
        }
    }
