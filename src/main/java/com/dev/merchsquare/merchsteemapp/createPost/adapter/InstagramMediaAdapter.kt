/*
 * Feeds a RecyclerView with Instagram media items. Each row's InstagramLayoutBinding is bound to
 * one MediaData and to the adapter itself. A tap on a row passes that row's bound item to the
 * OnInstaMediaClick callback. The items list is shared and mutable, and addMedia appends to it
 * without notifying, so the caller must trigger a refresh afterwards.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.view.OnInstaMediaClick
import com.dev.merchsquare.merchsteemapp.databinding.InstagramLayoutBinding

open class InstagramMediaAdapter(

        var items: ArrayList<InstagramMedia.MediaData>,
        var onInstaClick: OnInstaMediaClick,
        val userId: String,
        val accessToken: String,
        var context: Context

) : RecyclerView.Adapter<InstagramMediaAdapter.InstaHolder>() {

    /**
     * Each holder is its own row click listener and reads the item from its binding at click time,
     * so a recycled holder reports whatever item onBindViewHolder bound to it last.
     */
    inner class InstaHolder(v :View, val adapter: InstagramMediaAdapter) : RecyclerView.ViewHolder(v), View.OnClickListener {
        override fun onClick(p0: View?) {

            Log.d("InstaMediaAdapter: ", "Item Clicked")
            val instaItem = binding.instaItem
            if (onInstaClick != null) {
                Log.d("InstaMediaAdapter: ", "Item Clicked Inside")
                onInstaClick.onMediaClick(instaItem)
            }
        }

        val binding: InstagramLayoutBinding = InstagramLayoutBinding.bind(v)

        init {
            v.setOnClickListener(this)
        }

    }

    /**
     * Appends to the existing list rather than replacing it; rows for the new items appear only
     * after the caller calls a notify method.
     */
    fun addMedia(items: ArrayList<InstagramMedia.MediaData>) {

        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstaHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.instagram_layout, parent, false)
        return InstaHolder(v, this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstaHolder, position: Int) {

        holder.binding.instaItem = items[position]
        holder.binding.adapter = this

        Log.e("MediaAdapter: ", "position=>" + position)
    }
}
