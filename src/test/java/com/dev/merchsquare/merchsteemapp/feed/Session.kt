package com.dev.merchsquare.merchsteemapp.feed

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail

/** Test session helpers: a member of the backend's seed logged in, or nobody. */
object Session {
    fun logIn(name: String, platform: String = "email") {
        logOut()
        UserInfo.setUserName(name)
        UserInfo.setUserPlatform(platform)
        UserInfo.setIsLogin(true)
    }

    fun logOut() {
        UserInfo.clearUserInfo()
        Constant.followingList.clear()
    }

    /** A seed post as the feed screens receive it. */
    fun post(author: String, permlink: String, category: String, retailer: String, comments: Int = 0): FeedPostDetail {
        val product = FeedPostDetail.PostProduct(prodName = "Hydra Serum", prodRetailer = retailer,
            ProdReview = FeedPostDetail.PostProduct.Review(prodScore = "8"))
        return FeedPostDetail(postAuthor = author, postPermlink = permlink, postCategory = category,
            postImage = arrayOf("a.jpg"), postComment = comments, postProduct = product)
    }
}
