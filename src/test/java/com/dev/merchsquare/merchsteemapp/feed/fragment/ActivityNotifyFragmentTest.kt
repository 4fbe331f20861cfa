package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C1: the Activity tab pages the member's notifications under section rows and clears the unread count; the chat tab is there. */
@RunWith(RobolectricTestRunner::class)
class ActivityNotifyFragmentTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logIn("alice")
    }

    @Test
    fun notificationsWithSectionsAndChatTab() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putInt("notif_new_count", 4).commit()
        val intent = Intent(context, MainFeedActivity::class.java).putExtra("from", "fcm")
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.findFragmentByTag("Activity") as ActivityNotifyFragment
        val children = tab.childFragmentManager.fragments
        val notify = children.filterIsInstance<NotifyChildFragment>().single()
        assertTrue(children.any { it is ChatChildFragment })

        awaitUntil { notify.adapter_notify.itemCount > 0 && notify.adapter_notify.currentList?.get(0) != null }
        val rows = notify.adapter_notify.currentList!!.filterNotNull()
        assertTrue(rows[0].is_text in setOf("New", "This week", "Earlier"))
        assertTrue(rows.filter { it.notif_status != 0 }.all { it.notif_owner == "alice" })
        assertEquals(0, MainFeedActivity.numOfNumNotification.get())
        assertEquals(0, context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("notif_new_count", -1))
    }
}
