/*
 * Shows search results for a category name taken from the launching intent, puts that name in the
 * toolbar and search field, and builds the tabbed pager only when the connectivity check returns
 * nonzero. It holds two lists that other code reaches through getters and setters: retailers, kept
 * unique by name, and selected merchants. The merchant list goes to RetailerSearchActivity under
 * request code RETAILER_FILTER and is refilled from that activity's result. A submitted query is
 * passed to the pager's first page when that page is a PostResultFragment.
 */
package com.dev.merchsquare.merchsteemapp.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter
import com.dev.merchsquare.merchsteemapp.search.adapter.SearchPagerAdapter
import com.dev.merchsquare.merchsteemapp.search.fragment.PostResultFragment

import kotlinx.android.synthetic.main.activity_search_result.*

class SearchResultActivity : AppCompatActivity() {
    lateinit var pagerAdapter: SearchPagerAdapter
    internal var searchTitle: String = ""

    // Filled from the "merchants" extra on create, sent out only when nonempty and cleared and
    // refilled in place from the retailer search result.
    internal var merchantsList: ObservableArrayList<SelectedMerchantInfo> = ObservableArrayList()

    internal var retailerList: ArrayList<MerchantInfo> = ArrayList()

    internal var merchantsAdapter: MerchantFlexAdapter = MerchantFlexAdapter(this)

    // Request code checked in onActivityResult to pick out the result of goToRetailerSearch.
    val RETAILER_FILTER: Int = 12345

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)

        // The "merchants" extra is read only when "categoryName" is also present, and without it
        // the title stays empty.
        if (null != intent && intent.hasExtra("categoryName")) {
            searchTitle = intent.getStringExtra("categoryName")

            if (intent.hasExtra("merchants"))
                merchantsList.addAll(intent.getParcelableArrayListExtra("merchants"))
        }

        Constant.setToolBar(this@SearchResultActivity, searchTitle, true)

        // The listener is attached after setQuery, so putting the title into the field does not
        // reach it.
        searchTextView.requestFocusFromTouch()
        searchTextView.setQuery(searchTitle, false)
        searchTextView.setOnQueryTextListener(onQueryTextListener)
        searchTextView.clearFocus()

        // When the check returns 0, pagerAdapter stays uninitialized, which is why
        // onQueryTextSubmit tests isInitialized before using it.
        if (Constant.check_internet_connect(this@SearchResultActivity) != 0) {
            pagerAdapter = SearchPagerAdapter(this@SearchResultActivity, supportFragmentManager)
            viewpager.adapter = pagerAdapter
            tablayout.setupWithViewPager(viewpager)
        }
    }

    // Adds the retailer unless one with the same name (ignoring case) is already listed
    fun addRetailer(retailer: MerchantInfo) {
        // Example: with "Shop A" listed, adding "shop a" leaves the list unchanged and adding
        // "Shop B" appends it.
        var doesExists: Boolean = false
        for (i in 0..retailerList.size - 1) {
            if (retailerList[i].merchantName.equals(retailer.merchantName, true)) {
                doesExists = true
            }
        }

        if (!doesExists) {
            retailerList.add(retailer)
        }
    }

    // Returns the activity's own list, so a caller that changes it changes the retailers kept
    // here.
    fun getRetailerList(): ArrayList<MerchantInfo> {
        return retailerList
    }

    fun clearRetailers() {
        retailerList.clear()
    }

    fun getMerchantsList(): ObservableArrayList<SelectedMerchantInfo> {
        return if (merchantsList != null) merchantsList else ObservableArrayList()
    }

    // Replaces the reference, so a later retailer search result clears and refills this new list,
    // not the old one.
    fun setMerchantsList(list: ObservableArrayList<SelectedMerchantInfo>) {
        merchantsList = list
    }

    fun getSearchTitle(): String {
        return if (searchTitle != null) searchTitle else ""
    }

    fun setSearchTitle(title: String) {
        searchTitle = title
    }

    fun getMerchantsAdapter(): MerchantFlexAdapter {
        return if (merchantsAdapter != null) merchantsAdapter else MerchantFlexAdapter(this)
    }

    // Both callbacks return false, which leaves the SearchView's own handling of the event in
    // place.
    internal var onQueryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            Dlog.d("!# in query : " + query)
            if (!this@SearchResultActivity::pagerAdapter.isInitialized) return false
            // Only page 0 gets the query, and any other fragment type there ignores it.
            val fragment: Fragment? = pagerAdapter.getItem(0)
            fragment?.let {
                if(it is PostResultFragment)
                    it.queryChangeLister(query)
            }
            return false
        }
    }

    fun goToRetailerSearch(view: View) {
        var intent: Intent = Intent(this@SearchResultActivity, RetailerSearchActivity::class.java)
        intent.putExtra("from", "queryChangeListener")

        // An empty selection sends no "merchants" extra at all.
        if (merchantsList.size > 0)
            intent.putParcelableArrayListExtra("merchants", merchantsList)

        startActivityForResult(intent, RETAILER_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK without a "merchants" extra leaves the current selection untouched.
        if (requestCode == RETAILER_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                Dlog.d("****** RESULT OK from retailer activity")
                if (null != data && data.hasExtra("merchants")) {
                    merchantsList.clear()
                    merchantsList.addAll(data.getParcelableArrayListExtra("merchants"))
                }
            } else {
                Dlog.e("****** RESULT NOT OK from retailer activity")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the activity, and the item is still passed on to the superclass.
        if (item.itemId === android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Focus is cleared again on each start, including the return from the retailer search.
        searchTextView.clearFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
