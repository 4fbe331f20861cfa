/*
 * Shows one post's comment thread and a text box for posting comments or replies, with the data
 * coming from a FeedViewModel fetched when the fragment attaches. The comments LiveData rebuilds
 * the adapter's list on each emission. A new comment is appended locally when its result arrives,
 * while a new reply triggers a full refetch. The `type` field links the reply callbacks to the
 * send button: onCommentReply and onReply set it, onClick reads it, and the two result observers
 * set it back to 0. Every write checks login first and opens LoginAlertFragment otherwise.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FragmentCommentsBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.CommentsAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.FragmentLifeCycle
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnCommentClick
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnReplyClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import com.dev.merchsquare.merchsteemapp.post.model.CommentData
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData

/**
 * Acts as its own click listener and as both adapter callbacks, so the reply state set by the
 * callbacks is read by onClick on the same instance.
 */
class CommentsFragment() : Fragment(), View.OnClickListener, OnCommentClick,
    OnReplyClick, FragmentLifeCycle {

    // The post goes in the arguments, so the system can rebuild this page after recreation.
    constructor(post: FeedPostDetail) : this() {
        arguments = Bundle().apply { putSerializable("post", post) }
    }

    /**
     * Only sets a flag, which onResume reads; onFragmentPause clears it, so the keyboard
     * auto-opens only between these two calls.
     */
    override fun onFragmentResume() {
        Dlog.e("Executed and showkeyboard is true")
        showKeyboard = true
    }

    override fun onFragmentPause() {
        Dlog.e("Executed and showkeyboard is false")
        showKeyboard = false
    }

    private var showKeyboard = false

    lateinit var  binding : FragmentCommentsBinding
    lateinit var viewModel: FeedViewModel
    lateinit var commentsAdapter: CommentsAdapter
    lateinit var commentsMgr: LinearLayoutManager
    /**
     * The post is read from the arguments on every access, so `arguments` must contain "post" or
     * the `!!` throws.
     */
    val post get() = arguments!!.getSerializable("post") as FeedPostDetail

    /**
     * Starts from the post's stored count, then is replaced by the fetched list size or
     * incremented after a successful comment; the layout is bound to it.
     */
    val totalComments by lazy { ObservableInt(post.postComment) }

    /**
     * Holds the text of the last send, which the createCommentResult observer uses to build the
     * locally added comment, so it is captured before the request goes out.
     */
    var comment = ""
    /**
     * Snapshot of the previous list, used to carry each item's repliesFetched flag across a
     * refresh by matching list positions.
     */
    var oldItems = ArrayList<CommentData>()

    /**
     * The target of a reply; types 1 and 2 both post under this comment's author and permlink.
     */
    var commentAuthor = ""
    var commentPermlink = ""
    var replyAuthor = ""
    /**
     * 0 posts a top-level comment, 1 replies to a comment and 2 replies to a reply.
     */
    var type: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to this fragment, and the fetch starts before the view exists;
        // the comments observer registered in onCreateView handles its result.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        viewModel.getComments(post.postPermlink)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false)
        binding.setLifecycleOwner(this)

        binding.item = post
        binding.totalComment = totalComments
        var view = binding.root

        // Set on the activity window, so resizing for the keyboard applies to the whole activity
        // and keeps the input field visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        commentsMgr = LinearLayoutManager(context)
        commentsMgr.orientation = LinearLayoutManager.VERTICAL

        // keep the parent from intercepting scroll gestures on the comment list
        binding.commentItems.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            // The event is passed to the list itself and then reported as consumed.
            true
        }

        binding.writeComment.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var sendComment = binding.sendComment
                // The send button shows only while the box has text; a null `s` would throw here.
                if (s?.length!! > 0){
                    sendComment.visibility = View.VISIBLE
                } else {
                    sendComment.visibility = View.GONE
                }
            }

        });

        // `this` is passed twice, once as the comment-reply callback and once as the
        // reply-to-reply callback.
        commentsAdapter = CommentsAdapter(context!!, viewModel, this, this)

        // Video posts use a thumbnail named after the video file, e.g. "clip.mp4" gives
        // ".../video_thumbnail/clip.jpg"; other posts use their first image, if they have one.
        var image = if (post.isVideo) Constant.host("http://images-cdn.example/images/video_thumbnail/${post.postVideo.replace(".mp4", ".jpg")}")
        else Constant.host("http://images-cdn.example/images/${post.postImage.getOrElse(0) { "" }}")

        commentsAdapter.notifPostImage = image

        binding.commentItems.layoutManager = commentsMgr
        binding.commentItems.adapter = commentsAdapter

        // Rebuilds the adapter's list from scratch on each emission, which also happens after a
        // reply triggers a refetch.
        viewModel.comments.observe(viewLifecycleOwner, Observer {

            binding.progress.visibility = View.GONE
            // The list is copied because the next line clears the adapter's own list. For example,
            // if the old first item had repliesFetched true and the new list has 4 items, the new
            // first item inherits true and the fourth keeps its own value.
            oldItems = ArrayList(this.commentsAdapter.comments)
            this.commentsAdapter.comments.clear()
            this.commentsAdapter.replyAdapters.clear()

            // On a null or empty result only the count header is hidden, and totalComments keeps
            // its previous value.
            if (it != null && it.size > 0)
            {
                totalComments.set(it.size)
                var i = 0
                for (comment in it){
                    // Marks the comment as upvoted when the current user name appears among its
                    // voters.
                    if (comment.commentVoters.contains(UserInfo.getUserName())){
                        comment.upvoted = true
                    }

                    if (oldItems.size > i) {
                        comment.repliesFetched = oldItems[i].repliesFetched
                    }
                    this.commentsAdapter.addComment(comment)
                    i++
                }

            } else {
                binding.totalComments.visibility = View.GONE
            }
        })

        // Opens the keyboard for a post with no comments, using the count that totalComments holds
        // when the view is created.
        if (totalComments.get() < 1){
            showSoftKeyboard(binding.writeComment)
        }

        viewModel.createCommentResult.observe(viewLifecycleOwner, Observer {
            Dlog.e("Executed")
            if (it != null){

                // the result is "<author>@<permlink>"
                val permlink = it.split("@")[1]
                Dlog.e(permlink)
                binding.totalComments.visibility = View.VISIBLE
                // The new comment is appended without a refetch, so it shows at once with the text
                // saved in `comment`.
                commentsAdapter.addComment(CommentData(UserInfo.getUserName(), post.postAuthor, permlink, comment, post.postPermlink))
                post.postComment += 1
                totalComments.set(totalComments.get()+1)
                binding.totalComment = totalComments
                binding.writeComment.setText("")

                // Notifies the post author unless users are commenting on their own post.
                if (post.postAuthor != UserInfo.getUserName()){
                    var image = if (post.isVideo) Constant.host("http://images-cdn.example/images/video_thumbnail/${post.postVideo.replace(".mp4", ".jpg")}")
                    else Constant.host("http://images-cdn.example/images/${post.postImage.getOrElse(0) { "" }}")
                    Constant.sendNotification(post.postAuthor, UserInfo.getUserName(), "comment", comment, image, post.postPermlink, "", 100, 0.0)
                }

            }
            // Runs whether or not a result came back, so the next send is a top-level comment
            // again.
            type = 0
        })

        viewModel.createReplyResult.observe(viewLifecycleOwner , Observer {
            Dlog.e("Executed")
            if (it != null){
                val permlink = it.split("@")[1]
                Dlog.e("Reply permlink ${permlink}")
                oldItems = this.commentsAdapter.comments
                // Replies are not inserted locally; the whole thread is reloaded and the comments
                // observer redraws it.
                viewModel.getComments(post.postPermlink)

            }

            type = 0
            binding.replyto.visibility = View.GONE
        })

        binding.sendComment.setOnClickListener(this)
        binding.deleteReply.setOnClickListener(this)
        binding.commentScroll.setOnClickListener(this)
        binding.commentContainer.setOnClickListener(this)
        binding.btnWriteComment.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {

        // Any click outside an EditText first hides the keyboard; a null view would throw at
        // `v!!`.
        if (v !is EditText)
            hideKeyboard(v!!)

        if (v == binding.sendComment){
            if (UserInfo.isIsLogin()) {
                Dlog.e("Executed")
                comment = binding.writeComment.text.toString()
                // Types 1 and 2 make the same call, so a reply to a reply is posted under the
                // parent comment, and only the "@name" prefix in the text differs.
                if (type == 0) {
                    Dlog.e("Type 0")
                    viewModel.createComment(
                        UserInfo.getUserName(),
                        post.postAuthor,
                        comment,
                        post.postPermlink,
                        UserInfo.getUserPlatform()
                    )
                    hideKeyboard(binding.writeComment)
                }else if (type == 1){
                    Dlog.e("Type 1")
                    viewModel.createReply(
                        UserInfo.getUserName(),
                        commentAuthor!!,
                        comment,
                        commentPermlink!!,
                        UserInfo.getUserPlatform()
                    )
                } else if (type == 2){
                    Dlog.e("Type 2")
                    viewModel.createReply(
                        UserInfo.getUserName(),
                        commentAuthor!!,
                        comment,
                        commentPermlink!!,
                        UserInfo.getUserPlatform()
                    )
                }

                hideKeyboard(binding.writeComment)

                // The input goes back to comment mode here, but `type` is reset only when a result
                // observer fires.
                binding.writeComment.hint = activity?.getString(R.string.leave_a_comment)

                binding.writeComment.setText("")
                binding.replyto.visibility = View.GONE

            } else {
                showLoginAlert()
            }
        }else if(v == binding.deleteReply){
            // Cancels a pending reply by clearing the text, restoring the comment hint and hiding
            // the reply banner.
            hideKeyboard(binding.writeComment)
            binding.writeComment.hint = activity?.getString(R.string.leave_a_comment)
            binding.writeComment.setText("")
            binding.replyto.visibility = View.GONE
        }else if(v == binding.commentContainer){
            hideKeyboard(binding.writeComment)
        } else if(v == binding.btnWriteComment){
            if (UserInfo.isIsLogin()) {
                showSoftKeyboard(binding.writeComment)
            } else {
                showLoginAlert()
            }
        }
    }

    override fun onCommentReply(comment: CommentData) {
        if (UserInfo.isIsLogin()) {

            commentAuthor = comment.commentAuthor
            commentPermlink = comment.commentPermlink
            replyAuthor = ""

            type = 1
            Dlog.e("Executed")
            binding.writeComment.hint = context?.resources?.getString(R.string.leave_a_reply)
            binding.replyto.visibility = View.VISIBLE

            var replyto = "${getContext()?.getString(R.string.replying_to)}  @${commentAuthor}"
            binding.writeComment.setText("@${commentAuthor} ")
            binding.writeComment.setSelection("@${commentAuthor} ".length)
            binding.replytoHeader.setText(replyto)
            Dlog.e(comment.toString())
            showSoftKeyboard(binding.writeComment)
        } else {
            showLoginAlert()
        }
    }

    override fun onAlert() {
        showLoginAlert()
    }


    /**
     * The target stays the parent comment, and only the mention and the banner use the reply's
     * author.
     */
    override fun onReply(reply: ReplyData) {
        if (UserInfo.isIsLogin()) {
            commentAuthor = reply.commentAuthor
            commentPermlink = reply.commentPermlink
            replyAuthor = reply.replyAuthor

            type = 2
            binding.writeComment.hint = context?.resources?.getString(R.string.leave_a_reply)
            binding.replyto.visibility = View.VISIBLE

            var replyto = "${getContext()?.getString(R.string.replying_to)}  @${replyAuthor}"
            binding.writeComment.setText("@${replyAuthor} ")
            binding.writeComment.setSelection("@${replyAuthor} ".length)
            binding.replytoHeader.setText(replyto)

            showSoftKeyboard(binding.writeComment)
        } else {
            showLoginAlert()
        }
    }

    override fun onPause() {
        super.onPause()

        // Keeps the soft keyboard from staying open once this page is no longer in front.
        hideKeyboard(binding.writeComment)
    }

    /**
     * Shows the keyboard only when the view takes focus and is an EditText; SHOW_IMPLICIT marks
     * the request as implicit rather than forced.
     */
    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            if (view is EditText) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Always clears focus from the comment box, whatever view is passed, and hides the keyboard
     * using that view's window token. It needs an attached context for the cast to succeed.
     */
    fun hideKeyboard(view : View){
        binding.writeComment.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()

        // Re-opens the keyboard on return only for a thread with no comments, and only while
        // onFragmentResume has set the flag.
        if (totalComments.get() < 1 && showKeyboard){
            showSoftKeyboard(binding.writeComment)
        }
    }

    /**
     * Shows the login prompt through the fragment manager under the tag "comment_alert".
     */
    private fun showLoginAlert(){
        val fm = getFragmentManager()
        val commentDialog = LoginAlertFragment.newInstance()
        commentDialog.show(fm!!, "comment_alert")
    }



    /**
     * A dialog styled as a bottom bar whose action opens the login screen.
     */
    class LoginAlertFragment() : DialogFragment() {
        companion object {
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val loginAlert : LoginAlertFragment = this
            // The dialog window is adjusted before the content is inflated, so the prompt sits at
            // the bottom over a transparent, lightly dimmed background.
            val window = dialog!!.window!!
            window.run {
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.transparent)
                setDimAmount(0.1f)
                // With bottom gravity, y is the offset in pixels from the bottom edge.
                getAttributes().y = 48
            }

            val view = inflater.inflate(R.layout.snackbar_layout, container)

            var action = view.findViewById<TextView>(R.id.action)
            action.setOnClickListener {
                // Opens the login screen and then closes the prompt, so it is not still showing on
                // return.
                startActivity(Intent(getContext()!!, LoginMainPageActivity::class.java))
                loginAlert.dismiss()
            }

            return view
        }
    }


}
