/*
 * Shows paged post search results for the host search screen and searches again whenever the
 * query, the sort spinner, the source filter, the region, the age chip or the selected retailer
 * list changes. onAttach ties the fragment to the host's query and retailer list. onCreateView
 * builds the spinners, age chips and two-column result grid and starts the first search. Every
 * later change goes through callSearchResult into GetSearchResult. The isThreadCall flag lets only
 * one request run at a time, while startPosition and isLastPostPage hold the paging state the
 * scroll listener uses to fetch the next 20 posts.
 */
package com.dev.merchsquare.merchsteemapp.search.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter
import com.dev.merchsquare.merchsteemapp.databinding.FragmentPostResultBinding
import com.dev.merchsquare.merchsteemapp.dialog.PickRegionDialog
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.dev.merchsquare.merchsteemapp.feed.view.FeedSearchBarActivity
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.dev.merchsquare.merchsteemapp.search.adapter.AgeRangeAdapter
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner
import com.dev.merchsquare.merchsteemapp.search.adapter.OnAgeRangeSelected
import com.dev.merchsquare.merchsteemapp.search.adapter.SearchResultAdapter_v2
import com.dev.merchsquare.merchsteemapp.search.item.AgeRangeItem
import com.dev.merchsquare.merchsteemapp.search.item.PostSearchItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own retailer-delete, spinner-selection and age-chip listener, so each of those
 * events lands in a method below that starts a fresh search.
 */
class PostResultFragment : Fragment(), OnMerchantDelete, AdapterView.OnItemSelectedListener, OnAgeRangeSelected{

    lateinit var fromAdapter : CustomSpinnerAdapter
    lateinit var timeAdapter : CustomSpinnerAdapter
    lateinit var searchResultAdapter : SearchResultAdapter_v2
    lateinit var progressBar : ProgressBar
    lateinit var binding: FragmentPostResultBinding
    private lateinit var ageRangeAdapter: AgeRangeAdapter

    /**
     * Offset sent with the next request; it grows by 20 after each full page and goes back to 0
     * for a search from the beginning.
     */
    var startPosition = 0
    /**
     * Sort value sent to the server; the time spinner overwrites it, and post_view is also its
     * fallback there.
     */
    internal var sortBy = "post_view"
    /**
     * Field the query is matched against, chosen by the source spinner; empty means no
     * restriction.
     */
    internal var filterBy = ""
    internal var searchTitle = ""
    internal var filterCurrency = ""
    /**
     * Age value sent to the server, which is not the chip index: chip 0 sends 0, and chips 1 to 4
     * send 2 to 5.
     */
    internal var ageRangeSelected = 0
    internal var ageRangeList : ArrayList<AgeRangeItem> = ArrayList()
    /**
     * True once a page came back with fewer than 20 posts; it stops the scroll listener from
     * asking for more.
     */
    internal var isLastPostPage = true
    /**
     * Bound to the layout so it can show the loading state; it starts true because a search runs
     * as soon as the view is built.
     */
    internal var isNowSearching = ObservableBoolean(true)

    internal var retailerLayout : View?= null
    internal var filterLayout : View?=null
    internal var merchantsAdapter: MerchantFlexAdapter?= null
    /**
     * Set by the retailer list callback in onAttach and consumed by onStart and
     * setUserVisibleHint, which search again and reset it.
     */
    internal var isRetailerListChanged = false
    internal var numOfResult = ObservableInt(0)
    /**
     * Lets onStart skip a second search on the first start, because onCreateView has already
     * searched.
     */
    internal var isFirstVisit = true
    /**
     * True while a request is in flight; callSearchResult does nothing while it is set.
     */
    internal var isThreadCall = false

