/*
 * Runs the product search entry screen as one flow. A row written straight into the recentsearch
 * table shows as a recent item, and clicks and queries start the affiliate search for a result
 * with the extras checked here. The retailer filter's answer changes the journey and merchants the
 * next query sends. A product returned by the affiliate search becomes this screen's own result
 * and finishes it.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.RecentDBHelper
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity
import com.dev.merchsquare.merchsteemapp.createPost.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Find a product to link, from a recent search or a new query. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchActivityTest {

    @Test
    fun recentProductsShowAndAQueryOpensTheSearch() {
        val values = ContentValues()
        values.put("prod_name", "GlowLab Hydra Serum 30ml"); values.put("retailer_name", "Amazon")
        values.put("prod_link", "https://www.amazon.com/dp/B0HYDRA001"); values.put("prod_price", 24.99)
        values.put("prod_currency", "USD"); values.put("cate_name", "Skincare"); values.put("merchant_id", 67)
        // The row is written with the helper and table the app reads, before the activity is
        // built, so onCreate finds one recent item.
        RecentDBHelper(RuntimeEnvironment.getApplication()).writableDatabase.use { it.insert("recentsearch", null, values) }

        val activity = Robolectric.buildActivity(ProductSearchActivity::class.java).setup().get()
        val recent = activity.findViewById<RecyclerView>(R.id.product_search_recent_rv)
        assertEquals(1, recent.adapter!!.itemCount)

        // A recent row opens the search for that product, for a result.
        recent.row(0).findViewById<android.view.View>(R.id.suggested_rl).performClick()
        // nextStartedActivityForResult consumes the recorded start, so each later call sees only
        // the next launch.
        val fromRecent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AffiliateSearchActivity::class.java.name, fromRecent.intent.component!!.className)
        assertEquals("GlowLab Hydra Serum 30ml", fromRecent.intent.getStringExtra("query"))

        // With no retailer filter chosen, a submitted query sends journey "journey1".
        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("serum", true)
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals("serum", search.intent.getStringExtra("query"))
        assertEquals("queryChangeListener", search.intent.getStringExtra("action"))
        assertEquals("journey1", search.intent.getStringExtra("journey"))

        // Retailers chosen in the filter go with the next query.
        activity.findViewById<android.view.View>(R.id.image_filter).performClick()
        val filter = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RetailerSearchActivity::class.java.name, filter.intent.component!!.className)
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 0, "Amazon"))))
        activity.findViewById<SearchView>(R.id.searchTextView).setQuery("serum", true)
        val filtered = shadowOf(activity).nextStartedActivityForResult.intent
        // Once retailers are chosen, the journey becomes "journey2" and the selection is sent in
        // "merchants".
        assertEquals("journey2", filtered.getStringExtra("journey"))
        assertEquals("Amazon", filtered.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!![0].merchantName)

        // A link-only product comes back for the earlier journey1 launch, under the key the
        // affiliate search returns.
        val chosen = Intent().putExtra("product_journey1", ProductInfo("https://shop.example/p/9"))
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, chosen)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The key is checked to survive into this screen's result. Its content is not checked.
        assertTrue(shadowOf(activity).resultIntent.hasExtra("product_journey1"))
    }
}
