/*
 * Shows paged post search results in a RecyclerView, with position 0 always given the search
 * header view type and every other position bound from the PagedList of FeedPostInfo_v2. Item rows
 * push the same post into up to three data bindings on one inflated layout. The header builds two
 * filter spinners and, on its first bind, observes the view model's result count and search state,
 * copying them into observable fields that its layout binding reads. Those observers use the
 * adapter's context as lifecycle owner, so a non-null context that is a LifecycleOwner is needed
 * before the header is bound.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.PostSearchHeaderBinding
import com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding
import com.dev.merchsquare.merchsteemapp.databinding.RecentPostItemV2Binding
import com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.search.viewmodel.PostSearchViewModel

class PostSearchPagedAdapter(val context: FragmentActivity?, val viewModel: PostSearchViewModel)
    : PagedListAdapter<FeedPostInfo_v2, RecyclerView.ViewHolder>(PostSearchPagedAdapter.RECENT_DIFF_CALLBACK) {

    /**
     * View-type ids matched between getItemViewType and onCreateViewHolder; getItemViewType only
     * ever returns the header and item ids.
     */
    var TYPE_HEADER = 0
        private set
    val TYPE_NO_RESULT = 1
    val TYPE_ITEM = 2

    // The first row is always the search header
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return TYPE_HEADER
        else
            return TYPE_ITEM
    }

    /**
     * Returns the paged list's size unchanged, so the header takes one of the list's own positions
     * rather than adding an extra row.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Every view type other than the header, including TYPE_NO_RESULT, inflates the post item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.post_search_header, parent, false)
            return HeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recent_post_item_v2, parent, false)
            return ViewHolder(itemView, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            // PagedList returns null for positions not yet loaded, and those rows are skipped here
            // without being rebound.
            getItem(position)?.let {
                holder.recentPostItemV2Binding?.setPostItem(it)
                holder.postDiscoverV2Binding?.feedInfo = it
                holder.productItemBinding?.feedInfo = it
            }
        } else if (holder is HeaderViewHolder && !holder.observersAdded) {
            // The flag is set before observing so that rebinding the same header, for example
            // after it scrolls back into view, does not register a second pair of observers.
            holder.observersAdded = true
            // The cast ties both observers to the activity's lifecycle, so they stay active until
            // it is destroyed rather than until the row is recycled.
            viewModel.getNumOfResult().observe(context as LifecycleOwner, Observer { num ->
                Dlog.e("observer num : " + num)
                if (holder is HeaderViewHolder) {
                    holder.numOfResult.set(num)
                }
            })
            // Only LOADING turns the searching flag on; any other state, including null, turns it
            // off.
            viewModel.getState().observe(context as LifecycleOwner, Observer {

                if (it == State.LOADING) {
                    if (holder is HeaderViewHolder) {
                        holder.isNowSearching.set(true)
                    }
                } else {
                    if (holder is HeaderViewHolder) {
                        holder.isNowSearching.set(false)
                    }
                }
            })
        }
    }


    /**
     * Holds bindings for the whole row and for the nested post and product layouts found by id,
     * all fed the same item in onBindViewHolder.
     */
    class ViewHolder(itemView: View, val adapter: PostSearchPagedAdapter)

        : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        override fun onClick(v: View?) {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val item = recentPostItemV2Binding?.postItem
            }
        }

        init {
            itemView.setOnClickListener(this)
        }

        internal var recentPostItemV2Binding: RecentPostItemV2Binding? = DataBindingUtil.bind(itemView)
        internal var postDiscoverV2Binding: RelatedPostDiscoverV2Binding? = DataBindingUtil.bind(itemView.findViewById<View>(R.id.layout_post))
        internal var productItemBinding: ProductItemV2Binding? = DataBindingUtil.bind(itemView.findViewById<View>(R.id.layout_product))
    }

    /**
     * Inner so it can read the adapter's context for resources and spinner adapters.
     */
    inner class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView), AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        /**
         * Restyles the selected spinner view, then marks the chosen position as checked in the
         * spinner adapter that matches the parent's id; a parent with any other id only gets the
         * restyling.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // The casts need a non-null parent that contains both ids, or they throw.
            val view = parent?.findViewById<View>(R.id.text) as TextView
            view.setTextColor(resource.getColor(R.color.secondary_grey_900))
            val view2 = parent?.findViewById<View>(R.id.mainLayout) as View
            view2.setBackgroundColor(resource.getColor(R.color.transparent))
            Dlog.d("Spinner Item selected !!!!!!!!!!!!!")


            when (parent?.id) {
                R.id.spinnerTime -> {
                    val item = timeAdapter.arrayList.get(position)

                    if (item == resource.getString(R.string.time_filter_1)) {

                    } else if (item == resource.getString(R.string.time_filter_2)) {

                    } else if (item == resource.getString(R.string.time_filter_3)) {

                    } else if (item == resource.getString(R.string.time_filter_4)) {

                    } else if (item == resource.getString(R.string.time_filter_5)) {

                    }
                    timeAdapter.setChecked(position)
                }
                R.id.spinnerSearch -> {
                    fromAdapter.setChecked(position)
                }
            }
        }

        /**
         * Starts true, so the header shows the searching state until the first state value
         * arrives.
         */
        val isNowSearching = ObservableBoolean(true)
        val numOfResult = ObservableInt(0)
        /**
         * Read and set in onBindViewHolder to keep observer registration to once per header
         * holder.
         */
        var observersAdded = false
        val binding: PostSearchHeaderBinding? = DataBindingUtil.bind(headerView)
        val timeAdapter: CustomSpinnerAdapter
        val fromAdapter: CustomSpinnerAdapter
        val resource: Resources


        /**
         * Connects the observable fields to the layout before setting up the spinners; each
         * spinner gets its adapter and initial selection before its listener is attached.
         */
        init {
            binding?.isNowSearching = isNowSearching
            binding?.searchResultNum = numOfResult

            timeAdapter = CustomSpinnerAdapter(context)
            timeAdapter.setArrayList(getArrayList(context?.resources!!.getStringArray(R.array.searchFilterByTime)))
            binding?.spinnerTime!!.adapter = timeAdapter
            // Passing false selects the first entry without animating.
            binding?.spinnerTime!!.setSelection(0, false)
            val view = binding?.spinnerTime!!.selectedView
            view.setBackgroundColor(context?.resources!!.getColor(R.color.transparent))
            binding?.spinnerTime!!.onItemSelectedListener = this

            fromAdapter = CustomSpinnerAdapter(context)
            fromAdapter.setArrayList(getArrayList(context?.resources!!.getStringArray(R.array.searchFilterByFrom)))
            binding?.spinnerSearch!!.adapter = fromAdapter
            binding?.spinnerSearch!!.setSelection(0, false)
            val view2 = binding?.spinnerSearch!!.selectedView
            view2.setBackgroundColor(context?.resources!!.getColor(R.color.transparent))
            binding?.spinnerSearch!!.onItemSelectedListener = this

            // Assigned last, but it is only read in onItemSelected, which uses it to look up
            // colors and filter strings.
            resource = context?.resources!!
        }
    }

    /**
     * Both checks use equals, so DiffUtil treats any item whose fields changed as a different item
     * and reports a removal plus an insertion rather than a change in place.
     */
    companion object RECENT_DIFF_CALLBACK : DiffUtil.ItemCallback<FeedPostInfo_v2>() {
        override fun areItemsTheSame(oldItem: FeedPostInfo_v2, newItem: FeedPostInfo_v2): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FeedPostInfo_v2, newItem: FeedPostInfo_v2): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Copies the string array into a mutable list in the same order, for example ["a", "b"]
     * becomes a two-element ArrayList; an empty array gives an empty list.
     */
    internal fun getArrayList(array: Array<String>): ArrayList<String> {
        var list = ArrayList<String>()
        for (item in array) {
            list.add(item)
        }
        return list
    }
}
