/*
 * Exercises the two follow-list screens, one for the signed-in member and one for another user.
 * Every name list and count is handed over as an intent extra built by extras(). The ViewPager
 * opens on the page given by the "tab" extra. Each tab's fragment fills its RecyclerView from the
 * matching name list. Tapping a follower row starts PublicProfileActivity with that name under
 * "userName".
 */
package com.dev.merchsquare.merchsteemapp.profile

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.profile.fragment.FollowerFragment
import com.dev.merchsquare.merchsteemapp.profile.fragment.FollowingFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dev.merchsquare.merchsteemapp.AccountTestSupport

@RunWith(RobolectricTestRunner::class)
class FollowListActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
    }

    /**
     * Counts are strings, "2" and "1", matching the two follower names and the one following name.
     * isFollower is true only when tab is 0, so the flag and the opening tab always agree.
     */
    private fun extras(tab: Int) = Intent().putExtra("memb_name", "quinn").putExtra("isFollower", tab == 0)
        .putExtra("follower", "2").putExtra("following", "1")
        .putStringArrayListExtra("followerList", arrayListOf("rex", "sam"))
        .putStringArrayListExtra("followingList", arrayListOf("tia"))
        .putExtra("tab", tab)

    /** The follower and following tabs list the names handed over; the asked-for tab is shown; a name opens its profile. */
    @Test fun listsFollowersAndFollowingOnTheAskedTab() {
        val activity = Robolectric.buildActivity(MyFollowListActivity::class.java, extras(1)).setup().get()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals("quinn", activity.getUserName())

        val fragments = activity.supportFragmentManager.fragments
        // Both fragments are found by type in the fragment manager. They use the same list id,
        // recyclerView_my, so only the fragment's class tells the two lists apart.
        val followers = fragments.first { it is FollowerFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView_my)
        val following = fragments.first { it is FollowingFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView_my)
        assertEquals(2, followers.adapter!!.itemCount)
        assertEquals(1, following.adapter!!.itemCount)

        // The list is laid out first so findViewHolderForAdapterPosition finds a holder for row 1,
        // the second follower, sam.
        AccountTestSupport.layOut(followers)
        followers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(PublicProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("sam", profile.getStringExtra("userName"))
    }

    /** Another user's lists open the same way. */
    @Test fun publicListsOpenOnTheFollowerTab() {
        val activity = Robolectric.buildActivity(PublicFollowListActivity::class.java, extras(0)).setup().get()
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)
        // The follower count arrives as the string "2" and comes back from getNumOfFollowers as a
        // Long.
        assertEquals(2L, activity.getNumOfFollowers())
        assertEquals(listOf("rex", "sam"), activity.getFollowerList())
    }
}
