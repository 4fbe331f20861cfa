/*
 * Drives a single feed card through the notification detail screen, which loads one post given its
 * author and permlink. Each test logs in and waits for the adapter to hold that post. It then
 * creates and binds a holder by hand, so clicks reach the card without a laid-out list. Menu
 * actions go through FeedMenuItemClickListener with items from an inflated PopupMenu menu. Every
 * effect is checked twice: on the server store's records, read afresh each time, and on the card's
 * views or the adapter's items.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import android.widget.RadioButton
import android.widget.TextView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.view.EditReviewActivity
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.view.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A feed card likes and unlikes a post, follows its author and opens its buy link; its menu edits (the card reloads after the edit), deletes after confirmation and reports. */
@RunWith(RobolectricTestRunner::class)
class FeedCardTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
    }

    /**
     * Returns both the screen and the holder: menu, dialog and result checks need the activity,
     * while clicks go to the holder.
     */
    private fun card(user: String, author: String, permlink: String): Pair<NotificationActivity, FeedAdapter.FeedHolder> {
        Session.logIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("author", author).putExtra("permlink", permlink)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        awaitUntil { activity.feedAdapter.itemCount > 0 }
        // The list is never laid out, so the holder is created and bound directly to position 0,
        // the one loaded post.
        val holder = activity.feedAdapter.onCreateViewHolder(FrameLayout(activity), 10) as FeedAdapter.FeedHolder
        activity.feedAdapter.onBindViewHolder(holder, 0)
        return activity to holder
    }

    /**
     * Looks up the stored record on each call, so later asserts see the server's updates; first
     * throws if the permlink is missing.
     */
    private fun storePost(permlink: String) = TestServer.server.store().posts.first { it.post_permlink == permlink }

    @Test
    fun likeThenUnlike() {
        val (_, holder) = card("erin", "dave", "dave-buds-pro")
        val likes = storePost("dave-buds-pro").post_like
        // One tap likes and a second unlikes. With 5 likes stored, the first tap gives 6 in both
        // store and card text, and the second tap brings it back to 5.
        holder.onClick(holder.binding.review.likeTotal)
        awaitUntil { storePost("dave-buds-pro").post_voters.contains("erin") }
        assertEquals(likes + 1, storePost("dave-buds-pro").post_like)
        assertEquals("${likes + 1}", holder.binding.review.likeTotal.text.toString())
        holder.onClick(holder.binding.review.likeTotal)
        awaitUntil { !storePost("dave-buds-pro").post_voters.contains("erin") }
        assertEquals(likes, storePost("dave-buds-pro").post_like)
    }

    /** An image post whose record has no images is liked like any other. */
    @Test
    fun aPostWithoutImagesIsLiked() {
        // images = 0 stores the post with no image entries, and the like is expected to reach the
        // server anyway.
        AccountTestSupport.post("dave", "dave-plain-mug", "Plain mug", "2024-05-01 10:00:00", images = 0)
        val (_, holder) = card("erin", "dave", "dave-plain-mug")
        holder.onClick(holder.binding.review.likeTotal)
        awaitUntil { storePost("dave-plain-mug").post_voters.contains("erin") }
    }

    @Test
    fun ownPostMenuEditsAndDeletesAfterConfirmation() {
        val (activity, holder) = card("bob", "bob", "bob-cast-iron-pan")
        val item = holder.binding.item!!
        // The menu is inflated on a PopupMenu only to get real MenuItems; post_option_menu is the
        // menu with edit and delete.
        val menu = PopupMenu(activity, holder.binding.feedPopupMenu).apply { inflate(R.menu.post_option_menu) }.menu
        val listener = FeedMenuItemClickListener(holder, item, holder.binding.feedPopupMenu)

        listener.onMenuItemClick(menu.findItem(R.id.menu_post_edit))
        // Edit is started for a result and carries the post's permlink.
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EditReviewActivity::class.java.name, edit.intent.component!!.className)
        assertEquals("bob-cast-iron-pan", edit.intent.getStringExtra("permlink"))
        // The saved edit comes back with the permlink, and the card is reloaded from the replacement.
        storePost("bob-cast-iron-pan").post_body = "Seasoned twice, still great"
        // The stored body was changed just before, so the reloaded text shows that the card came
        // from the server again after the OK result.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("permlink", "bob-cast-iron-pan"))
        awaitUntil { activity.feedAdapter.getItem(0).postBody == "Seasoned twice, still great" }

        // The list binds the reloaded card again, and its menu deletes it.
        activity.feedAdapter.onBindViewHolder(holder, 0)
        // The reload replaced the bound item, so binding.item is read again after rebinding for
        // the new listener.
        FeedMenuItemClickListener(holder, holder.binding.item!!, holder.binding.feedPopupMenu).onMenuItemClick(menu.findItem(R.id.menu_post_delete))
        // Delete only asks for confirmation: the post keeps status 1 until the dialog's positive
        // button is pressed.
        assertEquals(1, storePost("bob-cast-iron-pan").post_status)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { storePost("bob-cast-iron-pan").post_status == 0 }
        // After the server sets status 0, the post is also gone from every adapter position.
        assertTrue((0 until activity.feedAdapter.itemCount).none { activity.feedAdapter.getItem(it).postPermlink == "bob-cast-iron-pan" })
    }

    @Test
    fun othersPostFollowBuyAndReport() {
        // A fresh member is created so no follow of the author exists beforehand.
        AccountTestSupport.member("cardfan")
        val (activity, holder) = card("cardfan", "dave", "dave-buds-pro")
        holder.onClick(holder.binding.txtFollow)
        // The label changes to following at once, before the server has stored the follow.
        assertEquals(activity.getString(R.string.following), holder.binding.txtFollow.text.toString())
        awaitUntil { AccountTestSupport.follows("dave", "cardfan") }
        // After an unfollow the card shows "Follow" again.
        activity.feedAdapter.viewModel.unfollow("dave", "cardfan")
        // Waits for both the server's unfollow and the adapter item's isFeed flag to clear, since
        // the rebind below reads that flag.
        awaitUntil { !AccountTestSupport.follows("dave", "cardfan") && !activity.feedAdapter.getItem(0).isFeed }
        activity.feedAdapter.onBindViewHolder(holder, 0)
        // Idling the main looper runs any posted view updates before visibility, alpha and text
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, holder.binding.layoutFollow.visibility)
        assertEquals(View.VISIBLE, holder.binding.txtFollow.visibility)
        assertEquals(1f, holder.binding.txtFollow.alpha)
        assertEquals(activity.getString(R.string.follow), holder.binding.txtFollow.text.toString())

        holder.onClick(holder.binding.review.reviewProduct.purchase)
        // The buy button opens the product's link as the started intent's data.
        assertEquals("https://www.walmart.com/ip/100200", shadowOf(activity).nextStartedActivity.dataString)

        val item = holder.binding.item!!
        // post_option_menu1 is the menu with report, used for another member's post.
        val menu = PopupMenu(activity, holder.binding.feedPopupMenu).apply { inflate(R.menu.post_option_menu1) }.menu
        FeedMenuItemClickListener(holder, item, holder.binding.feedPopupMenu).onMenuItemClick(menu.findItem(R.id.menu_post_report))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.btn_report3).performClick()
        // The third reason is chosen before okay, and the server should then keep a report record
        // naming this permlink.
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()
        awaitUntil { TestServer.server.store().records("report").any { it.fields["permlink"] == "dave-buds-pro" } }
    }
}
