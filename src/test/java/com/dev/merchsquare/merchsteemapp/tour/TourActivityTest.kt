/*
 * Robolectric test that opens TourActivity, taps the next button on each of its four pager pages
 * in turn, and then checks the first-visit state, which screen is launched afterwards and that the
 * tour activity is finishing.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.content.Context
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The four tour pages lead to home, and the first-visit flag is cleared at the end. */
@RunWith(RobolectricTestRunner::class)
class TourActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        // Wiping the "firstVisit" preferences before each test gives every run an empty store, in
        // which the test expects isFirstComeUser to report true.
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("firstVisit", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Test
    fun tourPagesEndInHome() {
        val activity = Robolectric.buildActivity(TourActivity::class.java).setup().get()
        assertTrue(Constant.isFirstComeUser(activity))
        for (page in 0..3) {
            assertEquals(page, activity.binding.viewpager.currentItem)
            val fragment = activity.pagerAdapter.instantiateItem(activity.binding.viewpager, page) as Fragment
            fragment.view!!.findViewById<Button>(R.id.tour_next).performClick()
            // Runs the work the click posted to the main looper, so the next pass sees the pager
            // already moved on and the last pass sees the launch of the next screen.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(Constant.isFirstComeUser(activity))
        // Takes the intent this activity started, as recorded by Robolectric; a missing launch
        // makes the component lookup below throw.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainFeedActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
