/*
 * Builds and pages the home feed in one FeedAdapter by observing four LiveData lists of
 * FeedViewModel and appending each page they deliver. refresh() clears the adapter and the
 * counters, then starts either the followed-names request or the first guest page. Each observer
 * appends its page and advances its own offset. A page of fewer than 25 posts makes the observer
 * start the next stage or close the list. The scroll listener asks for the next page of the
 * current stage through loadNextPage, and hasMore and isLoading keep it to one request at a time.
 * An edited post returns through onActivityResult and replaces its row in place.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.EditReviewActivity
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedV4Binding
import com.dev.merchsquare.merchsteemapp.feed.adapter.FeedAdapter
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.feed.view.FeedBottomSheetFragment
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.point.view.PointActivity
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity

/**
 * Home feed. A logged-in member first gets the posts of the people they follow (their names also
 * fill Constant.followingList), then a separator row and recommended posts; a guest gets the
 * guest posts. Each list pages by 25 as the end comes into view and closes with the end row.
 */
class FeedFragment_v4 : Fragment(), OnPostUpdate, OnShowPostClick {

    lateinit var binding: FragmentFeedV4Binding
    lateinit var viewModel: FeedViewModel
    lateinit var feedAdapter: FeedAdapter
    /**
     * Kept in a field so the scroll listener can read the visible positions.
     */
    lateinit var feedLayoutManager: LinearLayoutManager

