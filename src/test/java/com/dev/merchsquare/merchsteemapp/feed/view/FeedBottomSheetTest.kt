package com.dev.merchsquare.merchsteemapp.feed.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.fragment.CommentsFragment
import com.dev.merchsquare.merchsteemapp.feed.fragment.ProductsFragment
import com.dev.merchsquare.merchsteemapp.feed.fragment.ReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B10 and B11: the post sheet pages review, products (each product after the arrow cell) and comments; a member writes a comment on the post and replies to a comment. */
@RunWith(RobolectricTestRunner::class)
class FeedBottomSheetTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        Session.logIn("dave")
    }

    @Test
    fun sheetPagesAndCommentWriting() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val post = Session.post("alice", "alice-hydra-serum", "Beauty", "Amazon", comments = 1)
        val sheet = FeedBottomSheetFragment(post, 2)
        sheet.show(activity.supportFragmentManager, "bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()

        val pages = sheet.bottomSheetAdapter
        assertEquals(3, pages.count)
        assertTrue(pages.getItem(0) is ReviewFragment)
        assertTrue(pages.getItem(1) is ProductsFragment)
        assertEquals(2, sheet.binding.viewpager.currentItem)

        // The products page lists the one similar product after the arrow cell.
        val products = pages.getItem(1) as ProductsFragment
        awaitUntil { products.similarAdapter.itemCount == 2 }
        assertEquals(0, products.similarAdapter.getItemViewType(0))
        assertEquals(10, products.similarAdapter.getItemViewType(1))

        val comments = pages.getItem(2) as CommentsFragment
        awaitUntil { comments.commentsAdapter.comments.isNotEmpty() }
        assertEquals("alice-hydra-serum-c1", comments.commentsAdapter.comments[0].commentPermlink)

        comments.binding.writeComment.setText("Bought it too")
        comments.binding.sendComment.performClick()
        awaitUntil {
            TestServer.server.store().comments.any { it.comment_post_permlink == "alice-hydra-serum" && it.comment_body == "Bought it too" && it.comment_author == "dave" }
        }
        awaitUntil { comments.commentsAdapter.comments.any { it.commentBody == "Bought it too" } }

        // A reply to the first comment goes to the replacement under that comment.
        comments.onCommentReply(comments.commentsAdapter.comments[0])
        comments.binding.writeComment.append("same here")
        comments.binding.sendComment.performClick()
        awaitUntil {
            TestServer.server.store().replies.any { it.reply_comment_permlink == "alice-hydra-serum-c1" && it.reply_author == "dave" && it.reply_body.endsWith("same here") }
        }
    }
}
