/*
 * Runs ImagePickerActivity over images placed in FakeMediaStore. The test selects one photo from
 * an album and follows it to EditImageActivity and back. The picker lists albums in one fragment
 * and the chosen album's photos in another. Next stays disabled until a photo is selected, and the
 * editor's OK result finishes the picker with RESULT_OK.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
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

/** Pick photos from the gallery (up to ten) and pass them to the editor. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerActivityTest {

    @Test
    fun pickedPhotosGoThroughTheEditorAndBack() {
        // Must come before the picker is built, because the picker reads its images from the media
        // provider.
        FakeMediaStore.install()
        val camera = File(RuntimeEnvironment.getApplication().filesDir, "DCIM/Camera")
        val first = FakeMediaStore.addImage(camera, "one.jpg")
        // A second folder gives a second album besides Camera.
        FakeMediaStore.addImage(File(RuntimeEnvironment.getApplication().filesDir, "Pictures/Shop"), "two.jpg")

        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        val albums = picker.albumListFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView_album)
        assertEquals(3, albums.adapter!!.itemCount) // "All photos", Camera, Shop
        val next = picker.findViewById<View>(R.id.button_next)
        assertFalse(next.isEnabled)

        albums.row(1).performClick() // Camera
        // Lets the photo list fragment load the chosen album before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val photos = picker.photoListFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, photos.adapter!!.itemCount)
        // A photo is selected by clicking the row's inner view, not the row itself.
        photos.row(0).findViewById<View>(R.id.view).performClick()
        assertTrue(next.isEnabled)

        next.performClick()
        val editor = shadowOf(picker).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, editor.intent.component!!.className)
        val media = editor.intent.getSerializableExtra("create_media") as HashMap<*, *>
        // Only the photo selected in Camera is sent on, as a file Uri.
        assertEquals(arrayListOf(Uri.fromFile(first)), media["image"])

        // The editor's map is returned unchanged, and receiving it ends the picker.
        shadowOf(picker).receiveResult(editor.intent, Activity.RESULT_OK, Intent().putExtra("create_media", media))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }
}
