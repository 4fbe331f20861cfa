/*
 * Shows paged feed posts in a RecyclerView, with each row binding one post into three data-binding
 * objects inside a single inflated layout. PagedListAdapter supplies posts through getItem, and
 * RECENT_DIFF_CALLBACK decides which rows changed between pages. A tap on a row's user area opens
 * a profile screen. A tap anywhere else starts a view-count update task and opens the trending
 * feed screen, carrying the adapter's current category and age.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.Intent
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding
import com.dev.merchsquare.merchsteemapp.databinding.RecentPostItemV2Binding
import com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.view.TrendingPostsFeedActivity
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity

class RecentPagedAdapter : PagedListAdapter<FeedPostInfo_v2, RecyclerView.ViewHolder>(RECENT_DIFF_CALLBACK) {
    var TYPE_HEADER = 0
        private set
    val TYPE_ITEM = 1
    /**
     * Read from the adapter at click time, not at bind time, so a new value also applies to rows
     * already on screen.
     */
    var category: String = ""
    var age: Int = 0

    /**
     * Keeps the adapter so onClick can read category and age when a row is tapped.
     */
    class ViewHolder(itemView: View, val adapter: RecentPagedAdapter) :
            RecyclerView.ViewHolder(itemView), View.OnClickListener {
        internal var recentPostItemV2Binding: RecentPostItemV2Binding? = null
        internal var postDiscoverV2Binding: RelatedPostDiscoverV2Binding? = null
        internal var productItemBinding: ProductItemV2Binding? = null

        init {
            // The root view and the two nested layouts, found by id, get separate bindings; each
            // may be null, so every use goes through ?.
            recentPostItemV2Binding = DataBindingUtil.bind(itemView)
            postDiscoverV2Binding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_post))
            productItemBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_product))
            // The whole row and its user area share one listener; onClick tells them apart by
            // comparing the clicked view.
            itemView.setOnClickListener(this)
            recentPostItemV2Binding?.layoutUser?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the holder is being removed or not yet laid out, so the tap is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            Dlog.d("HA##: recent paged clicked.")
            // The post comes from the binding rather than getItem, so it is whatever
            // onBindViewHolder last assigned.
            val post: FeedPostInfo_v2? = recentPostItemV2Binding?.postItem
            if (v == recentPostItemV2Binding?.layoutUser) {
                post?.let {
                    val author = it.post_author
                    // Only when the logged-in user's name equals the author does the tap open the
                    // own-profile screen; any other case passes the author as "userName".
                    if (UserInfo.isIsLogin() && UserInfo.getUserName() == author) {
                        itemView.context.startActivity(Intent(itemView.context, MyProfileActivity::class.java))
                    } else {
                        val intent = Intent(itemView.context, PublicProfileActivity::class.java)
                        intent.putExtra("userName", author)
                        itemView.context.startActivity(intent)
                    }
                }
                // Stops here so a user-area tap does not also open the post.
                return
            }

            post?.let {
                val author = it.post_author
                val permlink = it.post_permlink

                // The spread passes author and permlink as the task's varargs; the task runs on
                // the shared thread pool and is not awaited before the activity starts.
                Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf(author, permlink))
                val intent = Intent(itemView.context, TrendingPostsFeedActivity::class.java)
                intent.putExtra("trending", "true")
                intent.putExtra("category", adapter.category)
                intent.putExtra("permlink", permlink)
                intent.putExtra("age", adapter.age)
                itemView.context.startActivity(intent)
            }
        }
    }

    inner class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val textView: TextView = headerView.findViewById(im.ene.toro.R.id.text) as TextView
    }

    // Header rows are not used; every position is a post item.
    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.recent_post_header, parent, false)
            HeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.recent_post_item_v2, parent, false)
            ViewHolder(v, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // getItem returns null for a placeholder row; the bindings are then left as they were.
            val post_item: FeedPostInfo_v2? = getItem(position)
            if (post_item != null) {
                holder.recentPostItemV2Binding?.postItem = post_item
                holder.postDiscoverV2Binding?.feedInfo = post_item
                holder.productItemBinding?.feedInfo = post_item
            }
        } else if (holder is HeaderViewHolder) {
            // Only a header at position 0 shows its text; the others stay INVISIBLE and still take
            // up their space.
            if (position == 0) {
                holder.textView.visibility = View.VISIBLE
            } else {
                holder.textView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Rows match by author plus permlink. For example, a post whose author and permlink are
     * unchanged but whose other fields differ is treated as the same item with changed contents,
     * so its row rebinds in place. areContentsTheSame relies on FeedPostInfo_v2's equals().
     */
    companion object RECENT_DIFF_CALLBACK : DiffUtil.ItemCallback<FeedPostInfo_v2>() {
        override fun areItemsTheSame(oldItem: FeedPostInfo_v2, newItem: FeedPostInfo_v2): Boolean {
            return oldItem.post_author == newItem.post_author && oldItem.post_permlink == newItem.post_permlink
        }
        override fun areContentsTheSame(oldItem: FeedPostInfo_v2, newItem: FeedPostInfo_v2): Boolean {
            return oldItem == newItem
        }
    }
}
