/*
 * Queries the app's search suggestion providers through the content resolver, as the search box
 * would, and reads the first text column of each row. One provider matches fixed store names,
 * another returns saved recent queries, and a third lists recent queries first and then matching
 * product names from the local product database. Saved queries reach the providers asynchronously,
 * so those tests poll before asserting.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct

import android.app.SearchManager
import android.content.ContentValues
import android.net.Uri
import android.provider.SearchRecentSuggestions
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.ProductDBHelper
import com.dev.merchsquare.merchsteemapp.affiliateProduct.contentproviders.ProductRecentSearchProvider
import com.dev.merchsquare.merchsteemapp.affiliateProduct.contentproviders.RecentAndCustomSearchProvider
import com.dev.merchsquare.merchsteemapp.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search suggestions from the store names and from recent searches plus local products. */
@RunWith(RobolectricTestRunner::class)
class SuggestionProvidersTest {

    /**
     * An authority is this prefix followed by the provider's class name.
     */
    private val prefix = "content://com.dev.merchsquare.merchsteemapp.affiliateProduct.ContentProviders."

    /**
     * Builds the suggest URI for the authority and passes the typed text as the only selection
     * argument, which is where the providers read it. use closes the cursor, and a null cursor
     * fails the test at the !!.
     */
    private fun texts(authority: String, typed: String): List<String> {
        val uri = Uri.parse(prefix + authority + "/" + SearchManager.SUGGEST_URI_PATH_QUERY)
        RuntimeEnvironment.getApplication().contentResolver.query(uri, null, " ?", arrayOf(typed), null)!!.use { c ->
            val list = ArrayList<String>()
            while (c.moveToNext()) list.add(c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)))
            return list
        }
    }

    @Test
    fun storeNamesMatchAnywhereIgnoringCase() {
        // "PANG" finds a name containing "pang" in any case, not only at its start.
        assertEquals(listOf("Coupang"), texts("ProductCustomSuggestionProvider", "PANG"))
        // No match gives an empty list rather than a null cursor.
        assertEquals(emptyList<String>(), texts("ProductCustomSuggestionProvider", "ebay"))
    }

    @Test
    fun savedProductQueriesAreSuggested() {
        SearchRecentSuggestions(RuntimeEnvironment.getApplication(), ProductRecentSearchProvider.AUTHORITY, ProductRecentSearchProvider.MODE)
            .saveRecentQuery("baby bottle", "Baby")   // written on a worker thread
        awaitUntil { texts("ProductRecentSearchProvider", "bottle").isNotEmpty() }
        // Only the query shows as the first text; the "Baby" line saved with it does not.
        assertEquals(listOf("baby bottle"), texts("ProductRecentSearchProvider", "bottle"))
    }

    @Test
    fun recentQueriesComeBeforeMatchingLocalProducts() {
        val app = RuntimeEnvironment.getApplication()
        SearchRecentSuggestions(app, RecentAndCustomSearchProvider.AUTHORITY, RecentAndCustomSearchProvider.MODE)
            .saveRecentQuery("serum", "Skincare")
        val values = ContentValues()
        values.put("prod_name", "Pure Vitamin C Serum"); values.put("retailer_name", "Amazon"); values.put("cate_name", "Skincare")
        // The row goes straight into the "product" table; use closes the database afterwards.
        ProductDBHelper(app).writableDatabase.use { it.insert("product", null, values) }

        awaitUntil { texts("RecentAndCustomSearchProvider", "serum").size == 2 }   // the query is written on a worker thread
        // The recent query comes first, then the product whose name contains the typed text.
        assertEquals(listOf("serum", "Pure Vitamin C Serum"), texts("RecentAndCustomSearchProvider", "serum"))
    }
}
