/*
 * Shows one post, chosen by the permlink extra, at the top of a list and pages in similar posts
 * for a category below it. Intent extras feed FeedViewModel requests, and three LiveData observers
 * fill the shared FeedAdapter with the first post, pages of similar posts and single edited posts.
 * The similar-posts request is started from the first-post observer, so similar rows always land
 * below the chosen post. The scroll listener shares feedOffset, isLoading and hasMore with the
 * similar-posts observer to decide when the next page may be asked for. Edits go out to
 * EditReviewActivity and come back through onActivityResult, which reloads the post so its row can
 * be replaced.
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
import com.dev.merchsquare.merchsteemapp.databinding.FragmentSimilarProductFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.item.SimilarFeed
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

/**
 * The activity is handed to FeedAdapter three times, once as the context and twice as callback
 * targets, so clicks and edit requests from rows come back to onClick(post, position) and onUpdate
 * here.
 */
class SimilarProductFeedActivity : AppCompatActivity(), View.OnClickListener, OnPostUpdate, OnShowPostClick {
    lateinit var viewModel: FeedViewModel
    /**
     * Counts every similar post received, including the skipped copy of the top post, and is sent
     * as the offset of the next page request. refresh resets it to 0.
     */
    var feedOffset = 0

    /**
     * Starts true, so the scroll listener cannot request a page before the first similar page has
     * arrived. Only the similar-posts observer clears it.
     */
    var isLoading = true
    /**
     * Set to false by an empty page, which stops paging until refresh sets it back to true.
     */
    var hasMore = true

    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager

    /**
     * Holds the first visible position from the latest scroll, so swipe-to-refresh is enabled only
     * while the list is at its top.
     */
    var SCROLLTO: Int = 0
    /**
     * Filled in onRestoreInstanceState and used once in onResume, so a restored scroll position is
     * applied a single time.
     */
    var resumeState : Parcelable? = null

    lateinit var binding: FragmentSimilarProductFeedBinding

    lateinit var permlink : String
    lateinit var category : String
    lateinit var post_permlink : String
    lateinit var post: PostInfo

