package com.dev.merchsquare.merchsteemapp.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.PolicyActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginMainPageActivityTest {

    @Before fun setUp() {
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
        // what the manifest's FacebookInitProvider does on a device (Robolectric starts no providers)
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
    }

    /** What the Google sign-in screen hands back: an account whose ID token states the email. */
    private fun googleResult(email: String): Intent {
        val claims = Base64.encodeToString("{\"email\":\"$email\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val account = GoogleSignInAccount.zaa("1", "eyJhbGciOiJub25lIn0.$claims.sig", email, "Tester", null, null, null,
            Long.MAX_VALUE / 2000, "1", HashSet<Scope>())
        return Intent().putExtra("googleSignInAccount", account)
    }

    private fun signInWithGoogle(activity: LoginMainPageActivity, email: String) {
        activity.binding.loginGoogle.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity   // the same start is also logged as a plain start: take it off too
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, googleResult(email))
    }

    /** A Google credential of a known member signs in and opens home. */
    @Test fun googleSignInOfAMemberOpensHome() {
        AccountTestSupport.member("lena", points = 15000, redeem = 2, platform = "google").memb_steemname = "lena.steem"
        val activity = Robolectric.buildActivity(LoginMainPageActivity::class.java).setup().get()
        signInWithGoogle(activity, "lena@example.com")

        awaitUntil { activity.isFinishing }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainFeedActivity::class.java.name, home.component!!.className)
        assertEquals("google", home.getStringExtra("platform"))
        assertTrue(UserInfo.isIsLogin())
        val prefs = activity.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        assertEquals("lena", prefs.getString("memb_name", ""))
        assertEquals(15000, prefs.getInt("memb_point", 0))
        assertEquals(2, prefs.getInt("memb_redeem", 0))
        assertEquals("lena.steem", prefs.getString("memb_steemname", ""))
    }

    /** An unknown Google account starts sign-up at the username step with its email kept. */
    @Test fun googleSignInOfANewcomerStartsSignUp() {
        val activity = Robolectric.buildActivity(LoginMainPageActivity::class.java).setup().get()
        signInWithGoogle(activity, "newcomer@example.com")

        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(EnterUsernameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("newcomer@example.com", UserInfo.getUserEmail())
        assertEquals("google", UserInfo.getUserPlatform())
    }

    /** The Facebook button starts the Facebook SDK's login screen. */
    @Test fun facebookButtonStartsFacebookLogin() {
        val activity = Robolectric.buildActivity(LoginMainPageActivity::class.java).setup().get()
        activity.binding.loginFb.performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The privacy link opens the policy page. */
    @Test fun privacyLinkOpensPolicy() {
        val activity = Robolectric.buildActivity(LoginMainPageActivity::class.java).setup().get()
        activity.binding.txtPrivacy.performClick()
        assertEquals(PolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
