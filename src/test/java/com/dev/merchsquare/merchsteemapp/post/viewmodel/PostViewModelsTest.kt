/*
 * Runs the three post view models against the test server in one sequence whose steps depend on
 * each other. The reply created through CommentViewModel is fetched later, and its permlink is
 * read from the server store so it can be liked through ReplyViewModel. Each call returns at once,
 * so every step polls its LiveData until it is non-null. Only then does it check the LiveData or
 * the server's store directly.
 */
package com.dev.merchsquare.merchsteemapp.post.viewmodel

import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post, comment and reply view models read and write the server's comments, replies and likes. */
@RunWith(RobolectricTestRunner::class)
class PostViewModelsTest {

    @Before
    fun setUp() {
        TestServer.start()
        RetrofitOnMainThread.install()
    }

    @Test
    fun commentsRepliesAndLikes() {
        val post = PostViewModel()
        post.getComments("alice-hydra-serum")
        awaitUntil { post.comments.value != null }
        assertTrue(post.comments.value!!.any { it.commentPermlink == "alice-hydra-serum-c1" })

        // A reply made through the comment view model lands under the comment, not as a comment.
        val comment = CommentViewModel()
        comment.createReply("erin", "bob", "Same question", "alice-hydra-serum-c1", "kakao")
        awaitUntil { comment.createReply.value != null }
        // The test reads the server store directly, so it checks what was actually written rather
        // than only what the view model reported.
        val store = TestServer.server.store()
        assertTrue(store.replies.any { it.reply_comment_permlink == "alice-hydra-serum-c1" && it.reply_body == "Same question" })
        assertTrue(store.comments.none { it.comment_body == "Same question" })

        comment.getReplies("alice-hydra-serum-c1")
        // The wait looks for the new reply itself rather than for any non-null list.
        awaitUntil { comment.replies.value?.any { it.replyBody == "Same question" } == true }

        comment.upVote("bob", "erin", "alice-hydra-serum-c1", "comment")
        awaitUntil { comment.upVote.value != null }
        assertTrue(store.comments.first { it.comment_permlink == "alice-hydra-serum-c1" }.comment_voters.contains("erin"))
        // A total of 2 means the seeded comment already had one like and this vote added one more.
        assertEquals(2, store.comments.first { it.comment_permlink == "alice-hydra-serum-c1" }.comment_total_like)

        // The reply view model reads the one comment and likes the reply under it.
        val reply = ReplyViewModel()
        reply.getSingleComment("alice-hydra-serum-c1", "bob")
        awaitUntil { reply.singleComment.value != null }
        assertEquals(listOf("alice-hydra-serum-c1"), reply.singleComment.value!!.map { it.commentPermlink })
        // The server assigns the reply's permlink, so the test takes it from the store instead of
        // building it.
        val replyPermlink = store.replies.first { it.reply_body == "Same question" }.reply_permlink
        reply.upVote("erin", "bob", replyPermlink, "reply")
        awaitUntil { reply.upVote.value != null }
        assertTrue(store.replies.first { it.reply_permlink == replyPermlink }.reply_voters.contains("bob"))
    }
}
