/*
 * Shows FeedBottomSheetFragment over a bare AppCompatActivity for a post built by Session.post,
 * with a member logged in before each test. The sheet pages review, products and comments, and its
 * second constructor argument picks the first page shown. Tests check the product lists and the
 * feeds they open. They write a comment and a reply and see them in the server store and then in
 * the adapter. They also like from the review page, including posts with no images and a video
 * post. One test recreates the screen and finds the sheet restored from the fragment manager.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.os.Looper
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.createPost.row
import com.dev.merchsquare.merchsteemapp.feed.Session
import com.dev.merchsquare.merchsteemapp.feed.adapter.CommentsAdapter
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

/** The post sheet pages review (like), products (each product after the arrow cell; each list opens its feed) and comments; a member writes a comment on the post and replies to a comment. */
@RunWith(RobolectricTestRunner::class)
class FeedBottomSheetTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
        // All writes in these tests are made as this logged-in member.
        Session.logIn("dave")
    }

    @Test
    fun sheetPagesAndCommentWriting() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val post = Session.post("alice", "alice-hydra-serum", "Beauty", "Amazon", comments = 1)
        // The 2 opens the sheet on its third page, comments, as asserted below.
        val sheet = FeedBottomSheetFragment(post, 2)
        sheet.show(activity.supportFragmentManager, "bottom_sheet")
        // Idling runs the show transaction so the pager and its pages exist.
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
        // View type 0 is the arrow cell and 10 a product, so 2 items are the arrow and the one
        // similar product.
        assertEquals(10, products.similarAdapter.getItemViewType(1))

        // Each related list opens its feed on the tapped post.
        fun tap(list: RecyclerView, position: Int): Intent {
            // Clicks a row and returns the activity it started, read from the hosting activity's
            // shadow.
            list.row(position).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val similar = tap(products.binding.similarProduct, 1)
        assertEquals(SimilarProductFeedActivity::class.java.name, similar.component!!.className)
        assertEquals("Beauty", similar.getStringExtra("category"))
        assertEquals("alice-hydra-serum", similar.getStringExtra("post_permlink"))
        awaitUntil { products.moreProductAdapter.itemCount > 1 && products.moreItemsAdapter.itemCount > 0 }
        // Position 1 is tapped and opens the retailer's feed with the post's retailer.
        val retailer = tap(products.binding.moreProduct, 1)
        assertEquals(MoreProductFeedActivity::class.java.name, retailer.component!!.className)
        assertEquals("Amazon", retailer.getStringExtra("retailer"))
        // The same-item list's row 0 opens a feed for the product name.
        val sameItem = tap(products.binding.moreItem, 0)
        assertEquals(MoreItemsFeedActivity::class.java.name, sameItem.component!!.className)
        assertEquals("Hydra Serum", sameItem.getStringExtra("prod_name"))

        val comments = pages.getItem(2) as CommentsFragment
        awaitUntil { comments.commentsAdapter.comments.isNotEmpty() }
        // The send button shows only once text is typed.
        assertEquals(View.GONE, comments.binding.sendComment.visibility)
        // The seed post's single comment has its permlink followed by -c1.
        assertEquals("alice-hydra-serum-c1", comments.commentsAdapter.comments[0].commentPermlink)

        comments.binding.writeComment.setText("Bought it too")
        comments.binding.sendComment.performClick()
        awaitUntil {
            TestServer.server.store().comments.any { it.comment_post_permlink == "alice-hydra-serum" && it.comment_body == "Bought it too" && it.comment_author == "dave" }
        }
        // The comment must first be stored and then reach the adapter on a refetch.
        awaitUntil { comments.commentsAdapter.comments.any { it.commentBody == "Bought it too" } }

        // A reply to the first comment goes to the replacement under that comment.
        val repliesBefore = comments.commentsAdapter.comments[0].commentTotalReply
        // Replying to the first comment sets it as the target; append keeps any text the reply
        // puts in the box, so the stored reply is matched only by its ending.
        comments.onCommentReply(comments.commentsAdapter.comments[0])
        comments.binding.writeComment.append("same here")
        comments.binding.sendComment.performClick()
        awaitUntil {
            TestServer.server.store().replies.any { it.reply_comment_permlink == "alice-hydra-serum-c1" && it.reply_author == "dave" && it.reply_body.endsWith("same here") }
        }
        // Opening the comment's replies shows it.
        awaitUntil { comments.commentsAdapter.comments.firstOrNull { it.commentPermlink == "alice-hydra-serum-c1" }?.commentTotalReply ?: 0 > repliesBefore }
        // After the refetch each comment has one reply list of its own.
        assertEquals(comments.commentsAdapter.comments.size, comments.commentsAdapter.replyAdapters.size)
        // replyAdapters run parallel to comments, so the comment's index also picks its reply
        // adapter.
        val c1 = comments.commentsAdapter.comments.indexOfFirst { it.commentPermlink == "alice-hydra-serum-c1" }
        val commentList = comments.binding.commentItems
        // Measuring and laying out the list creates view holders, so the comment's reply button
        // exists to be clicked.
        commentList.measure(0, 0); commentList.layout(0, 0, 1000, 3000)
        shadowOf(Looper.getMainLooper()).idle()
        (commentList.findViewHolderForAdapterPosition(c1) as CommentsAdapter.Holder).binding.viewReply.performClick()
        awaitUntil { comments.commentsAdapter.replyAdapters[c1].replyItems.any { it.replyBody.endsWith("same here") } }

        // The review page's like: dave already likes the post, so a tap unlikes it and the next likes it again.
        val stored = TestServer.server.store().posts.first { it.post_permlink == "alice-hydra-serum" }
        val likes = stored.post_like
        // The built post is set to match the store, already liked with the stored count. With 4
        // likes, the first tap shows 3 and unlikes, and the second tap shows 4 again.
        post.postLike = likes
        post.upvoted = true
        // The review page is shown first, so its views exist before the like is tapped.
        sheet.binding.viewpager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        val review = pages.getItem(0) as ReviewFragment
        review.binding.likeTotal.performClick()
        awaitUntil { !stored.post_voters.contains("dave") }
        assertEquals("${likes - 1}", review.binding.likeTotal.text.toString())
        review.binding.likeTotal.performClick()
        awaitUntil { stored.post_voters.contains("dave") }
        assertEquals(likes, stored.post_like)
        assertEquals("$likes", review.binding.likeTotal.text.toString())
    }

    /** An image post without images opens its sheet on the comments page and is liked from the review page. */
    @Test
    fun postWithoutImages() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AccountTestSupport.post("alice", "alice-plain-mug", "Plain mug", "2024-05-01 10:00:00", images = 0)
        // The emptied image array matches the record stored with images = 0.
        val post = Session.post("alice", "alice-plain-mug", "Home", "Ikea").apply { postImage = emptyArray() }
        val sheet = FeedBottomSheetFragment(post, 2)
        sheet.show(activity.supportFragmentManager, "bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet opens on comments; moving to page 0 creates the review page's views for the
        // like tap.
        sheet.binding.viewpager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        (sheet.bottomSheetAdapter.getItem(0) as ReviewFragment).binding.likeTotal.performClick()
        awaitUntil { TestServer.server.store().posts.first { it.post_permlink == "alice-plain-mug" }.post_voters.contains("dave") }
    }

    /** A sheet open when its screen is recreated (a rotation) comes back with its post, and its review page still leads to the products page. */
    @Test
    fun sheetComesBackAfterRecreation() {
        // The controller is kept, unlike in the other tests, so the screen can be recreated.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        FeedBottomSheetFragment(Session.post("alice", "alice-hydra-serum", "Beauty", "Amazon"), 0)
            .show(screen.get().supportFragmentManager, "bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation, the sheet is found again by its tag and is expected to hold the same
        // post.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("bottom_sheet") as FeedBottomSheetFragment
        assertEquals("alice-hydra-serum", sheet.feed.postPermlink)
        val review = sheet.childFragmentManager.fragments.filterIsInstance<ReviewFragment>().single()
        // The review page's more-product control moves the pager to page 1, products.
        review.binding.moreProduct.performClick()
        assertEquals(1, sheet.binding.viewpager.currentItem)
    }

    /** A video post (no image in its record) is liked from the review page. */
    @Test
    fun videoPostLike() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stored = TestServer.server.store().posts.first { it.post_permlink == "alice-city-stroller" }
        val likes = stored.post_like
        val post = Session.post("alice", "alice-city-stroller", "Baby", "Coupang").apply {
            // The copy is set up as a video with no images and the stored like count, so the tap
            // is expected to raise both the store and the text by one.
            postImage = emptyArray(); postVideo = "alice-city-stroller.mp4"; isVideo = true; postLike = likes
        }
        val sheet = FeedBottomSheetFragment(post, 0)
        sheet.show(activity.supportFragmentManager, "bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()
        val review = sheet.bottomSheetAdapter.getItem(0) as ReviewFragment
        review.binding.likeTotal.performClick()
        awaitUntil { stored.post_voters.contains("dave") }
        assertEquals(likes + 1, stored.post_like)
        assertEquals("${likes + 1}", review.binding.likeTotal.text.toString())
    }
}
