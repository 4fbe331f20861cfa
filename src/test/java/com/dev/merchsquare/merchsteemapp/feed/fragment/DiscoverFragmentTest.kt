/*
 * Tests the Discover fragment inside a main feed activity opened with no extras. One test waits
 * for the top posts, creators, products, interests and recent posts to fill from the server. It
 * narrows the recent posts by an interest chip and then an age, checking each shown item against
 * its stored record. Taps on the grid, the top post list and see more are checked through the
 * activities they start. The other test turns on the shop and event flags and follows an event
 * into its splash page. Static flags and the extra post are reset after each test.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.widget.AdapterView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.row
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.RecentPostActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.view.EventSplashActivity
import com.dev.merchsquare.merchsteemapp.feed.view.TopPostsFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.view.TrendingPostsFeedActivity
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

/** Discover fills its lists from the server; a chip and an age narrow the recent posts, which open the trending feed, and a top post opens its feed; in shop mode it shows the events, which open their page. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    /**
     * Activity starts are read from the application's shadow, which records them whichever context
     * starts them.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logOut()
        // The interest list is static; the shop test adds an item, so it is emptied before each
        // test.
        Constant.buzziInterestList.clear()
    }

    @After
    fun tearDown() {
        Constant.IS_KOREAN = false
        Constant.EVENT_ENABLED = false
        val store = TestServer.server.store()
        synchronized(store) { store.posts.removeIf { it.post_permlink == "discover-age-two" } }
    }

    private fun discover(): DiscoverFragment_v4 {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("Discover") as DiscoverFragment_v4
    }

    @Test
    fun listsFilledAndTopPostOpensItsFeed() {
        // apply sets category Beauty and age code 2 on the record the helper returns, giving the
        // age filter a known match.
        AccountTestSupport.post("discoverer", "discover-age-two", "Age serum", "2024-05-01 00:00:00").apply { post_category = "Beauty"; post_age_range = 2 }
        val store = TestServer.server.store()
        val fragment = discover()
        // The top lists need more than one item, so a row beyond position 0 exists to tap later.
        awaitUntil { fragment.adapter_topPosts.itemCount > 1 && fragment.adapter_topCreator.itemCount > 1 && fragment.adapter_recentPosts.itemCount > 0 }
        assertTrue(fragment.adapter_topProducts.itemCount > 1)
        assertTrue(fragment.interestAdapter.itemCount > 2)

        fragment.changeSelectedInterest("Beauty")
        // Both searching flags must clear, since the chip reloads more than one list.
        awaitUntil { !fragment.binding.isNowSearchingA!!.get() && !fragment.binding.isNowSearchingB!!.get() }
        // Maps each shown recent item back to its stored record, so category and age come from the
        // server's data.
        fun recent() = (0 until fragment.adapter_recentPosts.itemCount).map { i -> store.posts.first { it.post_permlink == fragment.adapter_recentPosts.getItem(i).post_permlink } }
        assertTrue(recent().isNotEmpty() && recent().all { it.post_category == "Beauty" })

        // Age position 1 is age code 2: only the stored Beauty posts of that age remain, and one opens the trending feed.
        fragment.onItemSelected(fragment.binding.ageSpinner as AdapterView<*>, fragment.binding.ageSpinner.selectedView, 1, 1L)
        // Waits until the post stored with age code 2 appears in the filtered recent list.
        awaitUntil { !fragment.binding.isNowSearchingB!!.get() && recent().map { it.post_permlink }.contains("discover-age-two") }
        assertTrue(recent().all { it.post_category == "Beauty" && it.post_age_range == 2 })
        val grid = fragment.binding.gridview
        // A recent post tap opens the trending feed with the chip's category and the age code as
        // extras.
        grid.row(0).performClick()
        val trending = shadowOf(app).nextStartedActivity
        assertEquals(TrendingPostsFeedActivity::class.java.name, trending.component!!.className)
        assertEquals("Beauty", trending.getStringExtra("category"))
        assertEquals(2, trending.getIntExtra("age", 0))

        val list = fragment.binding.postRecyclerview
        // Row 1 of the top post list opens the top posts feed for the selected category.
        list.row(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TopPostsFeedActivity::class.java.name, next.component!!.className)
        assertEquals("Beauty", next.getStringExtra("selected_category"))

        // See more opens the recent posts grid with the same category.
        fragment.seeMoreClick()
        val more = shadowOf(app).nextStartedActivity
        assertEquals(RecentPostActivity::class.java.name, more.component!!.className)
        assertEquals("Beauty", more.getStringExtra("category"))
    }

    @Test
    fun shopModeShowsEventsThatOpenTheirPage() {
        // Korean mode and the event flag together make Discover show ongoing events.
        Constant.IS_KOREAN = true
        Constant.EVENT_ENABLED = true
        Constant.buzziInterestList.add(InterestItem("Beauty", "", null, false))
        val fragment = discover()
        // The events list has an adapter only once the events have arrived.
        awaitUntil { fragment.binding.ongoingEventItems.adapter != null }
        val list = fragment.binding.ongoingEventItems
        list.row(0).performClick()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(EventSplashActivity::class.java.name, splash.component!!.className)

        val page = Robolectric.buildActivity(EventSplashActivity::class.java, splash).setup().get()
        // Advancing the main looper by 600 ms runs the splash's delayed step, which is expected to
        // start a view of the event's URL extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(splash.getStringExtra("url"), shadowOf(page).nextStartedActivity.dataString)
    }
}
