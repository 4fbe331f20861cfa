/*
 * Drives the video picker from the album list to the cover screen and back. FakeMediaStore is
 * seeded with a 1 MB video and a 61 MB video, and opening an album lists both. Tapping each one
 * accepts only the small video, and Next starts SelectVideoCoverActivity for a result with its
 * path. An OK result from that screen then makes the picker finish and forward the returned map,
 * thumbnail path included.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.VideoPickerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Pick one video (60 MB at most) and choose its cover. */
@RunWith(RobolectricTestRunner::class)
class VideoPickerActivityTest {

    @Test
    fun aPickedVideoGoesToTheCoverScreenAndBack() {
        FakeMediaStore.install()
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "DCIM/Camera")
        // The third argument is the size in bytes. 1024 * 1024 is 1 MB, while 61L * 1024 * 1024 is
        // above the 60 MB limit the picker enforces.
        val small = FakeMediaStore.addVideo(dir, "small.mp4", 1024 * 1024, 65_000)
        FakeMediaStore.addVideo(dir, "huge.mp4", 61L * 1024 * 1024, 5_000)

        val picker = Robolectric.buildActivity(VideoPickerActivity_v2::class.java).setup().get()
        val albums = picker.albumListFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView_album)
        albums.row(1).performClick()
        // The album click posts work to the main looper, and idling the looper lets the video list
        // fill before its count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val videos = picker.videoListFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, videos.adapter!!.itemCount)

        // The 61 MB video is refused, the small one is taken.
        for (i in 0 until 2) videos.row(i).findViewById<View>(R.id.view).performClick()
        assertEquals(listOf(small.absolutePath), picker.getSelectedImageList().map { it.photoUri })
        // Only the accepted video remains, both in the picker's selection and as the adapter's
        // selected path.
        assertEquals(small.absolutePath, (videos.adapter as VideoPickerAdapter).selectedVideoPath.DATA)

        picker.findViewById<View>(R.id.button_next).performClick()
        // The started intent is consumed here and is also the key used to deliver the result
        // below.
        val cover = shadowOf(picker).nextStartedActivityForResult
        assertEquals(SelectVideoCoverActivity::class.java.name, cover.intent.component!!.className)
        assertEquals(small.absolutePath, (cover.intent.getSerializableExtra("create_media") as HashMap<*, *>)["video_path"])

        val back = hashMapOf<String, Any>("video_path" to small.absolutePath, "video_thumbnail_path" to "/cache/cover.jpg")
        // Delivers the cover screen's OK result to the picker. The picker then finishes and passes
        // on the map, with its thumbnail path, as its own result.
        shadowOf(picker).receiveResult(cover.intent, Activity.RESULT_OK, Intent().putExtra("create_media", back))
        assertTrue(picker.isFinishing)
        assertEquals("/cache/cover.jpg", (shadowOf(picker).resultIntent.getSerializableExtra("create_media") as HashMap<*, *>)["video_thumbnail_path"])
    }
}
