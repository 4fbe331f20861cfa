/*
 * Tests EditImageActivity, which receives a "create_media" map of image Uris and opens the sticker
 * screen or the cropper on the photo being shown. It returns the map when next is pressed. Results
 * from the child screens are fed back by hand with receiveResult, reusing the started intent so
 * the request code matches. An edited photo is expected back as a different Uri, while untouched
 * photos keep theirs.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.dev.merchsquare.merchsteemapp.R
import com.theartofdev.edmodo.cropper.CropImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/** Edit the chosen photos (stickers, crop) and confirm. */
@RunWith(RobolectricTestRunner::class)
class EditImageActivityTest {

    /**
     * Writes a 30 by 30 JPEG to a new temp file, so the activity has a real decodable image, and
     * returns the file's Uri.
     */
    private fun photo(name: String): Uri {
        val file = File.createTempFile(name, ".jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aStickeredPhotoComesBackAsANewImageFile() {
        val first = photo("first")
        val second = photo("second")
        // The same map shape the picker sends: key "image" holding an ArrayList of Uris.
        val media = hashMapOf<String, Any>("image" to arrayListOf(first, second))
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, Intent().putExtra("create_media", media)).setup().get()

        // The sticker button opens FaceStickerActivity for a result, with the photo on screen,
        // here the first one, as the intent data.
        activity.findViewById<View>(R.id.button_sticker).performClick()
        val sticker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FaceStickerActivity::class.java.name, sticker.intent.component!!.className)
        assertEquals(first, sticker.intent.data)
        // Stands in for the sticker screen's reply: the JPEG bytes under "sticker_image" and an
        // empty "sticker_list".
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(sticker.intent, Activity.RESULT_OK,
            Intent().putExtra("sticker_image", jpeg.toByteArray()).putParcelableArrayListExtra("sticker_list", ArrayList()))

        activity.findViewById<View>(R.id.button_next).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val images = (shadowOf(activity).resultIntent.getSerializableExtra("create_media") as HashMap<*, *>)["image"] as ArrayList<*>
        assertEquals(2, images.size)
        // The stickered first photo is replaced by the Uri of a new file on disk, while the second
        // is passed back unchanged.
        assertNotEquals(first, images[0])
        assertTrue(File((images[0] as Uri).path!!).exists())
        assertEquals(second, images[1])
    }

    @Test
    fun adjustOpensTheCropperOnTheCurrentPhoto() {
        val media = hashMapOf<String, Any>("image" to arrayListOf(photo("only")))
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, Intent().putExtra("create_media", media)).setup().get()

        activity.findViewById<View>(R.id.button_adjust).performClick()

        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode)
        // The cropper's OK, once its photo shows, sends the crop back; it replaces the photo.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // Takes the second child of the cropper's first content view as its button bar, relying on
        // CropImageActivity's layout order.
        val bar = (cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        // The click is repeated until the cropper finishes, because its OK sends a crop only once
        // the photo has loaded.
        awaitUntil { bar.getChildAt(1).performClick(); cropper.isFinishing }
        // The cropper's own result code and intent are handed to the editor as if the cropper had
        // returned to it.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        activity.findViewById<View>(R.id.button_next).performClick()
        val images = (shadowOf(activity).resultIntent.getSerializableExtra("create_media") as HashMap<*, *>)["image"] as ArrayList<*>
        // The cropped file replaces the only photo and is recognised by "cropped_" in its path.
        assertTrue((images[0] as Uri).path!!.contains("cropped_"))
    }
}
