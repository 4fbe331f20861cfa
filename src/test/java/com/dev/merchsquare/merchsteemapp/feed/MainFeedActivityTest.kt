/*
 * Runs the main feed activity under Robolectric against the test server, with Retrofit calls
 * delivered on the main thread and the session reset before each test. One test opens the shell as
 * if from a push, with 3 unread notifications already stored. It checks the hosted fragments, the
 * cleared counter, the point text, and that compose starts the media picker without moving the
 * tab. A guest's compose tap leads to login instead. A launch after login sends the stored push
 * token, which the test then finds on the member's server record.
 */
package com.dev.merchsquare.merchsteemapp.feed

import android.content.Context
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import com.dev.merchsquare.merchsteemapp.feed.fragment.ActivityNotifyFragment
import com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home shell hosts Discover under its tag, the Activity tab with the unread badge, and the compose hub. */
@RunWith(RobolectricTestRunner::class)
class MainFeedActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        // Logging out clears the stored user info and the static following list, so no member or
        // follow from an earlier test carries over.
        Session.logOut()
    }

    @Test
    fun shellHostsTabsBadgeAndCompose() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the unread count of 3 is stored before the activity is
        // built and reads it.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putInt("notif_new_count", 3).commit()
        Session.logIn("alice")
        val intent = Intent(context, MainFeedActivity::class.java).putExtra("from", "fcm")
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("Discover") is DiscoverFragment_v4)
        // Opened from a push: the Activity tab shows, and opening it marks the notifications seen.
        assertEquals(R.id.nav_activity, activity.bottomNavigation.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Activity") is ActivityNotifyFragment)
        // Opening the Activity tab resets the shared unread counter from 3 to 0.
        assertEquals(0, MainFeedActivity.numOfNumNotification.get())

        // The point balance shows in the tabs' toolbars.
        MainFeedActivity.userPoints.set(0)
        // The value goes to 0 first, so 4321 is a change even if an earlier test left that same
        // number.
        MainFeedActivity.userPoints.set(4321)
        // The point is expected grouped with a comma, as 4,321, and only as a prefix of the view's
        // text.
        awaitUntil { activity.findViewById<TextView>(R.id.point).text.toString().startsWith("4,321") }

        activity.bottomNavigation.selectedItemId = R.id.nav_post
        assertEquals(SelectMediaAndProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Compose starts another activity but leaves the selected tab where it was, here Activity.
        assertEquals(R.id.nav_activity, activity.bottomNavigation.selectedItemId)
    }

    @Test
    fun guestComposeGoesToLogin() {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        // With no login and no extras, the shell starts on Discover.
        assertEquals(R.id.nav_discover, activity.bottomNavigation.selectedItemId)
        activity.bottomNavigation.selectedItemId = R.id.nav_post
        assertEquals(LoginMainPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginSendsPushToken() {
        Session.logIn("bob")
        // The token is stored after login, so the launch with a platform extra is what sends it.
        UserInfo.setFCMTOken("token-after-login")
        val intent = Intent(RuntimeEnvironment.getApplication(), MainFeedActivity::class.java).putExtra("platform", "email")
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()
        // The view model reports "success" once the token update returns, and only then is the
        // store checked.
        awaitUntil { activity.viewModel.updateFCM.value == "success" }
        assertEquals("token-after-login", TestServer.server.store().members.first { it.memb_name == "bob" }.memb_fcm_token)
    }
}