    override fun onSaveInstanceState(outState : Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same "resume_state" key that onRestoreInstanceState reads back.
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState : Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        resumeState = savedInstanceState.getParcelable("resume_state")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_similar_product_feed)
        binding.setLifecycleOwner(this)
        binding.profileFeedBack.setOnClickListener(this)
        //initializing view Model
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        feedAdapter = FeedAdapter(this,viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(this)

        binding.profilePosts.apply {
            feedLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = feedLayoutManager
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        //adding data to areas
        if(this.intent.hasExtra("category") && this.intent.hasExtra("permlink") && this.intent.hasExtra("post_permlink")) {
            this.category = this.intent.getStringExtra("category")!!
            binding.category = this.category
            this.permlink = this.intent.getStringExtra("permlink")!!
            this.post_permlink = this.intent.getStringExtra("post_permlink")!!
            // Only the single post is loaded here. The similar-posts request is chained from the
            // firstFeed observer.
            viewModel.getFirstFeed(this.permlink)
        } else finish()


        viewModel.firstFeed.observe(
            this,
            object : Observer<ArrayList<FeedPostDetail>?> {
                override fun onChanged(feedPost_List: ArrayList<FeedPostDetail>?) {
                    binding.profileProgress.visibility = View.GONE
                    if (feedPost_List!!.size > 0) {
                        // Clearing first means a refresh replaces the list instead of appending a
                        // second copy of the top post.
                        feedAdapter.clearItems()
                        for (post in feedPost_List) {
                            // Per-post flags: isVideo when a video is set, upvoted when the
                            // logged-in user's name is among the voters, and isFeed when the
                            // author is in Constant.followingList. The similar-posts observer
                            // applies the same rules.
                            if (post.postVideo.isNotEmpty())
                                post.isVideo = true
                            if(post.postVoters.isNotEmpty() && post.postVoters.contains(UserInfo.getUserName()))
                                post.upvoted = true
                            if(Constant.followingList.contains(post.postAuthor)) post.isFeed = true
                            feedAdapter.addItem(post)
                        }
                        feedAdapter.notifyDataSetChanged()
                        viewModel.getSimilarFeed(post_permlink, category)
                    } else {
                        Constant.getCustomToast(
                            this@SimilarProductFeedActivity,
                            "Couldn't fetch profile posts",
                            true
                        ).show()
                        finish()
                    }
                }
            }
        )

        viewModel.similarFeed.observe(
            this,
            object : Observer<SimilarFeed?> {
                override fun onChanged(feedData: SimilarFeed?) {
                    // A null result or a null list is treated like an empty page, so it appends
                    // the end marker.
                    val feedDetails = feedData?.similarFeed ?: arrayListOf()
                    if (feedDetails.isNotEmpty()) {
                        // The offset grows by the full page size even when the top post is
                        // skipped. For example, a page of 20 that contains the top post adds 19
                        // rows but moves the offset to 20.
                        feedOffset += feedDetails.size
                        val insertStart = feedAdapter.itemCount
                        for (post in feedDetails) {
                            if(post.postPermlink == permlink) continue
                            if (post.postVideo.isNotEmpty())
                                post.isVideo = true
                            if(post.postVoters.isNotEmpty() && post.postVoters.contains(UserInfo.getUserName()))
                                post.upvoted = true
                            if(Constant.followingList.contains(post.postAuthor)) post.isFeed = true
                            feedAdapter.addItem(post)
                        }
                        isLoading = false
                        hasMore = true
                        // For example, a first page of 20 gives feedOffset 20, which is under 25,
                        // so the whole list is redrawn. A second page of 20 gives 40, so only the
                        // rows from insertStart onward are announced.
                        when {
                            // Until 25 posts have been counted, the whole list is redrawn; after
                            // that only the new page is announced. The rows actually added are
                            // notified, starting at the item count before the page was added.
                            feedOffset < 25 -> feedAdapter.notifyDataSetChanged()
                            else -> feedAdapter.notifyItemRangeInserted(
                                insertStart,
                                feedAdapter.itemCount - insertStart
                            )
                        }
                    } else {
                        hasMore = false
                        // empty item appended once no more similar posts are available
                        val endReview = FeedPostDetail.PostProduct.Review("","","","","", 0.0,"")
                        val endProduct = FeedPostDetail.PostProduct("","","",0.0,"","","","","","",false,"","", endReview)
                        // An all-empty post is used as the end-of-list row. Once hasMore is false
                        // the scroll listener stops asking, and a refresh removes the row through
                        // clearItems in the firstFeed observer.
                        val endPost = FeedPostDetail("","","",
                            "","","", arrayOf(),"",
                            "",0,0,0,0,0,
                                "",1, arrayOf(),"",endProduct,"",
                                1,0,100,false,false,
                                false,false, true)
                        feedAdapter.addItem(endPost)
                        feedAdapter.notifyDataSetChanged()
                    }
                }
            }
        )

        viewModel.postDetail.observe(
            this,
            object : Observer<ArrayList<FeedPostDetail>?> {
                override fun onChanged(feedDetails: ArrayList<FeedPostDetail>?) {
                    // Only the first row whose permlink matches is replaced and redrawn, because
                    // the loop breaks there, and only then is the dialog shown. If no row matches,
                    // nothing changes.
                    if (feedDetails!!.size > 0) {
                        val feedDetail = feedDetails[0]
                        // With an empty adapter total is -1, so the range 0..-1 is empty and the
                        // loop does not run.
                        val total = feedAdapter.itemCount - 1
                        for (i in 0..total) {
                            if (feedDetail.postPermlink == feedAdapter.getItem(i).postPermlink) {
                                feedAdapter.setItemAt(i, feedDetail)
                                feedAdapter.notifyItemChanged(i)
                                Dlog.e("Item updated ${feedDetail.postPermlink}")
                                val message =
                                    this@SimilarProductFeedActivity.resources.getString(R.string.post_updated_dialog)
                                alertDialog(message)
                                break
                            }
                        }
                    }
                }
            })

        //for getting feed posts if view is near the end
        val layoutListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val topOfList = feedLayoutManager.findFirstVisibleItemPosition()

                SCROLLTO = topOfList
                // Swipe-to-refresh is allowed only when the first row is at the top, so pulling
                // down inside the list scrolls it instead of reloading.
                binding.swiperRefresh.isEnabled = SCROLLTO == 0

                // Fires when the visible window reaches the second-to-last row. For example, with
                // 21 items, the first visible at 15 and 5 visible, 15 + 5 = 20 ≥ 20 triggers a
                // request.
                if(topOfList + visibleItemCount >= totalItemCount-1) {
                    // Stops a second request while one page is pending, and stops all requests
                    // after an empty page.
                    if (isLoading || !hasMore) return

                    // Asks for 20 posts starting at feedOffset. isLoading stays true until the
                    // similarFeed observer receives the page.
                    viewModel.getSimilarFeed(post_permlink,category, 20, feedOffset)
                    isLoading = true
                }

            }
        }
        binding.profilePosts.addOnScrollListener(layoutListener)

