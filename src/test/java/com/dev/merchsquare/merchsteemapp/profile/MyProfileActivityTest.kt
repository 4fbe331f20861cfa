/*
 * Fills the test server with a member, a second member, two posts, a mutual follow and one like.
 * It then opens MyProfileActivity for the signed-in member and waits for the counts and lists to
 * arrive. Next it taps the post grid, the follower block and the edit button. Each started intent
 * must carry what the next screen needs: a post's permlink and grid position, the follower names
 * and count, or the member's ProfileItem.
 */
package com.dev.merchsquare.merchsteemapp.profile

import android.widget.GridView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.view.ProfileFeedActivity
import com.dev.merchsquare.merchsteemapp.profile.item.ProfileItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {

    @Before fun setUp() {
        RetrofitOnMainThread.install()
        TestServer.start()
        UserInfo.clearUserInfo()
    }

    /** My posts (newest first), followers, following, interests and the likes my posts got. */
    @Test fun showsMyPostsFollowsInterestsAndLikes() {
        AccountTestSupport.signIn(AccountTestSupport.member("mia", interests = "Beauty,Food"))
        // milo is never signed in; he exists only so the follows and the like have a second
        // member.
        AccountTestSupport.member("milo")
        AccountTestSupport.post("mia", "mia-old-cream", "Old cream", "2024-02-01 10:00:00")
        AccountTestSupport.post("mia", "mia-new-cream", "New cream", "2024-03-01 10:00:00", images = 3)
        AccountTestSupport.follow("mia", "milo")
        AccountTestSupport.follow("milo", "mia")
        // This single like on mia's newer post is what lets historyAdapter reach one item below.
        AccountTestSupport.like("mia", "milo", "mia-new-cream")

        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // Polls for both the post count and the like history; the follower and following texts are
        // asserted only after both have arrived.
        awaitUntil { activity.binding.textPosts.text.toString() == "2" && activity.historyAdapter.itemCount == 1 }
        assertEquals("1", activity.binding.textFollowers.text.toString())
        assertEquals("1", activity.binding.textFollowing.text.toString())
        assertEquals(listOf("Beauty", "Food"), activity.getInterestArr().map { it.name })
        // Titles come newest first even though the older post was added first.
        assertEquals(listOf("New cream", "Old cream"), activity.postAdapter.arrayList.map { it.title })

        // Grid position 1 is the older post once posts are ordered newest first, so the feed
        // intent must carry its permlink and position 1.
        activity.gridView.performItemClick(null, 1, 1)
        val feed = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileFeedActivity::class.java.name, feed.component!!.className)
        assertEquals("mia-old-cream", feed.getStringExtra("permlink"))
        assertEquals(1, feed.getIntExtra("position", -1))

        activity.binding.layoutFollower.performClick()
        val follows = shadowOf(activity).nextStartedActivity
        assertEquals(MyFollowListActivity::class.java.name, follows.component!!.className)
        assertEquals(arrayListOf("milo"), follows.getStringArrayListExtra("followerList"))
        assertEquals("1", follows.getStringExtra("follower"))

        activity.binding.buttonEditProfile.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, edit.component!!.className)
        // The ProfileItem handed to the editor carries the bio the test server gave mia, read back
        // through caption.
        assertEquals("Bio of mia", (edit.getSerializableExtra("profile") as ProfileItem).caption)
    }
}