    /**
     * Holds the running search subscriptions so they can be cancelled together.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The query and retailer list are only taken over when the host is SearchResultActivity;
        // otherwise merchantsAdapter stays null.
        if(context is SearchResultActivity) {
            searchTitle = context.searchTitle
            merchantsAdapter = MerchantFlexAdapter(activity)
            merchantsAdapter!!.setOnMerchantDelete(this)
            merchantsAdapter!!.setSelectedList(context.merchantsList)
            // Only insertions and removals mark the retailer list as changed, because only they
            // alter the retailer filter sent with a search; item changes and moves are ignored.
            merchantsAdapter!!.selectedList.addOnListChangedCallback(object: ObservableList.OnListChangedCallback<ObservableArrayList<SelectedMerchantInfo>>(){
                override fun onChanged(sender: ObservableArrayList<SelectedMerchantInfo>?) {                }
                override fun onItemRangeRemoved(sender: ObservableArrayList<SelectedMerchantInfo>?, positionStart: Int, itemCount: Int) {
                    isRetailerListChanged = true
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<SelectedMerchantInfo>?, fromPosition: Int, toPosition: Int, itemCount: Int) {                }
                override fun onItemRangeInserted(sender: ObservableArrayList<SelectedMerchantInfo>?, positionStart: Int, itemCount: Int) {
                    isRetailerListChanged = true
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<SelectedMerchantInfo>?, positionStart: Int, itemCount: Int) {                }

            })
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_result, container, false)
        val view : View = binding.root

        // Binds the observable result count and loading flag, so the layout updates when
        // GetSearchResult sets them without needing a manual refresh.
        binding.searchResultNum = numOfResult
        binding.isNowSearching = isNowSearching

        retailerLayout = view.findViewById(R.id.retailer_layout)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        view.findViewById<RecyclerView>(R.id.recyclerView_selectedRetailer).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView_selectedRetailer).adapter = merchantsAdapter

        // time filter
        timeAdapter = CustomSpinnerAdapter(activity)
        // The spinner shows the resource strings in their given order, and onItemSelected maps
        // each one back to a sort value by comparing text.
        val timeArray = resources.getStringArray(R.array.searchFilterByTime)
        timeAdapter!!.arrayList = getArrayList(timeArray)
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_time).adapter = timeAdapter
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_time).setSelection(0, false)
        // Clears the background of the view shown for the current selection so only the text
        // stands out.
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_time).selectedView.setBackgroundColor(activity?.resources!!.getColor(R.color.transparent))
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_time).setOnItemSelectedListener(this)

        fromAdapter = CustomSpinnerAdapter(activity)
        val fromArray = resources.getStringArray(R.array.searchFilterByFrom)
        fromAdapter!!.arrayList = getArrayList(fromArray)
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_search).adapter = fromAdapter

        view.findViewById<DynamicWidthSpinner>(R.id.spinner_search).setSelection(0, false)
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_search).selectedView.setBackgroundColor(activity?.resources!!.getColor(R.color.transparent))
        view.findViewById<DynamicWidthSpinner>(R.id.spinner_search).onItemSelectedListener = this

        filterLayout = view.findViewById(R.id.layout_filter)

        val gridLayoutManager = GridLayoutManager(activity, 2)

        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(RecyclerViewDecoration(5, true))

        searchResultAdapter = SearchResultAdapter_v2(activity)

        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = searchResultAdapter

        progressBar = view.findViewById(R.id.progressBar)

        // Five chips in the fixed order that onRangeSelected relies on when it resets indices 0 to
        // 4.
        ageRangeList.clear() // the list outlives the view; a recreated view adds the five chips again
        ageRangeList.add(AgeRangeItem(getString(R.string.age_all), 0 ))
        ageRangeList.add(AgeRangeItem(getString(R.string.age_0_24months), 1 ))
        ageRangeList.add(AgeRangeItem(getString(R.string.age_2_5_years), 2 ))
        ageRangeList.add(AgeRangeItem(getString(R.string.age_6_12_yeards), 3 ))
        ageRangeList.add(AgeRangeItem(getString(R.string.age_12plus), 4 ))

        // The extra holds the server-side age value, so it is mapped back to a chip: 0 selects
        // chip 0, while an extra of 3 selects chip 2.
        if(activity!!.intent.hasExtra("agerange")) {
            ageRangeSelected = activity!!.intent.getIntExtra("agerange", 0)

            if(ageRangeSelected == 0 )
                ageRangeList.get(ageRangeSelected).selected = true
            else
                ageRangeList.get(ageRangeSelected - 1).selected = true

        } else {
            ageRangeSelected = 0
            ageRangeList.get(0).selected = true
        }

        // The result adapter gets the same age value that will be sent with the search.
        searchResultAdapter.setAge(ageRangeSelected)

        ageRangeAdapter = AgeRangeAdapter(activity!!, ageRangeList)
        ageRangeAdapter.onAgeRangeSelected = this
        val layout = LinearLayoutManager(activity)
        layout.orientation = LinearLayoutManager.HORIZONTAL
        view.findViewById<RecyclerView>(R.id.age_range_list).layoutManager = layout
        view.findViewById<RecyclerView>(R.id.age_range_list).hasFixedSize()
        view.findViewById<RecyclerView>(R.id.age_range_list).adapter = ageRangeAdapter

        // First search from offset 0, run before the scroll listener is attached.
        callSearchResult(true)

        view.findViewById<NestedScrollView>(R.id.scrollView).viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener  {

            override fun onScrollChanged() {
                // The content is at the end when scrollY equals the child's bottom minus the
                // viewport height; with a 3000 px child and a 1000 px viewport, that is at scrollY
                // 2000.
                if (view.findViewById<NestedScrollView>(R.id.scrollView).scrollY == view.findViewById<NestedScrollView>(R.id.scrollView).getChildAt(0).bottom - view.findViewById<NestedScrollView>(R.id.scrollView).height ) { // bottom of scroll view

                    // startPosition > 0 means a full first page arrived, so a first page with
                    // fewer than 20 posts never loads more.
                    if(!isThreadCall && !isLastPostPage && startPosition > 0)
                        callSearchResult(false)
                }


            }
        })

        // Add AppsFlyer event
        val eventValue = HashMap<String, Any>()
        eventValue.put("Search_Post_Results","click on post result from posts section")
        // Logs the search-result event each time the view is created, passing a null context when
        // the fragment has none.
        AppsFlyerLib.getInstance().trackEvent(if(context != null) context!!.applicationContext else null, "Search_Post_Results", eventValue)

        return view
    }

    /**
     * Copies the resource array into a mutable list in the same order, which is the type
     * CustomSpinnerAdapter takes.
     */
    internal fun getArrayList(array: Array<String>) : ArrayList<String> {
        val result = ArrayList<String>()
        for(i in array) result.add(i)

        return result
    }

