/*
 * Robolectric tests for writing and publishing a product review against TestServer. Each test
 * passes a media map and a ProductInfo, fills in caption, age range and rating, and presses Next.
 * It then waits for the activity to finish and reads the stored post back through RetroService.
 * The photo test also checks that a resale price is required before Next works, and that the
 * author's feed opens on the new post. The video test checks the uploaded video and cover files.
 * The last test checks that an empty media map closes the screen without publishing.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.view.ProfileFeedActivity
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Write the review and publish it. */
@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest {

    /**
     * The product's currency "USD" is never picked on screen, yet it becomes the resale currency,
     * as the first test asserts.
     */
    private fun product(): ProductInfo {
        val product = ProductInfo(10, "Pure Vitamin C Serum", "https://www.amazon.com/dp/B0VITC0006", "Amazon",
            "/images/prod_vitc.jpg", "Skincare", 18.5)
        product.prodCurrency = "USD"
        product.merchantId = 67
        product.productType = "merchant"
        return product
    }

    @Test
    fun aReviewIsPublishedAndTheHubOpensOnTheNewPost() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.setUserName("alice")
        val photo = File.createTempFile("photo", ".jpg")
        // Writes a real JPEG so the upload step has a decodable image rather than an empty file.
        FileOutputStream(photo).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val media = hashMapOf<String, Any>("image" to arrayListOf(Uri.fromFile(photo)))
        val intent = Intent().putExtra("create_media", media).putExtra("productInfo", product())
        val activity = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.edit_caption).setText("Bright skin in a week\nI use it every morning #vitaminc")
        activity.findViewById<TextView>(R.id.age_range3).performClick()
        activity.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 4f
        activity.findViewById<CheckBox>(R.id.checkbox).performClick()   // resell the item
        val next = activity.findViewById<Button>(R.id.button_next)
        // With resell checked, Next stays disabled until a price is entered.
        assertFalse(next.isEnabled)
        activity.findViewById<EditText>(R.id.editText_sell).setText("12.5")
        assertTrue(next.isEnabled)
        next.performClick()

        // Publishing runs asynchronously, and the activity finishes only once the post is stored.
        awaitUntil { activity.isFinishing }
        val hub = shadowOf(activity).nextStartedActivity
        // Publishing opens SelectMediaAndProductActivity with the new post's permlink, which is
        // then used to fetch the post.
        assertEquals(SelectMediaAndProductActivity::class.java.name, hub.component!!.className)
        val permlink = hub.getStringExtra("permlink")!!
        val post = RetroService.retrofitService.getProductDetail("alice", permlink).execute().body()!!.productDetail[0]
        // The title is the caption's first line, and the rest of the caption stays in the body.
        assertEquals("Bright skin in a week", post.postTitle)
        // Tapping the third age chip, age_range3, stores an age range of 3.
        assertEquals(3, post.postAgeRange)
        assertEquals("Pure Vitamin C Serum", post.postProduct.prodName)
        // The rating bar value is doubled into the score, so 4 stars are stored as 8.0.
        assertEquals(8.0, post.postProduct.prodReview.prodScore.toDouble(), 0.01)
        assertEquals(1, post.postImage.size)
        // Tags are stored comma-separated, and the caption's hashtag is kept without its '#'.
        assertTrue(post.postTag.split(",").contains("vitaminc"))
        assertEquals(12.5, post.postProduct.prodReview.prodSellPrice, 0.001)
        assertEquals("USD", post.postProduct.prodReview.prodSellCurrency)

        // The author's feed opens on it.
        val feed = Robolectric.buildActivity(ProfileFeedActivity::class.java, Intent()
            .putExtra("author", "alice").putExtra("permlink", permlink)).setup().get()
        // The feed fetches asynchronously, so the test polls until at least one item is present
        // before comparing item 0.
        awaitUntil { feed.feedAdapter.itemCount > 0 }
        assertEquals(permlink, feed.feedAdapter.getItem(0).postPermlink)
    }

    @Test
    fun aVideoReviewIsPublishedWithItsCover() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.setUserName("alice")
        // The 2048 bytes are the values 0 to 255 repeated, which gives a file of known size to
        // compare with the upload.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val cover = File.createTempFile("cover", ".jpg")
        FileOutputStream(cover).use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val media = hashMapOf<String, Any>("video_path" to video.path, "video_thumbnail_path" to cover.path)
        val activity = Robolectric.buildActivity(ReviewActivity::class.java,
            Intent().putExtra("create_media", media).putExtra("productInfo", product())).setup().get()

        activity.findViewById<EditText>(R.id.edit_caption).setText("Serum routine on video")
        activity.findViewById<TextView>(R.id.age_range1).performClick()
        activity.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 5f
        activity.findViewById<Button>(R.id.button_next).performClick()

        awaitUntil { activity.isFinishing }
        val permlink = shadowOf(activity).nextStartedActivity.getStringExtra("permlink")!!
        val post = RetroService.retrofitService.getProductDetail("alice", permlink).execute().body()!!.productDetail[0]
        // The video is stored under the permlink with an .mp4 suffix, and no images are attached.
        assertEquals("$permlink.mp4", post.postVideo)
        assertEquals(0, post.postImage.size)
        val store = TestServer.server.store()
        // The server's file store holds both uploads under the permlink, and their sizes match the
        // local video and cover files.
        assertEquals(2048, store.files["$permlink.mp4"]!!.size)
        assertEquals(cover.length().toInt(), store.files["$permlink.jpg"]!!.size)
    }

    @Test
    fun withoutMediaTheScreenClosesWithoutPublishing() {
        // The map is present but has neither "image" nor "video_path", so there is nothing to
        // upload.
        val intent = Intent().putExtra("create_media", HashMap<String, Any>()).putExtra("productInfo", product())
        val activity = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edit_caption).setText("No media here")
        activity.findViewById<TextView>(R.id.age_range1).performClick()
        activity.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 3f

        activity.findViewById<Button>(R.id.button_next).performClick()

        assertTrue(activity.isFinishing)
        // Even with caption, age range and rating filled in, no screen is started and the activity
        // just finishes.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
