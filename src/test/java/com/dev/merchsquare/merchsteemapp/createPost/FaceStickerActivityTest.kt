/*
 * Runs FaceStickerActivity on a photo given as the intent data. The tests tap sticker icons and
 * the undo, redo and validate buttons, then read the count on the StickerView and the result the
 * screen sets. With stickers, the screen returns the rendered image bytes and the sticker list.
 * With none, it returns a different result code and no image.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.dev.merchsquare.merchsteemapp.R
import com.xiaopo.flying.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Face stickers with undo and redo. */
@RunWith(RobolectricTestRunner::class)
class FaceStickerActivityTest {

    @Test
    fun stickersCanBeUndoneRedoneAndReturned() {
        val file = File.createTempFile("face", ".jpg")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A 40 by 40 JPEG written to a temp file is the photo to decorate.
        val activity = Robolectric.buildActivity(FaceStickerActivity::class.java, Intent().setData(Uri.fromFile(file))).setup().get()
        val stickerView = activity.findViewById<StickerView>(R.id.sticker_view)
        val undo = activity.findViewById<View>(R.id.icon_undo)

        activity.findViewById<View>(R.id.sticker_bee).performClick()
        activity.findViewById<View>(R.id.sticker_tiger).performClick()
        // Each tap on a sticker icon adds one sticker.
        assertEquals(2, stickerView.stickerCount)
        assertTrue(undo.isEnabled)

        // Undo removes the last sticker and redo puts it back, so the count goes 2, 1, 2.
        undo.performClick()
        assertEquals(1, stickerView.stickerCount)
        activity.findViewById<View>(R.id.icon_redo).performClick()
        assertEquals(2, stickerView.stickerCount)

        activity.findViewById<View>(R.id.icon_validate).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getByteArrayExtra("sticker_image")!!.isNotEmpty())
        // Both stickers are reported in "sticker_list", matching the count on screen.
        assertEquals(2, result.getParcelableArrayListExtra<android.os.Parcelable>("sticker_list")!!.size)
    }

    @Test
    fun closingWithoutChangesReportsNothingAdded() {
        // The file is left empty; nothing is written to it.
        val file = File.createTempFile("face", ".jpg")
        val activity = Robolectric.buildActivity(FaceStickerActivity::class.java, Intent().setData(Uri.fromFile(file))).setup().get()

        activity.findViewById<View>(R.id.icon_validate).performClick()

        // With no sticker added, validate sets this code instead of RESULT_OK.
        assertEquals(12345, shadowOf(activity).resultCode)
        // The result intent may be null, which counts as having no image.
        assertFalse(shadowOf(activity).resultIntent?.hasExtra("sticker_image") ?: false)
    }
}
