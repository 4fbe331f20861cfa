/*
 * Calls AppUpdateActivity's onActivityResult through reflection, passing the activity's own
 * immediate-update request code and no data intent. A cancel result must finish the screen. An OK
 * result must start StartCoverActivity and also finish.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.app.Activity
import android.content.Intent
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forced-update screen quits the app when the update is cancelled and restarts from the cover when it is done. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
    }

    private fun result(activity: AppUpdateActivity, resultCode: Int) {
        // getDeclaredMethod searches only AppUpdateActivity itself, so it finds the method only
        // because the class declares its own onActivityResult; setAccessible lifts the protected
        // access.
        val method = AppUpdateActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        method.isAccessible = true
        method.invoke(activity, activity.REQUEST_CODE_IMMEDIATE_UPDATE, resultCode, null)
    }

    @Test
    fun cancelQuitsAndSuccessRestarts() {
        val cancelled = Robolectric.buildActivity(AppUpdateActivity::class.java).setup().get()
        assertFalse(cancelled.isFinishing)
        result(cancelled, Activity.RESULT_CANCELED)
        assertTrue(cancelled.isFinishing)

        // A second, fresh activity is built because the first one is already finishing.
        val updated = Robolectric.buildActivity(AppUpdateActivity::class.java).setup().get()
        result(updated, Activity.RESULT_OK)
        assertEquals(StartCoverActivity::class.java.name, shadowOf(updated).nextStartedActivity.component!!.className)
        assertTrue(updated.isFinishing)
    }
}
