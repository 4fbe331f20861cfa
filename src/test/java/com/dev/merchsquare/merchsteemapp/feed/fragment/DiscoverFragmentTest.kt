package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.RecentPostActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.view.EventSplashActivity
import com.dev.merchsquare.merchsteemapp.feed.view.TopPostsFeedActivity
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A6 and A7: Discover fills its lists from the server and opens the top-posts feed; in shop mode it shows the events, which open their page. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logOut()
        Constant.buzziInterestList.clear()
    }

    @After
    fun tearDown() {
        Constant.IS_KOREAN = false
        Constant.EVENT_ENABLED = false
    }

    private fun discover(): DiscoverFragment_v4 {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("Discover") as DiscoverFragment_v4
    }

    @Test
    fun listsFilledAndTopPostOpensItsFeed() {
        val fragment = discover()
        awaitUntil { fragment.adapter_topPosts.itemCount > 1 && fragment.adapter_topCreator.itemCount > 1 && fragment.adapter_recentPosts.itemCount > 0 }
        assertTrue(fragment.adapter_topProducts.itemCount > 1)
        assertTrue(fragment.interestAdapter.itemCount > 2)

        fragment.changeSelectedInterest("Beauty")
        awaitUntil { !fragment.isNowSearchingA.get() }
        val list = fragment.binding.postRecyclerview
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TopPostsFeedActivity::class.java.name, next.component!!.className)
        assertEquals("Beauty", next.getStringExtra("selected_category"))

        fragment.seeMoreClick()
        val more = shadowOf(app).nextStartedActivity
        assertEquals(RecentPostActivity::class.java.name, more.component!!.className)
        assertEquals("Beauty", more.getStringExtra("category"))
    }

    @Test
    fun shopModeShowsEventsThatOpenTheirPage() {
        Constant.IS_KOREAN = true
        Constant.EVENT_ENABLED = true
        Constant.buzziInterestList.add(InterestItem("Beauty", "", null, false))
        val fragment = discover()
        awaitUntil { fragment.binding.ongoingEventItems.adapter != null }
        val list = fragment.binding.ongoingEventItems
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(EventSplashActivity::class.java.name, splash.component!!.className)

        val page = Robolectric.buildActivity(EventSplashActivity::class.java, splash).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(splash.getStringExtra("url"), shadowOf(page).nextStartedActivity.dataString)
    }
}
