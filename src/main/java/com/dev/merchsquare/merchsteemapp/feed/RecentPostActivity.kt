/*
 * Shows a two-column paged grid of recent posts for the category passed in the intent, filtered by
 * an age chosen from a spinner. onCreate builds the adapter, the spinner and a view model for the
 * category and age, and observeViewModel feeds the paged list into the adapter and drives the
 * progress bar from the load state. Picking an age detaches the list observer, swaps in the view
 * model stored under that age's key, reloads it and observes again.
 */
package com.dev.merchsquare.merchsteemapp.feed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.dev.merchsquare.merchsteemapp.feed.adapter.RecentPagedAdapter
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.RecentPostViewModel
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter

import kotlinx.android.synthetic.main.activity_recent_post.*

class RecentPostActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener{


    lateinit var viewModel: RecentPostViewModel
    lateinit var ageAdapter: CustomSpinnerAdapter
    // Age given to the adapter and to the view model factory, and its string form keys the view
    // model; stays 0 while the first spinner entry is selected.
    private var selectedAge = 0
    lateinit var category : String
    // Assigned in onCreate only after the category extra and the connection check pass.
    lateinit var  adapter_recent : RecentPagedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_post)

        // Without the extra only the layout is set, and no list, spinner listener or view model is
        // wired.
        if (intent != null && intent.hasExtra("category")){

            category = intent.getStringExtra("category") as String

            Constant.setToolBar(this@RecentPostActivity,if(category.isEmpty()) getString(R.string.all_up) else category,true)

            // A result of 0 ends onCreate here, before the list, spinner and view model are
            // created.
            if (Constant.check_internet_connect(this@RecentPostActivity) == 0){
                return
            }

            adapter_recent = RecentPagedAdapter()
            adapter_recent.category = category

            recyclerView.apply {
               layoutManager =GridLayoutManager(context,2).apply {
                   this.isItemPrefetchEnabled
               }

               // Keeps up to 40 recycled views of view type 0 in the pool.
               recycledViewPool.setMaxRecycledViews(0,40)

                setHasFixedSize(true)

                addItemDecoration(RecyclerViewDecoration(5, true))

                adapter = adapter_recent
            }



            ageAdapter = CustomSpinnerAdapter(this@RecentPostActivity)
            ageAdapter.setArrayList(getArrayList(resources.getStringArray(R.array.age_range)))
            age_spinner.adapter = ageAdapter
            // Selects the first age without animation before this activity is attached as the
            // listener.
            age_spinner.setSelection(0,false)
            age_spinner.selectedView.setBackgroundColor(resources!!.getColor(R.color.transparent))
            age_spinner.onItemSelectedListener = this@RecentPostActivity

            // One view model per age, so a new age gets its own data source.
            viewModel = ViewModelProviders.of(this@RecentPostActivity, RecentPostViewModel
               .MyViewModelFactory(category,selectedAge)).get(selectedAge.toString(), RecentPostViewModel::class.java)

            observeViewModel()

            // The swipe indicator is cleared at once, and the progress bar shown here is hidden
            // again by the state observer when loading ends.
            refresh.setOnRefreshListener {
                viewModel.invalidate()
                refresh.isRefreshing = false
                progressBar.visibility =View.VISIBLE
            }

        }else{
            Dlog.e(" There is no category .....")
        }
    }

    // A LOADING state shows the progress bar and every other state hides it.
    internal fun observeViewModel() {
        viewModel.recentListLiveData.observe(this,
            Observer<PagedList<FeedPostInfo_v2>> {

                    adapter_recent.submitList(it)

            })

        viewModel.getState().observe(this,
            Observer<State> {

                if (it == State.LOADING){
                    progressBar.visibility = View.VISIBLE
                }else{
                    progressBar.visibility =View.GONE
                }

            })
    }

    internal fun getArrayList(array : Array<String>) : ArrayList<String>{

        val data = ArrayList<String>()

        for (item in array){
            data.add(item)
        }
        return data
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        val id = item.itemId
        // The home button closes the activity, and the super result is still returned.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }



    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        (parent.findViewById<View>(R.id.text) as TextView).setTextColor(resources
              .getColor(R.color.secondary_grey_900))
        ageAdapter.setChecked(position)
        // Position 0 maps to 0 and other positions shift up by one, so position 1 gives 2 and
        // position 3 gives 4.
        selectedAge  = if (position ==0 ) 0 else position + 1
        adapter_recent.age = selectedAge
        Dlog.e("Item selection changed")
        // The list switches to the view model of the current category and age, whose source is
        // reloaded.
        viewModel.recentListLiveData.removeObservers(this)
        // The provider returns the model already stored under this age key if there is one, and
        // the factory builds a new one only otherwise.
        viewModel = ViewModelProvider(this@RecentPostActivity, RecentPostViewModel
                   .MyViewModelFactory(category,selectedAge)).get(selectedAge.toString(), RecentPostViewModel::class.java)
        // Invalidating makes a reused model reload its data too.
        viewModel.invalidate()
        observeViewModel()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }


}
