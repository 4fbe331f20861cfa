/*
 * Shows a list of ReplyData rows in a RecyclerView and collapses long comment text behind a "read
 * more" link. Each Holder routes its taps back through the adapter. Profile taps open an activity.
 * Like taps call the FeedViewModel vote methods and adjust the on-screen counter. Reply taps go to
 * the OnReplyClick listener passed to the constructor. replyItems is the one backing list:
 * processUpvote and processDownvote flip the upvoted flag on the matching entry, so the row shows
 * the vote when it is bound again. notifPostImage is read when a like notification is sent.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FeedReplyBinding
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnReplyClick
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity

/**
 * The adapter also implements OnReplyClick, and its onReply only hands the item on to the
 * constructor's listener.
 */
class ReplyAdapter(val context : Context, val viewModel: FeedViewModel,val onReplyClick: OnReplyClick) : RecyclerView.Adapter<ReplyAdapter.Holder>(), OnReplyClick {
    var replyItems = ArrayList<ReplyData>()
    var notifPostImage  = ""

    /**
     * The holder keeps a reference to the adapter so its clicks can reach the view model, the
     * listener and the shared list.
     */
    class Holder(view:View, val adapter: ReplyAdapter):RecyclerView.ViewHolder(view), View.OnClickListener{
        var binding = FeedReplyBinding.bind(view)
        init {
            binding.txtReplyReadMore.setOnClickListener(this)
            binding.txtReply.setOnClickListener(this)
            binding.txtReplyLikeTotal.setOnClickListener(this)
            binding.layoutUser.setOnClickListener(this)
        }
        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            // binding.reply is set in onBindViewHolder, so the non-null assertion relies on the
            // holder having been bound before any click.
            val reply = binding.reply!!
            when(v){
                binding.layoutUser ->{
                    if(reply.replyAuthor == UserInfo.getUserName()){
                        v.context.startActivity(Intent(v.context, MyProfileActivity::class.java))
                    }else{
                        val intent = Intent(v.context, PublicProfileActivity::class.java)
                        intent.putExtra("userName",reply.replyAuthor)
                        v.context.startActivity(intent)
                    }
                }
                binding.txtReplyLikeTotal ->{
                    if(UserInfo.isIsLogin()) {
                        // The branch follows the item's upvoted flag, not the drawable on screen.
                        // The counter is parsed from the displayed text, so a shown "3" becomes
                        // "2" here, or "4" in the upvote branch.
                        if (reply.upvoted) {
                            adapter.viewModel.downVote(reply.replyAuthor, UserInfo.getUserName(), reply.replyPermlink, "reply")
                            binding.txtReplyLikeTotal.setCompoundDrawablesWithIntrinsicBounds(v.context.getDrawable(R.drawable.ic_like_small), null, null, null)
                            var count = binding.txtReplyLikeTotal.text.toString().toInt()
                            binding.txtReplyLikeTotal.text = "${--count}"
                            adapter.processDownvote(reply)
                        } else {
                            adapter.viewModel.upVote(reply.replyAuthor, UserInfo.getUserName(), reply.replyPermlink, "reply", reply.replyPlatform, UserInfo.getUserPlatform())
                            binding.txtReplyLikeTotal.setCompoundDrawablesWithIntrinsicBounds(v.context.getDrawable(R.drawable.ic_like_activated_small), null, null, null)
                            var count = binding.txtReplyLikeTotal.text.toString().toInt()
                            binding.txtReplyLikeTotal.text = "${++count}"
                            adapter.processUpvote(reply)

                            // A notification is sent only when the liker is not the reply's
                            // author.
                            if (reply.replyAuthor != UserInfo.getUserName()) {
                                Constant.sendNotification(reply.replyAuthor, UserInfo.getUserName(),"reply_like","", adapter.notifPostImage, reply.commentPermlink, "", 100, 0.0)
                            }
                        }
                    }else{
                        // When the user is not logged in, the listener receives a ReplyData whose
                        // six strings are all empty instead of a vote being cast.
                        adapter.onReplyClick.onReply(ReplyData("","","","","",""))
                    }
                }
                binding.txtReplyReadMore ->{
                    // Expand the full comment and hide the "read more" link
                    binding.txtReplyUserComment.maxLines = Int.MAX_VALUE
                    binding.txtReplyReadMore.visibility = View.GONE
                }
                binding.txtReply ->{
                    Dlog.e("Executed")
                    adapter.onReplyClick.onReply(reply)
                }
            }
        }
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun addReplies(items :ArrayList<ReplyData>) {
        replyItems.clear()
        replyItems.addAll(items)
        notifyDataSetChanged()
    }
    /**
     * Appends at the end. notifyDataSetChanged still rebinds every visible row, not only the new
     * one.
     */
    fun addReply(reply: ReplyData){
        Dlog.e("Executed")
        replyItems.add(reply)
        notifyDataSetChanged()
    }
    /**
     * Matches by replyPermlink and stops at the first hit. If nothing matches, the list is left
     * unchanged. On an empty list the range 0..-1 is empty, so the loop never runs.
     */
    fun processUpvote(item : ReplyData){
        for (i in 0..replyItems.size-1){
            if(item.replyPermlink == replyItems[i].replyPermlink){
                replyItems[i].upvoted = true
                return
            }
        }
    }
    /**
     * Mirror of processUpvote: clears the flag on the first entry with the same permlink.
     */
    fun processDownvote(item: ReplyData){
        for (i in 0..replyItems.size-1){
            if(item.replyPermlink == replyItems[i].replyPermlink){
                replyItems[i].upvoted = false
                return
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
       return Holder(LayoutInflater.from(context).inflate(R.layout.feed_reply,parent,false), this)
    }

    override fun getItemCount(): Int {
        return replyItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        Dlog.e("Executed")
        val data = replyItems[position]
        holder.binding.reply = data
        holder.binding.executePendingBindings()
        // A recycled holder may still be collapsed to five lines, so the full height is restored
        // first. The check inside post then runs after layout, when lineCount counts the whole
        // text. For example, an eight-line comment is cut to five lines and "read more" is shown.
        holder.binding.txtReplyUserComment.maxLines = Int.MAX_VALUE
        // Collapse long comments to five lines and offer "read more"
        holder.binding.txtReplyUserComment.post {
        if(holder.binding.txtReplyUserComment.lineCount > 5){
            holder.binding.txtReplyUserComment.maxLines = 5
            holder.binding.txtReplyReadMore.visibility = View.VISIBLE
        }else{
            holder.binding.txtReplyUserComment.maxLines = Int.MAX_VALUE
            holder.binding.txtReplyReadMore.visibility = View.GONE
        }
        }
    }
    /**
     * Lets the adapter itself stand in as an OnReplyClick by forwarding to the listener it was
     * given.
     */
    override fun onReply(item: ReplyData) {
        onReplyClick.onReply(item)
    }
}
