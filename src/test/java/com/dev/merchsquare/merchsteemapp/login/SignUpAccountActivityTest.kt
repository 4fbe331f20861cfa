package com.dev.merchsquare.merchsteemapp.login

import android.widget.Button
import android.widget.EditText
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpAccountActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /** H6: the older Steem sign-up checks the name on the Steem node, then goes on to the phone step. */
    @Test fun freeSteemNameGoesOnTakenOneIsRefused() {
        val activity = Robolectric.buildActivity(SignUpAccountActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.edit_id)
        val next = activity.findViewById<Button>(R.id.button_next)

        name.setText("frank")   // an account on the node
        awaitUntil { activity.textView_id.text.toString() == activity.getString(R.string.signUp_failId) }
        assertEquals(false, next.isEnabled)

        name.setText("freshname")
        awaitUntil { next.isEnabled }
        assertEquals(activity.getString(R.string.signUp_checkId), activity.textView_id.text.toString())

        next.performClick()
        assertEquals("freshname", UserInfo.getUserName())
        assertEquals(EnterPhoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
