/*
 * Binds AgeRangeItem rows to the age_range_holder layout through data binding, giving each holder
 * its item in onBindViewHolder. Each holder listens for clicks on its ageRange view and reports
 * them through the adapter's optional OnAgeRangeSelected callback. setItems swaps in a new list
 * and redraws every row.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.AgeRangeHolderBinding
import com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem

class AgeRangeAdapter(val context: Context, var ageRangeItems: ArrayList<AgeRangeItem>): RecyclerView.Adapter<AgeRangeAdapter.AgeRangeHolder>() {
    /**
     * When null, clicks on rows are ignored.
     */
    var onAgeRangeSelected: OnAgeRangeSelected? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeRangeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.age_range_holder, parent, false)
        return AgeRangeHolder(view, this)
    }

    override fun getItemCount(): Int = ageRangeItems.size

    fun setItems(items: ArrayList<AgeRangeItem>){
        this.ageRangeItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AgeRangeHolder, position: Int) {
        val item = ageRangeItems[position]
        holder.binding.item = item
    }

    class AgeRangeHolder(view: View, val adapter: AgeRangeAdapter): RecyclerView.ViewHolder(view), View.OnClickListener{
        var binding: AgeRangeHolderBinding = AgeRangeHolderBinding.bind(view)

        init {
            binding.ageRange.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Assumes onBindViewHolder has already set the item, since a null item here throws.
            val item = binding.item!!

            if(v == binding.ageRange && adapter.onAgeRangeSelected != null){
                // Passes the position stored on the item, not the holder's adapter position.
                adapter.onAgeRangeSelected?.onRangeSelected(item.position)
            }

        }

    }
}
