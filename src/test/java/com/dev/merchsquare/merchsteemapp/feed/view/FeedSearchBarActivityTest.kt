/*
 * Drives FeedSearchBarActivity under Robolectric against the local TestServer. Categories arrive
 * asynchronously into binding.recyclerView, a query typed into binding.search filters them, and a
 * tapped row or a submitted query starts SearchResultActivity and records the text in the
 * userRecentSearch preferences. That store is one string under search_list, with entries joined by
 * "&&" and the newest at index 0. Each test depends on setUp resetting the shared state first, so
 * results do not carry over from an earlier test.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.whileServerWaits
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedSearchBarActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        // Constant.buzziInterestList is process-wide static state that outlives a single test, so
        // it is emptied before each one.
        Constant.buzziInterestList.clear()
        // The first test expects search_list to be exactly "Beauty", with no separator, which only
        // holds when the store starts empty.
        context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).edit().clear().commit()
        // Two tests run with this flag set; the slow-network test clears it so the screen takes
        // the path where the 500 ms tip bubble is still due.
        context.getSharedPreferences("bubble", Context.MODE_PRIVATE).edit().putBoolean("search", true).commit()
    }

    /** Categories come from the server, typing filters them, a tap searches and is kept as recent. */
    @Test fun filtersCategoriesAndSearchesTheTappedOne() {
        val activity = Robolectric.buildActivity(FeedSearchBarActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Categories load asynchronously; right after setup the adapter can still be empty, as the
        // second test asserts.
        awaitUntil { list.adapter!!.itemCount > 0 }

        // submit is false, so this only filters the list. The lowercase "bea" still matches
        // "Beauty", and exactly one category matches.
        activity.binding.search.setQuery("bea", false)
        // Rows get view holders only after a layout pass; without it
        // findViewHolderForAdapterPosition returns null.
        AccountTestSupport.layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Beauty", row.findViewById<TextView>(R.id.text).text.toString())

        row.performClick()
        // nextStartedActivity consumes the recorded intent, so a later call would return the next
        // one or null.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, started.component!!.className)
        assertEquals("Beauty", started.getStringExtra("categoryName"))
        // The single stored entry shows that a tapped category is saved as a recent search, not
        // just a typed one.
        assertEquals("Beauty", context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", ""))
    }

    /** On a slow network the screen opens at once and lists the categories when they come; leaving it before the tip bubble is due (500 ms) is safe. */
    @Test fun opensBeforeTheCategoriesComeAndLeavesBeforeTheBubble() {
        context.getSharedPreferences("bubble", Context.MODE_PRIVATE).edit().clear().commit()
        // The activity is built while the server holds its reply, so the empty adapter shows that
        // setup does not wait for the categories.
        val screen = whileServerWaits {
            Robolectric.buildActivity(FeedSearchBarActivity::class.java).setup().also {
                assertEquals(0, it.get().binding.recyclerView.adapter!!.itemCount)
            }
        }
        // The screen is paused and stopped before the bubble delay has passed.
        screen.pause().stop()
        // idleFor runs main-looper tasks posted up to 1 s ahead, which includes a task delayed 500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The categories are still delivered to the adapter after the screen has stopped.
        awaitUntil { screen.get().binding.recyclerView.adapter!!.itemCount > 0 }
    }

    /** Recent searches: newest first, a repeat moves to the front, at most 8 are kept. */
    @Test fun recentSearchesKeepEightNewestFirst() {
        // Nine saves (q1 to q9) exceed the cap of 8, so the oldest, q1, is dropped.
        for (i in 1..9) FeedSearchBarActivity.saveRecentSearch(context, "q$i")
        // Saving q5 again moves it from the middle to the front without duplicating it, which
        // gives q5, q9, q8, q7, q6, q4, q3, q2.
        FeedSearchBarActivity.saveRecentSearch(context, "q5")
        val saved = context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", "")!!
        // Empty pieces are dropped, so the check does not depend on whether the stored string ends
        // with a separator.
        assertEquals(listOf("q5", "q9", "q8", "q7", "q6", "q4", "q3", "q2"), saved.split("&&").filter { it.isNotEmpty() })

        val activity = Robolectric.buildActivity(FeedSearchBarActivity::class.java).setup().get()
        AccountTestSupport.layOut(activity.binding.recyclerView)
        // With no query typed, the list shows the recent searches, and the newest one is first.
        assertEquals("q5", activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.text).text.toString())

        // The retailer filter's choice goes with a typed query to the results.
        activity.findViewById<View>(R.id.image_filter).performClick()
        val retailers = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, retailers.intent.component!!.className)
        // The result carries a list of SelectedMerchantInfo under "merchants", as the retailer
        // screen returns it.
        shadowOf(activity).receiveResult(retailers.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 1, "Amazon"))))
        // submit is true, so the search starts at once; q7 moves from fourth place to the front of
        // search_list.
        activity.binding.search.setQuery("q7", true)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, started.component!!.className)
        assertEquals("q7", started.getStringExtra("categoryName"))
        assertEquals("Amazon", started.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!![0].merchantName)
        assertEquals("q7", context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", "")!!.split("&&")[0])
    }
}
