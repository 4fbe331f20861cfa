/*
 * Shows one product post followed by a paged feed of similar posts, and lets the user refresh the
 * list, edit posts and reopen the login screen. onCreate reads the "prod_name" and "permlink"
 * extras and asks FeedViewModel for the first feed. The firstFeed observer fills the adapter and
 * then requests the first similar page. The moreItemFeed observer appends pages. The scroll
 * listener asks for more pages while isLoading, hasMore and feedOffset allow it. An edited post
 * comes back through onActivityResult, and the postDetail observer swaps it into the adapter.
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
import com.dev.merchsquare.merchsteemapp.databinding.FragmentMoreItemFeedBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity

/**
 * The activity passes itself to FeedAdapter as the click and post-update listener, so the
 * adapter's callbacks land in onUpdate, onClick(post, position) and onAlert below.
 */
class MoreItemsFeedActivity : AppCompatActivity(),View.OnClickListener, OnPostUpdate, OnShowPostClick {

    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    lateinit var feedLayoutManager: LinearLayoutManager
    /**
     * Holds the first visible adapter position from the latest scroll; swipe-to-refresh is enabled
     * only while it is 0.
     */
    var SCROLLTO = 0
    /**
     * Counts similar-feed posts received so far and is sent as the offset of the next page; posts
     * from the first feed are not counted, and refresh resets it to 0.
     */
    var feedOffset = 0
    /**
     * Layout-manager state restored from the bundle, applied once in onResume and then cleared.
     */
    var resumeState: Parcelable? = null
    lateinit var binding : FragmentMoreItemFeedBinding
    lateinit var permlink : String
    lateinit var prodName : String
    /**
     * hasMore turns false when a page has fewer than 10 posts or none. isLoading starts true, so
     * scrolling cannot request a page before the first similar page arrives.
     */
    var hasMore = true
    var isLoading = true
    lateinit var post: PostInfo

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the list's scroll state under "resume_state", the key read back in
        // onRestoreInstanceState.
        outState.putParcelable("resume_state", feedLayoutManager.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onRestoreInstanceState runs after onStart and before onResume, so the state stored here
        // is applied by the onResume below.
        resumeState = savedInstanceState.get("resume_state") as Parcelable?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_more_item_feed)
        binding.lifecycleOwner = this
        binding.profileFeedBack.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)

        feedAdapter = FeedAdapter(this, viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(this)

        binding.profilePosts.apply {
            feedLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = feedLayoutManager
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        // Both extras are needed; without either, the activity finishes and no feed is requested.
        if (intent.hasExtra("prod_name") && intent.hasExtra("permlink")) {
            prodName = intent.getStringExtra("prod_name")!!
            binding.username = prodName
            permlink = intent.getStringExtra("permlink")!!
            viewModel.getFirstFeed(permlink)
        } else {
            finish()
        }

        // The adapter is cleared only when a non-empty result arrives, so a refresh swaps the old
        // list out in one step. The similar feed is then requested with no size or offset
        // arguments.
        viewModel.firstFeed.observe(this, Observer { postDetailList ->
            binding.profileProgress.visibility = View.GONE
            if (postDetailList!!.size > 0) {
                feedAdapter.clearItems()
                postDetailList.forEach {
                    if(!it.postVideo.isNullOrEmpty()){
                        it.isVideo = true
                    }
                    // A post is marked upvoted when the current user's name is among its voters,
                    // and marked isFeed when its author is in Constant.followingList.
                    if (it.postVoters.size > 0) {
                        if (it.postVoters.contains(UserInfo.getUserName()))
                            it.upvoted = true
                    }
                    if(Constant.followingList.contains(it.postAuthor)){
                        it.isFeed = true
                    }
                    feedAdapter.addItem(it)
                }
                feedAdapter.notifyDataSetChanged()
                viewModel.getMoreItemFeed(permlink, prodName)
            } else {
                Constant.getCustomToast(this@MoreItemsFeedActivity,"Couldn't fetch profile posts",true).show()
                finish()
            }
        })

        // A null feed or a null similarFeed list is treated as an empty page.
        viewModel.moreItemFeed.observe(this, Observer { feed ->
            val postDetailList = feed?.similarFeed ?: arrayListOf()

            if (postDetailList.size > 0) {
                // For example, with feedOffset 0 a page of 25 posts moves it to 25, and the next
                // scroll request asks for offset 25.
                feedOffset += postDetailList.size
                postDetailList.forEach {
                    if(!it.postVideo.isNullOrEmpty()){
                        it.isVideo = true
                    }

                    if (it.postVoters.size > 0) {
                        if (it.postVoters.contains(UserInfo.getUserName()))
                            it.upvoted = true
                    }
                    if(Constant.followingList.contains(it.postAuthor)){
                        it.isFeed = true
                    }
                    feedAdapter.addItem(it)
                }
                // Clearing isLoading lets the scroll listener request the next page.
                isLoading = false
                // A short page marks the end. A page of 7 sets hasMore to false and adds the end
                // item after those 7 posts, while a page of 15 keeps paging.
                if (postDetailList.size < 10) {
                    hasMore = false
                    // Placeholder item appended once no more posts are available
                    val item =  FeedPostDetail("", "", "","", "", "",  arrayOf(),
                        "", "",0,0,0,0,0,"",1,
                        arrayOf(),"",
                        FeedPostDetail.PostProduct("","","",0.0,"","","","","","",false, "", "",
                            FeedPostDetail.PostProduct.Review("","","","","",0.0,"")
                        ),"",1,0,100,false,false,false,false,true)
                    feedAdapter.addItem(item)
                }
                feedAdapter.notifyDataSetChanged()
            } else {
                // An empty page also adds the end item. isLoading is left as it was, and with
                // hasMore false no further page is requested.
                hasMore = false
                val item =  FeedPostDetail("", "", "","", "","",  arrayOf(),
                    "", "",0,0,0,0,0,"",1,
                    arrayOf(), "",
                    FeedPostDetail.PostProduct("","","",0.0,"","","","","","",false, "", "",
                        FeedPostDetail.PostProduct.Review("","","","","",0.0,"")
                    ),"",1, 0, 100,false,false,false,false,true)
                feedAdapter.addItem(item)
                feedAdapter.notifyDataSetChanged()
            }
        })

        // Uses only the first returned post. It finds the first adapter item with the same
        // permlink, replaces it, redraws just that row and shows the update dialog. If no item
        // matches, nothing changes.
        viewModel.postDetail.observe(this, Observer { postDetailList ->
            val postDetail = if (postDetailList!!.isNotEmpty()) postDetailList[0] else return@Observer

            feedAdapter.itemCount.also { len ->
                if (len > 0) {
                    for (i in 0 until len) {
                        if (postDetail.postPermlink.equals(feedAdapter.getItem(i).postPermlink)) {
                            feedAdapter.setItemAt(i, postDetail)
                            feedAdapter.notifyItemChanged(i)
                            alertDialog(this.resources.getString(R.string.post_updated_dialog))
                            return@Observer
                        }
                    }
                }
            }
        })


        // Loads the next page once the last visible row reaches the last or second-to-last item.
        // With first visible 20, 5 visible and 26 items, 25 < 25 fails and a page is requested.
        // With 27 items, 25 < 26 holds and nothing is requested.
        val layoutScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val pastVisibleItems = feedLayoutManager.findFirstVisibleItemPosition()
                SCROLLTO = pastVisibleItems
                binding.swiperRefresh.isEnabled = SCROLLTO == 0

                if (!isLoading) {
                    if (!(pastVisibleItems + visibleItemCount < totalItemCount - 1)) {
                        if (hasMore) {
                            // isLoading stays true until the moreItemFeed observer handles the
                            // reply, so repeated scroll events do not send duplicate requests.
                            viewModel.getMoreItemFeed(permlink, prodName, 25, feedOffset)
                            isLoading = true
                        }
                    }
                }
            }
        }

        binding.profilePosts.addOnScrollListener(layoutScrollListener)

        binding.swiperRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
                // The swipe spinner stops at once; refresh shows the progress view instead, and
                // the firstFeed observer hides it again.
                binding.swiperRefresh.isRefreshing = false
            }
        })
    }

    /**
     * Resets the paging state to match a fresh first feed. The adapter keeps its old items until
     * the new first feed arrives.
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
        if (v == binding.profileFeedBack) {
            finish()
        }
    }

    /**
     * Clearing resumeState means the saved position is applied only on the first resume after a
     * restore, not on later ones.
     */
    override fun onResume() {
        super.onResume()
        feedLayoutManager.onRestoreInstanceState(resumeState)
        resumeState = null
    }

    /**
     * Any result carrying a "permlink" extra triggers a refetch, whatever the requestCode or
     * resultCode. The refetched post is then handled by the postDetail observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data?.hasExtra("permlink") == true) {
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
            Dlog.e("Data received: ${data?.getStringExtra("permlink")}")
        }
    }

    /**
     * Opens the editor for the given post with request code 1; its result returns through
     * onActivityResult.
     */
    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(this, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        startActivityForResult(intent, 1)
    }

    /**
     * Shows the text in a dialog with a transparent background and light dim. It is handed to
     * Constant.dismissLater with 5000 so it closes without user action.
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

    /**
     * Opens the bottom sheet for the tapped post, passing along its adapter position.
     */
    override fun onClick(post: FeedPostDetail, position:Int) {
        val bottomSheetFragment = FeedBottomSheetFragment(post, position)
        bottomSheetFragment.show(supportFragmentManager,"bottom_sheet")
    }

    private fun showLoginAlert(){
        val alertFragment = LoginAlertFragment.newInstance()
        alertFragment.show(supportFragmentManager,"more_alert")
    }

    override fun onAlert() {
        showLoginAlert()
    }

    /**
     * A bottom-anchored login prompt whose action button opens LoginMainPageActivity and then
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
            // DialogFragment creates its dialog before onCreateView, so the window can be
            // configured here. With bottom gravity, attributes.y = 48 lifts the prompt 48 pixels
            // above the bottom edge.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            dialog!!.window!!.attributes.y = 48
            val view = inflater.inflate(R.layout.snackbar_layout, container)
            view.findViewById<TextView>(R.id.action).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // Throws if the fragment is no longer attached, since the login screen cannot
                    // be started without a context.
                    val context = context ?: throw NullPointerException()
                    val intent = Intent(context, LoginMainPageActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
            return view
        }
    }
}
