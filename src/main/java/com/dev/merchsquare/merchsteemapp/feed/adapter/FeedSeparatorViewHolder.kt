package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBinding

/**
 * Binds the separator layout. Only the discover button sends clicks to onClick.
 */
class FeedSeparatorViewHolder(itemview: View, feedAdapter: FeedAdapter):RecyclerView.ViewHolder(itemview),View.OnClickListener{

    lateinit var binding: FeedSeparatorBinding

    init {
        binding = FeedSeparatorBinding.bind(itemview)
        binding.btnFeedDiscover1.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // No id is matched, so a click has no effect.
        when (v?.id) {
        }
    }
}
