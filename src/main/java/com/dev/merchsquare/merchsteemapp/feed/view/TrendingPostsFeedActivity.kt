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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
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
import com.dev.merchsquare.merchsteemapp.databinding.FragmentTrendingPostsFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import java.util.Collections

class TrendingPostsFeedActivity : AppCompatActivity(), View.OnClickListener,
    OnPostUpdate, OnShowPostClick{

    /**
     * Holds the first visible row from the latest scroll event; swipe-to-refresh is enabled only
     * while it is 0, so the pull gesture only works at the top of the list.
     */
    var SCROLLTO = 0
    private var SCROLLY = 0
    /**
     * Layout manager state read back in onRestoreInstanceState, applied once in onResume, then
     * cleared so later resumes keep the current scroll position.
     */
    var resumeState: Parcelable? = null

    lateinit var binding: FragmentTrendingPostsFeedBinding
    /**
     * hasMore and isLoading together gate the scroll listener: a next page is requested only when
     * hasMore is true and isLoading is false.
     */
    var hasMore = true
    /**
     * Starts true so scrolling cannot request a page before the first next-page response arrives
     * and sets it to false.
     */
    var isLoading = true
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager
    lateinit var viewModel: FeedViewModel
    lateinit var selectedCategory: String
    lateinit var permlink: String
    /**
     * Counts only rows from next-page responses, not the first feed, and is sent as the offset of
     * the next request.
     */
    var feedOffset = 0
    /**
     * Defaults to 0 when the launching intent has no "age" extra; it is passed unchanged to every
     * next-page request.
     */
    var age = 0

    lateinit var post: PostInfo

    /**
     * Stores the list's scroll position under "resume_state"; onRestoreInstanceState reads the
     * same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // You get the position and other needed info from the layoutmanager
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Retrieve the information from the savedInstanceState
        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    /**
     * Builds the list, reads the extras and starts the first request, then registers the observers
     * that fill the list and the scroll listener that pages it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_trending_posts_feed)
        binding.lifecycleOwner = this

        binding.profileFeedBack.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        feedAdapter = FeedAdapter(this, viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(this)
        binding.profilePosts.apply {
            layoutManager = feedLayoutManager.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        // Both extras must be present, otherwise the activity finishes; an empty category is shown
        // and handled as "All".
        if (intent.hasExtra("category") && intent.hasExtra("permlink")) {
            selectedCategory = intent.getStringExtra("category")!!
            if(selectedCategory.isEmpty())
                selectedCategory = "All"
            binding.category = selectedCategory
            permlink = intent.getStringExtra("permlink")!!
            viewModel.getFirstFeed(permlink)
        } else {
            finish()
        }

        if(intent.hasExtra("age"))
            age = intent.getIntExtra("age", 0)

        // Runs on every first-feed result, including after refresh(); it replaces all rows and
        // then asks for the first next page.
        viewModel.firstFeed.observe(this, Observer<ArrayList<FeedPostDetail>?> {
            binding.profileProgress.visibility = ProgressBar.GONE
            if (it!!.size > 0) {
                feedAdapter.clearItems()
                for (postDetail in it) {
                    // Sets the display flags: video when postVideo is non-empty, upvoted when the
                    // current user name is among the voters, and followed when the author is in
                    // Constant.followingList.
                    if (postDetail.postVideo.isNotEmpty())
                        postDetail.isVideo = true
                    if (postDetail.postVoters.isNotEmpty()) {
                        if (postDetail.postVoters.contains(UserInfo.getUserName()))
                            postDetail.upvoted = true
                    }
                    if (Constant.followingList.contains(postDetail.postAuthor))
                        postDetail.isFeed = true
                    feedAdapter.addItem(postDetail)
                }
                feedAdapter.notifyDataSetChanged()
                var category = ""
                // "All" matches in any letter case and is sent as an empty category; any other
                // name is sent as it is.
                if (selectedCategory.equals("All", true))
                    category = ""
                else
                    category = selectedCategory

                // Requests 20 posts at offset 0; the moreTrendingFeed observer appends them after
                // the rows just added.
                viewModel.getNextTredingFeed(permlink, category, age, 20, 0)
            } else {
                val toast = Constant.getCustomToast(
                    this,
                    "Couldn't get trending posts",
                    true
                )
                toast.show()
                finish()
            }
        })

        // Appends each next page; a null result is treated as an empty page and also clears
        // hasMore.
        viewModel.moreTrendingFeed.observe(this, Observer<ArrayList<FeedPostDetail>?> {
            var temp: ArrayList<FeedPostDetail> = it ?: ArrayList<FeedPostDetail>()
            if (it == null) {
                hasMore = false
            }

            if (temp.size > 0) {

                // Shuffles the order of posts within this page only; rows already shown keep their
                // positions.
                Collections.shuffle(temp)
                feedOffset += temp.size
                for (postDetail in temp) {
                    if (postDetail.postVideo.isNotEmpty())
                        postDetail.isVideo = true
                    if (postDetail.postVoters.isNotEmpty()) {
                        if (postDetail.postVoters.contains(UserInfo.getUserName()))
                            postDetail.upvoted = true
                    }
                    if (Constant.followingList.contains(postDetail.postAuthor))
                        postDetail.isFeed = true

                    feedAdapter.addItem(postDetail)
                }

                // Clearing isLoading and setting hasMore lets the scroll listener request the next
                // page.
                isLoading = false
                hasMore = true

                // Full refresh until more than 24 items are counted, then a ranged insert.
                // Example: a first page of 20 gives feedOffset 20, so the whole list is redrawn. A
                // second page of 20 gives 40, so the 20 new items are inserted after the existing rows.
                if (feedOffset < 25)
                    feedAdapter.notifyDataSetChanged()
                else
                    feedAdapter.notifyItemRangeInserted(feedAdapter.itemCount - temp.size, temp.size)
            } else {

                // An empty or null page stops paging and appends one extra post built from empty
                // strings and zeros whose last constructor argument is true. A refresh that ends
                // in another empty page appends another such row.
                hasMore = false

                val review = FeedPostDetail.PostProduct.Review("", "", "", "", "", 0.0, "")
                val product = FeedPostDetail.PostProduct(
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
                val finalPostDetail = FeedPostDetail(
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
                feedAdapter.addItem(finalPostDetail)
                feedAdapter.notifyDataSetChanged()
            }
        })

        // Handles the post fetched after an edit: the first row with the same permlink is replaced
        // and redrawn, and a confirmation dialog is shown. If no row matches, nothing changes.
        viewModel.postDetail.observe(this, Observer<ArrayList<FeedPostDetail>?> {
            if (it!!.size > 0) {
                val postDetail = it.get(0)
                // Index of the last row; it is -1 when the list is empty, so the observer returns
                // before the loop.
                val itemCount = feedAdapter.itemCount - 1

                if (itemCount < 0) {
                    return@Observer
                }

                // The range is inclusive, so it covers every row from 0 to the last index.
                for (index in 0..itemCount) {
                    if (postDetail.postPermlink.equals(feedAdapter.getItem(index).postPermlink)) {
                        feedAdapter.setItemAt(index, postDetail)
                        feedAdapter.notifyItemChanged(index)
                        val message: String = resources.getString(R.string.post_updated_dialog)
                        alertDialog(message)
                        break
                    }
                }

            }
        })

        var scrollListener = object : RecyclerView.OnScrollListener() {

            // The end is detected when the visible rows reach the second-to-last item. Example:
            // first visible 15, 5 visible, 21 total gives 20 >= 20, so a page is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val firstVisibleItemPosition =
                    feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = firstVisibleItemPosition
                binding.swiperRefresh.isEnabled = SCROLLTO == 0
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 1) {
                    Dlog.e("End of feed list reached");
                    if (hasMore == true && isLoading == false) {
                        var category = ""
                        if (selectedCategory.equals("All", true))
                            category = ""
                        else
                            category = selectedCategory

                        // Requests 20 posts starting at feedOffset. Setting isLoading right after
                        // this stops the repeated scroll events from sending duplicate requests
                        // until the page arrives.
                        viewModel.getNextTredingFeed(
                            permlink,
                            category,
                            age,
                            20,
                            feedOffset
                        )
                        isLoading = true
                    }
                }
            }
        }

        binding.profilePosts.addOnScrollListener(scrollListener)
        // The swipe spinner is stopped at once; the progress bar shown by refresh() indicates
        // loading instead.
        binding.swiperRefresh.setOnRefreshListener {

            refresh()


            binding.swiperRefresh.isRefreshing = false
        }
    }

    /**
     * Restarts the feed: the first-feed result clears the adapter and requests a page at offset 0.
     * isLoading stays true until that page arrives.
     */
    fun refresh() {
        viewModel.getFirstFeed(permlink)
        feedOffset = 0
        hasMore = true
        isLoading = true
        binding.profileProgress.visibility = ProgressBar.VISIBLE
    }

    fun scrollToTop() {
        binding.profilePosts.scrollToPosition(0)
    }

    override fun onClick(view: View?) {
        if (view == binding.profileFeedBack) {
            finish()
        }
    }

    /**
     * Applies the saved scroll position after the activity returns; resumeState is null when
     * nothing was saved.
     */
    override fun onResume() {
        super.onResume()

        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null

    }

    /**
     * Reacts to any request code. When the result carries a permlink, that post is fetched again
     * and the postDetail observer updates its row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null && data.hasExtra("permlink")) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: ${data.getStringExtra("permlink")}")
        }
    }


    /**
     * Opens the review editor for the given post. Its result comes back through onActivityResult
     * with request code 1.
     */
    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        startActivityForResult(intent, 1)
    }

    /**
     * Shows a lightly dimmed dialog with a transparent background holding the given text;
     * Constant.dismissLater receives 5000 to close it later.
     */
    internal fun alertDialog(text: String){
        var dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        dialog.findViewById<TextView>(im.ene.toro.R.id.text).setText(text)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow()?.setDimAmount(0.1F)
        dialog.show()
        Constant.dismissLater(dialog, this, 5000)
    }

    /**
     * Opens a bottom sheet for the tapped post, passing its adapter position along.
     */
    override fun onClick(post: FeedPostDetail, position: Int) {
        val bottomSheetFragment: FeedBottomSheetFragment = FeedBottomSheetFragment(post, position)
        bottomSheetFragment.show(supportFragmentManager, "bottom_sheet")
    }

    /**
     * Called through OnShowPostClick; shows the login prompt as a dialog fragment tagged
     * "trending_alert".
     */
    override fun onAlert() {
        showLoginAlert()
    }

    private fun showLoginAlert() {
        val ft: FragmentManager = supportFragmentManager
        val newFragment: LoginAlertFragment = LoginAlertFragment.newInstance()

        newFragment.show(ft, "trending_alert")
    }

    /**
     * Prompt shown near the bottom of the screen whose action button opens the login screen and
     * closes the prompt.
     */
    class LoginAlertFragment : DialogFragment() {

        companion object {
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {

            // These window settings run before the content view is inflated. DialogFragment has
            // already created its dialog by the time onCreateView runs, so dialog is set here.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1F)
            // Lifts the bottom-aligned window 48 units above the bottom edge.
            dialog!!.window!!.attributes.y = 48
            val root: View = inflater.inflate(R.layout.snackbar_layout, container)

            // Opens LoginMainPageActivity and then dismisses this prompt, so it does not remain on
            // screen behind the login screen.
            root.findViewById<TextView>(R.id.action).setOnClickListener(View.OnClickListener {
                val intent = Intent(context!!, LoginMainPageActivity::class.java)
                startActivity(intent)
                dismiss()
            })

            return root
        }
    }
}
