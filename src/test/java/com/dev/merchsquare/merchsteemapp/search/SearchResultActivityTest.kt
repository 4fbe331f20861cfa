package com.dev.merchsquare.merchsteemapp.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.view.SearchFeedActivity
import com.dev.merchsquare.merchsteemapp.search.fragment.PostResultFragment
import kotlinx.android.synthetic.main.activity_search_result.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before fun setUp() {
        TestServer.start()
        context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun open(intent: Intent): Pair<SearchResultActivity, PostResultFragment> {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        awaitUntil { !fragment.isThreadCall }
        return activity to fragment
    }

    /** D2: the results of the server's search, a tap opens the result feed with that search. */
    @Test fun showsResultsAndOpensTheResultFeed() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "serum"))
        assertEquals(2, fragment.numOfResult.get())
        assertEquals(2, fragment.searchResultAdapter.itemCount)

        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchFeedActivity::class.java.name, started.component!!.className)
        assertEquals("serum", started.getStringExtra("title"))
        assertEquals("alice-hydra-serum", started.getStringExtra("permlink"))
        assertEquals("post_view", started.getStringExtra("sort"))
        assertEquals(0, started.getIntExtra("age", -1))
    }

    /** A new query from the result screen reaches the shown fragment and is kept as recent. */
    @Test fun newQuerySearchesAgainInTheShownFragment() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "serum"))
        assertSame(fragment, activity.supportFragmentManager.fragments.first { it is PostResultFragment })

        activity.searchTextView.setQuery("sneakers", true)
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        assertEquals("sneakers", context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", ""))
    }

    /** D3: the retailer filter gets the chosen shops as parcelables and its answer narrows the search. */
    @Test fun retailerFilterNarrowsTheSearch() {
        val chosen = arrayListOf(SelectedMerchantInfo(0, 1, "Amazon"))
        val controller = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent().putExtra("categoryName", "beauty").putParcelableArrayListExtra("merchants", chosen)).setup()
        val activity = controller.get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 2 }

        activity.goToRetailerSearch(View(activity))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, request.intent.component!!.className)
        assertEquals("Amazon", request.intent.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!![0].merchantName)
        controller.pause().stop()

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 2, "Coupang"))))
        controller.restart().start().resume()
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        assertEquals(listOf("Coupang"), activity.merchantsList.map { it.merchantName })
    }
}
