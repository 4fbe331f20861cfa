/*
 * Backs a RecyclerView feed that mixes post cards, separators and an end row, choosing among them
 * by each item's isEnd and isSeparator flags. Each post card is a FeedHolder that binds a
 * FeedPostDetail to nested data-bound layouts. It handles every tap in one onClick that dispatches
 * on which view was touched, and it acts as a Toro player that loops the post's video once enough
 * of it is visible. Taps flip a card between a post face and a review face with animations, and
 * the face is recorded in the item's itemClicked flag so onBindViewHolder can restore it on a
 * reused view. Follow, vote, delete and retailer-link requests go to the FeedViewModel; the init
 * block observes its LiveData and updates the list and the shared following list, or opens the
 * browser, with the user and link fields carrying state from a click to the observer that handles
 * its result.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.FeedSliderAdapter
import com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager
import com.dev.merchsquare.merchsteemapp.createPost.view.MediaPreviewActivity
import com.dev.merchsquare.merchsteemapp.databinding.FeedCardBinding
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnPostUpdate
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnShowPostClick
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.volokh.danylo.hashtaghelper.HashTagHelper

import im.ene.toro.PlayerSelector
import im.ene.toro.ToroPlayer
import im.ene.toro.ToroUtil
import im.ene.toro.exoplayer.Config
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.exoplayer.MediaSourceBuilder
import im.ene.toro.exoplayer.Playable
import im.ene.toro.exoplayer.ui.ToroControlView
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container

import java.util.Calendar
import java.util.Random
import java.util.regex.Pattern

/**
 * The context must also be a LifecycleOwner, because init casts it to observe view model data; any
 * other context makes that cast throw when the adapter is built. The same context loads fonts and
 * images and starts activities during binding.
 */
