package com.dev.merchsquare.merchsteemapp.feed

import android.content.Context
import android.content.Intent
import android.widget.AdapterView
import android.widget.Spinner
import com.dev.merchsquare.merchsteemapp.R
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The recent-posts grid pages the category's posts in pages of 40, and a new age reaches the data source. */
@RunWith(RobolectricTestRunner::class)
class RecentPostActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logOut()
        Constant.IS_KOREAN = true
    }

    @After
    fun tearDown() {
        Constant.IS_KOREAN = false
        val store = TestServer.server.store()
        synchronized(store) { store.posts.removeIf { it.post_author == "pagerbot" } }
    }

    private fun permlinks(activity: RecentPostActivity) = activity.adapter_recent.currentList!!.filterNotNull().map { it.post_permlink }.toSet()

    @Test
    fun gridThenAgeFilter() {
        // More won-priced posts than one page of 40.
        for (i in 1..41) AccountTestSupport.post("pagerbot", "pagerbot-$i", "Pager $i", "2023-01-01 00:00:00", currency = "KRW")
        val intent = Intent(RuntimeEnvironment.getApplication(), RecentPostActivity::class.java).putExtra("category", "")
        val activity = Robolectric.buildActivity(RecentPostActivity::class.java, intent).setup().get()
        awaitUntil { activity.adapter_recent.currentList?.isNotEmpty() == true }
        // The seed's won-priced posts (alice-city-stroller, chloe-velvet-lipstick, chloe-rainbow-blocks), the pager's and any other tests stored.
        val korean = TestServer.server.store().posts.filter { it.post_status == 1 && it.post_prod.prod_currency == "KRW" }.map { it.post_permlink }.toSet()
        // Pages hold 40, so all of them show only once the end of the first page loads the next.
        assertTrue(korean.size > 40)
        activity.adapter_recent.currentList!!.loadAround(39)
        awaitUntil { permlinks(activity) == korean }

        // Position 1 of the age spinner is age code 2.
        val spinner = activity.findViewById<Spinner>(R.id.age_spinner)
        activity.onItemSelected(spinner as AdapterView<*>, spinner.selectedView, 1, 1L)
        assertEquals(2, activity.viewModel.age)
        awaitUntil { permlinks(activity) == setOf("alice-city-stroller") }
    }
}
