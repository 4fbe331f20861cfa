/*
 * Shows a vertical list of top posts for the permlink and category passed in the launching intent.
 * onCreate reads those extras and asks FeedViewModel for the first feed. The firstFeed observer
 * fills the adapter and then requests the next top feed, whose observer appends more posts and a
 * blank end item. After EditReviewActivity returns a permlink, the postDetail observer swaps the
 * edited post into its row. The list's scroll position is saved, restored and applied once in
 * onResume, and a bottom dialog offers login when the adapter asks for it.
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

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.EditReviewActivity
import com.dev.merchsquare.merchsteemapp.databinding.FragmentTopPostsFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

import im.ene.toro.widget.Container

class TopPostsFeedActivity: AppCompatActivity(), View.OnClickListener,
    OnPostUpdate, OnShowPostClick {
    /**
     * Opens a bottom sheet for the tapped post, passing its adapter position along with it.
     */
    override fun onClick(post: FeedPostDetail, position: Int) {
        with(FeedBottomSheetFragment(post, position)){
            show(supportFragmentManager, "bottom_sheet")
        }
    }

    /**
     * Called from the adapter callbacks when an action needs a logged-in user.
     */
    override fun onAlert() {
        showLoginAlert()
    }

    /**
     * A bottom-anchored dialog with a transparent window, a light dim and a 48-pixel offset from
     * the bottom edge; its action view opens the login screen.
     */
    class LoginAlertFragment: DialogFragment() {

        companion object{

            fun newInstance(): LoginAlertFragment{

                return LoginAlertFragment()
            }


        }


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The window calls need the dialog to exist already; DialogFragment creates it before
            // onCreateView when it is shown as a dialog.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            dialog!!.window!!.attributes.y = 48
            val view = inflater.inflate(R.layout.snackbar_layout, container)
            view.findViewById<TextView>(R.id.action).setOnClickListener {
                startActivity(Intent(context!!, LoginMainPageActivity::class.java))
            }
            return view




        }

    }

    private fun showLoginAlert() {

        // Each call builds a new fragment and shows it under the tag "top_alert".
        val alert = LoginAlertFragment.newInstance()
        alert.show(supportFragmentManager, "top_alert")
    }

    lateinit var post: PostInfo
    /**
     * Set by the scroll listener to the first visible adapter position.
     */
    var SCROLLTO = 0
    lateinit var viewModel: FeedViewModel
    /**
     * Cleared when a next-feed fetch returns nothing, and set back to true by refresh.
     */
    var hasMore: Boolean = true
    var isLoading: Boolean = true
    lateinit var selectedCategory: String
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager
    /**
     * Grows by the size of each non-empty next-feed batch and is reset to zero by refresh; for
     * example, batches of 10 and then 7 give 17.
     */
    var feedOffset: Int = 0
    lateinit var permlink: String
    var resumeState: Parcelable? = null
    lateinit var binding: FragmentTopPostsFeedBinding




    /**
     * Saves the layout manager's state under "resume_state". onRestoreInstanceState reads it back
     * into resumeState, and onResume applies it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onRestoreInstanceState runs after onStart and before onResume, so resumeState is already
        // filled when onResume applies it.
        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.fragment_top_posts_feed
        )
        binding.lifecycleOwner = this
        binding.profileFeedBack.setOnClickListener(this)
        // Scoped to this activity, so the same FeedViewModel and its LiveData survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)


        // Set up Feed Adapter and Layout Manager.
        this.feedAdapter = FeedAdapter(this, viewModel, this, this)
        this.feedLayoutManager = LinearLayoutManager(this)

        val feeds: Container = binding.profilePosts
        feedLayoutManager.orientation = LinearLayoutManager.VERTICAL
        feeds.layoutManager = feedLayoutManager
        feeds.setHasFixedSize(true)
        feeds.adapter = feedAdapter

        // Both extras are required; without either one, the activity finishes.
        if (intent.hasExtra("selected_category") && intent.hasExtra("permlink")) {

            selectedCategory = intent.getStringExtra("selected_category")!!
            // An empty category is shown as "All", and the observer below turns "All" back into an
            // empty filter.
            if (selectedCategory.isEmpty()) selectedCategory = "All"
            binding.category = selectedCategory
            permlink = intent.getStringExtra("permlink")!!
            viewModel.getFirstFeed(permlink)
        } else finish()

        // Hides the progress bar and rebuilds the list from the first batch. For each item it sets
        // isVideo when there is a video, upvoted when the current user is among the voters, isFeed
        // when the author is in the following list, and postAwarded to 1. An empty batch shows a
        // toast and closes the screen.
        viewModel.firstFeed.observe(this, Observer { feedItems ->


            binding.profileProgress.visibility = View.GONE
            if (feedItems!!.size > 0) {


                // Clearing first makes a refresh replace the rows rather than append duplicates.
                feedAdapter.clearItems()
                for (feedItem: FeedPostDetail in feedItems) {
                    if (feedItem.postVideo.isNotEmpty()) feedItem.isVideo = true
                    if (feedItem.postVoters.isNotEmpty()) {
                        if (feedItem.postVoters.contains(UserInfo.getUserName())) feedItem.upvoted = true
                    }
                    if (Constant.followingList.contains(feedItem.postAuthor)) {
                        feedItem.isFeed = true
                    }
                    feedItem.postAwarded = 1
                    feedAdapter.addItem(feedItem)
                }
                feedAdapter.notifyDataSetChanged()
                // The comparison ignores case, so "All" or "all" becomes an empty category for the
                // next-feed request.
                val category = if (selectedCategory.equals("All", true)) ""
                else selectedCategory
                viewModel.getNextTopFeed(permlink, category)
            } else {

                Constant.getCustomToast(this, "Couldn't get top posts", true)
                    .show()
                finish()
            }

        })

        // A null batch is treated as empty. On either branch the list ends with one blank item
        // marked isEnd, so the adapter has a last row to show at the bottom.
        viewModel.nextTopFeed.observe(this, Observer { feedItems ->

            Dlog.e(Constant.followingList.toString())
            var feedItems: ArrayList<FeedPostDetail> = feedItems ?: ArrayList()
            if (feedItems!!.size > 0) {

                // Only non-empty batches advance the offset.
                feedOffset += feedItems.size

                for (feedItem: FeedPostDetail in feedItems) {
                    if (feedItem.postVideo.isNotEmpty()) feedItem.isVideo = true
                    if (feedItem.postVoters.isNotEmpty()) {
                        if (feedItem.postVoters.contains(UserInfo.getUserName())) feedItem.upvoted = true
                    }
                    if (Constant.followingList.contains(feedItem.postAuthor)) {
                        feedItem.isFeed = true
                    }
                    feedItem.postAwarded = 1
                    feedAdapter.addItem(feedItem)
                }

                // Blank placeholder item appended after the posts.
                val pr = FeedPostDetail.PostProduct.Review(
                    "", "",
                    "", "", "", 0.0, ""
                )
                val pp = FeedPostDetail.PostProduct(
                    "", "",
                    "", 0.0, "", "", "", "", "",
                    "", false, "", "", pr
                )

                // All strings are empty and isEnd is true; this flag is what sets the row apart
                // from a real post.
                val detail = FeedPostDetail(
                    "", "", "", "", "", "",
                    arrayOf(), "", "", 0,
                    0, 0, 0, 0, "", 1,
                    emptyArray(), "", pp, "", 1, 0, 100,
                    isVideo = false, isFeed = false, upvoted = false, isSeparator = false,
                    isEnd = true
                )

                feedAdapter.addItem(detail)
                feedAdapter.notifyDataSetChanged()


            } else {

                // An empty batch means there are no more top posts.
                hasMore = false

                val pr = FeedPostDetail.PostProduct.Review(
                    "", "",
                    "", "", "", 0.0, ""
                )
                val pp = FeedPostDetail.PostProduct(
                    "", "",
                    "", 0.0, "", "", "", "", "",
                    "", false, "", "", pr
                )

                val detail = FeedPostDetail(
                    "", "", "", "", "", "",
                    arrayOf(), "", "", 0,
                    0, 0, 0, 0, "", 1,
                    emptyArray(), "", pp, "", 1, 0, 100,
                    isVideo = false, isFeed = false, upvoted = false, isSeparator = false,
                    isEnd = true
                )

                feedAdapter.addItem(detail)
                feedAdapter.notifyDataSetChanged()


            }

        })

        // Scans positions 0 through itemCount - 1 for the first row whose permlink matches the
        // fetched post. That row is replaced and redrawn, a notice is shown, and the return stops
        // the scan. With no match, or an empty adapter (limit -1), nothing changes.
        viewModel.postDetail.observe(this, Observer { feedItems ->

            if (feedItems!!.size > 0) {
                val post = feedItems[0]
                val limit = feedAdapter.itemCount - 1
                if (limit >= 0) {
                    for (i in 0..limit) {
                        if (post.postPermlink.equals(feedAdapter.getItem(i).postPermlink)) {
                            feedAdapter.setItemAt(i, post)
                            feedAdapter.notifyItemChanged(i)
                            val alertMessage = resources.getString(R.string.post_updated_dialog)
                            alertDialog(alertMessage)
                            return@Observer
                        }
                    }
                }
            }
        })

        // Records the first visible position on every scroll event.
        val feedScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                val visibleItemCount: Int = feedLayoutManager.childCount
                val totalItemCount: Int = feedLayoutManager.itemCount
                val firstVisibleItem: Int = feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = firstVisibleItem
            }
        }

        binding.profilePosts.addOnScrollListener(feedScrollListener)

        // The swipe spinner is stopped at once, and the progress bar made visible in refresh shows
        // the load instead.
        binding.swiperRefresh.setOnRefreshListener { refresh(); binding.swiperRefresh.isRefreshing = false }

    }

    /**
     * Resets the paging state and shows progress. The new data arrives through the firstFeed
     * observer, which clears the adapter before refilling it.
     */
    fun refresh() {

        viewModel.getFirstFeed(this.permlink)
        this.feedOffset = 0
        this.hasMore = true
        this.isLoading = true
        binding.profileProgress.visibility = View.VISIBLE
    }

    fun scrollToTop() {
        binding.profilePosts.scrollToPosition(0)
    }

    /**
     * Only the back view is handled here; it closes the activity.
     */
    override fun onClick(v: View?) {

        if (v == binding.profileFeedBack) {
            finish()
        }
    }


    /**
     * Applying the saved state and then clearing it means it is restored only once, not on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are not checked: any result carrying "permlink" triggers a
        // detail fetch, which the postDetail observer handles.
        if (data != null && data.hasExtra("permlink")) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: ${data.getStringExtra("permlink")}")
        }
    }

    /**
     * Opens the edit screen for this post with request code 1; its result comes back through
     * onActivityResult.
     */
    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        startActivityForResult(intent, 1)
    }

    /**
     * Builds a styled dialog with a transparent background and a light dim, shows the text, and
     * passes the dialog with 5000 to Constant.dismissLater.
     */
    internal fun alertDialog(text: String) {
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        val dialogMessage = dialog.findViewById<TextView>(R.id.text)
        dialogMessage.text = text
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.1f)
        dialog.show()
        Constant.dismissLater(dialog, this, 5000)
    }
}
