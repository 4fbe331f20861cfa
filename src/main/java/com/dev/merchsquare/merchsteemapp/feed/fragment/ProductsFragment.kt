/*
 * Shows a post's product details and up to three related lists: similar products, more products
 * from the same retailer, and more items in a two-column grid. Each list is filled from a LiveData
 * on FeedViewModel. onAttach starts the first requests, and onCreateView builds the lists and
 * observes the results. The loading and has-more flags are written by the observers and read by
 * the scroll listeners, which use them to decide when to ask for another page. The retailer lists
 * appear only when the product has a non-empty retailer, and the soft keyboard is hidden at
 * several lifecycle points.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.FragmentProductsBinding
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.dev.merchsquare.merchsteemapp.feed.interfaces.FragmentLifeCycle
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.dev.merchsquare.merchsteemapp.post.adapters.MorePostsAdapter
import com.dev.merchsquare.merchsteemapp.post.adapters.PostSimilarProductAdapter
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail

import java.util.Collections

class ProductsFragment() : Fragment(),
    FragmentLifeCycle {

    // The post goes in the arguments, so the system can rebuild this page after recreation.
    constructor(post: FeedPostDetail) : this() {
        arguments = Bundle().apply { putSerializable("post", post) }
    }

    /**
     * Reads the post from the arguments on every access; the !! throws if the fragment was created
     * without arguments, so construction must go through the post constructor.
     */
    val post get() = arguments!!.getSerializable("post") as FeedPostDetail

    lateinit var viewModel: FeedViewModel
    lateinit var similarAdapter: PostSimilarProductAdapter
    lateinit var moreProductAdapter: PostSimilarProductAdapter
    lateinit var moreItemsAdapter: MorePostsAdapter

    /**
     * An observer sets these to true when a page comes back full: 20 for similar, 25 for the other
     * two. A scroll listener only asks for another page while its flag is true.
     */
    var hasMoreItem = false
    var hasMoreProduct = false
    var hasMoreSimilar = false

    lateinit var similarMgr: LinearLayoutManager
    lateinit var moreProductsMgr: LinearLayoutManager
    lateinit var moreItemMgr: GridLayoutManager

    /**
     * These start true so the scroll listeners cannot request a page before the first result
     * arrives; each observer sets its flag back to false.
     */
    var isSimilarLoading = true
    var isMoreProdLoading = true
    var isMoreItemLoading = true

    lateinit var binding: FragmentProductsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to this fragment and the first requests go out here.
        // onCreateView runs after onAttach, so its observers receive these results.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        viewModel.getSimilarPosts(post.postCategory, post.postPermlink)
        // This is the same retailer check as in onCreateView, so moreProducts and moreItems are
        // requested only when those sections will be built.
        if (post.postProduct.prodRetailer.isNotEmpty()) {
            viewModel.getMoreProducts(post.postPermlink, post.postProduct.prodRetailer)
            viewModel.getMoreItems(post.postPermlink, post.postProduct.prodName)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so binding is already set.
        hideKeyboard(binding.container)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before any hideKeyboard call, because every lifecycle hook
        // below reads binding.container.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_products, container, false)
        binding.lifecycleOwner = this

        binding.item = post
        val view = binding.root

        similarMgr = LinearLayoutManager(context)
        similarMgr.orientation = RecyclerView.HORIZONTAL
        binding.similarProduct.layoutManager = similarMgr
        similarAdapter = PostSimilarProductAdapter(context, arrayListOf(), 1)
        similarAdapter.setPostPermlink(post.postPermlink)
        binding.similarProduct.adapter = similarAdapter

        viewModel.similarProducts.observe(
            viewLifecycleOwner,
            object : Observer<ArrayList<RelatedPostsDetail.ProductDetail>?> {
                override fun onChanged(it: ArrayList<RelatedPostsDetail.ProductDetail>?) {
                    // The spinner is hidden on the first result, even when that result is empty.
                    binding.progress.visibility = View.GONE
                    if (it != null && it.isNotEmpty()) {
                        binding.layoutSimilar.visibility = View.VISIBLE
                        // Shuffling only reorders the incoming page; earlier pages already in the
                        // adapter keep their positions.
                        Collections.shuffle(it)
                        similarAdapter.addItems(it)
                        similarAdapter.notifyDataSetChanged()
                        // A page of 20 means more may follow, while a page of 12 stops further
                        // requests.
                        hasMoreSimilar = it.size >= 20
                    } else {
                        // An empty page after earlier items leaves the section visible; the
                        // section is hidden only when nothing has ever been shown.
                        if (similarAdapter.itemCount < 1) {
                            binding.layoutSimilar.visibility = View.GONE
                        }
                    }
                    // Setting this to false lets the scroll listener request the next page.
                    isSimilarLoading = false
                }
            })

        moreProductsMgr = LinearLayoutManager(context)
        moreItemMgr = GridLayoutManager(context, 2)

        // Retailer-based sections are only shown when the product has a retailer
        if (post.postProduct.prodRetailer.isNotEmpty()) {
            moreProductsMgr.orientation = RecyclerView.HORIZONTAL
            binding.moreProduct.layoutManager = moreProductsMgr
            moreProductAdapter = PostSimilarProductAdapter(context, arrayListOf(), 2)
            moreProductAdapter.setPostPermlink(post.postPermlink)
            binding.moreProduct.adapter = moreProductAdapter

            viewModel.moreProducts.observe(
                viewLifecycleOwner,
                object : Observer<ArrayList<RelatedPostsDetail.ProductDetail>?> {
                    override fun onChanged(it: ArrayList<RelatedPostsDetail.ProductDetail>?) {
                        if (it != null && it.isNotEmpty()) {
                            binding.layoutMore.visibility = View.VISIBLE
                            binding.moreProduct.visibility = View.VISIBLE
                            Collections.shuffle(it)
                            moreProductAdapter.addItems(it)
                            // This uses the same full-page test with a size of 25. For example, 25
                            // items keep paging going, while 24 items stop it.
                            hasMoreProduct = it.size >= 25
                            Dlog.e("Has more product? $hasMoreProduct")
                        } else {
                            if (moreProductAdapter.itemCount < 1) {
                                hasMoreProduct = false
                                binding.layoutMore.visibility = View.GONE
                            }
                        }
                        isMoreProdLoading = false
                    }
                })

            moreItemMgr.isItemPrefetchEnabled = true
            binding.moreItem.layoutManager = moreItemMgr
            binding.moreItem.setHasFixedSize(true)
            binding.moreItem.addItemDecoration(
                RecyclerViewDecoration(5, true)
            )
            moreItemsAdapter = MorePostsAdapter(context, arrayListOf())
            viewModel.moreItems.observe(
                viewLifecycleOwner,
                object : Observer<ArrayList<RelatedPostsDetail.ProductDetail>?> {
                    override fun onChanged(it: ArrayList<RelatedPostsDetail.ProductDetail>?) {
                        if (it != null && it.isNotEmpty()) {
                            binding.layoutMoreItem.visibility = View.VISIBLE
                            binding.moreItem.visibility = View.VISIBLE
                            Collections.shuffle(it)
                            moreItemsAdapter.addItems(it)
                            // The grid gets its adapter only here, so it stays without an adapter
                            // until the first non-empty result arrives.
                            binding.moreItem.adapter = moreItemsAdapter
                            hasMoreItem = it.size >= 25
                        } else {
                            if (moreItemsAdapter.itemCount < 1) {
                                hasMoreItem = false
                                binding.layoutMoreItem.visibility = View.GONE
                            }
                        }
                        isMoreItemLoading = false
                    }
                })
        } else {
            // In this branch moreProductAdapter is never initialised. The moreProduct scroll
            // listener reads it only when hasMoreProduct is true, and that flag stays false here.
            binding.layoutMore.visibility = View.GONE
            binding.layoutMoreItem.visibility = View.GONE
        }

        // Requests the next page once the list is scrolled near its end
        val similarScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = similarMgr.childCount
                val totalItemCount = similarMgr.itemCount
                val firstVisibleItem = similarMgr.findFirstVisibleItemPosition()

                // The listener fires when the last visible item is within one of the end. For
                // example, 4 visible items starting at position 15 with 20 in total gives 19 >=
                // 19, which triggers a request.
                if (visibleItemCount + firstVisibleItem >= totalItemCount - 1
                    && !isSimilarLoading
                    && hasMoreSimilar
                ) {
                    // The last argument is itemCount - 1, so with 20 items loaded it passes 19.
                    // The page size of 20 matches the full-page test in the observer.
                    viewModel.getSimilarPosts(
                        post.postCategory, post.postPermlink, Constant.IS_KOREAN,
                        20, similarAdapter.itemCount - 1
                    )
                    // The flag is set right away, so further scroll events before the response
                    // arrives do not send duplicate requests.
                    isSimilarLoading = true
                }
            }
        }
        binding.similarProduct.addOnScrollListener(similarScrollListener)

        val moreProdScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Dlog.e("more product scroll listener")
                val visibleItemCount = moreProductsMgr.childCount
                val totalItemCount = moreProductsMgr.itemCount
                val firstVisibleItem = moreProductsMgr.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItem >= totalItemCount - 1
                    && !isMoreProdLoading
                    && hasMoreProduct
                ) {
                    // This is the same paging as the similar list, but with 25 per page and
                    // moreProductAdapter's count minus one, for example 24 after the first full
                    // page.
                    viewModel.getMoreProducts(
                        post.postPermlink, post.postProduct.prodRetailer,
                        25, moreProductAdapter.itemCount - 1
                    )
                    isMoreProdLoading = true
                }
            }
        }
        binding.moreProduct.addOnScrollListener(moreProdScrollListener)

        hideKeyboard(binding.container)

        return view
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(binding.container)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding.container)
    }

    fun hideKeyboard(view: View) {
        // context!! throws if the fragment is detached. The callers run while the fragment is
        // attached.
        val manager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * This is the FragmentLifeCycle callback and hides the keyboard like onResume does. It reads
     * binding, so it must only be called after onCreateView.
     */
    override fun onFragmentResume() {
        hideKeyboard(binding.container)
    }

    /**
     * Nothing needs to happen when the page is paused through this interface.
     */
    override fun onFragmentPause() {
    }

}
