/*
 * Shows a vertical feed of posts for a permlink passed in the launching intent. onCreate reads the
 * "author" and "permlink" extras, or finishes if either is missing, and asks FeedViewModel for the
 * first feed. Three LiveData observers then fill or patch FeedAdapter, and each post is flagged
 * for video, the user's upvote, whether its author is followed, and an award value before it is
 * added. Edits go through EditReviewActivity for a result, and the returned permlink triggers a
 * detail fetch that replaces the matching row and briefly shows a dialog. The layout manager's
 * scroll state is saved across recreation and reapplied in onResume.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.EditReviewActivity
import com.dev.merchsquare.merchsteemapp.databinding.ActivityNotificationBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

/**
 * Serves as the click listener for the back view and as the adapter's callbacks, so it is passed
 * to FeedAdapter as three of its four arguments.
 */
class NotificationActivity : AppCompatActivity(), View.OnClickListener, OnPostUpdate, OnShowPostClick {

    /**
     * Grows by the size of each nextTopFeed batch and is reset to 0 by refresh; for example, two
     * batches of 10 give 20.
     */
    var feedOffset: Int = 0
    /**
     * Overwritten on every scroll event with the first visible adapter position.
     */
    var SCROLLTO: Int = 0

    lateinit var binding: ActivityNotificationBinding
    /**
     * Assigned only in onCreate's extras branch, so it is unset when the activity finishes early
     * for missing extras.
     */
    lateinit var author: String
    lateinit var permlink: String
    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager
    /**
     * Holds the first item of the latest non-empty firstFeed list.
     */
    lateinit var post: FeedPostDetail
    /**
     * Layout manager state restored from the bundle, applied once in onResume and then cleared.
     */
    var resumeState: Parcelable? = null
    /**
     * Set to false when nextTopFeed delivers no posts; refresh sets it and isLoading back to true.
     */
    var hasMore: Boolean = true
    var isLoading: Boolean = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the list's scroll state is saved; the posts come back from the view model.
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This callback runs before onResume, so the value is ready when onResume applies it.
        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        binding.lifecycleOwner = this
        
