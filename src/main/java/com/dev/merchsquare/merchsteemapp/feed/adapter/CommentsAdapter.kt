/*
 * Shows a post's comments in a RecyclerView, each row holding its own nested list of replies. Two
 * lists are kept index-aligned: comments and replyAdapters, so every path that adds a comment also
 * adds one ReplyAdapter at the same index. Replies are requested through viewModel.getReply, and
 * the results arrive through the viewModel.reply LiveData observed in init, which matches them to
 * a comment by permlink. Each row's Holder handles clicks for profile navigation, vote toggling,
 * read-more, showing or hiding replies and starting a reply. Nested reply adapters report reply
 * clicks back through onReply.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.FeedCommentBinding
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnCommentClick
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnReplyClick
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.post.model.CommentData
import com.dev.merchsquare.merchsteemapp.post.model.ReplyData
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity

/**
 * The context must also be a LifecycleOwner, because init casts it to observe the reply LiveData.
 * The adapter implements OnReplyClick so each ReplyAdapter it creates can be given this adapter as
 * its callback.
 */
class CommentsAdapter(val context: Context,
                      val viewModel: FeedViewModel,
                      val onCommentClick: OnCommentClick,
                      val onReplyClick: OnReplyClick

) : RecyclerView.Adapter<CommentsAdapter.Holder>(),OnReplyClick {

    /**
     * Entry i serves comments[i]; onBindViewHolder and the reply observer both index it by comment
     * position.
     */
    var replyAdapters:ArrayList<ReplyAdapter> = arrayListOf()
    var comments:ArrayList<CommentData> = arrayListOf()
    /**
     * Copied into each ReplyAdapter when it is created or filled, and passed along with like
     * notifications, so it should be set before addComments.
     */
    var notifPostImage = ""
    init {
        // Fetched replies belong to the comment whose permlink they carry
        viewModel.reply.observe((context as LifecycleOwner),
            Observer<ArrayList<ReplyData>?> {
                // Empty results are skipped because the match below reads the permlink from the
                // first reply.
                if(it!!.size > 0)
                {
                    for(i in 0..comments.size-1)
                    {
                        // The match uses the comment permlink the replies carry, so the replies
                        // go to the comment they were requested for; only the first match is
                        // filled.
                        if(comments[i].commentPermlink.equals(it[0].commentPermlink))
                        {
                            replyAdapters[i].addReplies(it)
                            replyAdapters[i].notifPostImage = notifPostImage
                            replyAdapters[i].notifyDataSetChanged()
                            // Marks the comment so later binds show the list and the toggle does
                            // not request it again.
                            comments!![i].repliesFetched = true
                            break
                        }
                    }
                }
            })
    }

    /**
     * Replaces the whole list and rebuilds every ReplyAdapter empty; repliesFetched flags carried
     * by the new items stay as they are. No notify call is made here, so the caller refreshes the
     * view.
     */
    fun addComments(items:ArrayList<CommentData>)
    {
        comments.clear()
        comments.addAll(items)
        replyAdapters.clear()
        // With an empty list the range is 0..-1, so no adapters are created.
        for(i in 0..(items.size-1))
        {
            replyAdapters.add(ReplyAdapter(context,viewModel,this))
            replyAdapters[i].notifPostImage = notifPostImage
        }

    }

    /**
     * Only the stored flag changes; the Holder has already updated the visible count and icon, and
     * nothing is rebound.
     */
    fun processUpvote(item:CommentData)
    {

        for (i in 0..(comments.size-1))
        {
            if(item.commentPermlink.equals(comments[i].commentPermlink))
            {
                comments[i].upvoted = true
                break
            }

        }


    }

    /**
     * Mirror of processUpvote, clearing the flag on the first comment with the same permlink.
     */
    fun processDownvote(item:CommentData)
    {
        for (i in 0..(comments.size-1))
        {
            if(item.commentPermlink.equals(comments[i].commentPermlink))
            {
                comments[i].upvoted = false
                break
            }

        }

    }

    /**
     * i must be the comment's position in comments. The reply count grows by one (2 becomes 3),
     * and the full refresh rebinds the row so its button text shows the new total.
     */
    fun addReply(item:ReplyData,i:Int)
    {
        Dlog.e("Executed")
        replyAdapters[i].addReply(item)
        replyAdapters[i].notifPostImage = notifPostImage
        comments[i].commentTotalReply = comments[i].commentTotalReply + 1
        notifyDataSetChanged()
    }

    /**
     * Appends to the end of both lists together so their indexes stay aligned.
     */
    fun addComment(item: CommentData)
    {
        comments.add(item)
        replyAdapters.add(ReplyAdapter(context,viewModel,this))
        replyAdapters[replyAdapters.size-1].notifPostImage = notifPostImage
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        // The Holder keeps the adapter to reach viewModel, the click callbacks and notifPostImage.
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.feed_comment,parent,false),this)
    }

    override fun getItemCount(): Int {

        return comments.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        Dlog.e("Executed")

        // A fresh ObservableInt is made on every bind to feed the binding's total variable.
        val total = ObservableInt(0)
        val comment = comments[position]
        val adapter = replyAdapters[position]
        total.set(comment.commentTotalReply)
        holder.binding.comment = comment
        holder.binding.total = total
        // Layout manager and adapter are set again on every bind because a recycled holder may
        // last have shown another comment's replies.
        holder.binding.replyItems.layoutManager = CustomLinearLayoutManager(context)
        holder.binding.replyItems.adapter = adapter
        // Three states: with no replies the button is hidden; with fetched replies the list shows
        // with a hide label; otherwise the list is hidden, so a comment with 3 unfetched replies
        // reads "VIEW 3 REPLIES".
        if(comment.commentTotalReply > 0)
        {
            holder.binding.viewReply.visibility = View.VISIBLE
            if(comment.repliesFetched)
            {

                val txt = if(comment.commentTotalReply == 1) context.getString(R.string.hide_reply) else context.getString(R.string.hide_replies)
                holder.binding.viewReply!!.text = txt
                // A refetched comment list brings empty reply adapters; they are filled again here.
                if(adapter.itemCount == 0)
                    viewModel.getReply(comment.commentPermlink)
                holder.binding.replyItems.visibility = View.VISIBLE

            }
            else
            {

                val txt = if(comment.commentTotalReply == 1) context.getString(R.string.view_1_reply) else "VIEW "+comment.commentTotalReply+" REPLIES"
                holder.binding.viewReply!!.text = txt
                holder.binding.replyItems.visibility = View.GONE
            }
        }
        else
        {
            holder.binding.viewReply.visibility = View.GONE
        }


        holder.binding.txtCommentUserComment.setText(comment.commentBody)
        // Collapse long comments to five lines once the text has been laid out
        holder.binding.txtCommentUserComment.post {

            // Runs after layout so lineCount is real; an eight-line comment is capped at five
            // lines and gets the read-more link.
            if(holder.binding.txtCommentUserComment.lineCount > 5)
            {
                holder.binding.txtCommentUserComment.maxLines = 5
                holder.binding.txtCommentReadMore.visibility = View.VISIBLE
            }
            else
            {
                // The cap is cleared explicitly because a recycled holder may still carry it from
                // a longer comment.
                holder.binding.txtCommentUserComment.maxLines = Int.MAX_VALUE
                holder.binding.txtCommentReadMore.visibility = View.GONE
            }

        }

        // Keep the parent list from stealing scroll gestures on the nested reply list
        holder.binding.replyItems.setOnTouchListener { v, event ->
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            // Returning true marks the gesture as consumed after the reply list has handled it.
            true
        }



    }

    /**
     * A single listener serves five views; onClick picks the action by comparing the clicked view
     * with each binding view.
     */
    class Holder(view:View,val adapter: CommentsAdapter) : RecyclerView.ViewHolder(view),View.OnClickListener
    {
        var binding:FeedCommentBinding = FeedCommentBinding.bind(view)
        init {
            binding.viewReply.setOnClickListener(this)
            binding.txtCommentReply.setOnClickListener(this)
            binding.txtCommentReadMore.setOnClickListener(this)
            binding.txtCommentLikeTotal.setOnClickListener(this)
            binding.layoutUser.setOnClickListener(this)
        }

        override fun onClick(v: View) {

            // Reads the comment most recently bound to this holder.
            val comment = binding.comment!!
            if(v == binding.layoutUser)
            {
                // Clicking the user's own name opens their profile; any other author opens the
                // public profile, named by the userName extra.
                if(comment.commentAuthor.equals(UserInfo.getUserName()))
                    v.context.startActivity(Intent(v.context,MyProfileActivity::class.java))
                else
                {
                    val intent = Intent(v.context,PublicProfileActivity::class.java )
                    intent.putExtra("userName",comment.commentAuthor)
                    v.context.startActivity(intent)
                }
            }
            else if(v == binding.txtCommentLikeTotal)
            {

                // The stored upvoted flag picks vote or unvote; users who are not logged in only
                // get the alert callback.
                if(UserInfo.isIsLogin())
                {
                    if(comment.upvoted == true)
                    {

                        adapter.viewModel.downVote(comment.commentAuthor,UserInfo.getUserName(),comment.commentPermlink,"comment")
                        binding.txtCommentLikeTotal.setCompoundDrawablesWithIntrinsicBounds(v.context.getDrawable(R.drawable.ic_like_small)
                            , null, null, null)

                        // The new count is taken from the displayed text, so a label of "4"
                        // becomes "3".
                        val count = binding.txtCommentLikeTotal!!.text.toString().toInt()
                        binding.txtCommentLikeTotal.text = (count-1).toString()
                        adapter.processDownvote(comment)

                    }
                    else
                    {
                        adapter.viewModel!!.upVote(comment.commentAuthor,
                            UserInfo.getUserName(),comment.commentPermlink,
                            "comment",comment.commentPlatform,UserInfo.getUserPlatform())

                        binding.txtCommentLikeTotal.setCompoundDrawablesWithIntrinsicBounds(v.context.getDrawable(R.drawable.ic_like_activated_small)
                            , null, null, null)
                        val count = binding.txtCommentLikeTotal!!.text.toString().toInt()+ 1
                        binding.txtCommentLikeTotal.text = (count).toString()
                        adapter.processUpvote(comment)


                        // No notification is sent when users like their own comment.
                        if(!comment.commentAuthor.equals(UserInfo.getUserName()))
                            Constant.sendNotification(comment.commentAuthor, UserInfo.getUserName(),
                                "comment_like","",adapter.notifPostImage,
                                comment.commentPostPermlink,"",100,
                                0.0)


                    }


                }
                else
                {
                    adapter.onCommentClick.onAlert()
                }


            }
            else if(v == binding.txtCommentReadMore)
            {
                // Read-more lifts the five-line cap and hides the link for this row.
                binding.txtCommentUserComment.setText(comment.commentBody)
                binding.txtCommentUserComment.maxLines = Int.MAX_VALUE
                binding.txtCommentReadMore.visibility = View.GONE
            }
            else if(v == binding.viewReply)
            {
                // The button's own label holds the open state: a label starting with "hide" in any
                // case means replies are showing.
                if(binding.viewReply.text.startsWith("HIDE",true))
                {
                    binding.replyItems.visibility = View.GONE
                    val txt = if(comment.commentTotalReply > 1) "VIEW "+comment.commentTotalReply+" REPLIES" else v.context.getString(R.string.view_1_reply)
                    binding.viewReply!!.text = txt
                    binding.viewReply.setCompoundDrawablesWithIntrinsicBounds(null,null, v.context.getDrawable(R.drawable.ic_arrow_drop),null)
                }
                else if(comment.repliesFetched)
                {
                    binding.replyItems.visibility = View.VISIBLE
                    val txt = if(comment.commentTotalReply > 1) v.context.getString(R.string.hide_replies) else v.context.getString(R.string.hide_reply)
                    binding.viewReply!!.text = txt
                    binding.viewReply.setCompoundDrawablesWithIntrinsicBounds(null,null, v.context.getDrawable(R.drawable.ic_arrow_drop_grey),null)

                }
                else
                {

                    val txt = if(comment.commentTotalReply > 1) v.context.getString(R.string.hide_replies) else v.context.getString(R.string.hide_reply)
                    binding.replyItems.visibility = View.VISIBLE
                    adapter.viewModel.getReply(comment.commentPermlink)
                    binding.viewReply!!.text = txt
                    binding.viewReply.setCompoundDrawablesWithIntrinsicBounds(null,null, v.context.getDrawable(R.drawable.ic_arrow_drop_grey),null)

                }

            }
            else if(v == binding.txtCommentReply)
            {

                // The target comment is stored in shared fields on Constant before it is handed to
                // onCommentReply.
                if(UserInfo.isIsLogin())
                {
                    Dlog.e("Executed")
                    Constant.type = 1
                    Constant.commentPermlink = comment.commentPermlink
                    Constant.commentAuthor = comment.commentAuthor
                    adapter.onCommentClick.onCommentReply(comment)
                }

                else
                {
                    adapter.onCommentClick.onAlert()
                }

            }

        }


    }

    /**
     * Called by the nested reply adapters; the same login check as for comments decides between
     * forwarding the reply and showing the alert.
     */
    override fun onReply(item: ReplyData) {
        Dlog.e("Executed")
        if(UserInfo.isIsLogin())
        {
            onReplyClick.onReply(item)
        }
        else
        {
            onCommentClick.onAlert()
        }
    }


}
