package com.dev.merchsquare.merchsteemapp

import backend.Store

/**
 * Members for the account-area tests: added to the backend replacement's store (each test uses
 * its own names, so tests don't share balances) and signed in the way the login screens do.
 */
object AccountTestSupport {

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

    fun find(name: String): Store.Member? = TestServer.start().store().let { store ->
        synchronized(store) { store.members.firstOrNull { it.memb_name == name } }
    }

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
