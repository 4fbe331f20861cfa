/*
 * Opens another member's profile from the "userName" extra and checks the follow button both ways
 * against the test server. After each tap, the button label, the follower count, the server's
 * follow record and Constant.followingList change. Constant.followingList is static, so setUp
 * empties it along with UserInfo to keep one test's follows out of the next. A guest with no
 * sign-in is sent to the login screen instead of following.
 */
package com.dev.merchsquare.merchsteemapp.profile

import android.content.Intent
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PublicProfileActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
        Constant.followingList.clear()
    }

    private fun open(name: String) = Robolectric.buildActivity(PublicProfileActivity::class.java,
        Intent().putExtra("userName", name)).setup().get()

    /** Another user's profile; follow, then unfollow, on the server. */
    @Test fun followsAndUnfollows() {
        AccountTestSupport.signIn(AccountTestSupport.member("gwen"))
        AccountTestSupport.member("hank", interests = "Tech")
        AccountTestSupport.post("hank", "hank-buds", "Buds", "2024-02-01 10:00:00")

        val activity = open("hank")
        // Polls for the post count, bio and follower count together, and reads the follow flag
        // only once all three show.
        awaitUntil { activity.binding.textPosts.text.toString() == "1" && activity.binding.textCaption.text.toString() == "Bio of hank"
            && activity.binding.textFollowers.text.toString() == "0" }
        assertFalse(activity.isFollowing.get())

        activity.binding.buttonFollow.performClick()
        // Polls because the tap's effect appears only after the follow request completes; the
        // server's follow record is checked after that.
        awaitUntil { activity.isFollowing.get() && activity.binding.textFollowers.text.toString() == "1" }
        assertTrue(AccountTestSupport.follows("hank", "gwen"))
        assertEquals(activity.getString(R.string.following), activity.binding.buttonFollow.text.toString())
        assertTrue(Constant.followingList.contains("hank"))

        activity.binding.buttonFollow.performClick()
        // A second tap on the same button undoes the follow, and the count falls back to 0.
        awaitUntil { !activity.isFollowing.get() && activity.binding.textFollowers.text.toString() == "0" }
        assertFalse(AccountTestSupport.follows("hank", "gwen"))
    }

    /** A guest is sent to log in instead of following. */
    @Test fun guestIsSentToLogin() {
        // There is no signIn here, so after setUp's clearUserInfo the viewer is a guest.
        AccountTestSupport.member("ingo")
        val activity = open("ingo")
        activity.binding.buttonFollow.performClick()
        assertEquals(LoginMainPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
