package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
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

/** E10: edit a published review. */
@RunWith(RobolectricTestRunner::class)
class EditReviewActivityTest {

    @Test
    fun theEditedCaptionIsSavedOnTheServer() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val intent = Intent().putExtra("author", "bob").putExtra("permlink", "bob-cast-iron-pan")
        val activity = Robolectric.buildActivity(EditReviewActivity::class.java, intent).setup().get()
        val caption = activity.findViewById<EditText>(R.id.edit_caption)
        awaitUntil { caption.text.toString() == "Heavy, but steaks come out perfect." }
        assertEquals("Very satisfied", activity.findViewById<TextView>(R.id.rating_text).text.toString())   // 9 of 10

        caption.setText("Seasoned well\nStill heavy, steaks are perfect #castiron")
        shadowOf(activity).clickMenuItem(R.id.action_submit)

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("bob-cast-iron-pan", shadowOf(activity).resultIntent.getStringExtra("permlink"))
        val post = RetroService.retrofitService.getProductDetail("bob", "bob-cast-iron-pan").execute().body()!!.productDetail[0]
        assertEquals("Seasoned well", post.postTitle)
        assertEquals("Seasoned well\nStill heavy, steaks are perfect #castiron", post.postBody)
        // The feed card shows the edited hashtags.
        val card = RetroService.retrofitService.getPostDetail("bob-cast-iron-pan").execute().body()!![0]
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
        awaitUntil { price.text.toString() == "150000.00" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<Spinner>(R.id.spinner_currency).selectedItemPosition)
        assertEquals("KRW", activity.postInfo.postProduct.prodReview.prodSellCurrency)
    }
}
