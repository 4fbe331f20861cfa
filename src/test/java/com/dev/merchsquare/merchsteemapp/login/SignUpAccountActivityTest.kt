/*
 * Walks the older sign-up chain screen by screen. SignUpAccountActivity checks the typed name
 * against the server and enables Next only for a free name. SignUpPwdActivity shows the key it was
 * given and, after a confirmation dialog, starts SignUpFinishActivity, which opens
 * SteemConnectActivity. UserInfo carries the user's details across these screens, so setUp clears
 * it. The chain ends when the web login redirect makes the server store the member and marks the
 * user as logged in.
 */
package com.dev.merchsquare.merchsteemapp.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import org.robolectric.shadows.ShadowDialog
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
        // UserInfo is static, so it is cleared to keep values from a previous test out of this
        // one.
        UserInfo.clearUserInfo()
    }

    /** The older Steem sign-up checks the name on the Steem node, then goes on to the phone step. */
    @Test fun freeSteemNameGoesOnTakenOneIsRefused() {
        val activity = Robolectric.buildActivity(SignUpAccountActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.edit_id)
        val next = activity.findViewById<Button>(R.id.button_next)

        name.setText("frank")   // an account on the node
        // The name check runs as the user types, so the wait is on the failure text it shows.
        awaitUntil { activity.textView_id.text.toString() == activity.getString(R.string.signUp_failId) }
        assertEquals(false, next.isEnabled)

        name.setText("freshname")
        // Changing the text starts a new check; Next turns on once the name is reported free.
        awaitUntil { next.isEnabled }
        assertEquals(activity.getString(R.string.signUp_checkId), activity.textView_id.text.toString())

        next.performClick()
        // The click stores the chosen name in UserInfo for the following steps.
        assertEquals("freshname", UserInfo.getUserName())
        assertEquals(EnterPhoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The end of the older Steem sign-up: the key screen, the finish screen and SteemConnect (v1) store the new member on the server. */
    @Test fun keyFinishAndSteemConnectStoreTheMember() {
        // These UserInfo values become the stored member's fields at the end of the chain.
        UserInfo.setUserName("gina")   // as the earlier steps of the chain leave it
        UserInfo.setUserEmail("gina@example.com")
        UserInfo.setPhoneNum("010-2222-3333")
        UserInfo.setUserPlatform("steem")
        // The key passed in the "pwd" extra is shown verbatim.
        val pwd = Robolectric.buildActivity(SignUpPwdActivity::class.java, Intent().putExtra("pwd", "P5Kgina")).setup().get()
        assertEquals("P5Kgina", pwd.findViewById<TextView>(R.id.text_userPwd).text.toString())
        pwd.findViewById<Button>(R.id.button_next).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Built from the intent the key screen started, so its extras carry over.
        val finish = Robolectric.buildActivity(SignUpFinishActivity::class.java, shadowOf(pwd).nextStartedActivity).setup().get()
        finish.findViewById<Button>(R.id.btn_login).performClick()
        val intent = shadowOf(finish).nextStartedActivity
        assertEquals(SteemConnectActivity::class.java.name, intent.component!!.className)

        val steem = Robolectric.buildActivity(SteemConnectActivity::class.java, intent).setup().get()
        val webView = steem.findViewById<WebView>(R.id.webView)
        // Hands the web client a redirect as if the login page had navigated there; the query
        // carries the token, its lifetime and the user name.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            "https://api.redirect.example/steemconnect?access_token=tok-gina&expires_in=604800&username=gina")
        // The screen finishes once the member has been stored, so the checks below wait on that.
        awaitUntil { steem.isFinishing }
        val member = AccountTestSupport.find("gina")!!
        assertEquals("gina@example.com", member.memb_email)
        assertEquals("010-2222-3333", member.memb_phone)
        // The name is also written to the userInfo preferences, under memb_name.
        assertEquals("gina", steem.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("memb_name", ""))
        assertEquals(true, UserInfo.isIsLogin())
    }
}