    /**
     * Called with a new query from outside; it always starts from offset 0 and stores the query as
     * a recent search.
     */
    fun queryChangeLister(query:String) {

        Dlog.d(" -------- queryChangeListener : $query, isThreadCall : $isThreadCall")
        searchTitle = query

        // A request still running is cancelled, so the new query is searched and saved at once.
        if(isThreadCall) {
            compositeDisposable.clear()
            isThreadCall = false
        }
        if(!isThreadCall) {
            callSearchResult(true)
            FeedSearchBarActivity.saveRecentSearch(requireContext(), searchTitle)
        }

    }

    /**
     * Recolours the spinner's text view, then maps the picked entry to request parameters and
     * searches from the start.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        (parent.findViewById<View>(R.id.text) as TextView).setTextColor(resources.getColor(R.color.secondary_grey_900 ))

        when(parent.id) {
            R.id.spinner_time -> {

                val value = timeAdapter!!.arrayList[position]

                // Entries are matched by their displayed text, so a spinner entry whose text
                // matches none of these strings sorts by post_view.
                if(value == getString(R.string.time_filter_1))
                    sortBy = "score"
                else if(value == getString(R.string.time_filter_2))
                    sortBy = "post_created"
                else if(value == getString(R.string.time_filter_3))
                    sortBy = "post_view"
                else if(value == getString(R.string.time_filter_4))
                    // The price sorts differ only in the suffix after @, which is passed on
                    // unchanged as part of the sort value.
                    sortBy = "post_prod.prod_price@1"
                else if(value == getString(R.string.time_filter_5))
                    sortBy = "post_prod.prod_price@-1"
                else
                    sortBy = "post_view"

                timeAdapter.setChecked(position)
            }
            R.id.spinner_search -> {

                val value = fromAdapter!!.arrayList[position]
                // Any earlier region currency is dropped, so only the region entry can send a
                // currency filter.
                filterCurrency = ""

                if(value == getString(R.string.from_filter_1))
                    filterBy = ""
                else if(value == getString(R.string.from_filter_2))
                    filterBy = "post_category"
                else if(value == getString(R.string.from_filter_3)) {
                    // region
                    filterBy = "post_prod.prod_currency"

                    // from region array
                    val array = resources.getStringArray(R.array.region)
                    // show select country dialog
                    val dialog = PickRegionDialog(activity, array)
                    // The region entry returns early without searching, so a search runs only once
                    // the dialog reports a pick.
                    dialog.pickCategory()
                    dialog.setDialogListener(object : PickRegionDialog.PickRegionListener{

                        override fun onSelectCategory(category: String) {
                            Dlog.d("category : $category")

                            // Region names are compared in lower case: korea gives KRW, usa gives
                            // USD, and any other pick sends no currency.
                            when(category.toLowerCase()) {
                                "korea"->{
                                    filterCurrency = "KRW"
                                }
                                "usa"->{
                                    filterCurrency = "USD"
                                }
                                else -> {
                                    filterCurrency = ""
                                }
                            }

                            callSearchResult(true)
                        }

                        // Dismissing the dialog clears the currency but does not search again.
                        override fun onNothingSelected() {
                            filterCurrency = ""
                        }
                    })

                    fromAdapter.setChecked(position)
                    return
                }
                else if(value == getString(R.string.from_filter_4))
                    filterBy = "post_title"
                else if(value == getString(R.string.from_filter_5))
                    filterBy = "post_prod.prod_name"
                else if(value == getString(R.string.from_filter_6))
                    filterBy = "post_tag"
                else if(value == getString(R.string.from_filter_7))
                    filterBy = "post_author"
                else if(value == getString(R.string.from_filter_8))
                    filterBy = "post_body"
                else
                    filterBy = ""

                fromAdapter.setChecked(position)
            }

        }

        callSearchResult(true)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * fromBeginning resets the offset to 0 so the response replaces the grid; false keeps the
     * offset so the next page is appended.
     */
    fun callSearchResult(fromBeginning:Boolean) {

        if(!isThreadCall) {

            // Reset before each request; the response sets it again from the size of the page.
            isLastPostPage = false

            if(fromBeginning) {
                startPosition = 0
            }

            GetSearchResult()

        }
    }

