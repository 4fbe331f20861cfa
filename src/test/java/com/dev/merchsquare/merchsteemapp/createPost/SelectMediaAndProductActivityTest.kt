/*
 * Exercises SelectMediaAndProductActivity, the hub where a product and media are chosen before
 * ReviewActivity. Each child screen is started for a result, and its reply is fed back with
 * receiveResult. Next is enabled only while both a product and media are set, and media chosen
 * later replaces what was there. The camera button opens a chooser whose outcome depends on the
 * static PHOTO_CAMERA flag, which the companion Receiver clears when a video recorder is chosen;
 * the tests also set it by hand, and @After restores it.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.EnterProdLinkActivity
import com.dev.merchsquare.merchsteemapp.affiliateProduct.ProductSearchActivity
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.ReviewActivity
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.io.RandomAccessFile

/** The compose hub and the camera of the create flow. */
@RunWith(RobolectricTestRunner::class)
class SelectMediaAndProductActivityTest {

    @Before
    fun grant() {
        // Camera, storage and internet permissions are granted before each test, so the hub's
        // buttons start their screens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
        // Each test gets a new data dir while a device keeps one: drop the FileProvider roots an earlier test cached.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun photoCameraBack() {
        // PHOTO_CAMERA is a static flag that several tests set to false; resetting it here makes
        // the photo path the default again for the next test.
        SelectMediaAndProductActivity.PHOTO_CAMERA = true
    }

    private fun hub() = Robolectric.buildActivity(SelectMediaAndProductActivity::class.java).setup().get()

    @Test
    fun linkedProductAndPickedVideoGoOnToTheReviewStep() {
        val hub = hub()
        // Next is disabled while neither a product nor media is chosen.
        assertFalse(hub.findViewById<Button>(R.id.btn_next).isEnabled)

        // A product picked in the product search shows on the card.
        hub.findViewById<View>(R.id.search).performClick()
        val search = shadowOf(hub).nextStartedActivityForResult
        assertEquals(ProductSearchActivity::class.java.name, search.intent.component!!.className)
        // The searched product comes back under "product_journey1".
        shadowOf(hub).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("product_journey1",
            ProductInfo(0, "GlowLab Hydra Serum 30ml", "https://www.amazon.com/dp/B0HYDRA001", "Amazon", "/images/prod_hydra.jpg", "Skincare", 24.99)))
        val card = hub.findViewById<View>(R.id.product_card)
        assertEquals("GlowLab Hydra Serum 30ml", card.findViewById<TextView>(R.id.prod_name).text.toString())
        assertEquals("Amazon", card.findViewById<TextView>(R.id.prod_retailer).text.toString())

