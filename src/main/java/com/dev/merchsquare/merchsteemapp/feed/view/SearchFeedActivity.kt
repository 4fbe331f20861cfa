/*
 * Shows a search result feed that starts from the post named by the launching intent's permlink
 * and then pages in matching posts 25 at a time as the user nears the end of the list. Data comes
 * from three FeedViewModel LiveData streams observed in onCreate and goes into FeedAdapter. The
 * firstFeed observer fills the list and requests the first search page at offset 0. The scroll
 * listener then requests later pages from feedOffset, gated by isLoading and hasMore. An edit
 * returned from EditReviewActivity is reloaded through postDetail and swapped into its row, and
 * the list scroll position is carried across recreation into onResume.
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
import com.dev.merchsquare.merchsteemapp.databinding.FragmentSearchFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

class SearchFeedActivity : AppCompatActivity(), View.OnClickListener, OnPostUpdate, OnShowPostClick {
    /**
     * Adapter callback for a tapped post; opens a bottom sheet built from that post and its
     * adapter position.
     */
    override fun onClick(post: FeedPostDetail, position: Int) {
        val fragment = FeedBottomSheetFragment(post, position)
        fragment.show(supportFragmentManager, "bottom_sheet")
    }

    /**
     * Adapter callback that shows the login prompt anchored to the bottom of the screen.
     */
    override fun onAlert() {
        showLoginAlert()
    }

    private fun showLoginAlert() {
        val fm = supportFragmentManager
        LoginAlertFragment.newInstance().show(fm, "search_alert")
    }

    lateinit var binding: FragmentSearchFeedBinding
    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager
    /**
     * hasMore and isLoading together decide whether the scroll listener may request another page.
     */
    var hasMore = true
    /**
     * Starts true so scrolling cannot request a page before the first feed has arrived and started
     * page 0.
     */
    var isLoading = true
    private var SCROLLY = 0
    /**
     * First visible position from the latest scroll event; used only to enable pull-to-refresh at
     * the top.
     */
    var SCROLLTO = 0
    /**
     * Count of raw search rows received so far, sent as the offset of the next page and reset to 0
     * by refresh.
     */
    var feedOffset = 0
    /**
     * These lateinit fields are assigned only when every required extra is present; otherwise the
     * activity finishes before the observers read them.
     */
    lateinit var title: String
    lateinit var filter: String
    lateinit var sort: String
    lateinit var retailer: String
    lateinit var currency: String
    var age = 0
    lateinit var permlink: String
    lateinit var post: PostInfo
    /**
     * Scroll state restored from the bundle; applied once in onResume and then cleared, so later
     * resumes don't jump back.
     */
    var resumeState: Parcelable? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onStart and before onResume, so the state is in place when onResume applies
        // it.
        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_search_feed)
        binding.lifecycleOwner = this
        binding.profileFeedBack.setOnClickListener(this)
        viewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        // The activity is passed as the listener for both edit requests and post clicks.
        feedAdapter = FeedAdapter(this, viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(this)
        binding.profilePosts.apply {
            setLayoutManager(feedLayoutManager)
            feedLayoutManager.orientation = RecyclerView.VERTICAL
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        // All seven extras are required or the activity closes; age falls back to 0 only if its
        // extra holds no int.
        if (intent.hasExtra("title") && intent.hasExtra("permlink") && intent.hasExtra("retailer") && intent.hasExtra("filter") && intent.hasExtra("sort") && intent.hasExtra("currency") && intent.hasExtra("age")) {
            title = intent.getStringExtra("title")!!
            binding.query = title
            permlink = intent.getStringExtra("permlink")!!
            filter = intent.getStringExtra("filter")!!
            sort = intent.getStringExtra("sort")!!
            retailer = intent.getStringExtra("retailer")!!
            currency = intent.getStringExtra("currency")!!
            age = intent.getIntExtra("age", 0)
            Dlog.e(" A G E : $age")
            // Loads the seed post; its observer is what starts the search paging.
            viewModel.getFirstFeed(permlink)
        } else finish()

        // Replaces the whole adapter content with the seed list, then asks for the first search
        // page; an empty list closes the activity.
        viewModel.firstFeed.observe(this, { dataList ->
            binding.profileProgress.visibility = View.GONE
            if (dataList!!.size > 0) {
                feedAdapter.clearItems()
                for (data: FeedPostDetail in dataList) {
                    // isVideo is set when a video string exists, upvoted when the current user is
                    // among the voters, and isFeed when the author is in Constant.followingList.
                    if (data.postVideo.isNotEmpty()) {
                        data.isVideo = true
                    }
                    if (data.postVoters.isNotEmpty() && data.postVoters.contains(UserInfo.getUserName())) {
                        data.upvoted = true
                    }
                    if (Constant.followingList.contains(data.postAuthor)) {
                        data.isFeed = true
                    }
                    feedAdapter.addItem(data)
                }
                feedAdapter.notifyDataSetChanged()
                // isLoading is still true here, so scroll events wait until this page at offset 0
                // arrives.
                viewModel.getNextSearchFeed(permlink, title, retailer, filter, sort, currency, age, 25, 0)
            } else finish()
        })

        // A null page is treated as empty and also ends paging.
        viewModel.nextSearchFeed.observe(this, { dataList ->
            val data: ArrayList<FeedPostDetail> = dataList ?: run {
                hasMore = false
                arrayListOf()
            }
            if (data.size > 0) {
                // Counts every row, even the skipped seed post; for example, a 25-row page
                // containing the seed moves the offset by 25 but adds 24 rows.
                feedOffset += data.size
                val insertStart = feedAdapter.itemCount
                for (detail: FeedPostDetail in data) {
                    // The seed post is already at the top of the list, so it is not added a second
                    // time.
                    if (detail.postPermlink == permlink) {
                        continue
                    }
                    if (detail.postVideo.isNotEmpty()) {
                        detail.isVideo = true
                    }
                    if (detail.postVoters.isNotEmpty() && detail.postVoters.contains(UserInfo.getUserName())) {
                        detail.upvoted = true
                    }
                    if (Constant.followingList.contains(detail.postAuthor)) {
                        detail.isFeed = true
                    }
                    feedAdapter.addItem(detail)
                }
                isLoading = false
                // Any non-empty page re-enables paging, including after refresh.
                hasMore = true
                // feedOffset counts raw rows, including any skipped duplicate, so the inserted
                // range is taken from the adapter's item count before and after the page was
                // added. Below 25 the whole list is redrawn instead.
                if (feedOffset < 25) feedAdapter.notifyDataSetChanged()
                else feedAdapter.notifyItemRangeInserted(insertStart, feedAdapter.itemCount - insertStart)
            } else {
                // Stops further scroll requests. isLoading stays as it was, and the placeholder
                // row is added once per empty page.
                hasMore = false
                // Placeholder item appended once there are no more results
                val review = FeedPostDetail.PostProduct.Review("", "", "", "", "", 0.0, "")
                val product = FeedPostDetail.PostProduct("", "", "", 0.0, "", "", "", "", "", "", false, "", "", review)
                val dummyPost = FeedPostDetail("", "", "", "", "", "", arrayOf(), "", "", 0, 0, 0, 0, 0, "", 1, arrayOf(), "", product, "", 1, 0, 100, false, false, false, false, true)
                feedAdapter.addItem(dummyPost)
                feedAdapter.notifyDataSetChanged()
            }
        })

        // After an edit, this replaces the first row whose permlink matches the reloaded post,
        // redraws that row and shows a confirmation. With no match, nothing changes.
        viewModel.postDetail.observe(this, { posts: ArrayList<FeedPostDetail>? ->
            if (posts!!.size > 0) {
                val newPost = posts[0]
                // Inclusive upper bound for the loop; with an empty adapter, 0..-1 runs no
                // iterations.
                val itemCount = feedAdapter.itemCount - 1
                for (i in 0..itemCount) {
                    val post = feedAdapter.getItem(i)
                    if (newPost.postPermlink == post.postPermlink) {
                        feedAdapter.setItemAt(i, newPost)
                        feedAdapter.notifyItemChanged(i)
                        val msg = resources.getString(R.string.post_updated_dialog)
                        alertDialog(msg)
                        return@observe
                    }
                }
            }
        })

        binding.profilePosts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val childCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val firstVisibleItemPosition = feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = firstVisibleItemPosition
                // Pull-to-refresh is only allowed while position 0 is the first visible row.
                binding.swiperRefresh.isEnabled = SCROLLTO == 0
                // Fires when the visible window reaches within one item of the end. For example,
                // first visible 20 with 5 children and 26 items gives 25 >= 25.
                if (firstVisibleItemPosition + childCount >= totalItemCount - 1) {
                    if (hasMore) {
                        if (!isLoading) {
                            // Setting isLoading right after the request keeps repeated scroll
                            // events from sending the same page again.
                            viewModel.getNextSearchFeed(permlink, title, retailer, filter, sort, currency, age, 25, feedOffset)
                            isLoading = true
                        }
                    }
                }
            }
        })

        binding.swiperRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is cleared at once; the progress view shown by refresh marks the
                // loading instead.
                refresh()
                binding.swiperRefresh.isRefreshing = false
            }
        })

        binding.toolbarTitle.setOnClickListener(this)
        binding.feedSearch.setOnClickListener(this)
    }

    /**
     * Reloads the seed post. The firstFeed observer then clears the adapter and restarts paging
     * from offset 0, and the reset flags block scroll paging until it does.
     */
    fun refresh() {
        viewModel.getFirstFeed(permlink)
        feedOffset = 0
        hasMore = true
        isLoading = true
        binding.profileProgress.visibility = View.VISIBLE
    }

    fun scrollToTop() {
        binding.profilePosts.scrollToPosition(0)
    }

    /**
     * The back arrow closes the screen; the search field and the toolbar title both open
     * FeedSearchBarActivity.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.profileFeedBack -> finish()

            binding.feedSearch,

            binding.toolbarTitle -> {
                startActivity(Intent(this, FeedSearchBarActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing resumeState afterwards means the saved position is only applied on the first
        // resume after restoration.
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }

    /**
     * Any result that carries a "permlink" extra triggers a reload, whatever the request code; the
     * postDetail observer then updates the matching row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data?.hasExtra("permlink") == true) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: ${data?.getStringExtra("permlink")}")
        }
    }

    /**
     * Edit request from the adapter; opens the review editor for that author and permlink,
     * expecting a permlink back in onActivityResult.
     */
    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        startActivityForResult(intent, 1)
    }

    /**
     * Shows a short message dialog with a transparent background and light dim, and hands it to
     * Constant.dismissLater with 5000.
     */
    internal fun alertDialog(text: String) {
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        dialog.findViewById<TextView>(R.id.text).text = text
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.1f)

        dialog.show()

        Constant.dismissLater(dialog, this, 5000)
    }

    /**
     * Bottom-anchored prompt whose action opens the login screen and then dismisses itself.
     */
    class LoginAlertFragment : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            // With bottom gravity, this y value lifts the window 48 pixels above the bottom edge.
            dialog!!.window!!.attributes.y = 48
            val view = inflater.inflate(R.layout.snackbar_layout, container)
            val action = view.findViewById<TextView>(R.id.action)
            action.setOnClickListener {
                val intent = Intent(context!!, LoginMainPageActivity::class.java)
                startActivity(intent)
                dismiss()
            }
            return view
        }

        companion object {
            /**
             * Creates the prompt without arguments; callers show it through the fragment manager.
             */
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }
    }
}
