package com.dev.merchsquare.merchsteemapp.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.view.SearchFeedActivity
import com.dev.merchsquare.merchsteemapp.search.fragment.PostResultFragment
import androidx.appcompat.widget.SearchView
import com.dev.merchsquare.merchsteemapp.R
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

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).edit().clear().commit()
        // two reviews only these tests search for
        if (AccountTestSupport.find("quill") == null) {
            AccountTestSupport.member("quill")
            AccountTestSupport.post("quill", "quill-qwyx-amazon", "Qwyx serum from Amazon", "2024-05-01 10:00:00", retailer = "Amazon", views = 50)
            AccountTestSupport.post("quill", "quill-qwyx-coupang", "Qwyx serum from Coupang", "2024-05-02 10:00:00", retailer = "Coupang", currency = "KRW", views = 10)
            AccountTestSupport.post("quill", "quill-zzplk", "Zzplk sneakers", "2024-05-03 10:00:00")
        }
    }

    private fun open(intent: Intent): Pair<SearchResultActivity, PostResultFragment> {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        awaitUntil { !fragment.isThreadCall }
        return activity to fragment
    }

    /** D2: the results of the server's search, a tap opens the result feed with that search. */
    @Test fun showsResultsAndOpensTheResultFeed() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "qwyx"))
        assertEquals(2, fragment.numOfResult.get())
        assertEquals(2, fragment.searchResultAdapter.itemCount)

        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchFeedActivity::class.java.name, started.component!!.className)
        assertEquals("qwyx", started.getStringExtra("title"))
        assertEquals("quill-qwyx-amazon", started.getStringExtra("permlink"))
        assertEquals("post_view", started.getStringExtra("sort"))
        assertEquals(0, started.getIntExtra("age", -1))
    }

    /** A new query from the result screen reaches the shown fragment and is kept as recent. */
    @Test fun newQuerySearchesAgainInTheShownFragment() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "qwyx"))
        assertSame(fragment, activity.supportFragmentManager.fragments.first { it is PostResultFragment })

        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("zzplk", true)
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        assertEquals("zzplk", context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", ""))
    }

    /** D3: the retailer filter gets the chosen shops as parcelables and its answer narrows the search. */
    @Test fun retailerFilterNarrowsTheSearch() {
        val chosen = arrayListOf(SelectedMerchantInfo(0, 1, "Amazon"))
        val controller = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent().putExtra("categoryName", "qwyx").putParcelableArrayListExtra("merchants", chosen)).setup()
        val activity = controller.get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }

        activity.goToRetailerSearch(View(activity))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, request.intent.component!!.className)
        assertEquals("Amazon", request.intent.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!![0].merchantName)
        controller.pause().stop()

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 2, "Coupang"))))
        controller.restart().start().resume()
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 && fragment.searchResultAdapter.itemCount == 1 }
        assertEquals(listOf("Coupang"), activity.merchantsList.map { it.merchantName })
        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val feed = shadowOf(activity).nextStartedActivity
        assertEquals("quill-qwyx-coupang", feed.getStringExtra("permlink"))
        assertEquals("Coupang,", feed.getStringExtra("retailer"))
    }
}