class FeedAdapter(val context: Context, val viewModel: FeedViewModel, val onPostUpdate: OnPostUpdate, val onShowPostClick: OnShowPostClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Backing list for every row, separators and the end marker included; its indexes are the
     * adapter positions, so a change made without a notify call here must be followed by one from
     * the caller.
     */
    private var feedItems = arrayListOf<FeedPostDetail>()
    /**
     * Assigned in init from the context; the purchase and read-more click branches log their
     * events through it.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set to false when a like or unlike request is sent, and back to true when the view model's
     * upVote or downVote data emits.
     */
    private var voteProcessed: Boolean = true
    /**
     * Author name of the last follow action. The follow and unfollow observers compare each item's
     * postAuthor with it when a result arrives, so it must be set before the view model call that
     * produces that result.
     */
    var user: String = ""
    /**
     * Product link saved before a converted link is requested; the converted-link observer in init
     * opens it when the result list is empty.
     */
    private var link: String = ""

    /**
     * One post card, acting as view holder, click listener, Toro player and player event listener
     * at once; it keeps a reference to the adapter to reach the view model, the callbacks and the
     * list helpers.
     */
    class FeedHolder(v: View, val feedAdapter: FeedAdapter): RecyclerView.ViewHolder(v), View.OnClickListener, ToroPlayer,
        ToroPlayer.EventListener {
        /**
         * Binding for the whole card; onClick and onBindViewHolder reach the nested post, review
         * and product layouts through it, and its item field is the post the card shows now.
         */
        var binding: FeedCardBinding = FeedCardBinding.bind(v)
        /**
         * Created lazily in initialize and set back to null in release, which is why every use
         * checks it for null.
         */
        var helper: ExoPlayerViewHelper? = null
        /**
         * Listener with only the default behaviour; the same instance is added in initialize and
         * removed in release, so the add and the remove always match.
         */
        private val listener: Playable.EventListener = object : Playable.DefaultEventListener() {}

        /**
         * Listeners are registered once per holder, not once per bind, so onClick must work out
         * both the tapped view (by identity) and the post (from the current binding item).
         */
        init {
            Dlog.e("Adapter Position: ${adapterPosition}")

            // Player controls stay up when touched, hide 2000 ms after showing and show on their
            // own.
            binding.post.feedVideoPlayer.setControllerHideOnTouch(false)
            binding.post.feedVideoPlayer.setControllerShowTimeoutMs(2000)
            binding.post.feedVideoPlayer.setControllerAutoShow(true)

            binding.review.reviewBack.setOnClickListener(this)
            binding.review.txtBack.setOnClickListener(this)


            binding.post.feedPostCard.findViewById<TextView>(R.id.txt_read_more).setOnClickListener(this)
            binding.post.feedPostCard.findViewById<View>(R.id.product_card_feed).setOnClickListener(this)


            binding.review.feedReviewCard.findViewById<TextView>(R.id.read_more).setOnClickListener(this)
            binding.review.feedReviewCard.findViewById<TextView>(R.id.like_total).setOnClickListener(this)
            binding.review.feedReviewCard.findViewById<TextView>(R.id.comment_total).setOnClickListener(this)
            binding.review.feedReviewCard.findViewById<TextView>(R.id.more_product).setOnClickListener(this)

            binding.feedPopupMenu.setOnClickListener(this)
            binding.imgFeedPostUserImage.setOnClickListener(this)
            binding.txtFeedPostUserName.setOnClickListener(this)

            // The full-screen button sits inside the player's control view, so it is reached
            // through exo_controller rather than through the binding.
            binding.post.feedVideoPlayer.findViewById<ToroControlView>(R.id.exo_controller).findViewById<AppCompatImageButton>(R.id.exo_full_screen).setOnClickListener(this)

            binding.post.productVidcardFeed.rlPostCard.setOnClickListener(this)
            binding.post.productVidcardFeed.txtReadMore.setOnClickListener(this)
            binding.review.likeTotal.setOnClickListener(this)
            binding.review.reviewProduct.rlReviewCard.setOnClickListener(this)

            binding.review.reviewProduct.purchase.setOnClickListener(this)

            binding.layoutUser.setOnClickListener(this)
            binding.txtFollow.setOnClickListener(this)

            binding.review.gradient.setOnClickListener(this)
        }

        /**
         * Kotlin's when takes the first branch whose condition holds, so a view matched by an
         * earlier branch never reaches a later one.
         */
        override fun onClick(v: View) {
            // Throws if a click arrives before any item was bound; since onBindViewHolder sets
            // binding.item on every bind, a tap always sees the post shown now, not one from an
            // earlier bind.
            val item = binding.item!!
            when {

                v === binding.layoutFollow || v === binding.txtFollow -> {

                    // Logged-in users follow right away; guests get the alert callback instead.
                    if(UserInfo.isIsLogin()) {
                        // Stored before calling follow so that the follow observer in init knows
                        // which items to mark.
                        feedAdapter.user = item!!.postAuthor
                        binding.txtFollow.text = v.context.getString(R.string.following)
                        binding.txtFollow.setTextColor(v.context.resources.getColor(R.color.secondary_grey_600))
                        binding.txtFollow.background = v.context.getDrawable(R.drawable.ic_primary_default_grey400)
                        binding.txtFollow.alpha = 1f
                        // Fades the button to transparent over 3000 ms and only then removes it
                        // with GONE, so the card's layout changes after the fade.
                        binding.txtFollow.animate()
                            .alpha(0.0f)
                            .setDuration(3000)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                    binding.txtFollow.visibility = View.GONE
                                }
                            })

                        feedAdapter.viewModel.follow(item!!.postAuthor, UserInfo.getUserName())

                        // No notification when the author and the current user are the same name.
                        if(!item!!.postAuthor.equals(UserInfo.getUserName())) {
                            Constant.sendNotification(item!!.postAuthor, UserInfo.getUserName(), "follow", "", "", "", "", 100, 0.0)
                        }
                    }
                    else {
                        Dlog.e("User is not loggged in")
                        feedAdapter.onShowPostClick.onAlert()
                    }
                }


                // Purchase taps from the product review card, its holder or the cart button: log
                // to AppsFlyer and Firebase, then open the retailer page, either here or later
                // from the observer in init.
                v === binding.review.reviewProduct.rlReviewCard || v === binding.review.reviewProduct.linearHolder || v === binding.review.reviewProduct.purchase-> {
                    val aPurchase: MutableMap<String, Any> = mutableMapOf()
                    aPurchase["Post_Purchase"] = "Click on \"Purchase from store\""
                    AppsFlyerLib.getInstance().trackEvent(v.context.applicationContext, "Post_Purchase", aPurchase)

                    var bundle: Bundle = Bundle()

                    if(Constant.IS_KOREAN) {
                        bundle.putString("country", "KOREA")
                    }
                    else {
                        bundle.putString("country", "USA")
                    }

                    // The "button" value tells the cart button apart from the other two views in
                    // the analytics event.
                    if(v === binding.review.reviewProduct.purchase)
                        bundle.putString("button", "Post_Purchase_Cart_Button")
                    else
                        bundle.putString("button", "Post_Purchase_Text_Button")

                    bundle.putString("category", item!!.postCategory)
                    bundle.putString("age_range", item!!.getAgeRangeText(item!!.postAgeRange))

                    feedAdapter.mFirebaseAnalytics.logEvent("Post_Purchase", bundle)


                    // The name check is case-sensitive (ignoreCase false), so only an exact match
                    // takes the converted-link path; that path does not open anything here, the
                    // coupangLink observer in init does once the view model answers.
                    if(item!!.postProduct.prodRetailer.isNotEmpty() && item!!.postProduct.prodRetailer.equals("Coupang", false)) {
                        val list: ArrayList<String> = arrayListOf<String>("SUB_ID_01", "SUB_ID_02", "SUB_ID_03", "SUB_ID_04", "SUB_ID_05", "SUB_ID_06", "SUB_ID_07", "SUB_ID_08", "SUB_ID_09", "SUB_ID_10", "SUB_ID_11")
                        // nextInt(10) yields an index from 0 through 9, and the entry at that
                        // index is sent as the sub id.
                        val subId: String = list.get(Random().nextInt(10));
                        // Saved before the request so the observer can fall back to this link when
                        // the result list is empty.
                        feedAdapter.link = item!!.postProduct.prodLink

                        feedAdapter.viewModel.getCoupangLink(item!!.postProduct.prodLink, subId)
                    }
                    else {
                        val i: Intent = Intent(Intent.ACTION_VIEW)

                        if(item!!.postProduct.prodManualLink.isEmpty()) {
                            i.data = Uri.parse(item!!.postProduct.prodLink)
                        }
                        else {
                            if(item!!.postProduct.prodManualLink.startsWith("http")) {
                                i.data = Uri.parse(item!!.postProduct.prodManualLink)
                            }
                            else {
                                i.data = Uri.parse("http://"+item!!.postProduct.prodManualLink)
                            }
                        }

                        // NEW_TASK lets startActivity work even when the view's context is not an
                        // activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.context.startActivity(i);
                    }
                }


                // Like toggle that updates the card and the model first and sends the request
                // after, without waiting for its result. Example: postLike 4 with upvoted false
                // shows 5, stores 5 and sets upvoted; a second tap shows 4 again, stores 4 and
                // calls downVote.
                v === binding.review.likeTotal -> {
                    if(UserInfo.isIsLogin()) {
                        // upvoted decides between like and undo; the cast throws if it is null.
                        if(!(item?.upvoted as Boolean)) {
                            val amap: MutableMap<String, Any> = mutableMapOf()
                            amap["Post_Like"] = "clicks on like"
                            AppsFlyerLib.getInstance().trackEvent(v.context.applicationContext, "Post_Like", amap)

                            feedAdapter.voteProcessed = false
                            binding.review.likeTotal.setCompoundDrawablesWithIntrinsicBounds(null,  v.context.getDrawable(R.drawable.ic_like_activated_small ), null, null)
                            binding.review.likeTotal.text = (item?.postLike?.plus(1)).toString()
                            item?.postLike =  (item?.postLike!!.plus(1))
                            // upVote also sends the post's platform and the current user's
                            // platform; downVote takes neither.
                            feedAdapter.viewModel.upVote(item!!.postAuthor, UserInfo.getUserName(), item!!.postPermlink, "post", item!!.postPlatform, UserInfo.getUserPlatform())
                            item?.upvoted = true

                            var link: String = ""
                            // The notification image is the video thumbnail, named after the video
                            // with ".mp4" swapped for ".jpg" (e.g. "clip.mp4" becomes
                            // ".../video_thumbnail/clip.jpg"), or else the first post image (none
                            // for an image post without images).
                            if(item?.isVideo as Boolean)
                                link = Constant.host("http://media.feedhost.example/images/video_thumbnail/") + item!!.postVideo.replace(".mp4", ".jpg")
                            else
                                link = Constant.host("http://media.feedhost.example/images/") + item!!.postImage!!.getOrElse(0) { "" }

                            // The like notification goes only to another user's post and carries
                            // the image link and the permlink.
                            if(!item!!.postAuthor.equals(UserInfo.getUserName())) {
                                Constant.sendNotification(item!!.postAuthor, UserInfo.getUserName(), "post_like", "", link, item!!.postPermlink, "", 100, 0.0)
                            }
                        }
                        else {
                            // The undo path sends no notification.
                            feedAdapter.voteProcessed = false
                            binding.review.likeTotal.setCompoundDrawablesWithIntrinsicBounds(null,  v.context.getDrawable(R.drawable.ic_like_small ), null, null)
                            binding.review.likeTotal.text = (item?.postLike?.minus(1)).toString()
                            item?.postLike =  (item?.postLike!!.minus(1))
                            feedAdapter.viewModel.downVote(item!!.postAuthor, UserInfo.getUserName(), item?.postPermlink as String, "post")
                            item?.upvoted = false
                        }
                    }
                    else {
                        feedAdapter.onShowPostClick.onAlert()
                    }
                }


                // Acts only on video posts: opens MediaPreviewActivity with a map under
                // "create_media" whose "video_path" entry is the hosted video address.
                v === binding.post.feedVideoPlayer.findViewById<ToroControlView>(R.id.exo_controller).findViewById<AppCompatImageButton>(R.id.exo_full_screen)  -> {
                    if(item?.isVideo!!) {
                        val map: HashMap<String, String?> = HashMap<String, String?>()
                        map["video_path"] = Constant.host("http://media.feedhost.example/videos/")+item?.postVideo
                        val intent = Intent(v.context, MediaPreviewActivity::class.java).apply {
                            putExtra("create_media", map)
                        }
                        v.context.startActivity(intent);
                    }
                }


                // Avatar or name tap: the user's own posts open MyProfileActivity, any other
                // author opens PublicProfileActivity with the name under "userName".
                v === binding.imgFeedPostUserImage || v === binding.txtFeedPostUserName-> {
                    if(item?.postAuthor.equals(UserInfo.getUserName())) {
                        v.context.startActivity(Intent(v.context, MyProfileActivity::class.java))
                    }
                    else {
                        var mIntent = Intent(v.context, PublicProfileActivity::class.java)
                        mIntent.putExtra("userName", item?.postAuthor)
                        v.context.startActivity(mIntent)                   }
                }
                // Menu anchored to the button, its resource picked by author and follow state: own
                // post gives post_option_menu, an author with isFeed set gives feed_friend_menu,
                // anyone else post_option_menu1.
                v === binding.feedPopupMenu  -> {
                    val popup = PopupMenu(feedAdapter.context, binding.feedPopupMenu )
                    //inflating menu from xml

                    if(item?.postAuthor.equals(UserInfo.getUserName())) {
                        popup.inflate(R.menu.post_option_menu)
                    }
                    else {
                        //author is already followed
                        if(item!!.isFeed)
                            popup.inflate(R.menu.feed_friend_menu)
                        else
                            popup.inflate(R.menu.post_option_menu1)
                    }

                    // The item listener is only consulted when an entry is picked, so setting it
                    // right after show() still takes effect; it gets this holder, the post and the
                    // tapped view.
                    popup.show()
                    //adding click listener
                    popup.setOnMenuItemClickListener(FeedMenuItemClickListener(this, item, v))
                }
                // Review like count and read more both pass code 0 to onShowPostClick.onClick; the
                // comment count passes 2 and more products passes 1.
                v === binding.review.feedReviewCard.findViewById<TextView>(R.id.like_total) || v === binding.review.feedReviewCard.findViewById<TextView>(R.id.read_more) -> {
                    feedAdapter.onShowPostClick.onClick(binding.item!!, 0)
                }
                v === binding.review.feedReviewCard.findViewById<TextView>(R.id.comment_total) -> {
                    if(UserInfo.isIsLogin()) {
                        if (item != null) {
                            feedAdapter.onShowPostClick.onClick(binding.item!!, 2)
                        }
                    }
                    else {
                        // Guests may open comments only when there are some (postComment above 0);
                        // with none they get the alert.
                        if(item?.postComment!! > 0)
                            feedAdapter.onShowPostClick.onClick(binding.item!!, 2)
                        else
                            feedAdapter.onShowPostClick.onAlert()
                    }
                }
                // Reports code 1 and logs the more-products event only when an item is bound.
                v === binding.review.feedReviewCard.findViewById<TextView>(R.id.more_product) -> {
                    if (item != null) {
                        feedAdapter.onShowPostClick.onClick(binding.item!!, 1)

                        val aMoreProduct: MutableMap<String, Any> = mutableMapOf()
                        aMoreProduct["Feed_More_Products"] = "Click on the More Products button"
                        AppsFlyerLib.getInstance().trackEvent(v.context.applicationContext, "Feed_More_Products", aMoreProduct)
                    }
                }
                // Back from the review face, everything over 200 ms: review_card slides right by
                // the card width (a card 1080 px wide ends at translationX 1080), the product
                // review hides, and the slider, tab strip and video holder slide back to 0.
                v === binding.review.txtBack || v === binding.review.gradient -> {
                    var width = binding.review.feedReviewCard.width

                    binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).alpha = 1f
                    binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).animate()
                            .alpha(1f)
                            .translationX(width.toFloat())
                            .setDuration(200)

                    // INVISIBLE keeps the product review's layout space, unlike GONE, while alpha
                    // 0 matches the value the read-more branch fades from.
                    binding.review.reviewProduct.rlReviewCard.alpha = 0f
                    binding.review.reviewProduct.rlReviewCard.visibility = View.INVISIBLE

                    binding.post.productCardFeed.rlPostCard.alpha = 1f

                    // Both product cards drop in from one reviewProdSec2 height above to their
                    // place; each view gets its own animation object.
                    var animate = TranslateAnimation(0f, 0f, (-1f * binding.review.reviewProduct.reviewProdSec2.height).toFloat(), 0f)
                    animate.setDuration(200)
                    binding.post.productCardFeed.rlPostCard.setAnimation(animate)

                    binding.post.productVidcardFeed.rlPostCard.alpha = 1f
                    var animate1 = TranslateAnimation(0f, 0f, (-1f * binding.review.reviewProduct.reviewProdSec2.height).toFloat(), 0f)
                    animate1.setDuration(200)
                    binding.post.productVidcardFeed.rlPostCard.setAnimation(animate1)

                    binding.post.feedPostCard.findViewById<CustomViewPager>(R.id.feed_slider).alpha = 1f
                    // setUnclick runs only when the slider's slide back ends, so a rebind during
                    // those 200 ms still restores the review face.
                    binding.post.feedPostCard.findViewById<CustomViewPager>(R.id.feed_slider).animate().translationX(0f).setDuration(200).setListener(object :
                            AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            feedAdapter.setUnclick(item)
                        }
                    })

                    binding.post.feedPostCard.findViewById<TabLayout>(R.id.feed_slider_tab).alpha = 1f
                    binding.post.feedPostCard.findViewById<TabLayout>(R.id.feed_slider_tab).animate().translationX(0f).setDuration(200)

                    binding.post.feedPostCard.findViewById<RelativeLayout>(R.id.video_holder).alpha = 1f
                    binding.post.feedPostCard.findViewById<RelativeLayout>(R.id.video_holder).animate().translationX(0f).setDuration(200)
                }
                // Read-more taps on the image or video product card or on their read-more text:
                // count a view, log analytics, then turn the card to its review face.
                v === binding.post.feedPostCard.findViewById<View>(R.id.product_card_feed).findViewById<TextView>(R.id.txt_read_more) || v === binding.post.feedPostCard.findViewById<View>(R.id.product_card_feed) || v === binding.post.feedPostCard.findViewById<View>(R.id.product_vidcard_feed) ||
                        v === binding.post.feedPostCard.findViewById<View>(R.id.product_vidcard_feed).findViewById<TextView>(R.id.txt_read_more) ||
                        v === binding.post.productVidcardFeed.rlPostCard || v === binding.post.productVidcardFeed.txtReadMore-> {
                    // The view count update runs on the thread pool executor, given the post's
                    // author and permlink.
                    Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, binding.getItem()!!.postAuthor, binding.getItem()!!.postPermlink)

                    val  bundl = Bundle()

                    if(Constant.IS_KOREAN)
                        bundl.putString("country", "KOREA")
                    else
                        bundl.putString("country", "USA")

                    bundl.putString("os", "Android")
                    // Reads today's day of the week; the when below turns the Calendar constants
                    // for Monday through Saturday into their English names for "week_day".
                    val cl = Calendar.getInstance()
                    val say = cl.get(Calendar.DAY_OF_WEEK);
                    var daySt = "Monday"

                    when(say) {
                        Calendar.MONDAY -> {
                            daySt = "Monday"
                        }
                        Calendar.TUESDAY -> {
                            daySt = "Tuesday"
                        }
                        Calendar.WEDNESDAY -> {
                            daySt = "Wednesday"
                        }
                        Calendar.THURSDAY -> {
                            daySt = "Thursday"
                        }
                        Calendar.FRIDAY -> {
                            daySt = "Friday"
                        }
                        Calendar.SATURDAY -> {
                            daySt = "Saturday"
                        }
                        else ->  {
                            daySt = "Monday"
                        }
                    }
                    bundl.putString("week_day", daySt)
                    bundl.putString("username", UserInfo.getUserName())

                    feedAdapter.mFirebaseAnalytics.logEvent("feed_read_more", bundl)

                    val afeed: MutableMap<String, Any> = mutableMapOf()
                    afeed["Feed_Read_More"] = "Click on Read More"
                    AppsFlyerLib.getInstance().trackEvent(v.context.applicationContext, "Feed_Read_More", afeed)

                    //animate to product review
                    binding.post.feedPostCard.visibility = View.VISIBLE

                    // A negative width slides the post pieces left by one card width; a card 1080
                    // px wide gives translationX -1080.
                    var width = binding.post.feedPostCard.width * -1

                    binding.post.feedPostCard.findViewById<CustomViewPager>(R.id.feed_slider).alpha = 1f
                    binding.post.feedPostCard.findViewById<CustomViewPager>(R.id.feed_slider).animate().translationX(width.toFloat()).alpha(1f).setDuration(200)

                    binding.post.feedPostCard.findViewById<TabLayout>(R.id.feed_slider_tab).alpha = 1f
                    binding.post.feedPostCard.findViewById<TabLayout>(R.id.feed_slider_tab).animate().translationX(width.toFloat()).alpha(1f).setDuration(200)

                    binding.post.feedPostCard.findViewById<RelativeLayout>(R.id.video_holder).alpha = 1f
                    binding.post.feedPostCard.findViewById<RelativeLayout>(R.id.video_holder).animate().translationX(width.toFloat()).alpha(1f).setDuration(200)

                    // The product review becomes visible: its second section fades in over 100 ms
                    // while the first slides up from one second-section height below.
                    binding.review.reviewProduct.rlReviewCard.alpha = 1f
                    binding.review.reviewProduct.rlReviewCard.visibility = View.VISIBLE

                    binding.review.reviewProduct.reviewProdSec2.alpha = 0f
                    binding.review.reviewProduct.reviewProdSec2.animate()
                        .alpha(1f)
                        .setDuration(100)

                    var animate =  TranslateAnimation(0f, 0f, (binding.review.reviewProduct.reviewProdSec2.height).toFloat(), 0f)
                    animate.setDuration(200)
                    binding.review.reviewProduct.reviewProdSec1.setAnimation(animate)

                    // Both post product cards go to alpha 0 so only the review's product shows;
                    // the back branch and onBindViewHolder set them to 1 again.
                    binding.post.productCardFeed.rlPostCard.alpha = 0f
                    binding.post.productVidcardFeed.rlPostCard.alpha = 0f

                    //animate to feed review
                    binding.review.feedReviewCard.visibility = View.VISIBLE


                    // x is left plus translationX and reads 0 while the back branch has not moved
                    // the card. In that case it slides in from its width with a view animation and
                    // the item is marked at once; otherwise translationX animates back to 0 and
                    // the item is marked only when that ends.
                    if(binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).x == 0f) {
                        binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).visibility = View.VISIBLE
                        var animate = TranslateAnimation(binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).width.toFloat(), 0f,0f,0f)
                        animate.setDuration(200)
                        binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).setAnimation(animate)
                        feedAdapter.setClick(item)
                    }
                    else{
                        binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).visibility = View.VISIBLE
                        binding.review.feedReviewCard.findViewById<RelativeLayout>(R.id.review_card).animate()
                            .translationX(0f)
                            .alpha(1f)
                            .setDuration(200).setListener(object :
                                AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                    feedAdapter.setClick(item)
                                }
                            })
                    }
                }
            }

        }

        /**
         * Asks the view model to delete the post and removes it from the list at once, without
         * waiting for the deletePost result.
         */
        private fun showDialogBox(item: FeedPostDetail) {
            feedAdapter.viewModel.deletePost(item.postAuthor, item.postPermlink)
            feedAdapter.deleteItem(item)
        }

        /**
         * Playing only while a helper exists and reports that it plays.
         */
        override fun isPlaying(): Boolean {
            return helper != null && helper!!.isPlaying
        }

        override fun getPlayerView(): View {
            return binding.post.feedVideoPlayer
        }

        override fun pause() {
            if (helper != null) {
                helper!!.pause()
            }
        }

        /**
         * Asks to play when at least 65% of the player view is visible in the parent: an offset of
         * 0.7 plays, 0.5 does not.
         */
        override fun wantsToPlay(): Boolean {
            return ToroUtil.visibleAreaOffset(this, itemView.parent) >= 0.65
        }

        /**
         * Besides starting playback, performs a click on the exo_volume_up button and hides the
         * thumbnail so the video frame shows.
         */
        override fun play() {
            if (helper != null) {
                helper!!.play()
            }
            binding.post.feedVideoPlayer.findViewById<AppCompatImageButton>(R.id.exo_volume_up).performClick()
            binding.post.feedVideoThumbnail.visibility = View.GONE
        }

        /**
         * Without a helper a new default PlaybackInfo is returned.
         */
        override fun getCurrentPlaybackInfo(): PlaybackInfo {
            return if (helper != null) helper!!.latestPlaybackInfo else PlaybackInfo()
        }

        /**
         * Removes the listener added in initialize before releasing, then clears helper so the
         * next initialize builds a new one.
         */
        override fun release() {
            if (helper != null) {
                helper!!.removeEventListener(listener)
                helper!!.release()
                helper = null
            }
        }

        /**
         * Builds the helper only while none exists, with a looping media source, then adds both
         * listeners and initializes it in the container with the playback info Toro passes in.
         */
        override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
            if (helper == null) {

                val config = Config.Builder()
                    .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
                    .build()
                // The video address comes from the item bound at this moment, so initialize must
                // follow onBindViewHolder for this holder.
                helper = ExoPlayerViewHelper(this,  Uri.parse(Constant.host("http://media.feedhost.example/videos/")+binding.getItem()?.postVideo), null, config)
            }
            val playerSelector = PlayerSelector.DEFAULT
            if (helper != null) {
                helper!!.addEventListener(listener)
            }
            if (helper != null) {
                helper!!.addPlayerEventListener(this)
            }
            //  Initialize playback
            if (helper != null) {
                helper!!.initialize(container, playbackInfo)
            }
            Dlog.e("Player Initialized")
        }

        /**
         * Toro ranks players by adapter position; a holder without a position reports -1.
         */
        override fun getPlayerOrder(): Int {
            return adapterPosition
        }

        /**
         * Buffering, the first rendered frame and playing all hide the thumbnail.
         */
        override fun onBuffering() {
            binding.post.feedVideoThumbnail.visibility = View.GONE
        }

        override fun onFirstFrameRendered() {
            binding.post.feedVideoThumbnail.visibility = View.GONE
        }

        override fun onPlaying() {
            binding.post.feedVideoThumbnail.visibility = View.GONE
        }

        /**
         * The thumbnail comes back on pause and at completion.
         */
        override fun onPaused() {
            binding.post.feedVideoThumbnail.visibility = View.VISIBLE
        }

        override fun onCompleted() {
            binding.post.feedVideoThumbnail.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass every notify call.
     */
    fun getItems(): ArrayList<FeedPostDetail> {
        return feedItems
    }


    /**
     * Marks the first item whose permlink matches as showing its review face; onBindViewHolder
     * reads itemClicked to restore that face on reused views. With an empty list size is -1, the
     * range 0..-1 is empty and nothing runs.
     */
    fun setClick(item: FeedPostDetail) {
        val size = feedItems.size - 1
        for (i in 0..size) {
            if (item.postPermlink.equals(feedItems[i].postPermlink)){
                feedItems[i].itemClicked = true
                break
            }
        }
    }

    /**
     * Counterpart of setClick: clears itemClicked on the first permlink match, called when the
     * back animation ends.
     */
    fun setUnclick(item: FeedPostDetail) {
        val size = feedItems.size - 1
        for (i in 0..size) {
            if (item.postPermlink.equals(feedItems[i].postPermlink)){
                feedItems[i].itemClicked = false
                break
            }
        }
    }

    /**
     * Finds the row by permlink, removes the item and notifies. The break is needed because the
     * list has shrunk, and indexing on up to the old size minus one could run past its end.
     */
    fun deleteItem(item: FeedPostDetail) {
        val size = feedItems.size - 1
        for (i in 0..size) {
            if (item.postPermlink.equals(feedItems[i].postPermlink)){
                feedItems.remove(item)
                notifyItemRemoved(i)
                // Rows from i onward rebind with their new positions, which getPlayerOrder reads
                // through adapterPosition.
                notifyItemRangeChanged(i, feedItems.size)
                break
            }
        }
    }

    /**
     * Appends and redraws the whole list.
     */
    fun addItems(items: ArrayList<FeedPostDetail>) {
        feedItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Neither this, addPrevItem nor setItemAt notifies the adapter, so callers must send the
     * matching notify call.
     */
    fun addItem(item: FeedPostDetail) {
        feedItems.add(item)
    }

    /**
     * Inserting at 0 shifts every existing position up by one.
     */
    fun addPrevItem(item: FeedPostDetail) {
        feedItems.add(0, item)
    }

    fun setItemAt(position: Int, item: FeedPostDetail) {
        feedItems.set(position, item)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until the size.
     */
    fun getItem(position: Int): FeedPostDetail {
        return feedItems.get(position)
    }

    fun clearItems() {
        feedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers, so the analytics field has its instance before any
     * holder exists; each observer stays tied to the context's lifecycle.
     */
    init {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Opens the first converted landing URL; when the list is empty it opens the link saved in
        // the purchase branch instead. A null value throws on the assertion.
        viewModel.coupangLink.observe((context as LifecycleOwner), Observer {
            if(it!!.size > 0) {
                Dlog.e("Coupang link: "+it.get(0).landingUrl)
                Dlog.e("Coupang original link: "+link)
                var intent: Intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(it.get(0).landingUrl))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else {
                Dlog.e("Coupang original link: "+link)
                var intent: Intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(link))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        })

        // Either vote result sets voteProcessed back to true, whatever the value holds.
        viewModel.upVote.observe((context as LifecycleOwner), Observer {
            voteProcessed = true
        })

        viewModel.downVote.observe((context as LifecycleOwner), Observer {
            voteProcessed = true
        })

        viewModel.deletePost.observe((context as LifecycleOwner), Observer {
        })

        // On a non-null unfollow result, every item by user is marked not followed and its row
        // rebound so the follow button returns, and user leaves Constant.followingList. The index
        // i is counted by hand alongside forEach.
        viewModel.unfollow.observe((context as LifecycleOwner), Observer {
            if(it != null) {
                var i: Int = 0
                feedItems.forEach {
                    if(user.equals(it.postAuthor)) {
                        feedItems.get(i).isFeed = false
                        notifyItemChanged(i)
                    }
                    i++
                }
                Constant.followingList.remove(user)
            }
        })

        // A non-null follow result marks every item by user as followed and adds user to
        // Constant.followingList. Rows are not notified here: the tapped card already faded out
        // its own button, and other cards by that author change on their next bind.
        viewModel.follow.observe((context as LifecycleOwner), Observer {
            if(it != null) {
                var i: Int = 0
                feedItems.forEach {
                    if(user.equals(it.postAuthor)) {
                        feedItems.get(i).isFeed = true
                    }
                    i++
                }
                Constant.followingList.add(user)
            }
        })
    }

    /**
     * View type 10 gives a post card, 0 a separator, and any other value (5 from getItemViewType)
     * the end row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if(viewType == 10) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_card, parent, false)
            FeedHolder(view, this)
        } else if(viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_separator, parent, false)
            FeedSeparatorViewHolder(view, this)
        }
        else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_end, parent, false)
            FeedEndViewHolder(view, this)
        }
    }

    override fun getItemCount(): Int {
        return feedItems.size
    }

    /**
     * Only post cards and separators are bound; the end row keeps its inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FeedHolder -> {
                Dlog.e("User logged in: ${UserInfo.isIsLogin()}")
                // Each bind resets the follow button, face, fonts, images and text, since the
                // holder may last have shown another post.
                val item = feedItems[position]

                // The follow button is hidden for authors already followed and for the user's own
                // posts; for any other author it shows "Follow" again, also on a reused card.
                if(item?.isFeed!!) {
                    holder.binding.layoutFollow.visibility = View.GONE
                } else {
                    holder.binding.layoutFollow.visibility = View.VISIBLE
                    holder.binding.txtFollow.visibility = View.VISIBLE
                    holder.binding.txtFollow.alpha = 1f
                    holder.binding.txtFollow.text = context.getString(R.string.follow)
                    holder.binding.txtFollow.setTextColor(context.resources.getColor(R.color.white))
                    holder.binding.txtFollow.background = context.getDrawable(R.drawable.ic_primary_default_dark)
                }

                if(item?.postAuthor?.equals(UserInfo.getUserName())!!) {
                    holder.binding.layoutFollow.visibility = View.GONE
                }

                // Restores the face recorded by setClick or setUnclick: the review face with
                // translations reset and the post card INVISIBLE, or the post face with the
                // slider, tab strip and video holder back at 0.
                if(item!!.itemClicked) {
                    holder.binding.review.feedReviewCard.visibility = View.VISIBLE


                    holder.binding.review.feedReviewCard.translationX = 0f
                    holder.binding.review.feedReviewCard.alpha = 1f

                    holder.binding.review.reviewProduct.reviewProdSec1.translationX = 0f
                    holder.binding.review.reviewProduct.reviewProdSec1.translationY = 0f

                    holder.binding.review.reviewProduct.reviewProdSec2.translationX = 0f
                    holder.binding.review.reviewProduct.reviewProdSec2.translationY = 0f


                    holder.binding.review.reviewProduct.rlReviewCard.alpha = 1f
                    holder.binding.review.reviewProduct.rlReviewCard.visibility = View.VISIBLE


                    holder.binding.post.feedPostCard.visibility = View.INVISIBLE
                }
                else {
                    holder.binding.review.feedReviewCard.visibility = View.INVISIBLE

                    holder.binding.post.feedPostCard.visibility = View.VISIBLE
                    holder.binding.post.feedPostCard.translationX = 0f
                    holder.binding.post.feedPostCard.alpha = 1f


                    holder.binding.review.reviewProduct.rlReviewCard.alpha = 0f
                    holder.binding.review.reviewProduct.rlReviewCard.visibility = View.INVISIBLE

                    holder.binding.post.feedSlider.translationX = 0f

                    holder.binding.post.feedSliderTab.translationX = 0f

                    holder.binding.post.videoHolder.translationX = 0f

                    holder.binding.post.productCardFeed.rlPostCard.alpha = 1f
                    holder.binding.post.productVidcardFeed.rlPostCard.alpha = 1f
                }

                // Posts containing Hangul use the Korean font with smaller text
                val font: Typeface
                if(Regex(".*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]+.*").matches(item.postBody)) {
                    font = ResourcesCompat.getFont(context, R.font.kalam)!!
                    holder.binding.post.feedDate.textSize = 14f
                    holder.binding.post.feedTitle.textSize = 16f
                }
                else {
                    font = ResourcesCompat.getFont(context, R.font.kalam_regular)!!
                }
                holder.binding.post.feedTitle.typeface = font
                holder.binding.post.feedDate.typeface = font


                // The card and each nested layout get the same item for their own bindings;
                // onClick later reads binding.item.
                holder.binding.item = item
                holder.binding.post.item = item
                holder.binding.review.item = item
                holder.binding.post.productCardFeed.item = item
                holder.binding.post.productVidcardFeed.item = item
                holder.binding.review.reviewProduct.item = item

                // The same score, converted by getRating, feeds all three rating bars.
                holder.binding.post.productCardFeed.rating.rating = item.getRating(item.postProduct.ProdReview.prodScore)
                holder.binding.post.productVidcardFeed.rating.rating = item.getRating(item.postProduct.ProdReview.prodScore)
                holder.binding.review.reviewProduct.rating.rating = item.getRating(item.postProduct.ProdReview.prodScore)

                // The profile image is the author's name plus ".jpg" on the host. The user-image
                // signature is part of Glide's cache key, so a new signature value forces a fresh
                // load instead of a cached one; on error ic_user shows.
                Glide.with(context)
                        .load(Constant.host("https://api.feedhost.example/MerchApp/Assets/images/profile/")+item?.postAuthor+".jpg")
                        .error(R.drawable.ic_user)
                        .signature(ObjectKey(UserInfo.getUserImageSignature()))
                        .into(holder.binding.imgFeedPostUserImage)


                // Video posts hide the image card, slider and image product card and show the
                // video card and its thumbnail; the review background uses the thumbnail named
                // after the video with ".mp4" replaced by ".jpg".
                if(item?.isVideo as Boolean) {

                    holder.binding.post.postImageCard.visibility = View.GONE
                    holder.binding.post.feedSlider.visibility = View.GONE
                    holder.binding.post.productCardFeed.rlPostCard.visibility = View.GONE

                    holder.binding.post.postVideoCard.visibility = View.VISIBLE
                    holder.binding.post.feedVideoThumbnail.visibility = View.VISIBLE
                    var link: String = Constant.host("http://media.feedhost.example/images/video_thumbnail/") + item!!.postVideo.replace(".mp4", ".jpg")

                    Glide.with(context)
                            .load(link)
                            .centerCrop()
                            .error(R.drawable.ic_default_product)
                            .into(holder.binding.review.background)
                }
                else {
                    holder.binding.post.postImageCard.visibility = View.VISIBLE
                    holder.binding.post.postVideoCard.visibility = View.GONE

                    holder.binding.post.feedSlider.visibility = View.VISIBLE
                    holder.binding.post.productCardFeed.rlPostCard.visibility = View.VISIBLE

                    // Image posts use the first image as the review background, a tab strip only
                    // with two or more images, and a FeedSliderAdapter over all images. A null or
                    // empty image list skips this block.
                    val img = item?.postImage
                    if (img != null && img.isNotEmpty()) {
                        var link: String = Constant.host("http://media.feedhost.example/images/") + img[0]

                        Glide.with(context)
                                .load(link)
                                .centerCrop()
                                .error(R.drawable.ic_default_product)
                                .into(holder.binding.review.background)

                        holder.binding.post.vidTopPost.visibility = View.GONE

                        if (img.size > 1) {
                            holder.binding.post.feedSliderTab.visibility = View.VISIBLE
                        }
                        else {
                            holder.binding.post.feedSliderTab.visibility = View.GONE
                        }

                        val adapter = FeedSliderAdapter(img, item.postTitle, item.postCreated, context, item.postRank)
                        holder.binding.post.feedSlider.adapter = adapter

                        // Passing true lets the tab strip follow later changes to the slider's
                        // adapter.
                        holder.binding.post.feedSliderTab.setupWithViewPager(holder.binding.post.feedSlider, true)

                        holder.binding.post.postVideoCard.visibility = View.GONE
                    }
                }
                holder.binding.review.postReview.setText(item!!.getBodyWithOutNewLine(item!!.postBody, item!!.postTag))

                // Runs after the next layout pass so that postReview.layout and lineCount are set.
                // "Read more" shows when the last line is ellipsized, or when the text from the
                // start of the fourth-to-last line (the first line of a shorter review) to the end
                // of the last line still holds a newline.
                holder.binding.review.postReview.post {
                    val aBody = (holder.binding.review.postReview.layout!!.getEllipsisCount(holder.binding.review.postReview.lineCount - 1) > 0)
                    val nBody = Regex("\n").findAll(
                                holder.binding.review.postReview.text.substring(
                                        holder.binding.review.postReview.layout!!.getLineStart(maxOf(holder.binding.review.postReview.lineCount - 4, 0)),
                                        holder.binding.review.postReview.layout!!.getLineEnd(holder.binding.review.postReview.lineCount - 1)
                                )
                        ).count()
                    if (aBody || nBody > 0) {
                        holder.binding.review.readMore.visibility = View.VISIBLE
                    } else {
                        holder.binding.review.readMore.visibility = View.GONE
                    }
                }

                // A new helper is made on each bind and attached to the review text. Tapping a tag
                // opens SearchResultActivity with the tag under "categoryName", except
                // "CommissionEarned", which is sent in lower case.
                val addHash: HashTagHelper = HashTagHelper.Creator.create(context.resources.getColor(R.color.hashtag_color), object: HashTagHelper.OnHashTagClickListener{

                    override fun onHashTagClicked(hashTag: String) {
                        var hash = hashTag
                        if(hashTag.equals("CommissionEarned")) {
                            hash = "commissionearned"
                        }
                        val i = Intent(context, SearchResultActivity::class.java)
                        i.putExtra("categoryName", hash)
                        context.startActivity(i)
                    }
                })

                addHash.handle(holder.binding.review.postReview)

                // The three product views share one choice: a category icon from
                // Constant.getInterestCardIcon when a manual link is set or when the retailer
                // matches the name in the check ignoring case, otherwise the product's own image.
                // ic_default_icon shows while loading and on error.
                if(item.postProduct.prodManualLink.isEmpty()) {
                    if(item!!.postProduct.prodRetailer.equals("Amazon", true)) {
                        Glide.with(context)
                                .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.post.productCardFeed.prodThumnail)


                        Glide.with(context)
                                .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.post.productVidcardFeed.prodThumnail)

                        Glide.with(context)
                                .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.review.reviewProduct.prodThumnail)
                    }
                    else {
                        Glide.with(context)
                                .load(item.postProduct.prodImage)
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.post.productCardFeed.prodThumnail)

                        Glide.with(context)
                                .load(item.postProduct.prodImage)
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.post.productVidcardFeed.prodThumnail)

                        Glide.with(context)
                                .load(item.postProduct.prodImage)
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_icon))
                                .into(holder.binding.review.reviewProduct.prodThumnail)
                    }
                }
                else {
                    Glide.with(context)
                            .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                            .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                            .error(context.getDrawable(R.drawable.ic_default_icon))
                            .into(holder.binding.post.productCardFeed.prodThumnail)


                    Glide.with(context)
                            .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                            .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                            .error(context.getDrawable(R.drawable.ic_default_icon))
                            .into(holder.binding.post.productVidcardFeed.prodThumnail)

                    Glide.with(context)
                            .load(Constant.getInterestCardIcon(context, item!!.postCategory))
                            .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                            .error(context.getDrawable(R.drawable.ic_default_icon))
                            .into(holder.binding.review.reviewProduct.prodThumnail)
                }


                // Guests always see the Follow button, even on cards the earlier checks hid it on;
                // a tap then leads to the alert in onClick.
                if(!UserInfo.isIsLogin()) {
                    Dlog.e("User is not logged in")
                    holder.binding.txtFollow.text = holder.binding.txtFollow.context.getString(R.string.follow)
                    holder.binding.txtFollow.visibility = View.VISIBLE
                    holder.binding.layoutFollow.visibility = View.VISIBLE
                }
            }
            is FeedSeparatorViewHolder -> {
                // Separators start transparent and fade in over 500 ms after a 500 ms delay, on
                // every bind.
                holder.binding.imgFeedSeparator.alpha = 0f
                holder.binding.imgFeedSeparator.animate().setStartDelay(500).alpha(1.0f).setDuration(500).start()
            }
        }
    }

    /**
     * Returns the first non-empty line of the trimmed caption. Example: "  Hello\nWorld" gives
     * "Hello"; a blank caption gives "".
     */
    fun getTitle(caption: String): String {
        var tag: String = ""
        // "." does not match line ends, and MULTILINE lets ^ and $ match at each line, so each
        // match is one whole line of at least one character.
        val regex = "(^.+$)"
        val input = caption.trim()

        val pattern = Pattern.compile(regex, Pattern.MULTILINE )
        val matcher = pattern.matcher(input)
        // The loop stops after the first match, because tag is then non-empty.
        while(matcher.find() && tag.length <= 0) {
            tag = matcher.group()
            Dlog.e(tag)
        }
        return tag
    }

    /**
     * Delegates to the base class, which returns RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The end marker wins over the separator flag: isEnd gives 5, otherwise isSeparator gives 0,
     * otherwise 10.
     */
    override fun getItemViewType(position: Int): Int {
        return if(!feedItems[position].isEnd) {
            if(feedItems[position].isSeparator)  {
                0
            }
            else {
                10
            }
        }
        else {
            5
        }
    }
}
