/*
 * Shows one feed post's review page from a post kept in the fragment arguments, and handles its
 * taps. onCreateView inflates and binds the layout, creates the view model and turns hashtags in
 * the review text into links to a search screen. Taps on the more-products and comment counters
 * ask the parent fragment to switch to page 1 or 2. Taps on the like counter log an analytics
 * event and then either toggle the like or send a logged-out user to login.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FragmentReviewBinding
import com.dev.merchsquare.merchsteemapp.feed.interfaces.FragmentLifeCycle
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnFragmentSelect
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.volokh.danylo.hashtaghelper.HashTagHelper
import java.util.HashMap

class ReviewFragment(): Fragment(), View.OnClickListener, FragmentLifeCycle {

    // The post goes in the arguments and the listener is the sheet that holds this page, so the
    // system can rebuild the page after recreation.
    constructor(post: FeedPostDetail, onFragmentSelect: OnFragmentSelect) : this() {
        arguments = Bundle().apply { putSerializable("post", post) }
    }

    /**
     * Read again from the arguments on each access, so this throws if the fragment was built
     * without a "post" argument.
     */
    val post get() = arguments!!.getSerializable("post") as FeedPostDetail
    /**
     * Throws if the parent fragment is missing or does not implement OnFragmentSelect.
     */
    val onFragmentSelect get() = parentFragment as OnFragmentSelect

    /**
     * Set in onCreateView; onClick uses it to tell which view was tapped.
     */
    lateinit var  binding: FragmentReviewBinding
    lateinit var viewModel: FeedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false)
        val view = binding.root

        binding.item = post

        // Scoped to this fragment, so it lives as long as this page does.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        val onHashTagClickListener = object : HashTagHelper.OnHashTagClickListener {
            override fun onHashTagClicked(hashTag: String) {
                val intent = Intent(context, SearchResultActivity::class.java)

                // Only the exact tag "CommissionEarned" is sent in lower case; any other tag is
                // passed on unchanged.
                intent.putExtra("categoryName", if(hashTag == "CommissionEarned") "commissionearned" else hashTag)
                startActivity(intent)

            }
        }

        // context is non-null here because onCreateView runs only while the fragment is attached.
        val hashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(context!!, R.color.hashtag_color), onHashTagClickListener)

        // Colors the tags in the review text and routes their taps to the listener above.
        hashTagHelper.handle(binding.reviewText)

        binding.moreProduct.setOnClickListener(this)
        binding.commentTotal.setOnClickListener(this)
        binding.likeTotal.setOnClickListener(this)

        return view
    }

    override fun onClick(v: View?) {

        // Views are matched by identity against the bound views; any other view does nothing.
        if(v == binding.moreProduct){
            onFragmentSelect.onSelect(1)
        }else if(v == binding.commentTotal){
            onFragmentSelect.onSelect(2)
        }else if(v == binding.likeTotal) {

            // The analytics event is logged on every like tap, before the login check, so
            // logged-out taps are counted too.
            var eventValue: MutableMap<String, Any> = HashMap()

            eventValue.put("Post_Like", "clicks on like")
            AppsFlyerLib.getInstance()
                .trackEvent(v.context.applicationContext, "Post_Like", eventValue)

            if (UserInfo.isIsLogin()) {
                // The upvoted flag picks the branch, so taps alternate between like and unlike.
                // For example, 5 likes becomes 6, and the next tap brings it back to 5.
                if (!post.upvoted) {

                    binding.likeTotal.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        v.context.getDrawable(R.drawable.ic_like_activated_small),
                        null,
                        null
                    )
                    // The label and the post's count are updated before the server call, without
                    // waiting for its result.
                    binding.likeTotal.text = (post.postLike + 1).toString()
                    post.postLike = post.postLike + 1

                    viewModel.upVote(post.postAuthor, UserInfo.getUserName(), post.postPermlink, "post", post.postPlatform, UserInfo.getUserPlatform())

                    // Flipped after the request so the next tap takes the unlike branch.
                    post.upvoted = true

                    // An image post uses its first image name, or an empty name if it has none. A
                    // video post gets its thumbnail on the next lines.
                    var videoImage = if (post.isVideo) "" else Constant.host("http://media-cdn.example/images/") + post.postImage.getOrElse(0) { "" }

                    if(post.isVideo){
                        // The replace is case-sensitive, so "clip.mp4" becomes "clip.jpg" while
                        // "clip.MP4" stays unchanged.
                        videoImage = Constant.host("http://media-cdn.example/images/video_thumbnail/") + post.postVideo.replace(".mp4", ".jpg", false)
                    }

                    // No notification is sent when a user likes their own post.
                    if(post.postAuthor != UserInfo.getUserName())
                        Constant.sendNotification(post.postAuthor, UserInfo.getUserName(), "post_like", "", videoImage, post.postPermlink, "",
                            100, 0.0)

                } else {
                    binding.likeTotal.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        v.context.getDrawable(R.drawable.ic_like_small),
                        null,
                        null
                    )
                    binding.likeTotal.text = (post.postLike - 1).toString()
                    post.postLike = post.postLike - 1

                    viewModel.downVote(post.postAuthor, UserInfo.getUserName(), post.postPermlink, "post")

                    post.upvoted = false
                }
            } else {
                // Nothing on the post or the counter changes in this branch.
                Constant.getCustomToast(v.context, v.context.getString(R.string.login_alert), false).show()
                v.context.startActivity(Intent(v.context, LoginMainPageActivity::class.java))
            }
        }
    }

    override fun onFragmentPause() {
    }

    override fun onFragmentResume() {
    }
}
