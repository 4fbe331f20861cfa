/*
 * Shows a scrollable feed of one author's posts, opened on a given post, that can page both
 * forward and backward from it. The intent supplies author, permlink and an optional starting
 * position. onCreate asks FeedViewModel for the opening post, and the firstFeed observer then
 * requests the following batch and, when a position was given, the preceding one. Observers for
 * the next and previous batches append or prepend rows to FeedAdapter, while a scroll listener
 * issues further requests using profileOffset, prevPosition, isLoading, hasMore and loadPrevious
 * as shared paging state. Edits go out through EditReviewActivity and come back through
 * onActivityResult and the postDetail observer, which replaces the matching row.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.EditReviewActivity
import com.dev.merchsquare.merchsteemapp.databinding.FragmentProfileFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

class ProfileFeedActivity : AppCompatActivity(), View.OnClickListener, OnPostUpdate, OnShowPostClick {

    /**
     * Starts true so the scroll listener cannot request a next batch before the one requested by
     * the firstFeed observer arrives. The nextProfileFeed observer clears it, and the scroll
     * listener sets it again after each request it makes.
     */
    var isLoading =true

    lateinit var binding: FragmentProfileFeedBinding
    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager

    /**
     * Cleared when a next batch comes back empty or with fewer than 10 posts. Once false, the
     * scroll listener stops paging forward until refresh sets it again.
     */
    var hasMore =true

    lateinit var permlink: String
    lateinit var author: String

    /**
     * Offset sent with every forward request. It starts at the intent position and grows by each
     * batch size, so with position 40 and a first batch of 25 the following request uses 65.
     */
    var profileOffset =0
    /**
     * Starting position from the intent, kept so refresh can reset both offsets to it.
     */
    var position=0
    /**
     * Offset for the next backward request. The prevProfileFeed observer lowers it by each full
     * batch and clamps it at 0, or sets it to -1 when a batch is short. The scroll listener only
     * requests while it is above 0.
     */
    var prevPosition=0

    /**
     * List scroll state read from the saved bundle, held until onResume applies it.
     */
    var resumeState: Parcelable? = null

    lateinit var post: PostInfo

    /**
     * Stores only the list's scroll position under "resume_state". onCreate requests the posts
     * again whenever the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("resume_state",feedLayoutManager.onSaveInstanceState())

    }

    /**
     * Runs after onStart and before onResume, so the state is parked in a field for onResume to
     * apply.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.fragment_profile_feed)
        binding.setLifecycleOwner(this)
        binding.profileFeedBack.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        feedAdapter = FeedAdapter(this,viewModel,this,this)
        feedLayoutManager = LinearLayoutManager(this)

        binding.profilePosts.apply {
            layoutManager = feedLayoutManager.apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            setHasFixedSize(true)
            adapter = feedAdapter
        }

        // Both extras are required, and without them the activity finishes. position is optional;
        // it seeds both the forward and backward offsets, so the two directions start from the
        // same point.
        if (intent.hasExtra("author") && intent.hasExtra("permlink")) {
            author = intent.getStringExtra("author")!!
            binding.username = author

            permlink = intent.getStringExtra("permlink")!!

            if (intent.hasExtra("position")) {
                position = intent.getIntExtra("position",0)
                prevPosition = position
                profileOffset = prevPosition
            }
            // Only the opening post is requested here; the surrounding pages are requested from
            // the firstFeed observer once it arrives.
            viewModel.getFirstFeed(permlink)
        }else finish()

        // Handles both the initial load and refresh. It clears the adapter and flags each post as
        // video, upvoted by the current user, or by a followed author. It then requests the next
        // profile feed with 25 from profileOffset and, if position is above 0, the previous feed
        // with 25 from prevPosition. An empty result shows a toast and closes the screen.
        viewModel.firstFeed.observe(this, Observer {it ->

            binding.profileProgress.visibility = View.GONE

            if (it!!.size > 0) {
                feedAdapter.clearItems()
                for (post in it) {
                    if (post.postVideo.isNotEmpty()) {
                        post.isVideo = true
                    }

                    if (post.postVoters.isNotEmpty() && post.postVoters.contains(UserInfo.getUserName())) {
                        post.upvoted = true
                    }
                    if (Constant.followingList.contains(post.postAuthor))
                        post.isFeed = true
                    feedAdapter.addItem(post)
                }
                feedAdapter.notifyDataSetChanged()
                viewModel.getNextProfileFeed(permlink,author,25, profileOffset)
                if (position > 0) {
                    viewModel.getPrevProfileFeed(permlink,author,25,prevPosition)
                }
            } else {
                var toast = Constant.getCustomToast(this,"Couldn't fetch profile posts",true)
                toast.show()

                finish()
            }
        })

        // Appends a forward page, flagging each post the same way as the firstFeed observer.
        // Clearing isLoading lets the scroll listener request again.
        viewModel.nextProfileFeed.observe(this, Observer {it ->
            if (it!!.size > 0) {
                // Advanced by the batch size so the next scroll request starts after this batch.
                profileOffset += it.size
                val insertStart = feedAdapter.itemCount
                for (post in it) {
                    if (post.postVideo.isNotEmpty()) {
                        post.isVideo = true
                    }
                    if (post.postVoters.isNotEmpty() && post.postVoters.contains(UserInfo.getUserName())) {
                        post.upvoted = true
                    }

                    if (Constant.followingList.contains(post.postAuthor))
                        post.isFeed = true
                    feedAdapter.addItem(post)
                }
                isLoading = false
                // A batch under 10 is taken as the last page. Forward paging stops, and an entry
                // built from empty strings and zeros, with true as its last argument, is appended
                // after the posts.
                if (it.size < 10) {
                    hasMore = false

                    var review =
                        FeedPostDetail.PostProduct.Review(
                            "",
                            "",
                            "",
                            "",
                            "",
                            0.0,
                            ""
                        )
                    var product =
                        FeedPostDetail.PostProduct(
                            "",
                            "",
                            "",
                            0.0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            false,
                            "",
                            "",
                            review
                        )
                    var feedpost = FeedPostDetail(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        arrayOf(),
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        "",
                        1,
                        arrayOf(),
                        "",
                        product,
                        "",
                        1,
                        0,
                        100,
                        false,
                        false,
                        false,
                        false,
                        true
                    )
                    feedAdapter.addItem(feedpost)
                }
                // While the offset is under 25, the whole list is redrawn. For example, position 0
                // and a first batch of 7 gives offset 7. Later batches use the range insert below.
                if (profileOffset < 25) {
                    feedAdapter.notifyDataSetChanged()
                } else {
                    // The range starts at the adapter's item count before this batch and covers
                    // every item added since, including any final entry.
                    feedAdapter.notifyItemRangeInserted(insertStart, feedAdapter.itemCount - insertStart)
                }
            } else {

                // An empty batch also ends forward paging and appends the same closing entry,
                // followed by a full redraw.
                hasMore = false

                var review =
                    FeedPostDetail.PostProduct.Review(
                        "",
                        "",
                        "",
                        "",
                        "",
                        0.0,
                        ""
                    )
                var product =
                    FeedPostDetail.PostProduct(
                        "",
                        "",
                        "",
                        0.0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        false,
                        "",
                        "",
                        review
                    )
                var feedpost = FeedPostDetail(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    arrayOf(),
                    "",
                    "",
                    0,
                    0,
                    0,
                    0,
                    0,
                    "",
                    1,
                    arrayOf(),
                    "",
                    product,
                    "",
                    1,
                    0,
                    100,
                    false,
                    false,
                    false,
                    false,
                    true
                )
                feedAdapter.addItem(feedpost)
                feedAdapter.notifyDataSetChanged()
            }
        })

        // Prepends a backward page. The list is reversed first and the opening post's permlink is
        // skipped, so that post is not shown twice. added counts only the posts actually inserted,
        // which is the range notified and scrolled past.
        viewModel.prevProfileFeed.observe(this, Observer {it ->
            if (it!!.size > 0) {
                it.reverse()
                Dlog.e("Previous Posts "+it.size)

                var added = 0
                for (post in it) {
                    if (post.postPermlink != permlink) {
                        if (post.postVideo.isNotEmpty()) {
                            post.isVideo = true
                        }
                        if (post.postVoters.isNotEmpty() && post.postVoters.contains(UserInfo.getUserName())) {
                            post.upvoted = true
                        }
                        if (Constant.followingList.contains(post.postAuthor))
                            post.isFeed = true
                        feedAdapter.addPrevItem(post)
                        added++
                    }
                }

                feedAdapter.notifyItemRangeInserted(0,added)
                // After prepending, jumping by the number added keeps the previously visible post
                // in view.
                binding.profilePosts.scrollToPosition(added)
                // A batch of 25 or more means more may exist, so prevPosition drops by the batch
                // size (for example 60 to 35) and loadPrevious re-arms the scroll trigger. A clamp
                // to 0 or a short batch setting -1 both stop backward requests, because the
                // listener needs prevPosition above 0.
                if (it.size >=25) {
                    prevPosition -= it.size

                    if (prevPosition < 0)
                        prevPosition = 0
                    loadPrevious = true
                } else {
                    prevPosition = -1
                    loadPrevious = false
                }
            }
        })

        // Receives a post re-fetched after an edit and replaces the adapter row with the same
        // permlink, found by linear search. If no row matches, the loop returns at the last index
        // without updating anything or showing the dialog.
        viewModel.postDetail.observe(this, Observer {

            if (it!!.size > 0) {

                var update = it[0]
                // max is the last index; an empty adapter skips the search entirely.
                val max = feedAdapter.itemCount - 1
                if (max >= 0) {
                    var i = 0
                    while (update.postPermlink != feedAdapter.getItem(i).postPermlink) {
                        if (i == max)
                            return@Observer
                        i++
                    }

                    feedAdapter.setItemAt(i,update)
                    feedAdapter.notifyItemChanged(i)

                    Dlog.e("Item updated "+update.postPermlink)
                    var message = resources.getString(R.string.post_updated_dialog)
                    alertDialog(message)
                }

            }
        })

        // Runs on every scroll event and drives both paging directions plus the pull-to-refresh
        // switch.
        val onScrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val pastVisibleItem = feedLayoutManager.findFirstVisibleItemPosition()
                Dlog.e("Past Visible Items: " + pastVisibleItem)
                SCROLLTO = pastVisibleItem

                // Backward loading fires when the first visible item is at index 0 or 1,
                // prevPosition is above 0 and loadPrevious is set. The flag is cleared at once so
                // further scroll events do not repeat the request before the batch arrives.
                // Otherwise, pull-to-refresh is enabled only while the very top row is visible.
                if (prevPosition > 0 && loadPrevious && SCROLLTO <= 1) {

                    viewModel.getPrevProfileFeed(permlink,author,25, prevPosition)
                    loadPrevious = false
                }else binding.swiperRefresh.isEnabled = SCROLLTO == 0

                // Forward loading fires when the last visible row is within one of the end. For
                // example, 5 visible from index 19 in 25 items gives 24 >= 24. It asks for 10
                // posts from profileOffset and sets isLoading until the batch arrives.
                if ((visibleItemCount + pastVisibleItem >= totalItemCount - 1) && hasMore && !isLoading) {
                    viewModel.getNextProfileFeed(permlink,author, 10, profileOffset)
                    isLoading = true
                }
            }
        }

        binding.profilePosts.addOnScrollListener(onScrollListener)

        binding.swiperRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The swipe spinner is stopped immediately; the progress view that refresh shows
                // marks the reload instead.
                refresh()
                binding.swiperRefresh.isRefreshing = false
            }
        })

    }

    /**
     * Set only by a full backward batch, and cleared by each backward request and by refresh, so
     * at most one backward request is pending.
     */
    var loadPrevious =false
    /**
     * First visible position from the latest scroll event, read by the backward-loading check.
     */
    var SCROLLTO =0

    /**
     * Reloads from the opening post, resetting both offsets to the intent position and the paging
     * flags. The firstFeed observer then clears the list and requests both neighbouring pages
     * again. isLoading is set so the scroll listener waits for the new first forward batch.
     */
    fun refresh() {
        viewModel.getFirstFeed(permlink)
        profileOffset = position
        prevPosition = position
        hasMore = true
        isLoading = true
        loadPrevious = false
        binding.profileProgress.visibility = View.VISIBLE

    }

    fun scrollToTop() {
        binding.profilePosts.scrollToPosition(0)
    }

    /**
     * Only the back view closes the screen; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.profileFeedBack)
            finish()
    }

    override fun onResume() {
        super.onResume()
        // A restored scroll state is applied once, on the first resume after recreation.
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }


    /**
     * Any returned intent carrying a permlink triggers a re-fetch of that post, whatever the
     * request or result code. The postDetail observer then updates the matching row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("permlink")) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: "+data.getStringExtra("permlink"))
        }
    }

    /**
     * Opens EditReviewActivity for the chosen post with request code 1; its result comes back
     * through onActivityResult.
     */
    override fun onUpdate(author: String, permlink: String) {
        var intent = Intent(this,EditReviewActivity::class.java)
        intent.putExtra("author",author)
        intent.putExtra("permlink",permlink)
        startActivityForResult(intent,1)
    }

    /**
     * Shows a lightly dimmed custom dialog with the given text on a transparent background, then
     * hands it to Constant.dismissLater with 5000 so it closes without user action.
     */
    internal fun alertDialog(text: String) {

        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)

        val dialogtxt = dialog.findViewById<View>(R.id.text) as TextView
        dialogtxt.text = text

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.1f)

        dialog.show()
        Constant.dismissLater(dialog, this, 5000)
    }

    /**
     * Opens FeedBottomSheetFragment for the tapped post and its adapter position.
     */
    override fun onClick(post: FeedPostDetail, position: Int) {
        FeedBottomSheetFragment(post,position).show(supportFragmentManager,"bottom_sheet")
    }

    /**
     * Shows the login prompt, tagged "profile_alert".
     */
    override fun onAlert() {
        showLoginAlert()
    }

    private fun showLoginAlert() {
        LoginAlertFragment.newInstance()
            .show(this.supportFragmentManager, "profile_alert")
    }

    /**
     * Bottom-anchored dialog inflated from snackbar_layout, whose action view opens
     * LoginMainPageActivity and dismisses the prompt.
     */
    class LoginAlertFragment: DialogFragment() {

        companion object {
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The dialog already exists when onCreateView runs, so its window can be styled here:
            // placed at the bottom, made transparent, lightly dimmed and lifted by 48 through its
            // layout attributes.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)

            dialog!!.window!!.attributes.y = 48

            var v = inflater.inflate(R.layout.snackbar_layout,container)

            v.findViewById<TextView>(R.id.action).setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(context!!,LoginMainPageActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }

            })
            return v

        }

    }

}
