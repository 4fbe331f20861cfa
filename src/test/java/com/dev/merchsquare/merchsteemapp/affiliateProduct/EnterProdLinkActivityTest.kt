/*
 * Checks the manual link screen. Text that is not a link keeps the screen open. A link with
 * surrounding spaces is trimmed and returned with RESULT_OK as a link-only product under
 * "product_journey1".
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Link a product by its web address. */
@RunWith(RobolectricTestRunner::class)
class EnterProdLinkActivityTest {

    @Test
    fun aValidLinkIsReturnedAsALinkOnlyProduct() {
        val activity = Robolectric.buildActivity(EnterProdLinkActivity::class.java).setup().get()
        val link = activity.findViewById<EditText>(R.id.edit_link)
        val done = activity.findViewById<View>(R.id.button_done)

        link.setText("not a link")
        done.performClick()
        // An invalid entry leaves the activity running, with no result set.
        assertFalse(activity.isFinishing)

        // The spaces around the address check that input is trimmed before it is validated and
        // returned.
        link.setText(" https://www.target.com/p/300400 ")
        done.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val product = shadowOf(activity).resultIntent.getSerializableExtra("product_journey1") as ProductInfo
        // The product is flagged as known only by its address, and the trimmed address is kept in
        // prodCustomLink.
        assertTrue(product.isLinkedUrl)
        assertEquals("https://www.target.com/p/300400", product.prodCustomLink)
    }
}
