/*
 * Drives the retailer filter screen through Robolectric. Each test builds RetailerSearchActivity
 * from an intent and reads the letter headers in merchant_header_container. It then checks either
 * the result returned on submit or the headers left after typing in the search box. The first test
 * supplies its own merchant list and a preselection; the second gives no list, so the screen
 * offers its own stores.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.createPost.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choose retailers to filter by. */
@RunWith(RobolectricTestRunner::class)
class RetailerSearchActivityTest {

    /**
     * Each child of this container is one letter group, holding a title and its own RecyclerView
     * of stores.
     */
    private fun headers(activity: Activity) = activity.findViewById<LinearLayout>(R.id.merchant_header_container)

    @Test
    fun tickedRetailersAreReturned() {
        val intent = Intent().putExtra("from", "queryChangeListener").putExtra("query", "bottle")
            .putParcelableArrayListExtra("merchantsList", arrayListOf(MerchantInfo(0, "Amazon"), MerchantInfo(1, "Target"), MerchantInfo(2, "Walmart")))
            .putParcelableArrayListExtra("merchants", arrayListOf(SelectedMerchantInfo(0, 0, "Amazon")))
        val activity = Robolectric.buildActivity(RetailerSearchActivity::class.java, intent).setup().get()
        val container = headers(activity)
        // Three stores with different initials give three headers, in alphabetical order of their
        // first letters.
        assertEquals(listOf("A", "T", "W"), (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.header_title).text.toString() })

        // Each group here has one store, so row 0 of its list is that store's checkbox. row()
        // idles the main looper and lays the list out first, so the view holder exists before it
        // is looked up.
        fun check(header: Int) = container.getChildAt(header).findViewById<RecyclerView>(R.id.header_recyclerView).row(0) as CheckBox
        // The store passed in the "merchants" extra starts ticked.
        assertTrue(check(0).isChecked)
        check(0).performClick() // Amazon off
        check(1).performClick() // Target on

        // Submitting returns only the stores ticked at that moment, so unticking the first and
        // ticking the second leaves exactly one name.
        shadowOf(activity).clickMenuItem(R.id.action_submit)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val merchants = shadowOf(activity).resultIntent.getParcelableArrayListExtra<SelectedMerchantInfo>("merchants")!!
        assertEquals(listOf("Target"), merchants.map { it.merchantName })
    }

    @Test
    fun withoutAListTheStoresAreOfferedAndCanBeFiltered() {
        val activity = Robolectric.buildActivity(RetailerSearchActivity::class.java, Intent().putExtra("from", "queryChangeListener")).setup().get()
        assertEquals(2, headers(activity).childCount) // Amazon, Coupang

        // Lower-case text matches a store whose name starts with an upper-case C, and groups with
        // no match are removed from the container.
        activity.findViewById<EditText>(R.id.edit_retailer).setText("coup")
        assertEquals(1, headers(activity).childCount)
        assertEquals("C", headers(activity).getChildAt(0).findViewById<TextView>(R.id.header_title).text.toString())
    }
}
