/*
 * Launches the splash screen with prepared "firstVisit" and "userInfo" preferences and reads the
 * class of the first activity the application starts. launch() advances the main looper's clock by
 * 2100 ms and then polls until a start is logged. setUp logs the Session out, empties
 * Constant.buzziInterestList and makes sure a FirebaseApp exists, so each test sees a fresh login
 * and interest list. The last test stops the splash before that time passes and checks that the
 * next screen starts only after it resumes.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash restores the saved login and the interests, then opens the tour on a first visit and home after it. */
@RunWith(RobolectricTestRunner::class)
class StartCoverActivityTest {

    /**
     * Starts are read from this application's shadow, because launch() keeps no reference to the
     * splash activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logOut()
        Constant.buzziInterestList.clear()
        // On a device FirebaseInitProvider starts Firebase before the first screen.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    private fun launch(): String {
        Robolectric.buildActivity(StartCoverActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun firstVisitOpensTourWithSavedLoginRestored() {
        // With firstVisit cleared, no isFirstComeUser value is stored, and the splash answers with
        // the tour.
        app.getSharedPreferences("firstVisit", Context.MODE_PRIVATE).edit().clear().commit()
        // A saved name and platform are enough for the splash to report a logged-in user named
        // alice.
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
            .putString("memb_name", "alice").putString("memb_platform", "email").commit()
        assertEquals(TourActivity::class.java.name, launch())
        assertTrue(UserInfo.isIsLogin())
        assertEquals("alice", UserInfo.getUserName())
        // The interests and the point total are polled for apart from the tour check, and the same
        // total must also land in MainFeedActivity.userPoints.
        awaitUntil { Constant.buzziInterestList.isNotEmpty() && UserInfo.getUserPoint() == 12500 }
        assertEquals(12500, MainFeedActivity.userPoints.get())
    }

    @Test
    fun laterVisitOpensHome() {
        // A cleared login plus isFirstComeUser set to false sends the splash straight to
        // MainFeedActivity.
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit()
        app.getSharedPreferences("firstVisit", Context.MODE_PRIVATE).edit().putBoolean("isFirstComeUser", false).commit()
        assertEquals(MainFeedActivity::class.java.name, launch())
    }

    /** Leaving during the splash holds the next screen back; coming back opens it once. */
    @Test
    fun leavingDuringTheSplashOpensTheNextScreenOnlyOnReturn() {
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit()
        app.getSharedPreferences("firstVisit", Context.MODE_PRIVATE).edit().putBoolean("isFirstComeUser", false).commit()
        val controller = Robolectric.buildActivity(StartCoverActivity::class.java).setup()
        controller.pause().stop()
        // Time passes while the splash is stopped. The 50 rounds of idling and short sleeps give
        // any background reply time to post its work, and still no screen may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(app).peekNextStartedActivity())

        // After restart and resume, the clock is advanced again, and the held-back start is then
        // logged as MainFeedActivity.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainFeedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
