/*
 * Exercises the points screen's card list against the test server. The balance shown is fetched
 * when the screen opens. A card click starts the redeem screen, does nothing, or shows the limit
 * notice, depending on the member's balance and redeem count. The redeem round trip is played by
 * hand: the redeem screen is built from the captured intent, and its result code and intent are
 * passed back through receiveResult.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PointActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /**
     * RecyclerView binds rows only after layout, so the holder for position 0 can be null at
     * first. The wait polls until it exists, and then the click goes to the card view inside the
     * row.
     */
    private fun clickFirstCard(activity: PointActivity) {
        val cards = activity.binding.pointCards
        awaitUntil { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.point_card).performClick()
    }

    /** The balance comes from the server, a card opens the redeem screen for it, and the new balance shows after it. */
    @Test fun showsServerBalanceAndOpensRedeemForACard() {
        val m = AccountTestSupport.member("pia", points = 4000)
        AccountTestSupport.signIn(m)
        // Changing the seeded record after signIn makes the server and the locally stored balance
        // differ, so seeing 12,000 later proves the screen fetched the balance.
        m.memb_point = 12000   // changed on the server since sign-in
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()

        // The balance is shown with a grouping separator, so 12000 appears as "12,000".
        awaitUntil { activity.binding.txtPoint.text.toString() == "12,000" }
        assertEquals(12000, UserInfo.getUserPoint())

        clickFirstCard(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RedeemPointActivity::class.java.name, started.component!!.className)
        assertEquals("USD", started.getStringExtra("currency"))
        assertEquals("Amazon", started.getStringExtra("provider"))

        val redeem = Robolectric.buildActivity(RedeemPointActivity::class.java, started).setup().get()
        redeem.binding.redeem.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { redeem.isFinishing }
        // Passes the redeem screen's result code and intent back to the points screen, which is
        // the step that makes it show the new balance.
        shadowOf(activity).receiveResult(started, shadowOf(redeem).resultCode, shadowOf(redeem).resultIntent)
        // 12000 minus the 2500 that one redemption costs gives 9500, both on screen and on the
        // server record.
        assertEquals("9,500", activity.binding.txtPoint.text.toString())
        assertEquals(9500, m.memb_point)
    }

    /** Below 10000 points a card does nothing. */
    @Test fun belowThresholdACardDoesNothing() {
        // 9999 is one point under the 10000 threshold, so a card click must start nothing.
        AccountTestSupport.signIn(AccountTestSupport.member("pete", points = 9999))
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        awaitUntil { activity.binding.txtPoint.text.toString() == "9,999" }
        clickFirstCard(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Four redemptions: the limit notice shows instead of the redeem screen. */
    @Test fun redeemLimitShowsNoticeInstead() {
        // A redeem count of 4 is at the limit, so even a balance well above the threshold only
        // brings up the notice.
        AccountTestSupport.signIn(AccountTestSupport.member("paula", points = 20000, redeem = 4))
        val activity = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        awaitUntil { activity.binding.txtPoint.text.toString() == "20,000" }
        clickFirstCard(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The notice text is read from the R.id.text view of the latest dialog.
        assertEquals(activity.getString(R.string.max_redeem_limit),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text).text.toString())
    }
}
