/*
 * Robolectric tests for editing a published review against TestServer. Each test installs
 * RetrofitOnMainThread and starts the server before building EditReviewActivity with an author and
 * a permlink. It then waits with awaitUntil, because the post fills the fields only after setup.
 * The tests cover saving an edited caption, which splits into title and body, and opening a resale
 * price with its currency in the spinner. They also check that the price stays intact under a
 * locale whose decimal separator is a comma.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.network.RetroService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Edit a published review. */
@RunWith(RobolectricTestRunner::class)
class EditReviewActivityTest {

    @Test
    fun theEditedCaptionIsSavedOnTheServer() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("author", "bob").putExtra("permlink", "bob-cast-iron-pan")
        val activity = Robolectric.buildActivity(EditReviewActivity::class.java, intent).setup().get()
        val caption = activity.findViewById<EditText>(R.id.edit_caption)
        // The caption field is filled only once the post arrives from the server, so the test
        // polls for it instead of reading it right after setup.
        awaitUntil { caption.text.toString() == "Heavy, but steaks come out perfect." }
        assertEquals("Very satisfied", activity.findViewById<TextView>(R.id.rating_text).text.toString())   // 9 of 10

        caption.setText("Seasoned well\nStill heavy, steaks are perfect #castiron")
        // Submitting through the menu item runs asynchronously, and the activity finishes only
        // once the server has taken the edit.
        shadowOf(activity).clickMenuItem(R.id.action_submit)

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("bob-cast-iron-pan", shadowOf(activity).resultIntent.getStringExtra("permlink"))
        val post = RetroService.retrofitService.getProductDetail("bob", "bob-cast-iron-pan").execute().body()!!.productDetail[0]
        // The title is the first line of the caption, "Seasoned well", while the body keeps the
        // whole text with its newline.
        assertEquals("Seasoned well", post.postTitle)
        assertEquals("Seasoned well\nStill heavy, steaks are perfect #castiron", post.postBody)
        // The feed card shows the edited hashtags.
        val card = RetroService.retrofitService.getPostDetail("bob-cast-iron-pan").execute().body()!![0]
        // The feed card joins the body and the tags into one line, and the assertion expects the
        // hashtag twice at its end.
        assertTrue(card.getBodyWithOutNewLine(card.postBody, card.postTag).endsWith("#castiron #castiron"))
    }

    @Test
    fun aPostWithAResalePriceOpensWithItsPriceAndCurrency() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")   // as on a device
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("author", "alice").putExtra("permlink", "alice-city-stroller")
        val activity = Robolectric.buildActivity(EditReviewActivity::class.java, intent).setup().visible().get()
        val price = activity.findViewById<EditText>(R.id.editText_sell)
        // The price is shown with two decimals, so 150000 appears as "150000.00".
        awaitUntil { price.text.toString() == "150000.00" }
        // The spinner reports its selection after layout. Idling the main looper lets that
        // callback run before the position and the stored currency are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 of the currency spinner is the entry matched to KRW, as the next assertion on
        // the stored currency confirms.
        assertEquals(1, activity.findViewById<Spinner>(R.id.spinner_currency).selectedItemPosition)
        assertEquals("KRW", activity.postInfo.postProduct.prodReview.prodSellCurrency)
    }

    @Test
    fun aResalePriceIsKeptUnderACommaLocale() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")   // as on a device
        val locale = Locale.getDefault()
        // GERMANY formats decimals with a comma. This checks that the field still reads
        // "150000.00" and that saving does not change the value.
        Locale.setDefault(Locale.GERMANY)
        try {
            RetrofitOnMainThread.install()
            TestServer.start()
            AccountTestSupport.member("vera")
            // Seeds a KRW post with a score of 8.0 and a resale price of 150000.0 directly in the
            // server store before the screen opens.
            AccountTestSupport.post("vera", "vera-rocking-chair", "Rocking chair", "2024-05-01 10:00:00", currency = "KRW").also { it.post_body = "Sturdy and calm." }.post_prod.prod_review.also {
                it.prod_score = 8.0; it.prod_sell_price = 150000.0; it.prod_sell_currency = "KRW"
            }
            val intent = Intent().putExtra("author", "vera").putExtra("permlink", "vera-rocking-chair")
            val activity = Robolectric.buildActivity(EditReviewActivity::class.java, intent).setup().visible().get()
            val price = activity.findViewById<EditText>(R.id.editText_sell)
            // Waiting only for non-empty text means a wrongly formatted price fails on the exact
            // assertion below instead of timing out.
            awaitUntil { price.text.isNotEmpty() }
            assertEquals("150000.00", price.text.toString())

            shadowOf(activity).clickMenuItem(R.id.action_submit)
            awaitUntil { activity.isFinishing }
            val post = RetroService.retrofitService.getProductDetail("vera", "vera-rocking-chair").execute().body()!!.productDetail[0]
            // Submitting without changes must store the same 150000.0, so the comma locale neither
            // rescales nor drops the price.
            assertEquals(150000.0, post.postProduct.prodReview.prodSellPrice, 0.0)
        } finally {
            // Restores the default locale so later tests in the same JVM do not run under German
            // formatting.
            Locale.setDefault(locale)
        }
    }
}
