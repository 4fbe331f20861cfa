/*
 * Walks the older two-step create flow. ReviewFirstActivity collects a title, caption and tags for
 * a photo and product, then ReviewFinalActivity collects pros, cons and a star rating and
 * publishes. The first test runs the whole flow against TestServer and reads the post back through
 * RetroService to check what was stored. The second checks that SelectMediaActivity's gallery
 * buttons start the image and video pickers.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.network.RetroService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The older create flow, title/caption/tags, then pros/cons and rating, then publish. */
@RunWith(RobolectricTestRunner::class)
class ReviewFirstActivityTest {

    @Test
    fun titleTagsAndProsConsArePublished() {
        // Both are set up before any activity is built, since the final step publishes to
        // TestServer and the post is read back from it.
        RetrofitOnMainThread.install()
        TestServer.start()
        // This author name is the one used below to fetch the published post.
        UserInfo.setUserName("bob")
        val photo = File.createTempFile("photo", ".jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val product = ProductInfo(0, "Stride Runner Sneakers", "https://www.amazon.com/dp/B0SNEAK003", "Amazon", "/images/prod_sneakers.jpg", "Shoes", 89.0)
        // The currency is set on the object after construction; the price 89.0 goes through the
        // constructor.
        product.prodCurrency = "USD"
        val intent = Intent().putExtra("create_media", hashMapOf<String, Any>("image" to arrayListOf(Uri.fromFile(photo))))
            .putExtra("productInfo", product)
        val first = Robolectric.buildActivity(ReviewFirstActivity::class.java, intent).setup().get()

        first.findViewById<EditText>(R.id.edit_title).setText("Light running shoes")
        first.findViewById<EditText>(R.id.edit_caption).setText("Great for daily 5k runs.")
        first.findViewById<EditText>(R.id.editText_tag).setText("#running #shoes")
        // Next starts the final step directly, not for a result, carrying a PostInfo built from
        // the entered fields.
        first.findViewById<Button>(R.id.button_next).performClick()
        val finalIntent = shadowOf(first).nextStartedActivity
        assertEquals(ReviewFinalActivity::class.java.name, finalIntent.component!!.className)
        val postInfo = finalIntent.getSerializableExtra("postInfo") as PostInfo
        // Hash signs are dropped from the typed tags, and two fixed tags are appended after them.
        assertArrayEquals(arrayOf("running", "shoes", "buzzi", "commissionsearned"), postInfo.tags)

        // The final step is built from the intent the first step started.
        val last = Robolectric.buildActivity(ReviewFinalActivity::class.java, finalIntent).setup().get()
        val next = last.findViewById<Button>(R.id.button_next)
        val edit = last.findViewById<EditText>(R.id.edit_prosCons)
        // Pros and cons share one text field; the add button files the text under whichever tab is
        // selected, starting with pros.
        for (pro in listOf("Light", "Breathable")) { edit.setText(pro); last.findViewById<Button>(R.id.button_add).performClick() }
        last.findViewById<Button>(R.id.tab_cons).performClick()
        edit.setText("Narrow"); last.findViewById<Button>(R.id.button_add).performClick()
        // Next stays disabled until a rating is set, even with pros and cons entered.
        assertFalse(next.isEnabled) // no rating yet
        last.findViewById<RatingBar>(R.id.rating_bar).rating = 4.5f
        assertTrue(next.isEnabled)
        next.performClick()

        // Publishing is asynchronous, so the test waits for the screen to finish before reading
        // the post.
        awaitUntil { last.isFinishing }
        // The screen started after publishing carries the new post's permlink.
        val permlink = shadowOf(last).nextStartedActivity.getStringExtra("permlink")!!
        // execute() makes the call synchronously, and the first entry of productDetail is the
        // post.
        val post = RetroService.retrofitService.getProductDetail("bob", permlink).execute().body()!!.productDetail[0]
        assertEquals("Light running shoes", post.postTitle)
        // Several pros are stored joined by "∑", in the order they were added.
        assertEquals("Light∑Breathable", post.postProduct.prodReview.prodPros)
        assertEquals("Narrow", post.postProduct.prodReview.prodCons)
        // A 4.5-star rating comes back as a score of 9.0.
        assertEquals(9.0, post.postProduct.prodReview.prodScore.toDouble(), 0.01)
    }

    @Test
    fun theMediaButtonsOfTheFirstStepOpenThePickers() {
        // Storage permissions are granted first, so the buttons are expected to start the pickers
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val product = ProductInfo(0, "Stride Runner Sneakers", "https://www.amazon.com/dp/B0SNEAK003", "Amazon", "/images/prod_sneakers.jpg", "Shoes", 89.0)
        val media = Robolectric.buildActivity(SelectMediaActivity::class.java, Intent().putExtra("productInfo", product)).setup().get()

        media.findViewById<View>(R.id.btn_create_imgGallery).performClick()
        val picker = shadowOf(media).nextStartedActivity
        assertEquals(ImagePickerActivity::class.java.name, picker.component!!.className)
        // The product passed to the media screen is forwarded to the image picker.
        assertEquals("Stride Runner Sneakers", (picker.getSerializableExtra("productInfo") as ProductInfo).prodName)
        media.findViewById<View>(R.id.btn_create_vidGallery).performClick()
        assertEquals(VideoPickerActivity_v2::class.java.name, shadowOf(media).nextStartedActivity.component!!.className)
    }
}
