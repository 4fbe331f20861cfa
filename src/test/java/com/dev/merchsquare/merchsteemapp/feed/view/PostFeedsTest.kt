/*
 * Opens each full-card feed activity with intent extras and checks the posts in its FeedAdapter.
 * The tapped post, named by the "permlink" extra, must come first, and the posts paged after it
 * must match the feed's filter: category, author, retailer, product name or search title. End rows
 * (isEnd) mark the end of paging and are excluded before the posts are checked. All tests run
 * logged out against the TestServer data.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each full-card feed opens on the tapped post and pages its own kind of posts after it. */
@RunWith(RobolectricTestRunner::class)
class PostFeedsTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        // Every feed is checked as seen by a logged-out user.
        Session.logOut()
    }

    /**
     * Builds the activity from type and extras, then waits for its adapter to fill. It returns the
     * posts after the opening one.
     */
    private fun <T : Activity> open(type: Class<T>, adapter: (T) -> FeedAdapter, vararg extras: Pair<String, Any>): List<FeedPostDetail> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        for ((key, value) in extras) {
            // Only Int and String extras are supported; any other value type fails the cast with a
            // ClassCastException.
            if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // More than one item means the opening post plus at least one paged row.
        awaitUntil { adapter(activity).itemCount > 1 }
        val feedAdapter = adapter(activity)
        // End rows are not posts, so they are removed before indexing.
        val items = (0 until feedAdapter.itemCount).map { feedAdapter.getItem(it) }.filter { !it.isEnd }
        // A "permlink" extra is required; without one, first throws NoSuchElementException.
        assertEquals(extras.first { it.first == "permlink" }.second, items[0].postPermlink)
        return items.drop(1)
    }

    @Test
    fun trendingFeedOfCategory() {
        val rest = open(TrendingPostsFeedActivity::class.java, { it.feedAdapter },
            "permlink" to "alice-hydra-serum", "category" to "Beauty", "age" to 0)
        assertTrue(rest.all { it.postCategory == "Beauty" && it.postPermlink != "alice-hydra-serum" })
    }

    @Test
    fun topPostsOfCategoryEndWithOneEndRow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopPostsFeedActivity::class.java)
            .putExtra("selected_category", "Beauty").putExtra("permlink", "alice-hydra-serum")
        val activity = Robolectric.buildActivity(TopPostsFeedActivity::class.java, intent).setup().get()
        // The wait lasts until the last item is the end row, meaning paging has finished.
        awaitUntil { activity.feedAdapter.itemCount > 1 && activity.feedAdapter.getItem(activity.feedAdapter.itemCount - 1).isEnd }
        val items = (0 until activity.feedAdapter.itemCount).map { activity.feedAdapter.getItem(it) }
        assertEquals("alice-hydra-serum", items[0].postPermlink)
        // Exactly one end row, so reaching the end does not append it twice.
        assertEquals(1, items.count { it.isEnd })
        // The first and last items are skipped: the opening post, and the end row, which has no
        // category.
        assertTrue(items.drop(1).dropLast(1).all { it.postCategory == "Beauty" })
    }

    @Test
    fun authorsPosts() {
        val rest = open(ProfileFeedActivity::class.java, { it.feedAdapter },
            "author" to "alice", "permlink" to "alice-city-stroller")
        assertTrue(rest.all { it.postAuthor == "alice" })
    }

    @Test
    fun similarCategoryFeedPagesOnTheOriginPost() {
        val rest = open(SimilarProductFeedActivity::class.java, { it.feedAdapter },
            "category" to "Beauty", "permlink" to "chloe-velvet-lipstick", "post_permlink" to "alice-hydra-serum")
        // Exactly one post follows. The tapped post and the origin post named by post_permlink are
        // both excluded, even though they are in the same category.
        assertEquals(listOf("erin-hydra-serum"), rest.map { it.postPermlink })
    }

    @Test
    fun moreFromRetailer() {
        val rest = open(MoreProductFeedActivity::class.java, { it.feedAdapter },
            "retailer" to "Amazon", "permlink" to "erin-hydra-serum", "post_permlink" to "alice-hydra-serum")
        assertTrue(rest.all { it.postProduct.prodRetailer == "Amazon" })
    }

    @Test
    fun morePostsWithThisItem() {
        val rest = open(MoreItemsFeedActivity::class.java, { it.feedAdapter },
            "prod_name" to "Hydra Serum", "permlink" to "alice-hydra-serum")
        assertEquals(listOf("erin-hydra-serum"), rest.map { it.postPermlink })
    }

    @Test
    fun searchResultFeed() {
        val rest = open(SearchFeedActivity::class.java, { it.feedAdapter },
            "title" to "serum", "permlink" to "alice-hydra-serum", "retailer" to "", "filter" to "",
            "sort" to "", "currency" to "", "age" to 0)
        assertTrue(rest.any { it.postPermlink == "erin-hydra-serum" })
    }
}
