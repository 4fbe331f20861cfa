/*
 * Runs the email sign-up chain EnterEmail, EnterUsername, EnterPassword, EnterPhone, PickInterest
 * and WriteBio. The next helper passes each screen's started intent to the following screen, so
 * extras carry forward just as on a device. Values typed on each step collect in UserInfo until
 * WriteBioActivity creates the account on the TestServer, signs in and opens MainFeedActivity. The
 * other tests check that a taken email or username stops the chain, and that the interest picks
 * toggle the Next button.
 */
package com.dev.merchsquare.merchsteemapp.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.whileServerWaits
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.view.EnterEmailActivity
import com.dev.merchsquare.merchsteemapp.login.view.EnterPasswordActivity
import com.dev.merchsquare.merchsteemapp.login.view.EnterUsernameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        // UserInfo is static; clearing it stops one test's sign-up values from leaking into the
        // next.
        UserInfo.clearUserInfo()
    }

    /**
     * Waits until from has started an activity (peek does not consume it), takes that intent,
     * checks its target and builds the next screen with it.
     */
    private fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** Email, username, password, phone, interests and bio create the account on the server and sign in. */
    @Test fun emailSignUpCreatesTheAccount() {
        // The sign-up platform has to be set before the first screen opens.
        UserInfo.setUserPlatform("email")   // as the login page's sign-up button does
        val email = Robolectric.buildActivity(EnterEmailActivity::class.java).setup().get()
        email.binding.registerEmail.setText("nora@example.com")
        email.binding.registerNext.performClick()
        // Editing after the click must not change what is saved: the stored member keeps the email
        // from before the edit.
        email.binding.registerEmail.setText("nora@example")   // typed while the lookup runs

        val username = next(email, EnterUsernameActivity::class.java)
        username.binding.username.setText("nora")
        username.binding.usernameNext.performClick()
        // The same holds for the username: the account is created under the name typed before the
        // click.
        username.binding.username.setText("Nora!!")   // typed while the lookup runs

        val password = next(username, EnterPasswordActivity::class.java)
        password.binding.password.setText("norapass1")
        password.binding.passwordNext.performClick()

        val phone = next(password, EnterPhoneActivity::class.java)
        phone.findViewById<EditText>(R.id.phone).setText("010-5555-6666")
        phone.findViewById<Button>(R.id.phone_next).performClick()

        val interests = next(phone, PickInterestActivity::class.java)
        val grid = interests.findViewById<GridView>(R.id.list_category)
        // The interests come from the server, so the grid fills asynchronously.
        awaitUntil { grid.adapter.count > 0 }
        // getChildAt returns views only after a layout pass.
        AccountTestSupport.layOut(grid)
        // Picks positions 0 and 3, which the server's order makes Beauty and Food, as checked
        // below.
        grid.getChildAt(0).findViewById<View>(R.id.all_layout).performClick()
        grid.getChildAt(3).findViewById<View>(R.id.all_layout).performClick()
        interests.findViewById<Button>(R.id.button_next).performClick()

        val bio = next(interests, WriteBioActivity::class.java)
        bio.binding.bio.setText("I review everything")
        whileServerWaits {   // a slow network: the screen shows its progress while the account is made
            bio.binding.bioNext.performClick()
            // Idling runs the queued main-thread work while the server still holds the reply, so
            // the progress state can be seen.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, bio.binding.progress.visibility)
        }

        // The bio screen both finishes and starts the home feed once the account exists.
        awaitUntil { bio.isFinishing && shadowOf(bio).peekNextStartedActivity() != null }
        assertEquals(MainFeedActivity::class.java.name, shadowOf(bio).nextStartedActivity.component!!.className)

        val member = AccountTestSupport.find("nora")!!
        assertEquals("nora@example.com", member.memb_email)
        assertEquals("010-5555-6666", member.memb_phone)
        assertEquals("I review everything", member.memb_bio)
        assertEquals("email", member.memb_platform)
        // Interests are stored comma-joined; comparing as a set ignores their order.
        assertEquals(setOf("Beauty", "Food"), member.memb_interest.split(",").toSet())
        assertTrue(UserInfo.isIsLogin())
        assertEquals("nora", RuntimeEnvironment.getApplication()
            .getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("memb_name", ""))
        // the new account can log in with its email and password afterwards
        assertTrue(Constant.firebaseAuth.signInWithEmailAndPassword("nora@example.com", "norapass1").isSuccessful)
    }

    /** A taken email or username stops the sign-up at that step. */
    @Test fun takenEmailOrUsernameIsRefused() {
        // Creates an existing account whose email and username are the ones typed below.
        AccountTestSupport.member("olga")
        UserInfo.setUserPlatform("email")
        val email = Robolectric.buildActivity(EnterEmailActivity::class.java).setup().get()
        email.binding.registerEmail.setText("olga@example.com")
        email.binding.registerNext.performClick()
        awaitUntil { email.binding.registerWrongEmail.visibility == View.VISIBLE }
        assertEquals(email.getString(R.string.email_already_exists), email.binding.registerWrongEmail.text.toString())
        // A taken email starts no next screen.
        assertNull(shadowOf(email).nextStartedActivity)

        val username = Robolectric.buildActivity(EnterUsernameActivity::class.java).setup().get()
        username.binding.username.setText("olga")
        username.binding.usernameNext.performClick()
        // A taken username both shows the error and disables Next.
        awaitUntil { username.binding.wrongUsername.visibility == View.VISIBLE && !username.binding.usernameNext.isEnabled }
        assertEquals(username.getString(R.string.username_is_taken), username.binding.wrongUsername.text.toString())
    }

    /** Next stays off until an interest is picked; the picks are kept for the account. */
    @Test fun pickInterestEnablesNextOnAPick() {
        UserInfo.setUserName("pam")
        // a slow network: the screen opens first and fills the grid when the interests come
        val activity = whileServerWaits { Robolectric.buildActivity(PickInterestActivity::class.java).setup().get() }
        val next = activity.findViewById<Button>(R.id.button_next)
        val grid = activity.findViewById<GridView>(R.id.list_category)
        // Six interests are expected from the server.
        awaitUntil { grid.adapter.count == 6 }
        AccountTestSupport.layOut(grid)
        // With nothing picked, Next is off.
        assertFalse(next.isEnabled)

        grid.getChildAt(2).findViewById<View>(R.id.all_layout).performClick()
        assertTrue(next.isEnabled)
        // A second tap on the same cell unpicks it, and Next turns off again.
        grid.getChildAt(2).findViewById<View>(R.id.all_layout).performClick()
        assertFalse(next.isEnabled)

        grid.getChildAt(1).findViewById<View>(R.id.all_layout).performClick()
        next.performClick()
        // Only the remaining pick at position 1 is kept; the unpicked cell leaves no trace in
        // getInterests.
        assertEquals("Baby", UserInfo.getInterests())
        assertEquals(WriteBioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
