/*
 * Builds the push service directly under Robolectric, feeds it one message or token, and checks
 * the effects in the "userInfo" preferences, the shadow notification manager and the backend
 * replacement's store. setUp starts that server and routes Retrofit callbacks to the main looper.
 * It then logs a member in and seeds an unread count of 2, so a counted push must leave 3 and a
 * dropped one must leave 2.
 */
package com.dev.merchsquare.merchsteemapp

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push for the member counts one unread notification and posts a notification that opens home; a new token goes to the replacement for the logged-in member. */
@RunWith(RobolectricTestRunner::class)
class FirebseMessingServiceTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logIn("alice")
        // commit writes synchronously, so the seeded count is stored before any test body runs.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putInt("notif_new_count", 2).commit()
    }

    /**
     * The notif_owner field decides whether the service acts on the message: the logged-in
     * member's name is counted, any other name is dropped.
     */
    private fun push(owner: String) = RemoteMessage(Bundle().apply {
        putString("notif_owner", owner)
        putString("notif_type", "follow")
        putString("notif_creator", "dave")
        putString("notif_content", "")
    })

    @Test
    fun pushForMemberCountsOnceAndOpensHome() {
        val service = Robolectric.buildService(FirebseMessingService::class.java).create().get()
        service.onMessageReceived(push("alice"))

        // Both the stored count and the feed's in-memory counter must go from 2 to 3, one
        // increment for one push.
        assertEquals(3, context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("notif_new_count", 0))
        assertEquals(3, MainFeedActivity.numOfNumNotification.get())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if the push posted more than one notification.
        val notification = shadowOf(manager).allNotifications.single()
        val pending = shadowOf(notification.contentIntent)
        assertTrue(pending.isActivityIntent)
        // The content PendingIntent must carry FLAG_IMMUTABLE and start an activity.
        assertTrue(pending.flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals(MainFeedActivity::class.java.name, pending.savedIntent.component!!.className)
        assertEquals("fcm", pending.savedIntent.getStringExtra("from"))
    }

    @Test
    fun pushForSomeoneElseIsDropped() {
        val service = Robolectric.buildService(FirebseMessingService::class.java).create().get()
        // The owner here is not the logged-in member, so the count stays at its seeded 2 and no
        // notification is posted.
        service.onMessageReceived(push("bob"))
        assertEquals(2, context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("notif_new_count", 0))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsSentForTheMember() {
        val service = Robolectric.buildService(FirebseMessingService::class.java).create().get()
        service.onNewToken("token-for-alice")
        // The token is sent asynchronously. The test waits for the service to set
        // "fcm_register_server" before reading what the server stored for the member.
        awaitUntil { context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("fcm_register_server", false) }
        assertEquals("token-for-alice", TestServer.server.store().members.first { it.memb_name == "alice" }.memb_fcm_token)
    }
}
