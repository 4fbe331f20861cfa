/*
 * Checks the interest editor against the test server. A signed-in member with four interests opens
 * the screen, and both grids fill once the server answers. Submit is refused until a fifth
 * interest is picked from the add grid. setUp installs the Retrofit hook, starts the server and
 * clears UserInfo before each test, so no login carries over. After a valid submit, the activity
 * result, the member record on the server and UserInfo are read back and must all hold the same
 * five interests.
 */
package com.dev.merchsquare.merchsteemapp.profile

import android.app.Activity
import android.view.View
import android.widget.GridView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.whileServerWaits
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditInterestActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /** At least five interests; the chosen ones are saved on the server and handed back. */
    @Test fun savesFiveOrMoreInterests() {
        val m = AccountTestSupport.member("ivy", interests = "Beauty,Food,Tech,Home")
        AccountTestSupport.signIn(m)
        // a slow network: the screen opens first and fills the grids when the interests come
        val activity = whileServerWaits { Robolectric.buildActivity(EditInterestActivity::class.java).setup().get() }
        val mine = activity.findViewById<GridView>(R.id.grid_my_interest)
        val more = activity.findViewById<GridView>(R.id.grid_add_interest)
        // Polls because the grids fill only after the held reply arrives; asserting right away
        // would see empty adapters.
        awaitUntil { mine.adapter.count == 4 }
        assertEquals(2, more.adapter.count)

        // With four picked, the submit is rejected: the activity stays open and the server record
        // keeps the original four in their order.
        shadowOf(activity).clickMenuItem(R.id.action_submit)   // four are too few
        assertFalse(activity.isFinishing)
        assertEquals("Beauty,Food,Tech,Home", m.memb_interest)

        // The grid is laid out first so getChildAt(0) returns a real row; an AdapterView has no
        // child views until layout.
        AccountTestSupport.layOut(more)
        more.getChildAt(0).findViewById<View>(R.id.all_layout).performClick()   // Baby
        assertEquals(5, mine.adapter.count)

        whileServerWaits {   // the screen stays while the change is sent
            shadowOf(activity).clickMenuItem(R.id.action_submit)
            assertFalse(activity.isFinishing)
        }
        // Finishing waits for the server's reply to the submit, so the test polls instead of
        // asserting right after the click.
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val result = shadowOf(activity).resultIntent.getSerializableExtra("result") as ArrayList<InterestItem>
        assertEquals(setOf("Beauty", "Food", "Tech", "Home", "Baby"), result.map { it.name }.toSet())
        // The saved comma list is compared as a set, so only membership is checked, not the order
        // the five were saved in.
        assertEquals(setOf("Beauty", "Food", "Tech", "Home", "Baby"), m.memb_interest.split(",").toSet())
        assertEquals(m.memb_interest, UserInfo.getInterests())
    }
}