        // Photos from the gallery picker fill the media card; deleting them empties it again.
        hub.findViewById<View>(R.id.media_photo).performClick()
        val gallery = shadowOf(hub).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, gallery.intent.component!!.className)
        shadowOf(hub).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("create_media",
            hashMapOf<String, Any>("image" to arrayListOf(Uri.parse("file:///photos/a.jpg"), Uri.parse("file:///photos/b.jpg")))))
        assertTrue(hub.findViewById<Button>(R.id.btn_next).isEnabled)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.media_type).visibility)   // the several-photos badge
        hub.findViewById<View>(R.id.delete_media).performClick()
        // Once the media is deleted, the product alone is not enough, so next turns off again.
        assertFalse(hub.findViewById<Button>(R.id.btn_next).isEnabled)

        hub.findViewById<View>(R.id.enter_url).performClick()
        val link = shadowOf(hub).nextStartedActivityForResult
        assertEquals(EnterProdLinkActivity::class.java.name, link.intent.component!!.className)
        // A product made from a link alone replaces the searched one, and its URL is what
        // ReviewActivity receives as prodCustomLink.
        shadowOf(hub).receiveResult(link.intent, Activity.RESULT_OK,
            Intent().putExtra("product_journey1", ProductInfo("https://shop.example/p/1")))

        hub.findViewById<View>(R.id.media_video).performClick()
        val picker = shadowOf(hub).nextStartedActivityForResult
        assertEquals(VideoPickerActivity_v2::class.java.name, picker.intent.component!!.className)
        // A video result is a map holding the video path and its thumbnail path, with no "image"
        // key.
        shadowOf(hub).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("create_media",
            hashMapOf<String, Any>("video_path" to "/videos/clip.mp4", "video_thumbnail_path" to "/images/cover.jpg")))

        val next = hub.findViewById<Button>(R.id.btn_next)
        assertTrue(next.isEnabled)
        next.performClick()
        val review = shadowOf(hub).nextStartedActivity
        assertEquals(ReviewActivity::class.java.name, review.component!!.className)
        assertEquals("https://shop.example/p/1", (review.getSerializableExtra("productInfo") as ProductInfo).prodCustomLink)
        // The review step receives both the linked product and the video map.
        assertEquals("/videos/clip.mp4", (review.getSerializableExtra("create_media") as HashMap<*, *>)["video_path"])
    }

    @Test
    fun aVideoRecordedAfterAPhotoIsWhatGoesOn() {
        val hub = hub()
        hub.findViewById<View>(R.id.enter_url).performClick()
        val link = shadowOf(hub).nextStartedActivityForResult
        shadowOf(hub).receiveResult(link.intent, Activity.RESULT_OK,
            Intent().putExtra("product_journey1", ProductInfo("https://shop.example/p/1")))
        hub.findViewById<View>(R.id.media_photo).performClick()
        val gallery = shadowOf(hub).nextStartedActivityForResult
        shadowOf(hub).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putExtra("create_media",
            hashMapOf<String, Any>("image" to arrayListOf(Uri.parse("file:///photos/a.jpg")))))

        // Then a video from the camera, whose cover is chosen on the cover screen.
        hub.findViewById<View>(R.id.media_camera).performClick()
        val chooser = shadowOf(hub).nextStartedActivityForResult
        // Cleared after the chooser opens and before its result arrives, as the Receiver would do
        // when a video recorder is picked, so the returned Uri is treated as a video.
        SelectMediaAndProductActivity.PHOTO_CAMERA = false
        // A 1 KB file, well under the size limit.
        val clip = File(hub.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(1024)) }
        // Registering a frame at time 0 lets the metadata retriever produce a cover bitmap for
        // this path.
        ShadowMediaMetadataRetriever.addFrame(clip.path, 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888))
        shadowOf(hub).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        // A video from the camera goes first to SelectVideoCoverActivity to choose its cover.
        val coverStart = shadowOf(hub).nextStartedActivityForResult
        val cover = Robolectric.buildActivity(SelectVideoCoverActivity::class.java, coverStart.intent).setup().get()
        cover.findViewById<Button>(R.id.button_next).performClick()
        // The cover screen's result is passed back as though that screen had returned to the hub.
        shadowOf(hub).receiveResult(coverStart.intent, shadowOf(cover).resultCode, shadowOf(cover).resultIntent)

        hub.findViewById<Button>(R.id.btn_next).performClick()
        val media = shadowOf(hub).nextStartedActivity.getSerializableExtra("create_media") as HashMap<*, *>
        assertEquals(clip.path, media["video_path"])
        // The recorded video replaces the picked photo, so the map has no "image" key.
        assertFalse(media.containsKey("image"))
    }

    @Test
    fun cameraPhotoGoesToTheImageEditor() {
        val hub = hub()
        hub.findViewById<View>(R.id.media_camera).performClick()
        val chooser = shadowOf(hub).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The camera button starts a chooser with request code 22.
        assertEquals(22, chooser.requestCode)

        // With PHOTO_CAMERA at its default true, an OK result needs no data: the Uri the editor
        // receives comes from the hub, not from the result.
        shadowOf(hub).receiveResult(chooser.intent, Activity.RESULT_OK, null)

        val editor = shadowOf(hub).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, editor.intent.component!!.className)
        val images = (editor.intent.getSerializableExtra("create_media") as HashMap<*, *>)["image"] as ArrayList<*>
        assertEquals(1, images.size)
        // The photo's file name is expected to contain "Buzzi_".
        assertTrue((images[0] as Uri).path!!.contains("Buzzi_"))
    }

    @Test
    fun theChooserReportsAVideoRecorder() {
        val app = RuntimeEnvironment.getApplication()
        val recorder = ComponentName("com.example.camera", "com.example.camera.Recorder")
        // Registers an outside activity that handles ACTION_VIDEO_CAPTURE in the default category,
        // so the package manager reports it as a video recorder.
        shadowOf(app.packageManager).addActivityIfNotPresent(recorder)
        shadowOf(app.packageManager).addIntentFilterForActivity(recorder,
            IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        // The Receiver is called directly with that component, as if the user had picked it in the
        // chooser.
        SelectMediaAndProductActivity.Companion.Receiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, recorder))

        assertFalse(SelectMediaAndProductActivity.PHOTO_CAMERA)
    }

    @Test
    fun aRecordingOver60MbOpensTheVideoPickerForAResult() {
        val hub = hub()
        hub.findViewById<View>(R.id.media_camera).performClick()
        val chooser = shadowOf(hub).nextStartedActivityForResult
        SelectMediaAndProductActivity.PHOTO_CAMERA = false
        val big = File(hub.cacheDir, "big.mp4")
        // 61 × 1024 × 1024 = 63,963,136 bytes, just over 60 MB.
        RandomAccessFile(big, "rw").use { it.setLength(61L * 1024 * 1024) }

        shadowOf(hub).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))

        val picker = shadowOf(hub).nextStartedActivityForResult
        assertEquals(VideoPickerActivity_v2::class.java.name, picker.intent.component!!.className)
        // The video picker is started for a result with request code 401, and the hub stays open
        // rather than finishing.
        assertEquals(401, picker.requestCode)
        assertFalse(hub.isFinishing)
    }
}
