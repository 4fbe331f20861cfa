/*
 * Checks the Activity tab of the main shell, opened as if from a push. Two members are created,
 * and a comment and a follow made through the view models give the owner stored notifications. The
 * owner then logs in with an unread count in preferences. The nested notify child fragment's paged
 * list is expected to show one "New" header row followed by the notifications. Opening rows starts
 * the post or profile screen and marks the stored notification checked. The second test pages 8
 * notifications and expects a single header over all of them.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.row
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.view.NotificationActivity
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.post.viewmodel.PostViewModel
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another member's comment and follow show under New with their text and count on the tab's badge; opening one marks it read and opens the post or the profile; the chat tab is there. */
@RunWith(RobolectricTestRunner::class)
class ActivityNotifyFragmentTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
    }

    @Test
    fun notificationsWithSectionsAndChatTab() {
        AccountTestSupport.member("notifowner")
        AccountTestSupport.member("notiffan")
        AccountTestSupport.post("notifowner", "notifowner-lamp", "Desk lamp", "2024-06-01 00:00:00")
        val store = TestServer.server.store()
        PostViewModel().createComment("notiffan", "notifowner", "Where did you buy it?", "notifowner-lamp")
        FeedViewModel().follow("notifowner", "notiffan")
        // Counting under the store's lock, as the other store reads here do, waits until both the
        // comment and the follow have made a notification.
        awaitUntil { synchronized(store) { store.notifications.count { it.notif_owner == "notifowner" } } == 2 }
        // Reads the stored notification again on each call, so notif_checked is seen once the
        // server sets it.
        fun stored(type: String) = store.notifications.first { it.notif_owner == "notifowner" && it.notif_type == type }

        Session.logIn("notifowner")
        val context = RuntimeEnvironment.getApplication()
        // A stored count of 4 makes it visible whether the tab resets the count to 0.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putInt("notif_new_count", 4).commit()
        val intent = Intent(context, MainFeedActivity::class.java).putExtra("from", "fcm")
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.findFragmentByTag("Activity") as ActivityNotifyFragment
        val children = tab.childFragmentManager.fragments
        // single fails unless exactly one notify child fragment is attached.
        val notify = children.filterIsInstance<NotifyChildFragment>().single()
        assertTrue(children.any { it is ChatChildFragment })

        // 3 rows are the header plus two notifications; a null first entry means the paged list
        // has not loaded that row yet.
        awaitUntil { notify.adapter_notify.itemCount == 3 && notify.adapter_notify.currentList?.get(0) != null }
        val rows = notify.adapter_notify.currentList!!.filterNotNull()
        // is_text holds "New" only on the header row; notification rows have null.
        assertEquals(listOf("New", null, null), rows.map { it.is_text })
        // The order of the two notifications is not fixed, so each row is found by its type.
        val comment = rows.indexOfFirst { it.notif_type == "comment" }
        val follow = rows.indexOfFirst { it.notif_type == "follow" }
        assertEquals("@notiffan commented on your post: Where did you buy it?", rows[comment].notif_content)
        assertEquals("@notiffan started following you.", rows[follow].notif_content)
        // The tab's own badge counts the 2 notifications, while the shared counter and the stored
        // preference both go to 0; the -1 default would show the key was missing.
        awaitUntil { tab.getNumOfNotifyObservable().get() == 2 }
        assertEquals(0, MainFeedActivity.numOfNumNotification.get())
        assertEquals(0, context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getInt("notif_new_count", -1))

        // Opening a row marks it read on the replacement and opens the post, or the follower's profile.
        val list = notify.binding.recyclerView
        // Tapping the comment row opens the post detail screen with the post's permlink.
        list.row(comment).performClick()
        val post = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, post.component!!.className)
        assertEquals("notifowner-lamp", post.getStringExtra("permlink"))
        awaitUntil { stored("comment").notif_checked }
        // The follow row is tapped through its view holder and opens the follower's profile by
        // user name.
        list.findViewHolderForAdapterPosition(follow)!!.itemView.performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(PublicProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("notiffan", profile.getStringExtra("userName"))
        awaitUntil { stored("follow").notif_checked }
        // The post is removed so later tests that list stored posts do not meet it.
        synchronized(store) { store.posts.removeIf { it.post_permlink == "notifowner-lamp" } }
    }

    /** A notification from today on the second page stays under New: each page of one listing uses the check time it began with. */
    @Test
    fun secondPageKeepsTheListingsCheckTime() {
        AccountTestSupport.member("pagedowner")
        AccountTestSupport.member("pagedfan")
        AccountTestSupport.post("pagedowner", "pagedowner-mug", "Mug", "2024-06-01 00:00:00")
        val store = TestServer.server.store()
        for (i in 1..8) PostViewModel().createComment("pagedfan", "pagedowner", "Comment $i", "pagedowner-mug")
        // Each of the 8 comments gives one notification to the owner.
        awaitUntil { synchronized(store) { store.notifications.count { it.notif_owner == "pagedowner" } } == 8 }

        Session.logIn("pagedowner")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainFeedActivity::class.java).putExtra("from", "fcm")
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.findFragmentByTag("Activity") as ActivityNotifyFragment
        val notify = tab.childFragmentManager.fragments.filterIsInstance<NotifyChildFragment>().single()
        // The list asks for the next page as its rows are shown; the second page is asked for here too.
        awaitUntil { notify.adapter_notify.itemCount >= 7 && notify.adapter_notify.currentList?.get(0) != null }
        // Loading around the last position asks for the next page, as scrolling to the end would.
        notify.adapter_notify.currentList!!.loadAround(notify.adapter_notify.itemCount - 1)
        // 9 rows are one header and the 8 notifications, with the last row loaded.
        awaitUntil { notify.adapter_notify.itemCount >= 9 && notify.adapter_notify.currentList?.get(notify.adapter_notify.itemCount - 1) != null }
        // The expected list is "New" followed by 8 nulls, so no second section header appears
        // where the second page begins.
        assertEquals(listOf("New") + List(8) { null }, notify.adapter_notify.currentList!!.map { it?.is_text })
        synchronized(store) { store.posts.removeIf { it.post_permlink == "pagedowner-mug" } }
    }
}
