/*
 * Robolectric tests for the screen that turns a video into a cover thumbnail. Each test passes a
 * "create_media" map holding "video_path" and checks what the activity returns. When frames are
 * registered on ShadowMediaMetadataRetriever, tapping a frame and then Next finishes with
 * RESULT_OK. The result holds the caption and the same map, now with a "video_thumbnail_path" that
 * points to a written image. When there are no frames, Next leaves the screen open and cancelled.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Choose a video cover frame. */
@RunWith(RobolectricTestRunner::class)
class SelectVideoCoverActivityTest {

    /**
     * Builds a small solid-colour bitmap so that frames differ only by colour: the frame to be
     * picked is red and the others are blue.
     */
    private fun frame(color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        return bitmap
    }

    @Test
    fun pickedFrameIsSavedAndReturnedAsTheThumbnail() {
        val path = "/videos/clip.mp4"
        // The duration is in milliseconds and frames are keyed in microseconds. So 10000 ms gives
        // ten frames, at 0, 1 000 000 and so on up to 9 000 000 µs, which matches the ten adapter
        // items asserted below.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        for (i in 0 until 10) ShadowMediaMetadataRetriever.addFrame(path, i * 1_000_000L, frame(if (i == 3) Color.RED else Color.BLUE))

        val media = hashMapOf<String, Any>("video_path" to path)
        val intent = Intent().putExtra("create_media", media).putExtra("caption", "from instagram")
        val activity = Robolectric.buildActivity(SelectVideoCoverActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        // Robolectric does not lay out the list on its own. Without measure and layout no view
        // holders exist, and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        activity.findViewById<Button>(R.id.button_next).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("from instagram", result.getStringExtra("caption"))
        val back = result.getSerializableExtra("create_media") as HashMap<*, *>
        assertEquals(path, back["video_path"])
        // The file must exist and decode as a bitmap, so the returned path names a real image and
        // not just a string.
        val thumbnail = File(back["video_thumbnail_path"] as String)
        assertTrue(thumbnail.exists())
        assertNotNull(BitmapFactory.decodeFile(thumbnail.path))
    }

    @Test
    fun aVideoWithoutFramesReturnsNothing() {
        val media = hashMapOf<String, Any>("video_path" to "/videos/broken.mp4")
        val activity = Robolectric.buildActivity(SelectVideoCoverActivity::class.java,
            Intent().putExtra("create_media", media)).setup().get()

        activity.findViewById<Button>(R.id.button_next).performClick()

        // No metadata or frames are registered for this path, so nothing can be chosen and the
        // activity neither finishes nor sets a result.
        assertFalse(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