        binding.swiperRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refresh()
                // The swipe spinner is stopped at once, because refresh shows profileProgress in
                // its place until the first post arrives.
                binding.swiperRefresh.isRefreshing = false
            }
        })

    }

    /**
     * Reloads from the first post and resets the paging state. The similar list is rebuilt by the
     * chained request in the firstFeed observer.
     */
    fun refresh(){
        viewModel.getFirstFeed(permlink)
        feedOffset = 0
        hasMore = true
        isLoading = true
        binding.profileProgress.visibility = View.VISIBLE
    }

    fun scrollToTop(){
        binding.profilePosts.scrollToPosition(0)
    }

    override fun onClick(view: View?) {
        if (view == binding.profileFeedBack)
            finish()
    }

    override fun onResume() {
        super.onResume()
        // resumeState is null unless state was restored, and clearing it stops later resumes from
        // jumping back to an old position.
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. Any result carrying a permlink reloads that post, and
        // the postDetail observer swaps it into the list.
        if(data?.hasExtra("permlink") == true){
            val permlink = data.getStringExtra("permlink")!!
            viewModel.getPostDetail(permlink)
            Dlog.e("Data received: ${data?.getStringExtra("permlink")}")
        }
    }

    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        // Request code 1 is not compared in onActivityResult.
        startActivityForResult(intent,1)
    }

    internal fun alertDialog(text : String) {
        // The dialog has a transparent background and a light dim, and is passed to
        // Constant.dismissLater with this activity and 5000.
        val dialog = Dialog(this,R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        dialog.findViewById<TextView>(R.id.text).text = text

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setDimAmount(0.1f)
        dialog.show()

        Constant.dismissLater(dialog, this, 5000)
    }

    override fun onClick(post: FeedPostDetail, position: Int) {
        // Opens the bottom sheet for the clicked post, keeping its adapter position.
        FeedBottomSheetFragment(post, position).show(supportFragmentManager, "bottom_sheet")
    }

    /**
     * Shows LoginAlertFragment under the tag "similar_alert".
     */
    private fun showLoginAlert() = LoginAlertFragment.newInstance().show(supportFragmentManager,"similar_alert")

    override fun onAlert() {
    }

    /**
     * A bottom-aligned dialog whose action view opens LoginMainPageActivity.
     */
    class LoginAlertFragment : DialogFragment() {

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

            // DialogFragment creates its dialog before onCreateView, so the window can be
            // configured here.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)

            // With Gravity.BOTTOM, y moves the window 48 pixels up from the bottom edge.
            dialog!!.window!!.attributes.y = 48

            val rootView = inflater.inflate(R.layout.snackbar_layout, container)
            rootView.findViewById<TextView>(R.id.action).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    val intent = Intent(context!!, LoginMainPageActivity::class.java)
                    startActivity(intent)
                }

            })
            return rootView
        }
    }
}
