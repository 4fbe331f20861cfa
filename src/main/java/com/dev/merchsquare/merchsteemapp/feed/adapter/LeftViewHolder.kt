/*
 * Defines a view holder that looks up an ImageView by id at construction; the cast throws if that
 * view is missing or of another type.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.R

class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val image = itemView.findViewById(R.id.space) as ImageView
}
