/*
 * Covers the redeem screen's input checks and the server's replies. Each test seeds a member and
 * opens the screen with currency and provider extras. Through confirm, it taps redeem and then the
 * positive button of the confirmation AlertDialog. A success finishes with RESULT_OK, puts the
 * contact in the result, and lowers the balance on both the server record and UserInfo. A refusal
 * replaces the confirmation with a notice dialog and keeps the screen open, and invalid input
 * shows errorMsg without opening any dialog.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedeemPointActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /**
     * Only currency and provider are passed, and the contact field is prefilled from the signed-in
     * member, so signIn has to run before open.
     */
    private fun open(currency: String, provider: String) = Robolectric.buildActivity(RedeemPointActivity::class.java,
        Intent().putExtra("currency", currency).putExtra("provider", provider)).setup().get()

    /**
     * The cast fails if redeem opened no AlertDialog, for example when the input was rejected.
     */
    private fun confirm(activity: RedeemPointActivity) {
        activity.binding.redeem.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** A valid email redeems 2500 points on the server and returns the card details. */
    @Test fun redeemsToEmail() {
        val m = AccountTestSupport.member("rita", points = 12500)
        AccountTestSupport.signIn(m)
        val activity = open("USD", "Amazon")
        // The field is prefilled from the member record, so nothing has to be typed before
        // confirming.
        assertEquals("rita@example.com", activity.binding.email.text.toString())
        assertTrue(activity.binding.redeem.isEnabled)

        confirm(activity)
        awaitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("rita@example.com", shadowOf(activity).resultIntent.getStringExtra("email"))
        // 12500 minus 2500 leaves 10000, and the redeem count goes from 0 to 1. UserInfo has to
        // mirror both values as well as the server record.
        assertEquals(10000, m.memb_point)
        assertEquals(1, m.memb_redeem)
        assertEquals(10000, UserInfo.getUserPoint())
        assertEquals(1, UserInfo.getMaxRedeemLimit())
    }

    /** USD needs a valid email: nothing is sent otherwise. */
    @Test fun invalidEmailIsRefused() {
        AccountTestSupport.signIn(AccountTestSupport.member("rob", points = 12500))
        val activity = open("USD", "Starbucks")
        activity.binding.email.setText("not-an-email")
        activity.binding.redeem.performClick()
        assertEquals(View.VISIBLE, activity.binding.errorMsg.visibility)
        assertEquals(activity.getString(R.string.bd_wrong_email), activity.binding.errorMsg.text.toString())
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** KRW takes a Korean mobile number instead and redeems to it. */
    @Test fun krwTakesAKoreanPhoneNumber() {
        // The phone is stored in international form with country code 82.
        val m = AccountTestSupport.member("ryu", points = 12500, phone = "+821012345678")
        AccountTestSupport.signIn(m)
        val activity = open("KRW", "Emart")
        // +821012345678 is shown as 010-1234-5678: the +82 prefix becomes a leading 0, and the
        // digits are split into groups of 3, 4 and 4 with dashes.
        assertEquals("010-1234-5678", activity.binding.email.text.toString())
        assertTrue(activity.isPhoneValid("010-1234-5678"))
        // 02-123-4567 fails, so the check does more than accept any mix of digits and dashes.
        assertFalse(activity.isPhoneValid("02-123-4567"))

        // For KRW the same field holds the phone number, and five digits fail with the phone
        // message instead of the email one.
        activity.binding.email.setText("12345")
        activity.binding.redeem.performClick()
        assertEquals(activity.getString(R.string.enter_valid_phone), activity.binding.errorMsg.text.toString())
        assertNull(ShadowDialog.getLatestDialog())

        activity.binding.email.setText("010-1234-5678")
        confirm(activity)
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("010-1234-5678", shadowOf(activity).resultIntent.getStringExtra("email"))
        assertEquals(10000, m.memb_point)
        assertEquals(1, m.memb_redeem)
    }

    /** The server refuses a fifth redemption: the limit notice shows and the screen stays. */
    @Test fun serverLimitReplyShowsLimitNotice() {
        val m = AccountTestSupport.member("rhea", points = 20000, redeem = 3)
        AccountTestSupport.signIn(m)
        // The count is raised only on the server record, so the client still sees 3 and lets the
        // redemption through; the refusal therefore has to come from the server's reply.
        m.memb_redeem = 4   // reached on another device
        val activity = open("USD", "Apple")
        confirm(activity)
        // The wait ends once the confirmation AlertDialog has been replaced by the notice, which
        // is not an AlertDialog.
        awaitUntil { ShadowDialog.getLatestDialog() !is AlertDialog }
        assertEquals(activity.getString(R.string.max_redeem_limit),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString())
        assertFalse(activity.isFinishing)
        // The balance is unchanged, because a refused redemption does not take any points.
        assertEquals(20000, m.memb_point)
    }

    /** Any other refusal (here: not enough points) shows the error notice and the screen stays. */
    @Test fun otherRefusalShowsError() {
        val m = AccountTestSupport.member("rory", points = 12500)
        AccountTestSupport.signIn(m)
        // The client still holds 12500 from signIn, so the local threshold check passes and only
        // the server can refuse.
        m.memb_point = 3000   // spent elsewhere
        val activity = open("USD", "Amazon")
        confirm(activity)
        awaitUntil { ShadowDialog.getLatestDialog() !is AlertDialog }
        assertEquals(activity.getString(R.string.error_in_redeeming),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(3000, m.memb_point)
    }
}
