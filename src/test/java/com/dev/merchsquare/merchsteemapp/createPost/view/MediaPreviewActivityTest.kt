/*
 * Checks the full-screen media viewer. Given a "create_media" map of three image URLs and a
 * position, it shows the pager at that page. Given no extras, it finishes at once.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.content.Intent
import android.view.View
import com.dev.merchsquare.merchsteemapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Full-screen media. */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewActivityTest {

    @Test
    fun postImagesOpenAtTheTappedPage() {
        val media = hashMapOf<String, Any>("image" to arrayListOf("http://cdn.example/images/a.jpg",
            "http://cdn.example/images/b.jpg", "http://cdn.example/images/c.jpg"))
        val intent = Intent().putExtra("create_media", media).putExtra("position", 2)
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<CustomViewPager>(R.id.pager_slider)
        assertEquals(View.VISIBLE, pager.visibility)
        // The pager has one page for each URL in the "image" list.
        assertEquals(3, pager.adapter!!.count)
        // Position 2 is zero-based, so the pager opens on the third image, c.jpg.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun withoutMediaTheScreenCloses() {
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, Intent()).setup().get()
        assertTrue(activity.isFinishing)
    }
}