    /**
     * Followed names, comma separated, as the feed requests take them.
     */
    var following = ""
    /**
     * Each counter holds the posts received so far in its stage and is the offset of that stage's
     * next request. For example, two full pages of followed posts leave feedOffset at 50.
     */
    var feedOffset = 0
    var recommendedOffset = 0
    var guestOffset = 0
    /**
     * True once the followed posts have run out and the recommended posts are being paged.
     */
    var showRecommended = false
    /**
     * Cleared once a stage closes with the end row, after which the scroll listener stops loading.
     */
    var hasMore = true
    /**
     * True while a request is out. It starts true, so scrolling cannot request a page before the
     * first reply arrives.
     */
    var isLoading = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_v4, container, false)
        binding.lifecycleOwner = this
        binding.feed = getString(R.string.nav_feed)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        // The adapter observes the view model with the activity as lifecycle owner.
        feedAdapter = FeedAdapter(activity!!, viewModel, this, this)
        feedLayoutManager = LinearLayoutManager(context)
        binding.feedPosts.apply {
            layoutManager = feedLayoutManager.apply { orientation = LinearLayoutManager.VERTICAL }
            setHasFixedSize(true)
            adapter = feedAdapter
        }

        // Values kept from an earlier view belong to the list that refresh() clears.
        val staleFollowing = viewModel.following.value
        val staleFeedPosts = viewModel.feedPosts.value
        val staleRecommendedPosts = viewModel.recommendedPosts.value
        val staleGuestFeeds = viewModel.guestFeeds.value

        viewModel.following.observe(viewLifecycleOwner, Observer<ArrayList<FollowData>?> {
            // Identity, not equality, is compared. Only the exact list held before this view
            // existed is skipped, so a new reply with equal content is still handled. A null value
            // is handled as an empty list.
            if (it != null && it === staleFollowing) return@Observer
            // The shared list is rebuilt from scratch to match the reply. flagPost and
            // TopCreatorAdapter_v2 both read it.
            Constant.followingList.clear()
            for (data in it ?: ArrayList()) {
                Constant.followingList.add(data.followed)
            }
            // For example, followed names a and b give "a,b".
            following = Constant.followingList.joinToString(",")
            if (Constant.followingList.isEmpty()) {
                // Nobody followed: the feed starts with the recommended posts.
                startRecommended()
            } else {
                viewModel.getFeedPosts(following, 25, 0)
            }
        })

        viewModel.feedPosts.observe(viewLifecycleOwner, Observer<ArrayList<FeedPostDetail>?> {
            if (it != null && it === staleFeedPosts) return@Observer
            val posts = it ?: ArrayList()
            binding.feedProgress.visibility = View.GONE
            // The offset grows by what arrived, not by 25. A page of 25 followed by a page of 10
            // leaves it at 35.
            feedOffset += posts.size
            addPosts(posts)
            // A short page is the last one: the separator follows, then the recommended posts.
            if (posts.size < 25) {
                startRecommended()
            } else {
                // Only a full page reopens scrolling. After a short page, isLoading stays set
                // until the recommended reply arrives.
                isLoading = false
            }
        })

        viewModel.recommendedPosts.observe(viewLifecycleOwner, Observer<ArrayList<FeedPostDetail>?> {
            if (it != null && it === staleRecommendedPosts) return@Observer
            val posts = it ?: ArrayList()
            binding.feedProgress.visibility = View.GONE
            // Recommended posts page by their own offset, starting again from 0 after the followed
            // posts.
            recommendedOffset += posts.size
            addPosts(posts)
            endIfLast(posts.size)
        })

        viewModel.guestFeeds.observe(viewLifecycleOwner, Observer<ArrayList<FeedPostDetail>?> {
            if (it != null && it === staleGuestFeeds) return@Observer
            val posts = it ?: ArrayList()
            binding.feedProgress.visibility = View.GONE
            guestOffset += posts.size
            addPosts(posts)
            endIfLast(posts.size)
        })

        // The post reloaded after an edit replaces its row.
        viewModel.postDetail.observe(viewLifecycleOwner, Observer<ArrayList<FeedPostDetail>?> {
            // Only the first post of the reply is used.
            if (it != null && it.size > 0) {
                val postDetail = it[0]
                // Rows are scanned from the top by permlink, and the first match is replaced. If
                // nothing matches, no row changes.
                for (index in 0 until feedAdapter.itemCount) {
                    if (postDetail.postPermlink == feedAdapter.getItem(index).postPermlink) {
                        // The flags are applied again, so the new object carries the same video,
                        // upvote and follow marks as rows loaded by page.
                        flagPost(postDetail)
                        feedAdapter.setItemAt(index, postDetail)
                        feedAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        })

        binding.feedPosts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = feedLayoutManager.childCount
                val totalItemCount = feedLayoutManager.itemCount
                val firstVisibleItemPosition = feedLayoutManager.findFirstVisibleItemPosition()
                // Pull-to-refresh is enabled only while the first row is visible, so a downward
                // swipe in mid-list scrolls instead.
                binding.swiperRefresh.isEnabled = firstVisibleItemPosition == 0
                // The next page loads once the visible rows reach the second-to-last item. For
                // example, with 50 items, first visible 44 and 5 children, 44 + 5 = 49 ≥ 49, so a
                // page is requested.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 1 && hasMore && !isLoading) {
                    // Set before the request, so later scroll events cannot send a second one.
                    isLoading = true
                    loadNextPage()
                }
            }
        })

        binding.swiperRefresh.setOnRefreshListener {
            // isRefreshing is cleared at once, and the feedProgress spinner shown by refresh()
            // marks the load instead.
            refresh()
            binding.swiperRefresh.isRefreshing = false
        }

        binding.userImage.setOnClickListener {
            if (UserInfo.isIsLogin()) {
                val intent = Intent(activity, MyProfileActivity::class.java)
                // An existing MyProfileActivity is brought forward instead of a second one being
                // stacked.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            } else {
                onAlert()
            }
        }
        binding.point.setOnClickListener {
            if (UserInfo.isIsLogin()) {
                startActivity(Intent(activity, PointActivity::class.java))
            } else {
                onAlert()
            }
        }

        // Every new view starts from the first page, and the stale checks above ignore values the
        // view model kept.
        refresh()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null point value shows as 0.
        setPoint("<b>" + Constant.formatPoint((Constant.USER_POINT.value ?: 0).toLong()) + "<small> " + getString(R.string.pts) + " </small></b>")
        if (UserInfo.isIsLogin()) {
            // The signature is part of Glide's cache key, so a new user image signature loads the
            // picture again instead of reusing the cached one.
            Glide.with(this)
                .load(Constant.host("https://api.feedhost.example/MerchApp/Assets/images/profile/") + UserInfo.getUserName() + ".jpg")
                .placeholder(resources.getDrawable(R.drawable.ic_user))
                .signature(ObjectKey(UserInfo.getUserImageSignature()))
                .error(resources.getDrawable(R.drawable.ic_user))
                .into(binding.userImage)
        }
    }

    /**
     * Starts the feed again from its first page.
     */
    fun refresh() {
        feedAdapter.clearItems()
        feedOffset = 0
        recommendedOffset = 0
        guestOffset = 0
        showRecommended = false
        hasMore = true
        // isLoading stays true until the first page arrives.
        isLoading = true
        binding.feedProgress.visibility = View.VISIBLE
        // A member starts with the followed names, whose observer then requests the first feed
        // page. A guest gets the first guest page directly.
        if (UserInfo.isIsLogin()) {
            viewModel.getFollowing(UserInfo.getUserName())
        } else {
            viewModel.getGuestPosts(Constant.IS_KOREAN, 25, 0)
        }
    }

    private fun loadNextPage() {
        // A guest pages the guest list. A member pages followed posts, or recommended posts once
        // showRecommended is set.
        when {
            !UserInfo.isIsLogin() -> viewModel.getGuestPosts(Constant.IS_KOREAN, 25, guestOffset)
            showRecommended -> viewModel.getRecommendedPosts(following, 25, recommendedOffset)
            else -> viewModel.getFeedPosts(following, 25, feedOffset)
        }
    }

    private fun startRecommended() {
        // Set first, so loadNextPage requests recommended pages from here on.
        showRecommended = true
        // The separator goes in before any recommended post. It sits between the two lists, or at
        // the top when nobody is followed.
        feedAdapter.addItem(blankPost(isSeparator = true, isEnd = false))
        feedAdapter.notifyItemInserted(feedAdapter.itemCount - 1)
        // following is empty when nobody is followed.
        viewModel.getRecommendedPosts(following, 25, 0)
    }

    /**
     * A short page closes the list with the end row.
     */
    private fun endIfLast(size: Int) {
        // For example, a page of 12 adds the end row and stops paging, while a page of 25 lets
        // scrolling ask for more.
        if (size < 25) {
            hasMore = false
            feedAdapter.addItem(blankPost(isSeparator = false, isEnd = true))
            feedAdapter.notifyItemInserted(feedAdapter.itemCount - 1)
        } else {
            isLoading = false
        }
    }

    private fun addPosts(posts: ArrayList<FeedPostDetail>) {
        // Inserted rows start at the current count. A 25-post page after 30 rows notifies
        // positions 30 to 54.
        val start = feedAdapter.itemCount
        for (post in posts) {
            flagPost(post)
            feedAdapter.addItem(post)
        }
        feedAdapter.notifyItemRangeInserted(start, posts.size)
    }

    /**
     * Video when it has a video, upvoted when the member is among its voters, followed when its
     * author is in the following list.
     */
    private fun flagPost(post: FeedPostDetail) {
        // These flags are only ever set here, never cleared.
        if (post.postVideo.isNotEmpty())
            post.isVideo = true
        if (post.postVoters.contains(UserInfo.getUserName()))
            post.upvoted = true
        if (Constant.followingList.contains(post.postAuthor))
            post.isFeed = true
    }

    private fun blankPost(isSeparator: Boolean, isEnd: Boolean): FeedPostDetail {
        // Only isSeparator or isEnd gives the row its meaning. The product and review are empty
        // placeholders.
        val product = FeedPostDetail.PostProduct(ProdReview = FeedPostDetail.PostProduct.Review())
        return FeedPostDetail(postCategory = "", postProduct = product, isSeparator = isSeparator, isEnd = isEnd)
    }

    /**
     * pt is HTML, as MainFeedActivity builds it.
     */
    fun setPoint(pt: String) {
        // Does nothing while the fragment has no view.
        view?.findViewById<TextView>(R.id.point)?.setText(Html.fromHtml(pt))
    }

    override fun onUpdate(author: String, permlink: String) {
        val intent = Intent(activity, EditReviewActivity::class.java)
        intent.putExtra("author", author)
        intent.putExtra("permlink", permlink)
        // onActivityResult acts on any result that carries a permlink extra, whatever its request
        // or result code.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("permlink")) {
            // The reloaded post arrives through the postDetail observer, which replaces the
            // matching row.
            viewModel.getPostDetail(data.getStringExtra("permlink")!!)
        }
    }

    override fun onClick(post: FeedPostDetail, position: Int) {
        val bottomSheetFragment = FeedBottomSheetFragment(post, position)
        bottomSheetFragment.show(childFragmentManager, "bottom_sheet")
    }

    override fun onAlert() {
        // The login alert class of DiscoverFragment_v4 is shown through this fragment's child
        // manager.
        val fragment = DiscoverFragment_v4.LoginAlertFragment.newInstance()
        fragment.show(childFragmentManager, "feed_alert")
    }
}
