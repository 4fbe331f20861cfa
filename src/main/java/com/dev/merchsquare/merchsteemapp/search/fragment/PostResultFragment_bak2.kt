/*
 * Shows paged post search results in a two-column grid and reruns the search when the query or the
 * selected merchant list changes. onAttach takes the search title and merchant list from a hosting
 * SearchResultActivity and registers a list callback that raises isRetailerListChanged.
 * onCreateView builds the view model keyed by that title, the grid and the adapter, then
 * observeViewModel connects paged data and loading state to the views. onStart and
 * setUserVisibleHint read the flag, rerun the search through callSearchResult and clear it, while
 * setPaddingWhenRetailer adjusts the filter row's margin to match whether any merchant is
 * selected.
 */
package com.dev.merchsquare.merchsteemapp.search.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.ObservableLong
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter
import com.dev.merchsquare.merchsteemapp.databinding.FragmentPostResultBinding
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.search.SearchBarActivity
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.dev.merchsquare.merchsteemapp.search.adapter.PostSearchPagedAdapter
import com.dev.merchsquare.merchsteemapp.search.viewmodel.PostSearchViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PostResultFragment_bak2() : Fragment(), OnMerchantDelete {

    lateinit var binding: FragmentPostResultBinding
    lateinit var viewModel: PostSearchViewModel
    lateinit var searchResultAdapter: PostSearchPagedAdapter

    lateinit var progressBar: ProgressBar
    lateinit var progressBar_paging: ProgressBar


    internal var merchantsAdapter: MerchantFlexAdapter? = null
    internal var filterLayout: View? = null
    internal var retailerLayout: View? = null

    internal var sortBy = "post_view"
    internal var filterBy = ""
    /**
     * Filled from the host activity in onAttach, which runs before onCreateView, so the view model
     * factory receives the activity's title rather than this empty default.
     */
    internal var searchTitle = ""
    internal var filterCurrency = ""
    internal var numOfResult = ObservableLong(0L)

    /**
     * Lets onStart skip the rerun on its first call, right after onCreateView has created the view
     * model with the current title; later starts rerun only if the merchant list changed.
     */
    internal var isFirstVisit = true
    /**
     * Set only by insertions and removals in the selected merchant list; in-place changes and
     * moves leave it untouched. Cleared after each rerun it triggers.
     */
    internal var isRetailerListChanged = false
    internal var isNowSearching = ObservableBoolean(true)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Under any other host, merchantsAdapter stays null and the null checks in the methods
        // below skip all merchant handling.
        if (context is SearchResultActivity) {
            searchTitle = context.searchTitle

            merchantsAdapter = MerchantFlexAdapter(activity)
            merchantsAdapter!!.setOnMerchantDelete(this)
            merchantsAdapter!!.setSelectedList(context.merchantsList)
            // The callback is registered on the list the adapter returns after receiving the
            // activity's merchant list, so edits made through the adapter raise
            // isRetailerListChanged here.
            merchantsAdapter!!.getSelectedList()
                .addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<SelectedMerchantInfo>>() {

                    override fun onItemRangeRemoved(
                        sender: ObservableArrayList<SelectedMerchantInfo>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        isRetailerListChanged = true
                    }

                    override fun onChanged(sender: ObservableArrayList<SelectedMerchantInfo>?) {
                    }

                    override fun onItemRangeChanged(
                        sender: ObservableArrayList<SelectedMerchantInfo>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                    }

                    override fun onItemRangeInserted(
                        sender: ObservableArrayList<SelectedMerchantInfo>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        isRetailerListChanged = true
                    }

                    override fun onItemRangeMoved(
                        sender: ObservableArrayList<SelectedMerchantInfo>?,
                        fromPosition: Int,
                        toPosition: Int,
                        itemCount: Int
                    ) {
                    }

                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_post_result_bak2, container, false
        )
        // Needed so LiveData used in the bound layout updates the views while this fragment is
        // active.
        binding.lifecycleOwner = this

        val rootView = binding.root

        val searchTitle = this.searchTitle
        // Scoped to this fragment, so the factory and its title are used only when no view model
        // exists yet; an existing instance keeps its title, and later queries go through resetData
        // instead.
        viewModel = ViewModelProviders.of(
            this,
            PostSearchViewModel.MyViewModelFactory(searchTitle)
        )
            .get(PostSearchViewModel::class.java)

        searchResultAdapter = PostSearchPagedAdapter(
            activity,
            viewModel
                )

        val searchResultView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = GridLayoutManager(this.activity, 2)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 takes both columns as a header row; positions 1 and 2 then share the
                // next row, 3 and 4 the one after.
                return if (position < 1) 2 else 1 //Full width for first element
            }
        }

        searchResultView.layoutManager = layoutManager

        searchResultView.adapter = searchResultAdapter

        observeViewModel()

        return rootView
    }

    fun observeViewModel() {
        // Observe Posts
        viewModel.postSearchLiveData.observe(viewLifecycleOwner, object : Observer<PagedList<FeedPostInfo_v2>> {
            override fun onChanged(postList: PagedList<FeedPostInfo_v2>?) {
                searchResultAdapter.submitList(postList)
            }
        })

        viewModel.state.observe(viewLifecycleOwner, object : Observer<State> {
            override fun onChanged(state: State?) {
                // Only LOADING shows the bar; every other state, including null, hides it.
                if (state === State.LOADING) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Stores the new query, restarts the paged search with it and records it through
     * SearchBarActivity as a recent search.
     */
    fun queryChangeLister(query: String) {
        searchTitle = query
        viewModel.resetData(searchTitle)

        SearchBarActivity.saveRecentSearch(query)
    }

    /**
     * Each call resets the view model's data with the current searchTitle; the argument does not
     * affect the call.
     */
    fun callSearchResult(fromBeginning: Boolean) {
        viewModel.resetData(searchTitle)
    }

    /**
     * Called by the merchant adapter when a merchant is removed. Once the selection is empty, the
     * retailer row is hidden and the filter row gets back its 16dp top margin; the search is rerun
     * in every case.
     */
    override fun onDelete(v: View) {
        if (merchantsAdapter != null && merchantsAdapter!!.selectedList?.size == 0) {
            if (retailerLayout != null) retailerLayout!!.visibility = View.GONE
            setPaddingWhenRetailer()
        }
        callSearchResult(true)
    }

    /**
     * When the page becomes visible, the merchant row is refreshed and hidden if the selection is
     * empty, and the search reruns only if the merchant list changed since the last rerun.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setPaddingWhenRetailer()
            if (merchantsAdapter != null) {
                merchantsAdapter!!.notifyDataSetChanged()
            }
            if (retailerLayout != null) {
                retailerLayout!!.visibility = if (merchantsAdapter?.selectedList!!.size > 0) View.VISIBLE else View.GONE
            }
            if (isRetailerListChanged) {
                callSearchResult(true)
                isRetailerListChanged = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setPaddingWhenRetailer()
        if (merchantsAdapter != null) merchantsAdapter!!.notifyDataSetChanged()
        if (retailerLayout != null) retailerLayout!!.visibility =
            if (merchantsAdapter?.selectedList!!.size > 0) View.VISIBLE else View.GONE
        // On the first start the search is not rerun, even if the list changed during onAttach;
        // later starts rerun it once per change and reset the flag.
        if (!isFirstVisit && isRetailerListChanged) {
            callSearchResult(true)
            isRetailerListChanged = false
        }
        isFirstVisit = false
    }

    /**
     * Moves filterLayout to a 0dp top margin when merchants are selected and 16dp when none are.
     * applyDimension converts dp to pixels, for example 16dp at density 2.0 gives 32px, and toInt
     * truncates any fraction. A duration of 0 applies the margin at once, and nothing happens
     * while either view is null.
     */
    fun setPaddingWhenRetailer() {
        if (merchantsAdapter != null && filterLayout != null) {
            if (merchantsAdapter!!.selectedList!!.size > 0) {
                ViewPropertyObjectAnimator.animate(filterLayout)
                    .topMargin(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            resources.displayMetrics
                        ).toInt()
                    )
                    .setDuration(0L)
                    .start()
            } else {
                ViewPropertyObjectAnimator.animate(filterLayout)
                    .topMargin(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            resources.displayMetrics
                        ).toInt()
                    )
                    .setDuration(0L)
                    .start()
            }
        }

    }
}
