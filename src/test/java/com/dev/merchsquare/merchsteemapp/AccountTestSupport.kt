/*
 * Seeds the backend replacement's in-memory store with members, posts, follows and likes, reads
 * follow and member state back, and copies a member into the app's signed-in state. Every helper
 * reaches the store through TestServer.start(), which starts the server on first use. Each one
 * works under the store's monitor, the same lock whileServerWaits takes.
 */
package com.dev.merchsquare.merchsteemapp

import backend.Store

/**
 * Members for the account-area tests: added to the backend replacement's store (each test uses
 * its own names, so tests don't share balances) and signed in the way the login screens do.
 */
object AccountTestSupport {

    /**
     * If a member of that name already exists, it is returned as is and the other arguments are
     * ignored. Otherwise the id is 100 plus the current member count, so a store holding 3 members
     * gives 103. The full name only upper-cases the first letter.
     */
    fun member(name: String, points: Int = 0, redeem: Int = 0, platform: String = "email",
               interests: String = "Beauty,Food", phone: String = "010-1234-5678"): Store.Member {
        val store = TestServer.start().store()
        synchronized(store) {
            store.members.firstOrNull { it.memb_name == name }?.let { return it }
            val m = Store.Member()
            m.memb_id = 100 + store.members.size
            m.memb_name = name
            m.memb_fname = name.replaceFirstChar { it.uppercase() }
            m.memb_email = "$name@example.com"
            m.memb_point = points
            m.memb_redeem = redeem
            m.memb_platform = platform
            m.memb_interest = interests
            m.memb_phone = phone
            m.memb_bio = "Bio of $name"
            m.memb_created = "2024-01-01 00:00:00"
            m.memb_updated = m.memb_created
            store.members.add(m)
            return m
        }
    }

    /**
     * Unlike member, this never checks for an existing post, so two calls with one permlink add
     * two posts. Image paths are numbered from 1: images = 3 gives -1, -2 and -3 paths, and images
     * = 0 gives none.
     */
    fun post(author: String, permlink: String, title: String, created: String, images: Int = 1,
             retailer: String = "Ikea", currency: String = "USD", views: Int = 0): Store.Post {
        val store = TestServer.start().store()
        synchronized(store) {
            val p = Store.Post()
            p.post_author = author; p.post_permlink = permlink; p.post_title = title; p.post_created = created
            p.post_category = "Home"; p.post_view = views
            for (i in 1..images) p.post_img1.add("/images/$permlink-$i.jpg")
            p.post_prod.prod_name = title; p.post_prod.prod_retailer = retailer; p.post_prod.prod_currency = currency
            store.posts.add(p)
            return p
        }
    }

    /**
     * follow_status is left at Store.Follow's default. follows() only counts rows whose status is
     * 1.
     */
    fun follow(followed: String, follower: String) {
        val store = TestServer.start().store()
        synchronized(store) {
            store.follows.add(Store.Follow().apply { follow_followed = followed; follow_follower = follower; follow_created = "2024-01-02 00:00:00" })
        }
    }

    /**
     * Likes are appended without a duplicate check, so repeated calls add repeated rows.
     */
    fun like(user: String, voter: String, permlink: String) {
        val store = TestServer.start().store()
        synchronized(store) {
            store.likes.add(Store.Like().apply { like_user = user; like_voter = voter; like_permlink = permlink; like_created = "2024-01-03 00:00:00" })
        }
    }

    /**
     * Only rows with follow_status 1 count, so a follow row in any other status reads as not
     * following.
     */
    fun follows(followed: String, follower: String): Boolean = TestServer.start().store().let { store ->
        synchronized(store) { store.follows.any { it.follow_followed == followed && it.follow_follower == follower && it.follow_status == 1 } }
    }

    fun find(name: String): Store.Member? = TestServer.start().store().let { store ->
        synchronized(store) { store.members.firstOrNull { it.memb_name == name } }
    }

    /** Lays a list out at a phone-like size so its rows exist and take clicks. */
    fun layOut(view: android.view.View) {
        // EXACTLY specs force 480 by 4000 pixels whatever the view's own layout params say. The
        // tall height lets a list bind many rows at once.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 4000)
    }

    /**
     * Copies the member's stored profile, point balance and redeem limit into UserInfo. It also
     * sets Constant.USER_POINT directly, so observers of that value see the balance. The login
     * flag is set after all profile fields.
     */
    fun signIn(m: Store.Member) {
        UserInfo.setUserName(m.memb_name)
        UserInfo.setUserFullName(m.memb_fname)
        UserInfo.setUserEmail(m.memb_email)
        UserInfo.setPhoneNum(m.memb_phone)
        UserInfo.setInterests(m.memb_interest)
        UserInfo.setUserBio(m.memb_bio)
        UserInfo.setUserPlatform(m.memb_platform)
        UserInfo.setUserPoint(m.memb_point)
        UserInfo.setMaxRedeemLimit(m.memb_redeem)
        Constant.USER_POINT.value = m.memb_point
        UserInfo.setIsLogin(true)
    }
}