    fun GetSearchResult() {

        isNowSearching.set(true)
        // Set before subscribing, so searches started from the spinners or scroll are ignored
        // until this one ends; a query change cancels it instead.
        isThreadCall = true

        // Builds a comma-joined retailer filter with a trailing comma; retailers A and B give
        // "A,B,".
        var retailerList = ""
        for(info in merchantsAdapter!!.selectedList)
            retailerList += info.merchantName +","

        Dlog.d(" *********** GetSearchResult ==> query:"+searchTitle +", start:"+startPosition+", sort:"+sortBy+", filter:"+filterBy+", retailers:"+retailerList+", currency:"+filterCurrency )

        // Asks for 20 posts at startPosition, runs the call on the IO scheduler and handles the
        // result on the main thread, where views may be touched.
        compositeDisposable.add(RetrofitSender.getRetrofitWithRxjava().getPostSearch(searchTitle, 20, startPosition, sortBy,
                filterBy, retailerList, filterCurrency, ageRangeSelected)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<PostSearchItem> { searchResultItem ->
                    if (searchResultItem != null) {

                        numOfResult.set(searchResultItem.results_num)

                        // An offset of 0 means a new search, so old results are removed and the
                        // grid scrolls back to the top before the new page is added.
                        if (startPosition == 0) {
                            searchResultAdapter.removeItemAll()
                            binding.scrollView.smoothScrollTo(0, 0)
                        }

                        // A full page of 20 suggests more posts remain. With 45 matches, offsets 0
                        // and 20 each return 20, moving the offset to 40, and the third call
                        // returns 5 and ends paging.
                        if(searchResultItem.results.size == 20) {
                            startPosition += 20
                            isLastPostPage = false
                        } else {
                            isLastPostPage = true
                        }


                        searchResultAdapter.addItemAll(searchResultItem.results)
                        // Passes the adapter the parameters this page was fetched with.
                        searchResultAdapter.setParams(searchTitle, sortBy, filterBy, retailerList, filterCurrency, ageRangeSelected)
                        searchResultAdapter.notifyDataSetChanged()

                        Dlog.d("size : ${searchResultItem.results.size}, isLastPage : $isLastPostPage, start:$startPosition")
                        isThreadCall = false
                        isNowSearching.set(false)

                    } else {
                        Dlog.e("Result arraylist is null when getting recent post ....")
                    }
                }, Consumer<Throwable> { error ->
                    Dlog.e("Error on getRecentPOsts : $error")
                    // On failure the guard is released so later searches can run, and the paging
                    // state is left as it was.
                    isThreadCall = false
                    isNowSearching.set(false)
                }) )
    }

    /**
     * When the last retailer is removed, the retailer strip is hidden and the filter bar gets its
     * margin back; the search then runs again without that retailer.
     */
    override fun onDelete(v: View) {
        if(merchantsAdapter != null && merchantsAdapter!!.selectedList!= null) {
            if(merchantsAdapter!!.selectedList.size == 0) {
                if(retailerLayout!= null)
                    retailerLayout!!.visibility = View.GONE

                setPaddingWhenRetailer()
            }
        }

        callSearchResult(true)

    }

    /**
     * Each time the page becomes visible, it syncs the retailer strip and margin with the shared
     * retailer list and searches again if the list was changed elsewhere.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if(isVisibleToUser) {

            setPaddingWhenRetailer()

            if(merchantsAdapter != null)
                merchantsAdapter!!.notifyDataSetChanged()

            if(retailerLayout != null)
                retailerLayout!!.visibility = if(merchantsAdapter!!.selectedList.size > 0) View.VISIBLE else View.GONE

            if(isRetailerListChanged) {
                callSearchResult(true)
                isRetailerListChanged = false
            }
        }
    }

    /**
     * Does the same sync as setUserVisibleHint when the fragment starts; a search runs only on
     * later starts, because onCreateView has already searched.
     */
    override fun onStart() {
        super.onStart()

        setPaddingWhenRetailer()

        if(merchantsAdapter != null)
            merchantsAdapter!!.notifyDataSetChanged()

        if(retailerLayout != null)
            retailerLayout!!.visibility = if(merchantsAdapter!!.selectedList.size > 0) View.VISIBLE else View.GONE

        if(!isFirstVisit && isRetailerListChanged ) {
            callSearchResult(true)
            isRetailerListChanged = false
        }

        isFirstVisit = false
    }

    /**
     * Sets the filter bar's top margin to 0 dp while retailers are shown and to 16 dp otherwise.
     * applyDimension turns dp into pixels, so 16 dp is 32 px at density 2, and a zero duration
     * applies it at once.
     */
    fun setPaddingWhenRetailer() {
        if(merchantsAdapter != null && filterLayout != null) {
            if (merchantsAdapter!!.selectedList.size > 0) {
                ViewPropertyObjectAnimator.animate(filterLayout).topMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, resources.displayMetrics).toInt()).setDuration(0L).start()
            } else {
                ViewPropertyObjectAnimator.animate(filterLayout).topMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()).setDuration(0L).start()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Dlog.e("-------- onDestroyView() -----------")

        // Cancels pending search requests so their callbacks do not touch this view's binding
        // after it is gone; clear() keeps the container usable for the searches of the next view.
        compositeDisposable.clear()
        // Releases the guard so the search started by the next view is not skipped.
        isThreadCall = false

    }

    /**
     * Clears all five chips, marks the tapped one and passes the list back to the chip adapter.
     * The chip index is then turned into the age value sent to the server: chip 0 stays 0, and
     * chip 2 sends 3.
     */
    override fun onRangeSelected(position: Int) {

        for(i in 0..4) ageRangeList.get(i).selected = false
        ageRangeList.get(position).selected = true

        ageRangeAdapter.setItems(ageRangeList)

        if(position == 0 ) {
            ageRangeSelected = position
            searchResultAdapter.setAge(position)
        } else {
            ageRangeSelected = position + 1
            searchResultAdapter.setAge(ageRangeSelected)
        }

        callSearchResult(true)
    }
}
