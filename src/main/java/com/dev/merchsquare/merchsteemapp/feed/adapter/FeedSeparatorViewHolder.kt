/*
 * Defines a view holder for the feed separator row. It binds the layout in init and registers
 * itself as the click listener for the discover button.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.databinding.FeedSeparatorBinding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity

class FeedSeparatorViewHolder(itemview: View, feedAdapter: FeedAdapter):RecyclerView.ViewHolder(itemview),View.OnClickListener{

    lateinit var binding: FeedSeparatorBinding

    init {
        binding = FeedSeparatorBinding.bind(itemview)
        binding.btnFeedDiscover1.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // The discover button takes the home feed to the Discover tab.
        when (v) {
            // This cast throws if the button's context is not a MainFeedActivity.
            binding.btnFeedDiscover1 -> (binding.btnFeedDiscover1.context as MainFeedActivity).showDiscover()
        }
    }
}
