/*
 * Runs a product search screen that sends one query to several remote product feeds through
 * AffiliateViewModel, or, when launched without the queryChangeListener action, lists matching
 * rows from the local recentSearch table. The requests are chained: each LiveData observer in
 * onCreate appends its results to the shared lists and, depending on ZONE and the *_ONLY flags,
 * starts the next feed, so the amazonProduct pages, viglinkProducts, coupangProducts and
 * naverProducts run one after another. mItemList is what the grid shows, while originalList and
 * the per-feed lists keep copies that the region and price spinners rebuild the grid from.
 * resetItems must run before each new chain so that counters, page numbers and merchantsStr start
 * over. Retailer picks go through RetailerSearchActivity and come back in onActivityResult, and a
 * product pick returns its Intent to the caller and closes the screen.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.RecentDBHelper
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnProductSelected
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.ProductListViewAdapter
import com.dev.merchsquare.merchsteemapp.affiliateProduct.viewmodel.AffiliateViewModel
import com.dev.merchsquare.merchsteemapp.databinding.ActivityAffiliateSearchBinding
import com.dev.merchsquare.merchsteemapp.feed.OnBottomReached
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections

/**
 * Implements the callbacks its own views need: grid paging and product picks from
 * ProductListViewAdapter, chip removal from MerchantFlexAdapter, the filter icon click, both
 * spinners and the SearchView.
 */
