/*
 * Shows one post followed by a paged list of similar posts from the same retailer, and updates
 * rows in place after one of them is edited. onCreate reads the retailer and both permlinks from
 * the intent and asks FeedViewModel for the first feed. The firstFeed observer fills the adapter
 * and then requests the first similar page. After that, the moreProductFeed observer and the
 * scroll listener take turns, coordinated through isLoading, hasMore and feedOffset. Edits go out
 * to EditReviewActivity; the returned permlink is fetched again through postDetail and swapped
 * into the matching row.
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
import com.dev.merchsquare.merchsteemapp.databinding.FragmentMoreProductFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

/**
 * Acts as the adapter's click, edit and login-alert callback target, so FeedAdapter receives this
 * activity three times besides the view model.
 */
class MoreProductFeedActivity : AppCompatActivity(), View.OnClickListener, OnPostUpdate, OnShowPostClick {

    /**
     * Becomes false once a similar-feed response comes back empty, which stops the scroll listener
     * from requesting more pages.
     */
    var hasMore: Boolean = true
    /**
     * Starts as true so scrolling cannot request a page before the first moreProductFeed response
     * arrives and resets it.
     */
    var isLoading: Boolean = true
    var SCROLLTO = 0
    /**
     * Counts every similar post received, including the one skipped because it matches permlink,
     * and is sent as the offset of the next page request.
     */
    var feedOffset = 0
    lateinit var retailer: String
    lateinit var post_permlink: String
    lateinit var permlink: String
    /**
     * Holds a saved scroll position only between onRestoreInstanceState and the next onResume.
     */
    var resumeState: Parcelable? = null
    lateinit var binding: FragmentMoreProductFeedBinding
    lateinit var post: PostInfo
    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this after onStart and before onResume, so the value is ready when
        // onResume applies it.
        resumeState = savedInstanceState["resume_state"] as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_more_product_feed)
        binding.lifecycleOwner = this
        binding.profileFeedBack.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        feedAdapter = FeedAdapter(this, viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(this)

        binding.profilePosts.apply {
            layoutManager = feedLayoutManager
                    .apply { orientation = LinearLayoutManager.VERTICAL }
            setHasFixedSize(true)
            adapter = feedAdapter
        }
        // All three extras are required; if any is missing the activity finishes without
        // requesting anything.
        if (!(intent.hasExtra("retailer") &&
                        intent.hasExtra("permlink") &&
                        intent.hasExtra("post_permlink"))) {
            Dlog.e("MoreProductFeedFragment No info")
            Constant.getCustomToast(this, "No post info", true).show()
            finish()
        } else {
            retailer = intent.getStringExtra("retailer")!!
            binding.retailer = retailer
            permlink = intent.getStringExtra("permlink")!!
            post_permlink = intent.getStringExtra("post_permlink")!!
            viewModel.getFirstFeed(permlink)
        }

        viewModel.firstFeed.observe(this, Observer { posts ->
            binding.profileProgress.visibility = View.GONE
            // A non-empty result replaces the adapter contents, so a pull-to-refresh does not
            // duplicate rows.
            if (posts!!.size > 0) {
                feedAdapter.clearItems()
                for (feedPost in posts) {
                    // Each post is marked as video, upvoted by the current user, or written by a
                    // followed author before it is added, so rows can be drawn from these flags.
                    if (feedPost.postVideo.isNotEmpty()) {
                        feedPost.isVideo = true
                    }
                    if (feedPost.postVoters.size > 0
                            && feedPost.postVoters.contains(UserInfo.getUserName())) {
                        feedPost.upvoted = true
                    }
                    if (Constant.followingList.contains(feedPost.postAuthor))
                        feedPost.isFeed = true
                    feedAdapter.addItem(feedPost)
                }
                feedAdapter.notifyDataSetChanged()
                // The similar-feed request is only made after the first post is loaded, so similar
                // rows always come after it.
                viewModel.getMoreProductFeed(post_permlink, retailer)
            } else {
                Constant.getCustomToast(this, "Couldn't fetch profile posts", true).show()
                finish()
            }
        })

        viewModel.moreProductFeed.observe(this, Observer {
            // A null response is handled like an empty page, which ends paging.
            val similarFeed = it?.similarFeed ?: ArrayList()

            if (similarFeed.size > 0) {
                feedOffset += similarFeed.size
                // Captured before the loop so the range notify covers only rows added from this
                // page.
                val insertStart = feedAdapter.itemCount
                for (feedPost in similarFeed) {
                    // Skips the post already shown at the top. For example, a page of 20 that
                    // contains it adds 19 rows but still moves feedOffset by 20.
                    if (feedPost.postPermlink.equals(permlink)) continue
                    if (feedPost.postVideo.isNotEmpty()) {
                        feedPost.isVideo = true
                    }
                    if (feedPost.postVoters.size > 0
                            && feedPost.postVoters.contains(UserInfo.getUserName())) {
                        feedPost.upvoted = true
                    }
                    if (Constant.followingList.contains(feedPost.postAuthor))
                        feedPost.isFeed = true
                    feedAdapter.addItem(feedPost)
                }

                isLoading = false; hasMore = true
                // The first page (offset 20 after one page of 20) redraws everything. Later pages
                // insert a range instead, covering exactly the items added to the adapter above.
                if (feedOffset < 25) {
                    feedAdapter.notifyDataSetChanged()
                } else {
                    // For example, with 21 rows and a second page of 20, feedOffset goes from 20
                    // to 40, insertStart is 21 and the count is 20.
                    feedAdapter.notifyItemRangeInserted(insertStart, feedAdapter.itemCount - insertStart)
                }
            } else {
                hasMore = false
                // Empty item appended when no more posts are available
                feedAdapter.addItem(FeedPostDetail("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        emptyArray(),
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        "",
                        1, emptyArray(),
                        "",
                        FeedPostDetail.PostProduct("",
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
                                FeedPostDetail.PostProduct.Review("",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0.0,
                                        "")),
                        "",
                        1, 0, 100,
                        false, false, false, false, true))
                feedAdapter.notifyDataSetChanged()
            }
        })

        viewModel.postDetail.observe(this, Observer {
            if (it!!.size > 0) {
                // Only the first returned post is used. The scan stops at the first row with the
                // same permlink, so at most one row is replaced and one dialog is shown.
                val post = it[0]
                for (i in 0..feedAdapter.itemCount - 1) {
                    if (post.postPermlink.equals(feedAdapter.getItem(i).postPermlink)) {
                        feedAdapter.setItemAt(i, post)
                        feedAdapter.notifyItemChanged(i)
                        alertDialog(resources.getString(R.string.post_updated_dialog))
                        break
                    }
                }
            }
        })

        val feedScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads from the layout manager on every scroll event to decide whether the list
                // end is near.
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val firstVisibleItemPositions = feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = firstVisibleItemPositions
                // Pull-to-refresh is enabled only while the first row is the top visible one, so
                // it does not capture upward scrolls in the middle of the list.
                binding.swiperRefresh.isEnabled = SCROLLTO == 0
                // Fires when the last visible row is the last or next-to-last item. For example,
                // first 15 plus 5 visible is 20, and that is at least 21 minus 1 in a list of 21.
                if ((firstVisibleItemPositions + visibleItemCount) >= totalItemCount - 1
                        && hasMore && !isLoading) {
                    viewModel.getMoreProductFeed(post_permlink, retailer, 20, feedOffset)
                    // Blocks further requests from later scroll events until the moreProductFeed
                    // observer clears the flag.
                    isLoading = true
                }
            }
        }
        binding.profilePosts.addOnScrollListener(feedScrollListener)
        binding.swiperRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                // The spinner is hidden right away; the progress view shown by refresh marks
                // loading instead.
                binding.swiperRefresh.isRefreshing = false
            }
        })
    }

    fun refresh() {
        // Offset and flags are reset here, and isLoading stays true until the next similar page
        // arrives, so paging cannot start from a stale offset.
        viewModel.getFirstFeed(permlink)
        feedOffset = 0
        hasMore = true
        isLoading = true
        // The firstFeed observer hides this view again when its result arrives.
        binding.profileProgress.visibility = View.VISIBLE
    }

    fun scrollToTop() {
        binding.profilePosts.scrollToPosition(0)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.profileFeedBack -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared after use, so later resumes keep the current scroll position instead of jumping
        // back.
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither requestCode nor resultCode is checked; any returned intent that carries a
        // permlink triggers a fresh fetch of that post.
        if (data?.hasExtra("permlink") == true) {
            viewModel.getPostDetail(data?.getStringExtra("permlink")!!)
            Dlog.e("Data received: ${data?.getStringExtra("permlink") ?: null}")
        }
    }

    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        // The edited post's permlink comes back through onActivityResult.
        startActivityForResult(intent, 1)
    }

    internal fun alertDialog(text: String) {
        // Uses a transparent window background and light dimming, so only the dialog layout itself
        // is visible over the feed.
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        val updatedText = dialog.findViewById(R.id.text) as TextView
        updatedText.text = text
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.1f)
        dialog.show()
        // The dialog closes itself 5000 ms after show.
        Constant.dismissLater(dialog, this, 5000)
    }

    override fun onClick(post: FeedPostDetail, position: Int) {
        // Receives the tapped post and its adapter position.
        val bottomSheetFragment = FeedBottomSheetFragment(post, position)
        bottomSheetFragment.show(supportFragmentManager, "bottom_sheet")
    }

    /**
     * Called by the adapter for actions that need a signed-in user.
     */
    override fun onAlert() {
        showLoginAlert()
    }

    private fun showLoginAlert() {
        val alert = LoginAlertFragment.newInstance()
        alert.show(supportFragmentManager, "moreproduct_alert")
    }

    /**
     * A bottom-aligned, snackbar-like dialog whose action button opens the login screen.
     */
    class LoginAlertFragment : DialogFragment() {

        companion object {

            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The window is configured in onCreateView because the dialog already exists at that
            // point; y = 48 lifts it 48 pixels above the bottom edge.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            dialog!!.window!!.attributes.y = 48

            val view = inflater.inflate(R.layout.snackbar_layout, container)
            view.findViewById<TextView>(R.id.action).setOnClickListener {
                // The login screen is launched first and the alert is then dismissed, so it does
                // not stay visible after the user returns.
                startActivity(Intent(context!!, LoginMainPageActivity::class.java))
                this.dismiss()
            }

            return view
        }
    }
}
