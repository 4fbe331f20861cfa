/*
 * Shows a paged list of notification cards and turns a tap on a card into a screen launch chosen
 * by the notification's type string. The DIFF_CALLBACK companion tells the paging adapter which
 * rows are the same notification and whether they changed. Each ViewHolder keeps a reference to
 * its adapter so that, after marking a notification read, it can ask for that row to be redrawn.
 * The read mark is set on the item locally and also sent to the server through RetrofitSender,
 * without waiting for the reply. Binding shows or hides the reward amount and gives the layout the
 * item and the adapter.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.NotifyCardDefaultBinding
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.view.NotificationActivity
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.dev.merchsquare.merchsteemapp.point.view.PointActivity
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity

class NotifyItemAdapter() : PagedListAdapter<NotifyItem, NotifyItemAdapter.ViewHolder>(DIFF_CALLBACK){

    /**
     * Also serves as the item callback passed to the PagedListAdapter constructor, so paging diffs
     * use these rules.
     */
    companion object DIFF_CALLBACK : DiffUtil.ItemCallback<NotifyItem>() {

        /**
         * Two rows count as unchanged only if the items are equal and their read flags match, so a
         * change in notif_checked alone always counts as a content change.
         */
        override fun areContentsTheSame(oldItem: NotifyItem, newItem: NotifyItem): Boolean {
            val isContentsSame = (oldItem == newItem && oldItem.notif_checked == newItem.notif_checked)
            Dlog.d(" *****DIFF_CALLBACK isContentsSame : $isContentsSame")
            return isContentsSame
        }

        /**
         * Identity is the whole _id value, so two rows with equal ids are treated as the same
         * notification even if their other fields differ.
         */
        override fun areItemsTheSame(oldItem: NotifyItem, newItem: NotifyItem): Boolean {
            val isItemSame = (oldItem._id == newItem._id)
            Dlog.d(" ***** DIFF_CALLBACK isItemSame : $isItemSame")
            return isItemSame
        }

        /**
         * The default payload is null, so a changed row is rebound in full rather than partly
         * updated.
         */
        override fun getChangePayload(oldItem: NotifyItem, newItem: NotifyItem): Any? {
            Dlog.d(" *****DIFF_CALLBACK isItemSame : in payload ..");
            Dlog.d(" oldItem  : $oldItem");
            Dlog.d(" newItem  : $newItem");
            return super.getChangePayload(oldItem, newItem)
        }

    }

    private var state = State.LOADING

    /**
     * The adapter reference lets a click handler call notifyItemChanged on the row it has just
     * marked read.
     */
    class ViewHolder(itemView: View, val adapter: NotifyItemAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val binding = NotifyCardDefaultBinding.bind(itemView)

        init {
            itemView!!.setOnClickListener(this)
        }

        /**
         * The target screen comes from binding.notifyItem, the item set during binding, not from a
         * fresh lookup by position.
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION means the holder has no current row, for example while a change is being
            // laid out, so the tap is ignored.
            if (position != RecyclerView.NO_POSITION) {
                val notifyItem: NotifyItem? = binding.notifyItem
                var notifyType: String? = null;
                val intent = Intent()
                // With no bound item, notifyType stays null, matches no branch and the tap does
                // nothing.
                if(notifyItem != null) {
                    notifyType = notifyItem.notif_type
                }
                when(notifyType) {
                    "redeem" -> {
                        intent.setClass(itemView!!.context, PointActivity::class.java);
                        itemView!!.context.startActivity(intent)
                    }
                    "first_post" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        intent.putExtra("author", notifyItem!!.notif_owner)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        itemView!!.context.startActivity(intent)
                    }
                    "top_curator" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        // The author is the text before the first hyphen of the permlink, e.g.
                        // "alice-my-post" gives "alice"; a permlink with no hyphen is used whole.
                        val author = notifyItem!!.notif_permlink.split("-")[0]
                        intent.putExtra("author", author)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        itemView!!.context.startActivity(intent)
                    }
                    "top_creator" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        intent.putExtra("author", notifyItem!!.notif_owner)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        itemView!!.context.startActivity(intent)
                    }
                    "top_post_creator" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        intent.putExtra("author", notifyItem!!.notif_owner)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        itemView!!.context.startActivity(intent)
                    }
                    "marketing" -> {
                        intent.setClass(itemView!!.context, PointActivity::class.java);
                        itemView!!.context.startActivity(intent)
                    }
                    "notif_custom" -> {
                        intent.setClass(itemView!!.context, PointActivity::class.java);
                        itemView!!.context.startActivity(intent)
                    }
                    "follow" -> {
                        intent.setClass(itemView!!.context, PublicProfileActivity::class.java);
                        intent.putExtra("userName", notifyItem!!.notif_creator)
                        itemView!!.context.startActivity(intent)
                        if(!notifyItem.notif_checked) {
                            // _id is read as a map under the key "$oid"; Kotlin's getValue throws
                            // NoSuchElementException if that key is missing.
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        // The flag is set at once, whatever the server later answers, so a failed
                        // request leaves the card shown as read.
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)
                    }
                    "comment" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        intent.putExtra("author", notifyItem!!.notif_owner)
                        intent.putExtra("permlink", notifyItem.notif_permlink)

                        itemView!!.context.startActivity(intent)

                        if(!notifyItem.notif_checked) {
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)
                    }

                    "post_like" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        intent.putExtra("author", notifyItem!!.notif_owner)
                        intent.putExtra("permlink", notifyItem.notif_permlink)

                        itemView!!.context.startActivity(intent)

                        if(!notifyItem.notif_checked) {
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)
                    }
                    "comment_like" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java);
                        val author = notifyItem!!.notif_permlink.split("-")[0]
                        intent.putExtra("author", author)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        // Passes the notification type as the title, while reply types below pass
                        // the fixed word "reply".
                        intent.putExtra("title", notifyItem.notif_type)
                        itemView!!.context.startActivity(intent)
                        if(!notifyItem.notif_checked) {
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)
                    }
                    "reply" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        // Same hyphen split as above: only the part before the first "-" becomes
                        // the author.
                        val author = notifyItem!!.notif_permlink.split("-")[0]
                        intent.putExtra("author", author)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        intent.putExtra("postImage", notifyItem.notif_post_image)
                        intent.putExtra("title", "reply")
                        itemView!!.context.startActivity(intent)

                        if(!notifyItem.notif_checked) {
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)

                    }
                    "reply_like" -> {
                        intent.setClass(itemView!!.context, NotificationActivity::class.java)
                        val author = notifyItem!!.notif_permlink.split("-")[0]
                        intent.putExtra("author", author)
                        intent.putExtra("permlink", notifyItem.notif_permlink)
                        intent.putExtra("postImage", notifyItem.notif_post_image)
                        intent.putExtra("title", "reply")
                        itemView!!.context.startActivity(intent)

                        if(!notifyItem.notif_checked) {
                            updateNotifyCheck(notifyItem.notif_owner, notifyItem._id.getValue('$' + "oid"))
                        }
                        notifyItem.notif_checked = true;
                        adapter.notifyItemChanged(position)
                    }

                    "new_user" -> {
                        intent.setClass(itemView!!.context, PointActivity::class.java);
                        itemView!!.context.startActivity(intent)
                    }
                    else -> {

                    }
                }
            }
        }

        // marks the notification as read on the server
        fun updateNotifyCheck(user : String, oid : String) {
            // Runs the request on the IO scheduler and handles the answer on the main thread.
            // Success and error are only logged and the subscription is not kept, so nothing is
            // retried or cancelled.
            RetrofitSender.getRetrofitWithRxjavaString().updateNotifCheck(user, oid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        result -> Dlog.d("*** updateNotifyCheck result : $result ***** ")
                    },
                    {
                        error -> Dlog.e(" ***** updateNotifyCheck error : $error *****")
                    }
                )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the layout params take effect.
        val layoutView = LayoutInflater.from(parent!!.context).inflate(R.layout.notify_card_default, parent,false)
        return ViewHolder(layoutView, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getItem returns null for a placeholder row that is not loaded yet, and the !! would
            // then throw, so this binding relies on rows being loaded before they are bound.
            val notifyItem = getItem(position)!!

        // The type check here ignores case, while the click handler's when matches types exactly.
        if(notifyItem.notif_type.equals("top_post_creator", true) || notifyItem.notif_type.equals("top_curator", true)
            || notifyItem.notif_type.equals("new_user", true)
            || notifyItem.notif_type.equals("first_post", true)
            || notifyItem.notif_type.equals("redeem", true)
            || notifyItem.notif_type.equals("marketing", true)
            || notifyItem.notif_type.equals("notif_custom", true)) {
            // Visibility is set in both branches because holders are reused, and a reused card
            // could otherwise keep the previous row's setting.
            holder.binding.notifyRewardAmount.visibility = View.VISIBLE

        } else {
            holder.binding.notifyRewardAmount.visibility = View.GONE;
        }
        Dlog.d(">> bind !!!")
        // Setting the item here is what the click handler later reads back from the binding.
        holder.binding.notifyItem = notifyItem
        // Gives the binding this adapter, so expressions in the layout can call its methods.
        holder.binding.adapter = this

        if (notifyItem.notif_type.equals("redeem", true)) {
            // For redeem the amount text is fixed: a deduction of 2500 followed by the localized
            // points suffix, shown in grey.
            holder.binding.notifyRewardAmount.text = "-2500 ${holder.itemView.context.resources.getString(R.string.pts)}"
            holder.binding.notifyRewardAmount.setTextColor(holder.itemView.context.resources.getColor(R.color.secondary_grey_600));
        }


    }

    // route user page
    fun onCreatorClick(v: View?, notifyItem: NotifyItem) {
        // With a null view nothing is launched, but the log line below still runs.
        v?.let {
            val intent = Intent(it.context, PublicProfileActivity::class.java)
            // System-made notification types open the profile named "official_account"; all other
            // types open the profile of notif_creator.
            when (notifyItem.notif_type) {
                "product_inquiry"
                ,"top_creator"
                ,"top_curator"
                ,"top_post_creator"
                , "first_post"
                , "trending"
                , "new_user"
                , "redeem" -> intent.putExtra("userName", "official_account")
                else -> intent.putExtra("userName", notifyItem.notif_creator)
            }
            it.context.startActivity(intent)
        }
        Dlog.release_d("*** onCreatorClick !!!!!!!! ")
    }

}
