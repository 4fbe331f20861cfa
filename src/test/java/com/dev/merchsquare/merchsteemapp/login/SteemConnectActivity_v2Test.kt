package com.dev.merchsquare.merchsteemapp.login

import android.content.Context
import android.webkit.WebView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dev.merchsquare.merchsteemapp.login.view.EnterEmailActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SteemConnectActivity_v2Test {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /** Opens the SteemConnect page (pointed at this machine), logs in there as [name] and hands the redirect back. */
    private fun steemLogin(name: String): SteemConnectActivity_v2 {
        val activity = Robolectric.buildActivity(SteemConnectActivity_v2::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.startsWith(System.getProperty("merchsquare.steemconnect")!!))

        // the user logs in on that page; the page redirects with the token
        val login = page.toHttpUrlOrNull().newBuilder().addQueryParameter("username", name).build()
        val reply = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(login).build()).execute()
        val redirect = reply.header("Location")!!
        assertTrue(redirect, redirect.contains("access_token="))

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        return activity
    }

    /** The SteemConnect page logs a known Steem member in. */
    @Test fun steemLoginOfAMemberOpensHome() {
        UserInfo.setUserPassword("typedBefore1")   // in an email sign-up left before this login
        val activity = steemLogin("bob")
        awaitUntil { activity.isFinishing && shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainFeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserInfo.isIsLogin())
        assertEquals("bob", UserInfo.getSteemUserName())
        // no password is stored in the preferences
        assertFalse(activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE).contains("memb_password"))
    }

    /** A Steem account that is no member yet is sent to sign-up at the email step. */
    @Test fun steemLoginOfANewcomerStartsSignUp() {
        val activity = steemLogin("frank")
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EnterEmailActivity::class.java.name, next.component!!.className)
        assertEquals("new", next.getStringExtra("steemuser"))
        assertEquals("frank", UserInfo.getSteemUserName())
        assertFalse(UserInfo.isIsLogin())
    }

    /** A Steem newcomer's account keeps its Steem name, so the next Steem login opens home. */
    @Test fun signedUpSteemNewcomerLogsInNextTime() {
        val store = TestServer.start().store()
        synchronized(store) { store.steem_accounts.add(com.google.gson.JsonObject().apply { addProperty("name", "kip") }) }
        val first = steemLogin("kip")
        awaitUntil { shadowOf(first).peekNextStartedActivity() != null }
        // what the email, username, phone and interest steps leave behind (SignUpFlowTest runs them)
        UserInfo.setUserEmail("kip@example.com")
        UserInfo.setUserName("kip")
        UserInfo.setPhoneNum("010-2222-3333")
        UserInfo.setInterests("Beauty")
        val bio = Robolectric.buildActivity(WriteBioActivity::class.java).setup().get()
        bio.binding.bio.setText("On Steem since 2019")
        bio.binding.bioNext.performClick()
        awaitUntil { bio.isFinishing }

        UserInfo.clearUserInfo()
        val again = steemLogin("kip")
        awaitUntil { again.isFinishing && shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainFeedActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** The login site's own pages load in the screen; its callback without a token (access denied) closes it. */
    @Test fun loginPagesLoadAndADeniedLoginCloses() {
        val activity = Robolectric.buildActivity(SteemConnectActivity_v2::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, shadowOf(webView).lastLoadedUrl + "&step=consent"))
        assertFalse(activity.isFinishing)

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://api.redirect.example/steemconnect?error=access_denied"))
        assertTrue(activity.isFinishing)
        assertFalse(UserInfo.isIsLogin())
    }

    private fun String.toHttpUrlOrNull() = okhttp3.HttpUrl.parse(this)!!
}
