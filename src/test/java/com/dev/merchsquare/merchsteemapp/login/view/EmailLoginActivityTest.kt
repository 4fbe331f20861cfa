/*
 * Drives email sign-in against the in-process test server. Each test seeds a member, registers
 * matching credentials with Constant.firebaseAuth, fills the form through the view binding and
 * taps login. It then polls until the reply lands, because the login path is asynchronous. Success
 * is read three ways: from the next started activity, from the UserInfo singleton and from the
 * userInfo shared preferences. setUp clears UserInfo last, so each test begins signed out whatever
 * the previous test left behind.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Context
import android.view.View
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.tour.StartCoverActivity
import com.google.firebase.FirebaseApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailLoginActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /**
     * Builds a fresh activity on each call, so a second attempt within a test gets its own form
     * and its own record of started activities.
     */
    private fun login(email: String, password: String): EmailLoginActivity {
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        activity.binding.emailEmail.setText(email)
        activity.binding.emailPassword.setText(password)
        activity.binding.emailLoginBtn.performClick()
        return activity
    }

    /** Email and password, then the member's points and redeem count are kept, and the next launch restores the session. */
    @Test fun signsInAndKeepsPointsAndRedeemCount() {
        // The Steem name is set on the returned server record rather than passed to member(), and
        // the preference checks below expect it to be copied over at sign-in.
        AccountTestSupport.member("emma", points = 11000, redeem = 3).memb_steemname = "emma.steem"
        // Registers the same email and password with the auth store, so that the password typed
        // below matches a registered account.
        Constant.firebaseAuth.createUserWithEmailAndPassword("emma@example.com", "emmapass1")

        val activity = login("emma@example.com", "emmapass1")
        // Login finishes asynchronously, so the test polls until the activity closes itself after
        // opening the feed.
        awaitUntil { activity.isFinishing }
        assertEquals(MainFeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(11000, UserInfo.getUserPoint())
        assertEquals(3, UserInfo.getMaxRedeemLimit())
        val prefs = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        assertEquals(11000, prefs.getInt("memb_point", 0))
        assertEquals(3, prefs.getInt("memb_redeem", 0))
        assertEquals("emma.steem", prefs.getString("memb_steemname", ""))

        // Only the in-memory UserInfo is cleared and the shared preferences stay, so the cover
        // screen has to rebuild the session from what sign-in saved.
        UserInfo.clearUserInfo()   // the app is started again
        // The guard initializes Firebase only when no app exists yet, because FirebaseApp rejects
        // a second initialization of the default app.
        if (FirebaseApp.getApps(activity).isEmpty()) FirebaseApp.initializeApp(activity.applicationContext)
        Robolectric.buildActivity(StartCoverActivity::class.java).setup()
        assertTrue(UserInfo.isIsLogin())
        assertEquals("emma", UserInfo.getUserName())
        assertEquals(3, UserInfo.getMaxRedeemLimit())
    }

    /** A wrong password and an unknown email each show their message and sign nobody in. */
    @Test fun wrongPasswordAndUnknownEmailAreMarked() {
        AccountTestSupport.member("evan")
        Constant.firebaseAuth.createUserWithEmailAndPassword("evan@example.com", "evanpass1")

        val activity = login("evan@example.com", "wrongpass")
        // The test waits for the error label rather than for finishing, because a failed login
        // leaves the activity open.
        awaitUntil { activity.binding.emailWrongPassword.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.bd_wrong_password), activity.binding.emailWrongPassword.text.toString())
        assertFalse(UserInfo.isIsLogin())
        assertNull(shadowOf(activity).nextStartedActivity)

        // This address has neither a member record nor an auth account. A new activity is built so
        // that the earlier wrong-password label cannot satisfy the wait.
        val unknown = login("nobody-h2@example.com", "whatever1")
        awaitUntil { unknown.binding.emailWrongEmail.visibility == View.VISIBLE }
        assertEquals(unknown.getString(R.string.bd_wrong_email), unknown.binding.emailWrongEmail.text.toString())
        assertFalse(UserInfo.isIsLogin())
        assertNull(shadowOf(unknown).nextStartedActivity)
    }
}
