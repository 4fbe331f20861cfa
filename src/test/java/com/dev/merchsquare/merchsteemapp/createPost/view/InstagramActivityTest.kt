/*
 * Covers importing Instagram media. The sign-in test reads the redirect Location from TestServer
 * and feeds it to the login WebView's client. It then follows each started intent through the
 * media grid and the preview, and checks that the image editor receives the caption and the
 * downloaded file. The second test starts the preview on a video and sends a download-complete
 * broadcast. It expects the preview to finish without opening another screen.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.DownloadManager
import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.EditImageActivity
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.row
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Import a photo from Instagram (sign-in redirect, media grid, preview). */
@RunWith(RobolectricTestRunner::class)
class InstagramActivityTest {

    /** The Instagram sign-in page's redirect, as the WebView would see it. */
    private fun signInRedirect(): String {
        // The authorize path is served by TestServer under "ig-api", so the whole sign-in runs
        // locally.
        val url = TestServer.start().url("ig-api") + "oauth/authorize?username=alice.insta&client_id=instagram-client-id" +
            "&redirect_uri=https://api.redirect.example/&response_type=code"
        // Redirects are not followed, so the test can read the response's Location header, which
        // is the URL the WebView would be sent to.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        // use closes the response, and the !! fails the helper at once if the server sends no
        // Location header.
        return client.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
    }

    @Test
    fun aSignedInUsersPhotoGoesToTheImageEditorWithItsCaption() {
        RetrofitOnMainThread.install()
        TestServer.start()
        val login = Robolectric.buildActivity(InstagramActivity::class.java).setup().get()
        val webView = login.findViewById<WebView>(R.id.webView)
        // Calling shouldOverrideUrlLoading directly plays the part of the WebView reaching the
        // redirect URL.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, signInRedirect())
        // The code exchange runs asynchronously, so the test waits until the login screen has
        // started the media grid.
        awaitUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        val mediaIntent = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(InstagramMediaActivity::class.java.name, mediaIntent.component!!.className)
        assertEquals("17841400000000001", mediaIntent.getStringExtra("userId"))

        val grid = Robolectric.buildActivity(InstagramMediaActivity::class.java, mediaIntent).setup().get()
        val items = grid.findViewById<RecyclerView>(R.id.insta_items)
        // The grid adapter is set only after the media list is fetched, so its count is read only
        // once it exists.
        awaitUntil { items.adapter != null }
        assertEquals(3, items.adapter!!.itemCount)
        items.row(0).performClick()
        val previewIntent = shadowOf(grid).nextStartedActivityForResult.intent
        // The first grid item is a photo, so the preview hands an image to the editor instead of
        // going to the cover screen.
        assertEquals("IMAGE", (previewIntent.getSerializableExtra("media") as InstagramMedia.MediaData).mediaType)

        val preview = Robolectric.buildActivity(InstagramPreviewActivity::class.java, previewIntent).setup().get()
        val editor = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(EditImageActivity::class.java.name, editor.component!!.className)
        assertEquals("Morning skincare #serum", editor.getStringExtra("caption"))
        val images = (editor.getSerializableExtra("create_media") as HashMap<*, *>)["image"] as ArrayList<*>
        // Only the file name of the first image is checked, not its directory.
        assertTrue(images[0].toString().endsWith("ig-alice-1.jpg"))
    }

    @Test
    fun aFailedVideoDownloadDoesNotOpenTheCoverScreen() {
        val video = InstagramMedia.MediaData(id = "1", caption = "clip", mediaType = "VIDEO", mediaUrl = "http://127.0.0.1:9/clip.mp4")
        val intent = Intent().putExtra("media", video).putExtra("user_id", "1").putExtra("access_token", "t")
        val preview = Robolectric.buildActivity(InstagramPreviewActivity::class.java, intent).setup().get()

        // The broadcast carries download id -1 and no file has been fetched. The preview is
        // expected to finish rather than start the cover screen.
        preview.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
        // Idling the main looper delivers the broadcast to the preview's receiver before the
        // assertions run.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(preview.isFinishing)
        assertNull(shadowOf(preview).peekNextStartedActivityForResult())
    }
}
