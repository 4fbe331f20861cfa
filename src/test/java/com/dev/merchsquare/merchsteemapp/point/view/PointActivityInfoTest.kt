/*
 * Checks navigation to and from the points explainer. A signed-in member opens the points screen,
 * the info text starts the explainer, and the captured intent is replayed to build the explainer
 * the same way the app would start it.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointActivityInfoTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /** The points screen opens the explainer, which closes from its toolbar back button. */
    @Test fun opensFromPointsAndClosesFromBack() {
        AccountTestSupport.signIn(AccountTestSupport.member("pablo", points = 100))
        val points = Robolectric.buildActivity(PointActivity::class.java).setup().get()
        points.binding.txtPointInfo.performClick()
        val intent = shadowOf(points).nextStartedActivity
        assertEquals(PointActivityInfo::class.java.name, intent.component!!.className)

        // Building from the captured intent carries over any extras that the points screen put on
        // it.
        val activity = Robolectric.buildActivity(PointActivityInfo::class.java, intent).setup().get()
        activity.binding.btnToolbarBack.performClick()
        // The back button acts synchronously, so isFinishing is already true after the click and
        // no polling is needed.
        assertTrue(activity.isFinishing)
    }
}