class AffiliateSearchActivity : AppCompatActivity(), OnBottomReached, OnMerchantDelete,
    OnProductSelected, View.OnClickListener, AdapterView.OnItemSelectedListener,
    SearchView.OnQueryTextListener {

    lateinit var binding: ActivityAffiliateSearchBinding
    lateinit var viewModel: AffiliateViewModel
    /**
     * Retailers found in the current results, one entry per distinct name, with ids from
     * MERCHANT_COUNTER; sent to RetailerSearchActivity as merchantsList.
     */
    var merchantInfos = ArrayList<MerchantInfo>()
    /**
     * Retailers picked as filters, as delivered by the launching Intent or by onActivityResult.
     */
    var selectedMerchantsList = ArrayList<SelectedMerchantInfo>()
    /**
     * Either 1 or 2, set in handleExtras; decides which extras and which request code onClick
     * uses.
     */
    var JOURNEY = 2
    /**
     * Raw query, used for the buzzi and Amazon requests and for showEvent; encodedQueryText holds
     * its URL-encoded form for the Viglink, Coupang and Naver requests.
     */
    var originalQueryText = ""
    var encodedQueryText = ""
    /**
     * Eight empty slots until the category observer replaces the array with one sized to the
     * received list.
     */
    var categoryList = arrayOfNulls<String>(8)
    lateinit var mAdapter: ProductListViewAdapter
    lateinit var regionAdapter: CustomSpinnerAdapter
    lateinit var priceAdapter: CustomSpinnerAdapter
    /**
     * The list the grid displays; observers, the show methods and the sorts append to it or
     * rebuild it and then notify mAdapter.
     */
    var mItemList = ArrayList<ProductInfo>()
    /**
     * Every item from the amazon, viglink, coupang, naver and juliea results in arrival order,
     * used to restore the unfiltered grid.
     */
    var originalList = ArrayList<ProductInfo>()
    /**
     * Per-feed copies, so the region and price views can be rebuilt without fetching again.
     */
    var amazonItems = ArrayList<ProductInfo>()
    var viglinkItems = ArrayList<ProductInfo>()
    var coupangItems = ArrayList<ProductInfo>()
    var naverItems = ArrayList<ProductInfo>()
    var julieaItems = ArrayList<ProductInfo>()
    var buzziItems = ArrayList<ProductInfo>()
    /**
     * Retailer names already added to merchantInfos, checked so that each name is added once.
     */
    var retailerList = ArrayList<String>()
    /**
     * Launch extras; ACTION equal to queryChangeListener means a live feed search, anything else a
     * local recent-items list.
     */
    var ACTION: String? = ""
    var FROM: String? = ""
    /**
     * Next page to request from each paged feed, starting at 1.
     */
    var AMAZON_PAGE_COUNT = 1
    var VIGLINK_PAGE_COUNT = 1
    /**
     * Chain-stopping flags set by callWithMerchant and cleared by resetItems; the observers in
     * onCreate read them to decide whether the next feed runs.
     */
    var AMAZON_ONLY = false
    var COUPANG_ONLY = false
    private var VIGLINK_ONLY = false
    /**
     * True once bottom paging has asked for more Viglink results, until the next resetItems.
     */
    private var FROM_BOTTOM = false
    /**
     * Deliveries received per feed in the current search.
     */
    var AMAZON_CALL_COUNTER = 0
    var VIGLINK_CALL_COUNTER = 0
    /**
     * Start position for the next Naver page; it rises above 1 only after a page has arrived.
     */
    var NAVER_START_OFFSET = 1
    /**
     * Region spinner position: 0 for all regions, USA for 1, KOREA for 2.
     */
    var ZONE = 0
    val USA = 1
    val KOREA = 2
    /**
     * True while retailer chips filter the search.
     */
    private var MERCHANT_ENABLED = false
    lateinit var selectedMerchatsAdapter: MerchantFlexAdapter
    /**
     * Comma-prefixed list of selected retailer names built by compileMerchants and sent with every
     * Viglink request.
     */
    var merchantsStr = ""
    /**
     * Next id handed to a new MerchantInfo.
     */
    private var MERCHANT_COUNTER = 0

    /**
     * Order matters here: initUI creates mAdapter and selectedMerchatsAdapter before handleExtras,
     * which may start requests or fill the grid from the database and uses both adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_affiliate_search)
        binding.lifecycleOwner = this
        Constant.setToolBar(this, getString(R.string.search_lc), true)

        viewModel = ViewModelProvider(this).get(AffiliateViewModel::class.java)
        initUI()
        handleExtras()


        // Replaces the placeholder array with one name per category; an empty list leaves the
        // previous array and the adapter untouched.
        viewModel.category.observe(this, Observer { list ->
            if (list.size > 0) {
                categoryList = arrayOfNulls(list.size)
                for (i in list.indices) {
                    categoryList[i] = list[i].name
                }
                mAdapter.setCategoryList(categoryList)
            }
        })

        // buzziItems is cleared and rebuilt on every delivery, so it holds only the latest
        // response. These items go to buzziItems and mItemList but not to originalList;
        // showKoreaProducts and the price sorts put them back from buzziItems.
        viewModel.buzziProducts
            .observe(this, androidx.lifecycle.Observer { response ->
                buzziItems.clear()
                if (response.size > 0) {

                    for (data in response) {
                        val item =
                            ProductInfo(
                                0,
                                data.productName,
                                data.productLink,
                                data.productRetailer,
                                data.productImage,
                                "",
                                data.productPrice
                            )
                        item.prodCurrency = data.productCurrency
                        item.isAffliate = false
                        item.merchantId = 0
                        item.productType = "buzzi"
                        item.prodBrand = data.productBrand
                        buzziItems.add(item)
                    }
                }
                // In the USA zone the results are kept aside but not shown. Elsewhere they are
                // inserted at index 0, ahead of anything already loaded, so a late response still
                // lands at the top; even an empty response refreshes the count.
                if (ZONE != USA) {
                    mItemList.addAll(0, buzziItems)
                    mAdapter.notifyDataSetChanged()
                    val message = " " + getString(R.string.items_found)
                    binding.header.setText(mItemList.size.toString() + message)
                }
            })

        // Unlike buzziItems, julieaItems is appended to without clearing, and its items are also
        // tagged with productType "buzzi". They reach the grid only when showEvent passes for the
        // current query.
        viewModel.julieaProducts
            .observe(this, androidx.lifecycle.Observer { response ->
                if (response.size > 0) {
                    for (data in response) {
                        val item =
                            ProductInfo(
                                0,
                                data.productName,
                                data.productLink,
                                data.productRetailer,
                                data.productImage,
                                "",
                                data.productPrice
                            )
                        item.prodCurrency = data.productCurrency
                        item.isAffliate = false
                        item.merchantId = 0
                        item.productType = "buzzi"
                        item.prodBrand = data.productBrand
                        julieaItems.add(item)
                    }
                    if (showEvent(originalQueryText)) {
                        addEvents()
                    }
                }
            })

        // Handles one page of the amazonProduct feed. Both counters rise on every delivery, empty
        // or not, so AMAZON_PAGE_COUNT always names the next page: the first response is page 1,
        // the count becomes 2, and page 2 is what the request below asks for.
        viewModel.amazonProduct
            .observe(this, androidx.lifecycle.Observer { response ->
                AMAZON_CALL_COUNTER++
                AMAZON_PAGE_COUNT++

                if (response.size > 0) {
                    Dlog.e("AMAZON API CALLED: " + AMAZON_CALL_COUNTER)
                    // A non-empty page at once asks for the next one, so paging runs until a page
                    // comes back empty. Example: pages 1 to 3 have items and page 4 is empty,
                    // giving four calls; page 4 then falls through to the branches below.
                    viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)
                    for (data in response) {
                        val productName = data.productName
                        val productLink = data.productLink
                        val productImage = data.productImage
                        val productPrice = data.productPrice
                        val productInfo =
                            ProductInfo(
                                10,
                                productName,
                                productLink,
                                "Amazon",
                                productImage,
                                "",
                                productPrice
                            )
                        productInfo.prodCurrency = "USD"
                        productInfo.isAffliate = false
                        // Fixed values for this feed: product id 10, merchant id 67, currency USD.
                        productInfo.merchantId = 67
                        productInfo.productType = "merchant"
                        productInfo.prodBrand = "Amazon"
                        mItemList.add(productInfo)
                        originalList.add(productInfo)
                        amazonItems.add(productInfo)
                    }
                    mAdapter.notifyDataSetChanged()
                    val message = " " + getString(R.string.items_found)
                    binding.header.setText(mItemList.size.toString() + message)
                    binding.progress.visibility = View.GONE

                } else if (!AMAZON_ONLY) {
                    Dlog.e("VIGLINK API CALLED: $VIGLINK_PAGE_COUNT")
                    // An empty page ends Amazon paging. Unless Amazon was the only target, the
                    // first Viglink page follows, passing merchantsStr, which is empty when no
                    // retailers are selected.
                    viewModel.getViglinkProducts(encodedQueryText, VIGLINK_PAGE_COUNT, merchantsStr)
                } else if (COUPANG_ONLY && ZONE != USA) {
                    Dlog.e("COUPANG API CALLED: $COUPANG_ONLY")
                    // Reached only with AMAZON_ONLY set; the Amazon-plus-Coupang selection goes on
                    // to Coupang outside the USA zone, while the Amazon-only selection ends in the
                    // last branch with the progress hidden.
                    viewModel.getCoupangProducts(encodedQueryText)
                } else {
                    binding.progress.visibility = View.GONE
                }
                // Amazon is registered as a retailer once per search, on the first delivery even
                // if it was empty, so it is included in the merchantsList extra; MERCHANT_COUNTER
                // gives the entry the next id.
                if (!retailerList.contains("Amazon")) {
                    retailerList.add("Amazon")
                    merchantInfos.add(MerchantInfo(MERCHANT_COUNTER++, "Amazon"))
                }
            })
        // Handles one page of the viglinkProducts feed, whether it was the first request of a
        // chain or a further page from onBottomReached. VIGLINK_CALL_COUNTER counts deliveries so
        // onBottomReached can tell that the first page has come back.
        viewModel.viglinkProducts.observe(this, androidx.lifecycle.Observer { response ->
            VIGLINK_CALL_COUNTER++

            if (response.size > 0) {
                for (data in response) {
                    val productName = data.productName
                    val productLink = data.productLink
                    val productRetailer = data.productRetailer
                    val productImage = data.productImage
                    val productPrice = data.productPrice
                    val productInfo =
                        ProductInfo(
                            10,
                            productName,
                            productLink,
                            productRetailer,
                            productImage,
                            "",
                            productPrice
                        )
                    productInfo.prodCurrency = "USD"
                    productInfo.isAffliate = false
                    productInfo.merchantId = 3
                    productInfo.productType = "merchant"
                    productInfo.prodBrand = data.productBrand
                    mItemList.add(productInfo)
                    originalList.add(productInfo)
                    viglinkItems.add(productInfo)

                    // Each new retailer name seen in the results becomes a MerchantInfo with the
                    // next MERCHANT_COUNTER id; repeats of a name are skipped.
                    if (!retailerList.contains(data.productRetailer)) {
                        retailerList.add(data.productRetailer)
                        merchantInfos.add(
                            MerchantInfo(
                                MERCHANT_COUNTER++,
                                data.productRetailer
                            )
                        )
                    }
                }
                mAdapter.notifyDataSetChanged()
                val message = " " + getString(R.string.items_found)
                binding.header.setText(mItemList.size.toString() + message)
            }
            // Coupang follows Viglink only when Viglink is not the sole target, the zone is not
            // USA and this is not a bottom-paging delivery; FROM_BOTTOM stays true until
            // resetItems, so later pages never restart the Coupang and Naver chain.
            if (!VIGLINK_ONLY && ZONE != USA && !FROM_BOTTOM) {
                viewModel.getCoupangProducts(encodedQueryText)
            }
            binding.progress.visibility = View.GONE
        })

        // Handles the coupangProducts feed, which is requested without a page number and is not
        // paged any further here.
        viewModel.coupangProducts
            .observe(this, androidx.lifecycle.Observer { response ->
                if (response.size > 0) {
                    for (data in response) {
                        val productName = data.productName
                        val productLink = data.productLink
                        // The feed's own product id becomes the ProductInfo id through toInt(),
                        // while the other feeds use a fixed id; prices are in KRW.
                        val productId =
                            data.productId
                                .toInt()
                        val productImage = data.productImage
                        val productPrice = data.productPrice
                        val productInfo =
                            ProductInfo(
                                productId,
                                productName,
                                productLink,
                                "Coupang",
                                productImage,
                                "",
                                productPrice
                            )
                        productInfo.prodCurrency = "KRW"
                        productInfo.isAffliate = false
                        productInfo.merchantId = 1
                        productInfo.productType = "merchant"
                        productInfo.prodBrand = "Coupang"
                        mItemList.add(productInfo)
                        originalList.add(productInfo)
                        coupangItems.add(productInfo)
                    }
                    mAdapter.notifyDataSetChanged()
                    val message = " " + getString(R.string.items_found)
                    binding.header.setText(mItemList.size.toString() + message)
                    if (!retailerList.contains("Coupang")) {
                        retailerList.add("Coupang")
                        merchantInfos.add(MerchantInfo(MERCHANT_COUNTER++, "Coupang"))
                    }
                }
                // Naver's first page follows unless Coupang was the end target; every merchant
                // selection that can reach Coupang sets COUPANG_ONLY, so this step runs in
                // searches without chips.
                if (!COUPANG_ONLY) {
                    viewModel.getNaverProducts(encodedQueryText)
                }
                binding.progress.visibility = View.GONE
            })
        // Handles one page of naverProducts, coming either from the chain or from onBottomReached.
        viewModel.naverProducts.observe(this, androidx.lifecycle.Observer { response ->

            if (response.size > 0) {
                // The offset moves past the items received: starting at 1, a page of 20 makes it
                // 21, the start used by the next bottom request. Staying at 1 tells
                // onBottomReached that no Naver page has arrived yet.
                NAVER_START_OFFSET += response.size
                for (data in response) {
                    val productName = data.productName
                    val productLink = data.productLink
                    val productRetailer = data.productRetailer
                    val productImage = data.productImage
                    // This feed gives the price as a string; parseDouble throws
                    // NumberFormatException on text that is not a number.
                    val productPrice = java.lang.Double.parseDouble(data.productPrice)
                    val productInfo =
                        ProductInfo(
                            100,
                            productName,
                            productLink,
                            productRetailer,
                            productImage,
                            "",
                            productPrice
                        )
                    productInfo.prodCurrency = "KRW"
                    productInfo.isAffliate = false
                    productInfo.merchantId = 0
                    productInfo.productType = "merchant"
                    productInfo.prodBrand = data.productBrand
                    mItemList.add(productInfo)
                    originalList.add(productInfo)
                    naverItems.add(productInfo)
                }
                mAdapter.notifyDataSetChanged()
                val message = " " + getString(R.string.items_found)
                binding.header.setText(mItemList.size.toString() + message)
            }
            binding.progress.visibility = View.GONE
        })
    }

    /**
     * Reads the launch Intent and starts the first load; the progress bar shows at once and is
     * hidden by whichever observer, or displayRecentItems, ends the work. Only a journey extra of
     * exactly "journey1" gives 1; any other value or none gives 2.
     */
    fun handleExtras() {

        binding.progress.visibility = View.VISIBLE
        if (intent.hasExtra("journey")) {
            val str = intent.getStringExtra("journey") as String
            if (str == "journey1") {
                JOURNEY = 1
            } else {
                JOURNEY = 2
            }
        }else{
            JOURNEY = 2
        }

        // The query extra is required; without it a toast is shown and finish() is called.
        if (intent.hasExtra("query")) {
            originalQueryText = intent.getStringExtra("query") as String
            // encodeQuery stores the URL-encoded form in encodedQueryText as a side effect, so the
            // return value is not needed here.
            encodeQuery(originalQueryText)
            // With submit false the search box is filled without firing onQueryTextSubmit, so no
            // second search starts.
            binding.search.setQuery(originalQueryText, false)
        } else {
            Constant.getCustomToast(this, getString(R.string.oops_try_again), true).show()
            finish()
        }

        ACTION = intent.getStringExtra("action")
        FROM = intent.getStringExtra("from")

        // The match is case-sensitive; a null or different action loads recent items from the
        // local database instead of calling any feed.
        if (ACTION.equals("queryChangeListener", false)) {

            if (intent.hasExtra("merchants")) {
                // A merchants list with entries turns on merchant mode; an empty or absent list
                // searches every feed.
                selectedMerchantsList = intent.getParcelableArrayListExtra("merchants")!!
                if (selectedMerchantsList.size > 0) {
                    callWithMerchant(selectedMerchantsList)
                } else {
                    callWithoutMerchant()
                }
            } else {
                callWithoutMerchant()
            }

        } else {
            displayRecentItems(originalQueryText)
        }
    }

    /**
     * Starts a search over every feed the current ZONE allows. buzzi is always requested; zones 0
     * and USA begin the Amazon page chain, while KOREA begins at Coupang, whose observer then
     * moves on to Naver. addEvents here appends whatever julieaItems already holds, since
     * resetItems leaves that list alone.
     */
    private fun callWithoutMerchant() {
        MERCHANT_ENABLED = false
        binding.selectedMerchants.retailerLayout.visibility = View.GONE
        binding.regionSpinner.visibility = View.VISIBLE

        viewModel.getBuzziProducts(originalQueryText)
        if (showEvent(originalQueryText)) {
            addEvents()
        }

        if (ZONE != KOREA) {
            viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)

        } else if (ZONE != USA) {
            viewModel.getCoupangProducts(encodedQueryText)
        }
    }


    /**
     * Chooses which feed starts and which flags stop the chain, based on the retailers picked. The
     * observers read the flags: AMAZON_ONLY stops Viglink after Amazon, VIGLINK_ONLY stops Coupang
     * after Viglink, and COUPANG_ONLY stops Naver after Coupang. merchantsStr only grows, so
     * callers run resetItems first.
     */
    private fun callWithMerchant(selectedMerchantsList: ArrayList<SelectedMerchantInfo>) {
        MERCHANT_ENABLED = true
        compileMerchants(selectedMerchantsList)
        var flagAmazon = false
        var flagCoupang = false
        for (merchant in selectedMerchantsList) {
            // Names are compared ignoring case, so "amazon" and "AMAZON" both count.
            if (merchant.merchantName.equals("Amazon", true)) {
                flagAmazon = true
            }
            if (merchant.merchantName.equals("Coupang", true)) {
                flagCoupang = true
            }
        }
        // Only Amazon: paging from page 1, and the empty last page ends the search with no other
        // feed.
        if (selectedMerchantsList.size == 1 && flagAmazon) {
            AMAZON_ONLY = true
            AMAZON_PAGE_COUNT = 1
            viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)
        } else if (selectedMerchantsList.size == 1 && flagCoupang) {
            COUPANG_ONLY = true
            // Only Coupang: Coupang runs alone, and COUPANG_ONLY keeps Naver from following.
            viewModel.getCoupangProducts(encodedQueryText)
        } else if (flagAmazon && flagCoupang && selectedMerchantsList.size == 2) {
            // Exactly Amazon and Coupang: Amazon pages first, AMAZON_ONLY skips Viglink, and the
            // empty page leads to Coupang outside the USA zone, then stops before Naver.
            AMAZON_ONLY = true
            COUPANG_ONLY = true
            viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)
        } else if (!flagAmazon && !flagCoupang && selectedMerchantsList.size > 0) {
            // Neither Amazon nor Coupang: Viglink alone with merchantsStr, and VIGLINK_ONLY keeps
            // Coupang from following.
            COUPANG_ONLY = false
            VIGLINK_ONLY = true
            AMAZON_ONLY = false
            viewModel.getViglinkProducts(encodedQueryText, VIGLINK_PAGE_COUNT, merchantsStr)
        } else if (!flagCoupang && flagAmazon && selectedMerchantsList.size > 1) {
            // Amazon plus other retailers: Amazon pages, then Viglink, and VIGLINK_ONLY ends the
            // chain there.
            AMAZON_ONLY = false
            COUPANG_ONLY = false
            VIGLINK_ONLY = true
            viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)
        } else if (!flagAmazon && flagCoupang && selectedMerchantsList.size > 1) {
            // Coupang plus other retailers: Viglink, then Coupang outside the USA zone, and no
            // Naver.
            COUPANG_ONLY = true
            VIGLINK_ONLY = false
            AMAZON_ONLY = false
            viewModel.getViglinkProducts(encodedQueryText, VIGLINK_PAGE_COUNT, merchantsStr)
        } else {
            // Left for Amazon and Coupang together with at least one other retailer, and for an
            // empty list: Amazon, then Viglink, then Coupang outside the USA zone, and no Naver.
            COUPANG_ONLY = true
            VIGLINK_ONLY = false
            AMAZON_ONLY = false
            viewModel.getAmazonProducts(originalQueryText, AMAZON_PAGE_COUNT)
        }

        // The region spinner is hidden in merchant mode, but ZONE keeps its last value and still
        // gates Coupang in the observers.
        binding.regionSpinner.visibility = View.GONE
        // The adapter receives its own ObservableArrayList holding the same entries.
        var tempList = ObservableArrayList<SelectedMerchantInfo>()
        tempList.addAll(selectedMerchantsList)
        selectedMerchatsAdapter.setSelectedList(tempList)
        selectedMerchatsAdapter.notifyDataSetChanged()
        binding.selectedMerchants.retailerLayout.visibility = View.VISIBLE

    }

    /**
     * URL-encodes with UTF-8 and writes the result to encodedQueryText as well as returning it;
     * spaces become "+", so "red shoes" becomes "red+shoes". If the encoding is unsupported, the
     * raw text is used instead.
     */
    fun encodeQuery(queryText: String): String {
        try {
            encodedQueryText = URLEncoder.encode(queryText, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            encodedQueryText = queryText
        }

        return encodedQueryText
    }

    /**
     * Appends ",name" to merchantsStr for each entry without clearing it first, so picks A and B
     * give ",A,B" with a leading comma, and a second call without resetItems would repeat them.
     */
    fun compileMerchants(lists: ArrayList<SelectedMerchantInfo>) {
        if (lists.size > 0) {
            for (list in lists) {
                merchantsStr += "," + list.merchantName
            }
        }
    }

    /**
     * Builds the two-column product grid, both spinners and the horizontal chip list for the
     * selected retailers, and attaches the listeners. It must run before anything touches mAdapter
     * or selectedMerchatsAdapter.
     */
    fun initUI() {
        val mLayoutManager = GridLayoutManager(this, 2)
        binding.productList.layoutManager = mLayoutManager
        mAdapter = ProductListViewAdapter(this, mItemList, categoryList)
        binding.productList.adapter = mAdapter
        mAdapter.setOnBottomReached(this)
        mAdapter.setOnProductSelected(this)

        //Region Spinner
        var orderByList = ArrayList<String>()
        // The order here must match ZONE: onItemSelected stores the position directly, so index 0
        // is all regions, 1 equals USA and 2 equals KOREA.
        orderByList.add(getString(R.string.all_region))
        orderByList.add(getString(R.string.usa))
        orderByList.add(getString(R.string.korea))
        regionAdapter = CustomSpinnerAdapter(this)
        regionAdapter.setArrayList(orderByList)
        binding.regionSpinner.adapter = regionAdapter
        // Selects the first entry without animation, and the transparent background removes the
        // selected view's own fill.
        binding.regionSpinner.setSelection(0, false)
        binding.regionSpinner.selectedView.setBackgroundColor(resources.getColor(R.color.transparent))

        //Price range Spinner
        var timeFilterList = ArrayList<String>()
        // Positions 0, 1 and 2 map to all, low-to-high and high-to-low in onItemSelected.
        timeFilterList.add(getString(R.string.time_filter_1))
        timeFilterList.add(getString(R.string.time_filter_4))
        timeFilterList.add(getString(R.string.time_filter_5))
        priceAdapter = CustomSpinnerAdapter(this)
        priceAdapter.setArrayList(timeFilterList)
        binding.priceSpinner.adapter = priceAdapter
        binding.priceSpinner.setSelection(0, false)
        binding.priceSpinner.selectedView.setBackgroundColor(resources.getColor(R.color.transparent))

        //Set listeners
        binding.imageFilter.setOnClickListener(this)
        binding.regionSpinner.onItemSelectedListener = this
        binding.priceSpinner.onItemSelectedListener = this
        binding.search.setOnQueryTextListener(this)

        //RecyclerView for selected merchants
        selectedMerchatsAdapter = MerchantFlexAdapter(this)
        selectedMerchatsAdapter.setOnMerchantDelete(this)
        var mContactLayout = LinearLayoutManager(this)
        mContactLayout.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectedMerchants.recyclerViewSelectedRetailer.layoutManager = mContactLayout
        binding.selectedMerchants.recyclerViewSelectedRetailer.adapter = selectedMerchatsAdapter

        //Tooltip
        if (Constant.showSearchResultBubble(this)) {
            // The tooltip appears one second later on the main thread and is skipped if the
            // activity has already saved its state, because committing a DialogFragment after that
            // point throws IllegalStateException.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (!supportFragmentManager.isStateSaved) showBubble()
                }
            }, 1000)
        }
    }

    /**
     * Shows the tooltip dialog under the tag "createPhase1".
     */
    private fun showBubble() {

        val bubbleFragment = BubbleFragment.newInstance()
        bubbleFragment.show(this.supportFragmentManager, "createPhase1")

    }

    /**
     * Dialog holding a tooltip layout, picked by Constant.IS_KOREAN and shown centered in a
     * transparent window with a light dim.
     */
    class BubbleFragment : DialogFragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.setDimAmount(0.1f)
            val params = dialog!!.window!!.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            // y is a pixel offset from the centered position.
            params.y = 108

            if (Constant.IS_KOREAN) return inflater.inflate(
                R.layout.create_phase1_2_tooltip_kr,
                container
            ) else
                return inflater.inflate(R.layout.create_phase1_2_tooltip, container)
        }

        companion object {

            fun newInstance(): BubbleFragment {

                return BubbleFragment()
            }


        }

    }


    /**
     * Fills the grid from the local recentSearch table instead of calling any feed. resetItems
     * runs first, so the progress bar and the searching header show until the rows have been read.
     */
    fun displayRecentItems(queryText: String) {
        resetItems()
        // The product name may match anywhere ("%query%"), while the retailer and category names
        // must start with the query ("query%"). Example: "shoe" matches a product named "Running
        // shoes" and a retailer name starting with "Shoe", but not a retailer named "Best shoes".
        // A % or _ typed into the query acts as a LIKE wildcard.
        val queryText2 = "%$queryText%"
        val dbHelper = RecentDBHelper(this)
        val db = dbHelper.readableDatabase

        val projection = arrayOf(
            "prod_id",
            "merchant_id",
            "prod_name",
            "cate_name",
            "retailer_name",
            "prod_price",
            "prod_currency",
            "prod_image",
            "prod_link"
        )


        val selection =
            "(prod_name like ?) or (retailer_name like ?) or (cate_name like ?)"


        val cursor = db.query(
            "recentSearch",   // The table to query
            projection,             // The array of columns to return (pass null to get all)
            selection,              // The columns for the WHERE clause
            arrayOf(queryText2, queryText + "%", queryText + "%"),          // The values for the WHERE clause
            null,           // don't group the rows
            null,            // don't filter by row groups
            "prod_name ASC"  // The sort order
        )

        // Each row becomes a ProductInfo with its stored id, merchant id, currency and category
        // name, in prod_name order. Only mItemList is filled, so originalList and the per-feed
        // lists stay empty.
        while (cursor.moveToNext()) {
            val productId =
                cursor.getInt(cursor.getColumnIndexOrThrow("prod_id")).toLong()
            val merchantId =
                cursor.getInt(cursor.getColumnIndexOrThrow("merchant_id"))
            val productPrice =
                cursor.getDouble(cursor.getColumnIndexOrThrow("prod_price"))
            val productCurrency =
                cursor.getString(cursor.getColumnIndexOrThrow("prod_currency"))
            println("PRODUCT CURRENCY = $productCurrency")
            val productName =
                cursor.getString(cursor.getColumnIndexOrThrow("prod_name"))
            val productImage =
                cursor.getString(cursor.getColumnIndexOrThrow("prod_image"))
            val productLink =
                cursor.getString(cursor.getColumnIndexOrThrow("prod_link"))
            val retailerName =
                cursor.getString(cursor.getColumnIndexOrThrow("retailer_name"))
            val cateName =
                cursor.getString(cursor.getColumnIndexOrThrow("cate_name"))

            val item = ProductInfo(
                productId.toInt(),
                productName,
                productLink,
                retailerName,
                productImage,
                cateName,
                productPrice
            )
            item.prodCurrency = productCurrency
            item.merchantId = merchantId
            mItemList.add(item)
        }
        // The cursor and the database are closed once every row has been copied.
        cursor.close()
        db.close()

        // With no rows the header keeps the searching text set by resetItems, while showcaseRl
        // becomes visible in both cases.
        if (mItemList.size > 0) {
            mAdapter.setmData(mItemList)
            val message = " " + getString(R.string.items_found)
            binding.header.text = mItemList.size.toString() + message
        }
        binding.showcaseRl.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    /**
     * Returns the screen to the start of a search: every result list, the retailer lists, flags,
     * counters, page numbers and merchantsStr go back to their initial values, progress shows and
     * the header reads searching. julieaItems, categoryList, ZONE and the chips are left as they
     * are. The handlers that start a new chain call this first.
     */
    fun resetItems() {
        mItemList.clear()
        originalList.clear()
        amazonItems.clear()
        viglinkItems.clear()
        coupangItems.clear()
        naverItems.clear()
        buzziItems.clear()
        retailerList.clear()
        merchantInfos.clear()
        AMAZON_ONLY = false
        COUPANG_ONLY = false
        FROM_BOTTOM = false
        VIGLINK_ONLY = false
        AMAZON_CALL_COUNTER = 0
        AMAZON_PAGE_COUNT = 1
        VIGLINK_CALL_COUNTER = 0
        VIGLINK_PAGE_COUNT = 1
        merchantsStr = ""
        MERCHANT_ENABLED = false
        VIGLINK_PAGE_COUNT = 1
        NAVER_START_OFFSET = 1
        MERCHANT_COUNTER = 0
        mAdapter.notifyDataSetChanged()
        binding.progress.visibility = View.VISIBLE
        binding.header.setText(getString(R.string.searching_items))

    }

    /**
     * Receives the retailer choice from RetailerSearchActivity for either request code; any result
     * other than RESULT_OK leaves the current results untouched. A non-empty merchants list
     * restarts the search in merchant mode, and an empty or absent list restarts it over every
     * feed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            resetItems()
            if (data!!.hasExtra("merchants")) {
                selectedMerchantsList = data.getParcelableArrayListExtra("merchants")!!
                if (selectedMerchantsList.size > 0) {
                    binding.selectedMerchants.retailerLayout.visibility = View.VISIBLE
                    binding.regionSpinner.visibility = View.GONE
                    val tempList = ObservableArrayList<SelectedMerchantInfo>()
                    tempList.addAll(selectedMerchantsList)
                    selectedMerchatsAdapter.setSelectedList(tempList)
                    selectedMerchatsAdapter.notifyDataSetChanged()
                    callWithMerchant(selectedMerchantsList)
                } else {
                    callWithoutMerchant()
                }
            } else {
                callWithoutMerchant()
            }
            binding.header.setText(getString(R.string.searching_items))

        }
    }

    /**
     * Called at the end of the grid. Viglink's next page is fetched only for queryChangeListener
     * searches outside Korea. Naver's next page is fetched when the zone isn't USA and no merchant
     * filter is set. In the "all" zone both can fire. Neither is paged before the first chain has
     * brought its first page (the last row of a short first page binds while the chain still runs).
     */
    override fun onBottomReached(position: Int) {
        // A counter above 0 means the first Viglink page has been delivered; FROM_BOTTOM keeps the
        // Viglink observer from restarting Coupang for these pages.
        if (ACTION.equals("queryChangeListener", false) && ZONE != KOREA && !AMAZON_ONLY && VIGLINK_CALL_COUNTER > 0) {//call viglink
            VIGLINK_PAGE_COUNT++
            viewModel.getViglinkProducts(encodedQueryText, VIGLINK_PAGE_COUNT, merchantsStr)
            binding.progress.visibility = View.VISIBLE
            FROM_BOTTOM = true
        }
        // An offset above 1 means at least one Naver page has come back; the request starts where
        // that page left the offset.
        if (ZONE != USA && !MERCHANT_ENABLED && NAVER_START_OFFSET > 1) {
            //call naver API
            viewModel.getNaverProducts(encodedQueryText, NAVER_START_OFFSET)
            binding.progress.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after a chip has been removed from selectedMerchatsAdapter; the search restarts with
     * the remaining chips, or over every feed if none remain.
     */
    override fun onDelete(v: View?) {
        resetItems()
        if (selectedMerchatsAdapter.selectedList.size == 0) {
            MERCHANT_ENABLED = false
            callWithoutMerchant()
            binding.selectedMerchants.retailerLayout.visibility = View.GONE
            binding.regionSpinner.visibility = View.VISIBLE
        } else {
            binding.selectedMerchants.retailerLayout.visibility = View.VISIBLE
            binding.regionSpinner.visibility = View.GONE
            callWithMerchant(selectedMerchatsAdapter.selectedList)
        }
    }

    /**
     * Hands the chosen product's Intent back to the launching screen as RESULT_OK and closes this
     * one.
     */
    override fun onSelected(intent: Intent?) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Opens RetailerSearchActivity from the filter icon, passing the retailers found so far sorted
     * with MerchantInfo.ASCENDING; the sort reorders merchantInfos itself. JOURNEY 1 always sends
     * merchantsList, even when empty, and uses request code 1. JOURNEY 2 sends it only when
     * non-empty, adds the selected chips as "merchants" and uses code 2. Either result arrives in
     * onActivityResult.
     */
    override fun onClick(v: View) {
        if (v == binding.imageFilter) {
            when (JOURNEY) {
                1 -> {
                    var intent = Intent(this, RetailerSearchActivity::class.java)
                    //SORT THE ARRAY OF MERCHANTS
                    if (merchantInfos.size > 0) {
                        java.util.Collections.sort(merchantInfos, MerchantInfo.ASCENDING)
                    }
                    intent.putParcelableArrayListExtra("merchantsList", merchantInfos)
                    intent.putExtra("query", originalQueryText)
                    intent.putExtra("from", "queryChangeListener")
                    startActivityForResult(intent, 1)
                }
                2 -> {
                    var intent = Intent(this, RetailerSearchActivity::class.java)
                    if (merchantInfos.size > 0) {
                        java.util.Collections.sort(merchantInfos, MerchantInfo.ASCENDING)
                        intent.putParcelableArrayListExtra("merchantsList", merchantInfos)
                    }
                    intent.putExtra("query", originalQueryText)
                    if (selectedMerchatsAdapter.selectedList.size > 0) {
                        intent.putParcelableArrayListExtra(
                            "merchants",
                            selectedMerchatsAdapter.selectedList
                        )
                    }
                    intent.putExtra("from", "queryChangeListener")
                    startActivityForResult(intent, 2)
                }
            }
        }
    }

    /**
     * Rebuilds the grid from amazonItems followed by viglinkItems. If both are empty, freshCall
     * fetches again; with ZONE already USA that runs Amazon then Viglink, and the Viglink observer
     * does not move on to Coupang.
     */
    fun showUsaProducts() {
        mItemList.clear()
        mItemList.addAll(amazonItems)
        mItemList.addAll(viglinkItems)
        val message = " " + getString(R.string.items_found)
        binding.header.setText(mItemList.size.toString() + message)
        mAdapter.notifyDataSetChanged()
        if (amazonItems.size == 0 && viglinkItems.size == 0) {
            freshCall()
        }
    }

    /**
     * Rebuilds the grid in the order buzzi, juliea (only when showEvent passes), coupang, naver. A
     * new fetch starts if either coupangItems or naverItems is empty; with ZONE at KOREA
     * callWithoutMerchant goes to Coupang, then Naver, and skips Amazon.
     */
    fun showKoreaProducts() {
        mItemList.clear()
        mItemList.addAll(buzziItems)
        if (showEvent(originalQueryText)) {
            mItemList.addAll(julieaItems)
        }
        mItemList.addAll(coupangItems)
        mItemList.addAll(naverItems)
        val message = " " + getString(R.string.items_found)
        binding.header.setText(mItemList.size.toString() + message)
        mAdapter.notifyDataSetChanged()
        if (coupangItems.size == 0 || naverItems.size == 0) {
            freshCall()
        }
    }

    /**
     * Restores originalList in arrival order, which holds no buzzi items. An empty result triggers
     * freshCall, which in zone 0 runs buzzi plus the full Amazon, Viglink, Coupang, Naver chain.
     */
    fun showAllProducts() {
        mItemList.clear()
        mItemList.addAll(originalList)
        val message = " " + getString(R.string.items_found)
        binding.header.setText(mItemList.size.toString() + message)
        mAdapter.notifyDataSetChanged()
        if (mItemList.size == 0) {
            freshCall()
        }
    }

    /**
     * Clears everything and repeats the current search, keeping merchant mode while chips are
     * selected. The region handler sets ZONE before reaching this, so the new chain follows the
     * new zone.
     */
    fun freshCall() {
        resetItems()
        if (selectedMerchatsAdapter.selectedList.size > 0) {
            callWithMerchant(selectedMerchatsAdapter.selectedList)
        } else {
            callWithoutMerchant()
        }
    }


    /**
     * Serves both spinners, told apart by parent.id, after recoloring the selected entry's text
     * view.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedText = parent.findViewById<View>(R.id.text) as TextView?
        selectedText?.setTextColor(resources.getColor(R.color.secondary_grey_900))

        when (parent.id) {
            R.id.region_spinner -> {
                // ZONE takes the spinner position directly, relying on the entry order set in
                // initUI. The grid is rebuilt only for feed searches, with the action compared
                // ignoring case; recent-item lists only update the check mark.
                ZONE = position
                regionAdapter.setChecked(position)
                if (ACTION.equals("queryChangeListener", true)) {
                    when (ZONE) {
                        0 -> {
                            showAllProducts()
                        }
                        USA -> {
                            showUsaProducts()
                        }
                        KOREA -> {
                            showKoreaProducts()
                        }
                    }
                }
            }
            R.id.price_spinner -> {
                priceAdapter.setChecked(position)
                when (position) {
                    0 -> { //All
                        // All: restores originalList only when it has items, so an empty
                        // originalList, as in recent-item mode, keeps the current grid.
                        if (originalList.size > 0) {
                            mItemList.clear()
                            mItemList.addAll(originalList)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    1 -> { //Low to high
                        // Low to high for feed searches sorts each per-feed list in place and
                        // joins them in the fixed order buzzi, juliea, amazon, viglink, coupang,
                        // naver, so items stay grouped by feed and USD and KRW prices are never
                        // compared. Example: amazonItems priced 20 and 5 with coupangItems priced
                        // 3000 and 1000 give 5, 20, 1000, 3000. In the USA zone the buzzi, coupang
                        // and naver blocks are left out.
                        if (ACTION.equals("queryChangeListener", true)) {
                            // The grid is cleared only when it has items; with an empty grid the
                            // blocks below are still appended.
                            if (mItemList.size > 0) {
                                mItemList.clear()
                                if (ZONE != USA && buzziItems.size > 0) {
                                    java.util.Collections.sort(
                                        buzziItems,
                                        ProductInfo.LOWTOHIGH
                                    )
                                    mItemList.addAll(buzziItems)
                                }
                            }

                            if (showEvent(originalQueryText) && julieaItems.size > 0) {
                                Collections.sort(julieaItems, ProductInfo.LOWTOHIGH)
                                mItemList.addAll(julieaItems)
                            }

                            if (amazonItems.size > 0) {
                                Collections.sort(amazonItems, ProductInfo.LOWTOHIGH)
                                mItemList.addAll(amazonItems)
                            }

                            if (viglinkItems.size > 0) {
                                Collections.sort(viglinkItems, ProductInfo.LOWTOHIGH)
                                mItemList.addAll(viglinkItems)
                            }

                            if (ZONE != USA && coupangItems.size > 0) {
                                Collections.sort(coupangItems, ProductInfo.LOWTOHIGH)
                                mItemList.addAll(coupangItems)
                            }

                            if (ZONE != USA && naverItems.size > 0) {
                                Collections.sort(naverItems, ProductInfo.LOWTOHIGH)
                                mItemList.addAll(naverItems)
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Recent-item lists have no per-feed copies, so mItemList itself is
                            // sorted as a single list.
                            Collections.sort(mItemList, ProductInfo.LOWTOHIGH)
                            mAdapter.notifyDataSetChanged()
                        }


                    }
                    2 -> { //High to low
                        // High to low builds the grid the same way as the branch above, using
                        // HIGHTOLOW.
                        if (ACTION.equals("queryChangeListener", false)) {
                            if (mItemList.size > 0) {
                                mItemList.clear()
                                if (ZONE != USA && buzziItems.size > 0) {
                                    java.util.Collections.sort(
                                        buzziItems,
                                        ProductInfo.HIGHTOLOW
                                    )
                                    mItemList.addAll(buzziItems)
                                }
                            }

                            if (showEvent(originalQueryText) && julieaItems.size > 0) {
                                Collections.sort(julieaItems, ProductInfo.HIGHTOLOW)
                                mItemList.addAll(julieaItems)
                            }

                            if (amazonItems.size > 0) {
                                Collections.sort(amazonItems, ProductInfo.HIGHTOLOW)
                                mItemList.addAll(amazonItems)
                            }

                            if (viglinkItems.size > 0) {
                                Collections.sort(viglinkItems, ProductInfo.HIGHTOLOW)
                                mItemList.addAll(viglinkItems)
                            }

                            if (ZONE != USA && coupangItems.size > 0) {
                                Collections.sort(coupangItems, ProductInfo.HIGHTOLOW)
                                mItemList.addAll(coupangItems)
                            }

                            if (ZONE != USA && naverItems.size > 0) {
                                Collections.sort(naverItems, ProductInfo.HIGHTOLOW)
                                mItemList.addAll(naverItems)
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            Collections.sort(mItemList, ProductInfo.HIGHTOLOW)
                            mAdapter.notifyDataSetChanged()
                        }

                    }

                }

            }
        }


    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * The toolbar's up arrow closes the screen, and the call still passes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Records an AppsFlyer event, then restarts the search with the submitted text, keeping the
     * current merchant mode. Returning false leaves the SearchView's default handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        val appsFlyer = HashMap<String, Any?>()
        appsFlyer["Create_Post_Link_Product"] =
            "Clicks on search bar, enter keyword, search"
        AppsFlyerLib.getInstance()
            .trackEvent(applicationContext, "Create_Post_Link_Product", appsFlyer)

        binding.header.setText(R.string.searching_items)
        // Both forms of the query are updated before resetItems and the restart, because the
        // observers read them for their follow-up requests.
        originalQueryText = query!!
        encodeQuery(query)
        if (MERCHANT_ENABLED) {
            resetItems()
            callWithMerchant(selectedMerchatsAdapter.selectedList)
        } else {
            resetItems()
            callWithoutMerchant()
        }
        return false
    }

    /**
     * Typing alone never filters or searches; only a submit does.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Appends every item now in julieaItems to the grid and to originalList. It runs both when a
     * search starts and when julieaProducts arrives, and julieaItems is not cleared between
     * searches.
     */
    private fun addEvents() {
        mItemList.addAll(julieaItems)
        originalList.addAll(julieaItems)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * True when the query starts with "Jul" in any case or exactly equals one of four fixed Korean
     * strings, and merchant mode is off and the zone is not USA. Example: "julia" in zone 0 gives
     * true; the same query in the USA zone, or with chips selected, gives false.
     */
    private fun showEvent(query: String): Boolean {

        val juliaCheck = query.startsWith("Jul", true)

        val juliaCheck2 =
            query.equals("줄리아루피", true) || query.equals("줄리아", true) || query.equals("루피", true) || query.equals(
                "쥴", true
            )

        return (juliaCheck || juliaCheck2) && !MERCHANT_ENABLED && ZONE != USA
    }
}
