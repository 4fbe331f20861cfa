/*
 * Pages post search results from the server into the Android Paging library by item key, asking
 * for 20 posts per request. Each load reads the current query, sort, filter, retailer, currency
 * and age from PostSearchViewModel, runs the Rx request on the IO scheduler and delivers the
 * response on the main thread. A single startPosition field is the offset for both loadInitial and
 * loadAfter, and it advances by 20 after each successful page. The state and numOfResult LiveData
 * expose the loading status and the total result count.
 */
package com.dev.merchsquare.merchsteemapp.search.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.dev.merchsquare.merchsteemapp.search.item.PostSearchItem
import com.dev.merchsquare.merchsteemapp.search.viewmodel.PostSearchViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Each request is added to the supplied CompositeDisposable, so its owner can cancel in-flight
 * requests by clearing it.
 */
class PostSearchDataSource(
    val compositeDisposable: CompositeDisposable
): ItemKeyedDataSource<Int, FeedPostInfo_v2>(){

    val model = RetrofitSender.getRetrofitWithRxjava()
    /**
     * Offset sent with the next request. It starts at 0, then becomes 20 and 40 after the first
     * and second pages, however many posts came back.
     */
    var startPosition = 0

    var state: MutableLiveData<State> = MutableLiveData()

    /**
     * Total hits from the latest response, set on the main thread; it stays 0 until the first page
     * arrives.
     */
    var numOfResult : MutableLiveData<Int> = MutableLiveData(0)

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<FeedPostInfo_v2>) {
        updateState(State.LOADING)
        Dlog.d("--- loadInitial - startPosition:${startPosition}, query : ${PostSearchViewModel.queryTitle}, sort:${PostSearchViewModel.sort}, filter:${PostSearchViewModel.filter}, retailer:${PostSearchViewModel.retailer}, currencty:${PostSearchViewModel.currency} ------")
        // The page size 20 and the offset are fixed here rather than taken from params, so
        // requestedLoadSize and requestedInitialKey have no effect.
        compositeDisposable.add(
            model.getPostSearch(PostSearchViewModel.queryTitle, 20, startPosition, PostSearchViewModel.sort,  PostSearchViewModel.filter, PostSearchViewModel.retailer, PostSearchViewModel.currency, PostSearchViewModel.age)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<PostSearchItem>{
                    override fun accept(item: PostSearchItem?) {
                        updateState(State.DONE)
                        if(item != null){
                            numOfResult.value = item.results_num
                            Dlog.d("size : "+item.results.size)
                            // Placeholder entry at the top of the first page
                            item.results.add(0, FeedPostInfo_v2(post_prod = ProductInfo(""), post_img1 = arrayListOf(), isVideo = false, isIconNeed = false))
                            // Position is the current offset and the total count is the list size
                            // including the placeholder, e.g. 20 posts at offset 0 give 21 items,
                            // position 0 and count 21.
                            callback.onResult(item.results, startPosition, item.results.size)
                            startPosition += 20
                        }
                        else{
                            Dlog.e("Result arraylist is null when getting recent post ....")
                        }
                    }
                }, object : Consumer<Throwable>{
                    // A failed request leaves startPosition unchanged and reports ERROR.
                    override fun accept(e: Throwable?) {
                        Dlog.e("Error on getRecentPOsts : $e")
                        updateState(State.ERROR)
                    }
                })
        )
    }

    /**
     * Continues from startPosition as the last successful load left it. A null body or an error
     * only logs and sets the state, without calling the callback.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<FeedPostInfo_v2>) {
        updateState(State.LOADING)
        Dlog.d("--- loadAfter - startPosition:${startPosition}, query : ${PostSearchViewModel.queryTitle}, sort:${PostSearchViewModel.sort}, filter:${PostSearchViewModel.filter}, retailer:${PostSearchViewModel.retailer}, currencty:${PostSearchViewModel.currency} ------")
        compositeDisposable.add(
            model.getPostSearch(PostSearchViewModel.queryTitle, 20, startPosition, PostSearchViewModel.sort, PostSearchViewModel.filter, PostSearchViewModel.retailer, PostSearchViewModel.currency, PostSearchViewModel.age)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<PostSearchItem>{
                    override fun accept(item: PostSearchItem?) {
                        updateState(State.DONE)
                        if(item != null){
                            numOfResult.value = item.results_num
                            Dlog.d("size : "+item.results.size)
                            callback.onResult(item.results)
                            startPosition += 20
                        }
                        else{
                            Dlog.e("Result arraylist is null when getting search result ....")
                        }
                    }
                }, object : Consumer<Throwable>{
                    override fun accept(e: Throwable?) {
                        Dlog.e("Error on getSearchResult : $e")
                        updateState(State.ERROR)
                    }
                })
        )
    }

    /**
     * Returns the shared next offset whatever the item is; loadAfter reads startPosition directly
     * anyway.
     */
    override fun getKey(item: FeedPostInfo_v2): Int {
        return startPosition
    }

    /**
     * Never calls the callback, so nothing is prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<FeedPostInfo_v2>) {

    }

    /**
     * postValue can be called from any thread; observers receive the value later on the main
     * thread.
     */
    private fun updateState(state: State) {
        this.state.postValue(state)
    }
}
