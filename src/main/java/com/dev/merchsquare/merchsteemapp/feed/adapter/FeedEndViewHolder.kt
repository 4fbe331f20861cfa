/*
 * Defines a view holder for the feed's end row. It creates its LayoutEndBinding in init, so the
 * binding is ready once the holder is constructed.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.databinding.LayoutEndBinding

class FeedEndViewHolder(itemview: View, feedAdapter: FeedAdapter):RecyclerView.ViewHolder(itemview){
    lateinit var binding: LayoutEndBinding

    init {
        binding = LayoutEndBinding.bind(itemview)
    }
}
