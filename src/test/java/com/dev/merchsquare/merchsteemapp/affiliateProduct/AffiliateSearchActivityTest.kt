/*
 * Drives the affiliate product search screen against the backend replacement. A query goes to
 * several shops, whose answers arrive on network threads and are posted to the main looper.
 * awaitSettled waits until mItemList stops changing before each check. The first test covers
 * de-duplication, the header count, the price and region spinners, the retailer filter round trip,
 * picking a product and storing it as a recent search. The other two check that a short first page
 * is asked for once per shop and that a query with no hits clears the rows.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SearchView
import backend.Store
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.RecentDBHelper
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Search affiliate products across the shops and pick one. */
@RunWith(RobolectricTestRunner::class)
class AffiliateSearchActivityTest {

    @Test
    fun eachShopIsAskedOnceAndThePickedProductIsReturnedAndRemembered() {
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Must run before the activity's first Retrofit call, so replies land on the main looper
        // that awaitUntil idles.
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("query", "serum").putExtra("action", "queryChangeListener").putExtra("journey", "journey1")
        val activity = Robolectric.buildActivity(AffiliateSearchActivity::class.java, intent).setup().get()
        val header = activity.findViewById<TextView>(R.id.header)
        // Waits for a first answer that includes the named shop's items, then for the list to
        // settle.
        awaitUntil { activity.mItemList.isNotEmpty() && activity.mItemList.any { it.retailerName == "Amazon" } }
        // Every shop has answered once the list stops growing.
        awaitSettled(activity)

        val links = activity.mItemList.map { it.prodLink }
        // The set of links must be as large as the list, so no shop or page added the same product
        // twice.
        assertEquals("no product listed twice: $links", links.toSet().size, links.size)
        // The header starts with the item count and a space, for example "12 " when 12 items are
        // listed.
        assertTrue(header.text.startsWith("${activity.mItemList.size} "))
        assertTrue(activity.mItemList.map { it.retailerName }.toSet().containsAll(listOf("Amazon", "GlowLab Store")))
        // The unfiltered size. It is used to show that the region filter shrinks the list and that
        // region 0 restores it.
        val all = activity.mItemList.size

        // Price low to high orders each shop's products; the region USA keeps the dollar ones.
        fun choose(id: Int, position: Int) {
            // With real spinner selection the listener fires only after layout. choose therefore
            // lays the spinner out before and after selecting, then idles the main looper to run
            // the listener.
            val spinner = activity.findViewById<Spinner>(id)
            AccountTestSupport.layOut(spinner)
            spinner.setSelection(position)
            AccountTestSupport.layOut(spinner)
            shadowOf(Looper.getMainLooper()).idle()
        }
        choose(R.id.price_spinner, 1)
        // Only one shop's prices are compared, because the order holds within each shop's group,
        // not across the whole list.
        val amazonPrices = activity.mItemList.filter { it.retailerName == "Amazon" }.map { it.prodPrice }
        assertEquals(listOf(18.5, 24.99, 31.0), amazonPrices)
        // Region position 1 keeps only items priced in USD, so some items must drop out.
        choose(R.id.region_spinner, 1)
        assertEquals(setOf("USD"), activity.mItemList.map { it.prodCurrency }.toSet())
        assertTrue(activity.mItemList.size < all)
        // A price order chosen under USA keeps the region.
        choose(R.id.price_spinner, 2)
        assertEquals(setOf("USD"), activity.mItemList.map { it.prodCurrency }.toSet())
        // Switching back to the first price order must also leave the region filter in force.
        choose(R.id.price_spinner, 1)
        assertEquals(setOf("USD"), activity.mItemList.map { it.prodCurrency }.toSet())
        choose(R.id.region_spinner, 0)
        // Region position 0 removes the filter, so the full unfiltered count returns.
        assertEquals(all, activity.mItemList.size)
        // the next pages the shown list asked for come back before the filter is opened, as they do while a person looks
        awaitSettled(activity)

        // The retailer filter's answer searches that shop alone.
        activity.findViewById<android.view.View>(R.id.image_filter).performClick()
        // The filter icon starts the retailer chooser for a result. It passes the merchants seen
        // so far, which must include the shop the test then chooses.
        val retailers = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, retailers.intent.component!!.className)
        assertTrue(retailers.intent.getParcelableArrayListExtra<MerchantInfo>("merchantsList")!!.any { it.merchantName == "Amazon" })
        // The chooser's answer is simulated as one selected merchant, which starts a fresh search
        // restricted to that shop.
        shadowOf(activity).receiveResult(retailers.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 0, "Amazon"))))
        // nonEmpty keeps the wait from settling on the briefly empty list of the new one-shop
        // search.
        awaitSettled(activity, nonEmpty = true)
        assertEquals(setOf("Amazon"), activity.mItemList.map { it.retailerName }.toSet())

        val list = activity.findViewById<RecyclerView>(R.id.product_list)
        val amazonRow = activity.mItemList.indexOfFirst { it.retailerName == "Amazon" }
        // Scrolling first makes the RecyclerView bind a row for that adapter position before the
        // row is looked up and clicked.
        list.scrollToPosition(amazonRow)
        list.row(amazonRow).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Choosing the first option in the dialog the row click opens finishes the activity with
        // the product.
        dialog.listView.performItemClick(null, 0, 0)

        assertTrue(activity.isFinishing)
        // The result key is "product_" plus the journey extra the intent carried, here journey1.
        val product = shadowOf(activity).resultIntent.getSerializableExtra("product_journey1") as ProductInfo
        assertEquals("Amazon", product.retailerName)
        // The pick is also written to the recentsearch table, whose first row must hold the
        // returned link.
        RecentDBHelper(RuntimeEnvironment.getApplication()).readableDatabase.use { db ->
            db.rawQuery("select prod_link from recentsearch", null).use { assertTrue(it.moveToFirst()); assertEquals(product.prodLink, it.getString(0)) }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // A later visit to the product search lists it among the recent ones.
        val later = Robolectric.buildActivity(ProductSearchActivity::class.java).setup().get()
        // ProductSearchActivity reads the same table, so the one stored pick is its only recent
        // item.
        assertEquals(1, later.findViewById<RecyclerView>(R.id.product_search_recent_rv).adapter!!.itemCount)
    }

    /** A word five catalogue items of four shops hold: a short first page, each shop asked once for it, each item shown once. */
    @Test
    fun aShortFirstPageAsksEachShopOnceAndShowsEveryItem() {
        RetrofitOnMainThread.install()
        val store = TestServer.start().store()
        // Items are added only if none exist yet, because the store outlives a single test. The
        // word matches only these five items, so the first page is short.
        synchronized(store) {
            if (store.products.none { it.name.contains("Vexnor") }) {
                fun item(shop: String, id: String, retailer: String, currency: String, price: Double) = Store.Product().also {
                    it.shop = shop; it.id = id; it.name = "Vexnor lamp $id"; it.brand = "Vexnor"; it.retailer = retailer
                    it.currency = currency; it.price = price; it.url = "https://$shop.example/vexnor/$id"; it.category = "Home"
                    store.products.add(it)
                }
                item("amazon", "VX1", "Amazon", "USD", 20.0)
                item("viglink", "VX2", "LumaShop", "USD", 21.0)
                item("viglink", "VX3", "BrightMart", "USD", 22.0)
                item("coupang", "904", "Coupang", "KRW", 23000.0)
                item("naver", "905", "NaverMall", "KRW", 24000.0)
            }
        }
        // Gives the requests the backend recorded for one shop's search with this keyword. Shops
        // name the keyword field either "keyword" or "query".
        fun asked(shop: String) = store.records("search $shop").filter { (it.fields["keyword"] ?: it.fields["query"]) == "vexnor" }
        val intent = Intent().putExtra("query", "vexnor").putExtra("action", "queryChangeListener")
        val activity = Robolectric.buildActivity(AffiliateSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.product_list)
        awaitSettled(activity, nonEmpty = true)

        // Names are sorted on both sides because shops answer in any order.
        assertEquals(listOf("VX1", "VX2", "VX3", "904", "905").map { "Vexnor lamp $it" }.sorted(), activity.mItemList.map { it.prodName }.sorted())
        assertEquals(5, list.adapter!!.itemCount)
        for (shop in listOf("amazon", "viglink", "coupang", "naver"))
            // A request with neither a page nor a start field counts as page 1. Exactly one
            // first-page request per shop is allowed, so a short page must not cause a repeated
            // ask.
            assertEquals("$shop asked for page 1", 1, asked(shop).count { (it.fields["page"] ?: it.fields["start"] ?: "1") == "1" })
    }

    /** A search with no hits shows no rows, not the last query's items. */
    @Test
    fun aSearchWithNoHitsShowsNoRows() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("query", "serum").putExtra("action", "queryChangeListener")
        val activity = Robolectric.buildActivity(AffiliateSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.product_list)
        awaitSettled(activity, nonEmpty = true)
        // childCount counts laid-out rows, so rows were on screen before the second query.
        assertTrue(list.childCount > 0)

        // Submitting with true runs the new query in place, using a word no item holds.
        activity.findViewById<SearchView>(R.id.search).setQuery("qqzzxnohit", true)
        awaitSettled(activity)
        // No children means the earlier rows were cleared, not left over from the previous query.
        assertEquals(0, list.childCount)
    }

    /** Waits until the list has kept its size for a while, so every shop asked has answered (and, with [nonEmpty], shows a row). */
    private fun awaitSettled(activity: AffiliateSearchActivity, nonEmpty: Boolean = false) {
        // size starts at -1, so the first poll always records a size. The list must then stay the
        // same size for more than 25 polls, each with a looper idle and a 20 ms sleep, which is at
        // least about half a second.
        var size = -1
        var still = 0
        awaitUntil { if (activity.mItemList.size == size) still++ else { size = activity.mItemList.size; still = 0 }; still > 25 && (!nonEmpty || size > 0) }
    }
}
