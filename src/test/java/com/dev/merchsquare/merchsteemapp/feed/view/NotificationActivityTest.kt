/*
 * Checks that NotificationActivity loads the post named by its author and permlink extras into
 * feedAdapter, and that without those extras it finishes during setup.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The post behind a notification opens as a full card; without its extras the screen closes. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        // A session is active, logged in as the author of the post the notification points to.
        Session.logIn("alice")
    }

    @Test
    fun showsThePostBehindTheNotification() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("author", "alice").putExtra("permlink", "alice-hydra-serum")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // The post comes from the server asynchronously, so the adapter is checked only once it
        // has an item.
        awaitUntil { activity.feedAdapter.itemCount > 0 }
        val post = activity.feedAdapter.getItem(0)
        assertEquals("alice-hydra-serum", post.postPermlink)
        assertEquals("alice", post.postAuthor)
    }

    @Test
    fun missingExtrasCloseTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
        // The intent carries neither author nor permlink.
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // isFinishing is already true right after setup, without waiting for any network reply.
        assertTrue(activity.isFinishing)
    }
}
