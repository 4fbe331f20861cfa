package com.dev.merchsquare.merchsteemapp.feed

import android.content.Context
import android.content.Intent
import android.widget.AdapterView
import androidx.test.core.app.ApplicationProvider
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import kotlinx.android.synthetic.main.activity_recent_post.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A8: the recent-posts grid pages the category's posts, and a new age reaches the data source. */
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
    }

    private fun permlinks(activity: RecentPostActivity) = activity.adapter_recent.currentList!!.filterNotNull().map { it.post_permlink }.toSet()

    @Test
    fun gridThenAgeFilter() {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), RecentPostActivity::class.java).putExtra("category", "")
        val activity = Robolectric.buildActivity(RecentPostActivity::class.java, intent).setup().get()
        awaitUntil { activity.adapter_recent.currentList?.isNotEmpty() == true }
        assertEquals(setOf("alice-city-stroller", "chloe-velvet-lipstick", "chloe-rainbow-blocks"), permlinks(activity))

        // Position 1 of the age spinner is age code 2.
        val spinner = activity.age_spinner
        activity.onItemSelected(spinner as AdapterView<*>, spinner.selectedView, 1, 1L)
        assertEquals(2, activity.viewModel.age)
        awaitUntil { permlinks(activity) == setOf("alice-city-stroller") }
    }
}
