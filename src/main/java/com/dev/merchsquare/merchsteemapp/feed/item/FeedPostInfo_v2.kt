/*
 * Carries one feed post's author, title, product, price text, image list, video and display flags,
 * with helpers that pass a date to Constant.getStringDate, match a retailer name and reduce a URL
 * to its host.
 */
package com.dev.merchsquare.merchsteemapp.feed.item

import android.net.Uri
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo

data class FeedPostInfo_v2 (val post_author: String ="",
                            var post_author_image: String ="",
                            val post_title : String="",
                            val post_permlink : String="",
                            val post_category : String="",
                            val post_prod : ProductInfo,
                            val prod_price_with_currency: String="",
                            val post_img1 : ArrayList<String>,
                            val post_video:String="",
                            var post_created:String="",
                            var feedImage:String="",
                            var isVideo: Boolean,
                            var isIconNeed: Boolean) {

    fun getDateSting(date: String): String {
        return Constant.getStringDate(date)

    }

    fun isAmazon(retName: String): Boolean {
        // The comparison ignores case, so "amazon" and "AMAZON" also return true.
        return retName.equals("Amazon",true)
    }

    fun getBaseUrl(url: String): String {
        if (url.isEmpty()) return ""

        val uri = Uri.parse(url)
        return  uri.authority?.replace("www.", "")?:url
    }

}
