/*
 * Opens the main feed activity, switches to the Feed tab, and loads pages until the feed reports
 * it has no more. It then checks the adapter's rows. A logged-in member should see followed
 * authors' posts, one separator, recommended posts from others, and an end row last. A guest
 * should get posts with no separator, also ending in the end row.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The home feed shows the followed members' posts, a separator, then recommended posts. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logOut()
    }

    /**
     * Repeats the scroll-to-end step until hasMore is false, so the checks see the whole feed.
     */
    private fun openFeed(): FeedFragment_v4 {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        activity.bottomNavigation.selectedItemId = R.id.nav_feed
        val feed = activity.supportFragmentManager.findFragmentByTag("Feed") as FeedFragment_v4
        // as scrolling to the bottom does: the next page until the end row comes (other tests add posts too)
        while (true) {
            awaitUntil { !feed.isLoading || !feed.hasMore }
            if (!feed.hasMore) return feed
            // isLoading is set first, as a scroll would set it, so loadNextPage, called by
            // reflection, runs as one page request.
            feed.isLoading = true
            ReflectionHelpers.callInstanceMethod<Unit>(feed, "loadNextPage")
        }
    }

    @Test
    fun memberFeedThenSeparatorThenRecommended() {
        Session.logIn("bob")
        val feed = openFeed()
        // The following list is filled from the server as the feed loads.
        assertEquals(setOf("alice", "dave"), Constant.followingList.toSet())
        val items = (0 until feed.feedAdapter.itemCount).map { feed.feedAdapter.getItem(it) }
        val separator = items.indexOfFirst { it.isSeparator }
        // A separator above position 0 means at least one followed post came first.
        assertTrue(separator > 0)
        assertTrue(items.subList(0, separator).all { it.postAuthor in setOf("alice", "dave") && it.isFeed })
        // The range stops before the last row, which is the end row rather than a post.
        assertTrue(items.subList(separator + 1, items.size - 1).none { it.postAuthor in setOf("alice", "dave") })
        assertTrue(items.last().isEnd)
    }

    @Test
    fun guestGetsGuestPosts() {
        val feed = openFeed()
        val items = (0 until feed.feedAdapter.itemCount).map { feed.feedAdapter.getItem(it) }
        assertTrue(items.size > 1)
        assertTrue(items.none { it.isSeparator })
        assertTrue(items.last().isEnd)
    }
}
