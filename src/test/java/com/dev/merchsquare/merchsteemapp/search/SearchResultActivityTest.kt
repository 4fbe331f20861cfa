/*
 * Runs SearchResultActivity against the test server, using reviews whose titles hold words only
 * these tests search for, so the result counts are exact. open() builds the screen from a
 * "categoryName" extra and takes the PostResultFragment at pager page 0. It then waits until the
 * fragment's isThreadCall flag is false, and every later step waits the same way before reading
 * numOfResult or the adapter. The tests change the sort spinner, an age chip, the scroll position,
 * the query, the retailer chips and the network. Each change is followed to the intent a tapped
 * row starts or to the saved recent searches.
 */
package com.dev.merchsquare.merchsteemapp.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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
import android.os.Looper
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.util.ReflectionHelpers
import com.dev.merchsquare.merchsteemapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    /**
     * The application context that setUp and the assertions use to reach the "userRecentSearch"
     * preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        RetrofitOnMainThread.install()
        TestServer.start()
        // Clears the recent-search list so each test starts empty; the offline test expects no
        // entries at all.
        context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).edit().clear().commit()
        // two reviews only these tests search for
        if (AccountTestSupport.find("quill") == null) {
            AccountTestSupport.member("quill")
            AccountTestSupport.post("quill", "quill-qwyx-amazon", "Qwyx serum from Amazon", "2024-05-01 10:00:00", retailer = "Amazon", views = 50)
            // The Coupang review is the newer one, has fewer views than the Amazon one and is the
            // only one with age range 3. The sort and age checks below rely on all three facts.
            AccountTestSupport.post("quill", "quill-qwyx-coupang", "Qwyx serum from Coupang", "2024-05-02 10:00:00", retailer = "Coupang", currency = "KRW", views = 10).post_age_range = 3
            AccountTestSupport.post("quill", "quill-zzplk", "Zzplk sneakers", "2024-05-03 10:00:00")
        }
    }

    private fun open(intent: Intent): Pair<SearchResultActivity, PostResultFragment> {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        // getItem(0) is taken to be the same fragment the pager shows; the query test confirms
        // this with assertSame.
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        // The tests treat a false isThreadCall as the search having finished, so nothing is read
        // before it clears.
        awaitUntil { !fragment.isThreadCall }
        return activity to fragment
    }

    /** Taps result row [position] and returns the intent it starts. */
    private fun tap(activity: SearchResultActivity, fragment: PostResultFragment, position: Int): Intent {
        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        // Layout has to happen first; before layout, findViewHolderForAdapterPosition returns null
        // and the !! would throw.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** The results of the server's search, a tap opens the result feed with that search. */
    @Test fun showsResultsAndOpensTheResultFeed() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "qwyx"))
        // Both qwyx reviews match and the zzplk one does not, so the count and the adapter both
        // hold 2.
        assertEquals(2, fragment.numOfResult.get())
        assertEquals(2, fragment.searchResultAdapter.itemCount)

        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchFeedActivity::class.java.name, started.component!!.className)
        assertEquals("qwyx", started.getStringExtra("title"))
        assertEquals("quill-qwyx-amazon", started.getStringExtra("permlink"))
        // With the default post_view sort, the Amazon review with 50 views is first, and no age
        // chip is picked yet, so age is 0.
        assertEquals("post_view", started.getStringExtra("sort"))
        assertEquals(0, started.getIntExtra("age", -1))

        // Sort "Newest" puts the newer review first.
        val sort = fragment.requireView().findViewById<Spinner>(R.id.spinner_time)
        // The spinner is laid out before and after setSelection because, with the real-selection
        // property, a selection is reported only after layout.
        AccountTestSupport.layOut(sort)
        awaitUntil { !fragment.isThreadCall }
        // Position 1 is the Newest option, which switches sortBy to post_created, so the newer
        // Coupang review moves to row 0.
        sort.setSelection(1)
        AccountTestSupport.layOut(sort)
        awaitUntil { !fragment.isThreadCall && fragment.sortBy == "post_created" }
        assertEquals("quill-qwyx-coupang", tap(activity, fragment, 0).getStringExtra("permlink"))

        // The third age chip (2 to 5 years) keeps only the review of that age range.
        val ages = fragment.requireView().findViewById<RecyclerView>(R.id.age_range_list)
        AccountTestSupport.layOut(ages)
        // Chip position 2 is the third chip. Only the Coupang review has post_age_range 3, so one
        // result remains and its feed intent carries age 3.
        ages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.age_range).performClick()
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        val feed = tap(activity, fragment, 0)
        assertEquals("quill-qwyx-coupang", feed.getStringExtra("permlink"))
        assertEquals(3, feed.getIntExtra("age", -1))
    }

    /** Paging: scrolling to the bottom of a full page loads the next one. */
    @Test fun scrollingToTheBottomLoadsTheNextPage() {
        // 23 posts make one full page of 20 plus a second page of 3. The guard stops a rerun from
        // adding another 23.
        if (AccountTestSupport.find("pagr") == null) {
            AccountTestSupport.member("pagr")
            for (i in 1..23) AccountTestSupport.post("pagr", "pagr-plonx-$i", "Plonx lamp $i", "2024-07-01 10:00:00")
        }
        val (activity, fragment) = open(Intent().putExtra("categoryName", "plonx"))
        assertEquals(23, fragment.numOfResult.get())
        // All 23 are counted, but only the first page of 20 is in the adapter.
        assertEquals(20, fragment.searchResultAdapter.itemCount)

        // Runs pending main-thread work so the scroll view's content is laid out before its bottom
        // edge is read.
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = fragment.binding.scrollView
        scroll.scrollTo(0, scroll.getChildAt(0).bottom)
        // the frame after a scroll tells the tree's scroll listeners
        ReflectionHelpers.callInstanceMethod<Any>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
        // The second page brings the list to 23, and isLastPostPage is set after it.
        awaitUntil { !fragment.isThreadCall && fragment.searchResultAdapter.itemCount == 23 }
        assertTrue(fragment.isLastPostPage)
    }

    /** A new query from the result screen reaches the shown fragment and is kept as recent. */
    @Test fun newQuerySearchesAgainInTheShownFragment() {
        val (activity, fragment) = open(Intent().putExtra("categoryName", "qwyx"))
        // The fragment open() took from the pager is the one attached in the fragment manager, so
        // the query below reaches that same instance.
        assertSame(fragment, activity.supportFragmentManager.fragments.first { it is PostResultFragment })

        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("zzplk", true)
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        // The submitted query becomes the only entry stored under search_list.
        assertEquals("zzplk", context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).getString("search_list", ""))

        // The pager drops the page's view and shows it again: searches still run, with the five age chips.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        awaitUntil { !fragment.isThreadCall }
        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("qwyx", true)
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 2 && fragment.searchResultAdapter.itemCount == 2 }
        assertEquals(5, fragment.requireView().findViewById<RecyclerView>(R.id.age_range_list).adapter!!.itemCount)
    }

    /** The retailer filter gets the chosen shops as parcelables and its answer narrows the search. */
    @Test fun retailerFilterNarrowsTheSearch() {
        // With Amazon chosen up front, qwyx narrows to the single Amazon review before any filter
        // change.
        val chosen = arrayListOf(SelectedMerchantInfo(0, 1, "Amazon"))
        val controller = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent().putExtra("categoryName", "qwyx").putParcelableArrayListExtra("merchants", chosen)).setup()
        val activity = controller.get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }

        // goToRetailerSearch takes a View as a click handler does; a fresh View stands in for the
        // tapped one.
        activity.goToRetailerSearch(View(activity))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, request.intent.component!!.className)
        assertEquals("Amazon", request.intent.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!![0].merchantName)
        // The activity is stopped so the result is delivered while it is in the background and
        // then applied when the lifecycle resumes, as after returning from the filter screen.
        controller.pause().stop()

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 2, "Coupang"))))
        controller.restart().start().resume()
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 && fragment.searchResultAdapter.itemCount == 1 }
        // The filter's answer replaces Amazon rather than being added to it.
        assertEquals(listOf("Coupang"), activity.merchantsList.map { it.merchantName })
        val list = fragment.binding.recyclerView
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val feed = shadowOf(activity).nextStartedActivity
        assertEquals("quill-qwyx-coupang", feed.getStringExtra("permlink"))
        // The retailer extra lists each chosen name followed by a comma, so one shop gives
        // "Coupang,".
        assertEquals("Coupang,", feed.getStringExtra("retailer"))

        // Removing the chip searches every retailer again.
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_selectedRetailer)
        AccountTestSupport.layOut(chips)
        // Deleting the only chip clears the filter: both qwyx reviews come back and the retailer
        // row is hidden.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.merchant_delete).performClick()
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 2 }
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.retailer_layout).visibility)
    }

    /** Without a connection the screen shows no results page; a submitted query then does nothing. */
    @Test fun aQuerySubmittedOfflineDoesNothing() {
        // A null active network makes ConnectivityManager report no connection for the whole test.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, Intent().putExtra("categoryName", "qwyx")).setup().get()
        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("zzplk", true)
        // The recent-search preferences stay empty, so the offline query was not stored.
        assertTrue(context.getSharedPreferences("userRecentSearch", Context.MODE_PRIVATE).all.isEmpty())
    }
}