        binding.profileFeedBack.setOnClickListener(this)
        
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this@NotificationActivity).get(FeedViewModel::class.java)
        feedAdapter = FeedAdapter(this@NotificationActivity, viewModel, this@NotificationActivity, this@NotificationActivity)
        feedLayoutManager = LinearLayoutManager(this@NotificationActivity)
        binding.profilePosts.apply {
            feedLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = feedLayoutManager
            setHasFixedSize(true)
            adapter = feedAdapter
        }
        
        when {
            intent.hasExtra("author") && intent.hasExtra("permlink") -> {
                author = intent.getStringExtra("author")!!
                // An empty author string is shown and compared as "All".
                if (author.isEmpty()) {
                    author = "All"
                }
                binding.author = author
                permlink = intent.getStringExtra("permlink")!!
                // The result arrives through the firstFeed observer below.
                viewModel.getFirstFeed(permlink)
            }
            else -> finish()
        }

        viewModel.firstFeed.observe(this@NotificationActivity, Observer { list ->
            binding.profileProgress.visibility = View.GONE
            // A null value throws at list!!, and an empty list shows a toast and closes the
            // activity.
            if (list!!.size>0){
                // Clearing first means each delivery, including one after refresh, replaces the
                // rows instead of appending to them.
                feedAdapter.clearItems()
                for (post in list){
                    if (post.postVideo.isNotEmpty()){
                        post.isVideo = true
                    }
                    // A post is marked upvoted only when the current user's name appears among its
                    // voters.
                    if (post.postVoters.isNotEmpty()&&post.postVoters.contains(UserInfo.getUserName()))
                        post.upvoted = true
                    if (Constant.followingList.contains(post.postAuthor))
                        post.isFeed = true
                    // Every post gets postAwarded = 1, whatever the server data says.
                    post.postAwarded =1

                    feedAdapter.addItem(post)
                }
                feedAdapter.notifyDataSetChanged()

                when {
                    author.equals("All",true) -> {
                    }
                }
                post = list[0]

            } else {
                Constant.getCustomToast(this@NotificationActivity, "Couldn't get top posts", true).show()
                finish()
            }
        })

        viewModel.nextTopFeed.observe(this@NotificationActivity, Observer { list ->
            Dlog.e(Constant.followingList.toString())
            // A null list is treated as empty, which ends paging in the else branch.
            val posts = list ?: ArrayList()
            if (posts.size > 0) {
                feedOffset += posts.size
                for (nPost in posts) {
                    if (nPost.postVideo.isNotEmpty())
                        nPost.isVideo = true
                    if (nPost.postVoters.isNotEmpty()&&nPost.postVoters.contains(UserInfo.getUserName()))
                        nPost.upvoted = true
                    if (Constant.followingList.contains(nPost.postAuthor))
                        nPost.isFeed = true
                    nPost.postAwarded = 1
                    feedAdapter.addItem(nPost)
                }

                // Placeholder item appended after the posts
                val review =
                    FeedPostDetail.PostProduct.Review("","","","","",0.0,"")
                val product = FeedPostDetail.PostProduct("","","",0.0,"","","","","","", false,"","",review)
                // Built from empty strings and zero counts, so every non-empty batch leaves one
                // such row after its real posts.
                val post = FeedPostDetail("","", "", "","","", arrayOf(),  "","",0,0,0,0,0,"", 1, arrayOf(), "",product,"",1,0,100,false,false,false,false,true)
                feedAdapter.addItem(post)
                feedAdapter.notifyDataSetChanged()

            } else{
                // With no posts, paging is marked finished, but the same placeholder row is still
                // appended.
                hasMore = false
                val review =
                    FeedPostDetail.PostProduct.Review("","","","","",0.0,"")
                val product = FeedPostDetail.PostProduct("","","",0.0,"","","","","","", false,"","",review)
                val post = FeedPostDetail("","", "", "","","", arrayOf(),  "","",0,0,0,0,0,"", 1, arrayOf(), "",product,"",1,0,100,false,false,false,false,true)
                feedAdapter.addItem(post)
                feedAdapter.notifyDataSetChanged()
            }
        })

        // Only the first returned post is used, and it replaces the first row with the same
        // permlink before the confirmation dialog shows; if no row matches, nothing changes.
        viewModel.postDetail.observe(this@NotificationActivity, Observer { list ->
            if (list!!.size > 0) {
                val modPost = list[0]
                for (i in 0 until feedAdapter.itemCount) {
                    if (modPost.postPermlink == feedAdapter.getItem(i).postPermlink) {
                        feedAdapter.setItemAt(i, modPost)
                        feedAdapter.notifyItemChanged(i)
                        val message = this@NotificationActivity.resources.getString(R.string.post_updated_dialog)
                        alertDialog(message)
                        break
                    }
                }
            }
        })

        // Only the first visible position is recorded; no loading is triggered from scrolling
        // here.
        val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val firstVisibleItemPosition = feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = firstVisibleItemPosition
            }
        }

        binding.profilePosts.addOnScrollListener(onScrollListener)

        // The swipe spinner is hidden at once, and refresh shows the progress bar instead until
        // firstFeed arrives.
        binding.swiperRefresh.setOnRefreshListener {
            refresh()
            binding.swiperRefresh.isRefreshing = false
        }
    }

    /**
     * Re-requests the first feed for the same permlink and resets the paging fields; the firstFeed
     * observer then clears and refills the adapter and hides the progress bar.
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

    override fun onClick(v: View?) {
        when(v){
            // Only the back view is handled; other views do nothing.
            binding.profileFeedBack -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        feedLayoutManager.onRestoreInstanceState(resumeState)
        // Clearing the state after applying it stops later resumes from jumping back to the saved
        // position.
        resumeState = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying a "permlink" extra triggers a detail fetch, whatever the requestCode
        // or resultCode, and the postDetail observer applies it.
        if (data != null && data.hasExtra("permlink")) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: " + data.getStringExtra("permlink"))
        }
    }

    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author",author)
        intent.putExtra("permlink",permlink)
        // Request code 1, and the edited permlink comes back through onActivityResult.
        startActivityForResult(intent,1)
    }



    /**
     * Shows the update message in a custom dialog with a transparent background and light dim,
     * then hands it to Constant.dismissLater with 5000 so it closes on its own.
     */
    internal fun alertDialog(text: String) {
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.post_update_dialog)
        (dialog.findViewById<View>(R.id.text) as TextView).text = text

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setDimAmount(0.1f)
        dialog.show()
        Constant.dismissLater(dialog, this, 5000)
    }

    override fun onClick(post: FeedPostDetail, position: Int) {
        // Opens a bottom sheet for the tapped post, passing its adapter position along.
        val bottomSheetFragment = FeedBottomSheetFragment(post,position)
        bottomSheetFragment.show(supportFragmentManager,"bottom_sheet")
    }

    /**
     * Bottom-anchored prompt whose action view opens LoginMainPageActivity and then dismisses the
     * prompt.
     */
    class LoginAlertFragment : DialogFragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The dialog!! calls need the fragment to be shown as a dialog, as showLoginAlert
            // does.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            // With bottom gravity, y = 48 lifts the window 48 pixels above the bottom edge.
            dialog!!.window!!.attributes.y = 48
            val view: View = inflater.inflate(R.layout.snackbar_layout, container)
            view.findViewById<TextView>(R.id.action)
                .setOnClickListener {
                    startActivity(Intent(context!!, LoginMainPageActivity::class.java))
                    dismiss()
                }
            return view
        }

        companion object {
            fun newInstance(): LoginAlertFragment {
                return LoginAlertFragment()
            }
        }
    }

    private fun showLoginAlert() {
        val fragmentManager: FragmentManager = supportFragmentManager
        LoginAlertFragment.newInstance().show(fragmentManager, "notif_alert")
    }

    /**
     * Adapter callback that shows the login prompt under the tag "notif_alert".
     */
    override fun onAlert() {
        showLoginAlert()
    }
}
