/*
 * Pages the user's notifications six at a time from the server through RxJava and hands them to
 * the Paging library as one flat list. Each response arrives in three groups, and mergeAllNotify
 * joins them in order, adding a header row the first time a group appears. editNotifyContents then
 * fills in display text and a short time for each real item. Three fields carry state between
 * loads: startPosition is the next offset, notifState records how far through the groups the
 * listing has got and is sent back with each request, and latestCheckTime is fixed by loadInitial
 * and reused by loadAfter. Progress is reported through the state LiveData.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyGroupItem
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.NotifyViewModel
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotifyDataSource : ItemKeyedDataSource<Int, NotifyItem>() {

    /**
     * Offset sent with the next request. It starts at 0 and grows by 6 only after a page is
     * delivered, so after an error the next load asks for the same offset again.
     */
    var startPosition = 0

    /**
     * Advanced by mergeAllNotify. A whole value means that group's header has just been added. A
     * value ending in .5 means the group is continuing from an earlier page and gets no new
     * header.
     */
    var notifState = 0.0
    //1 -> 최신
    //2 -> 이번주
    //3 -> 이전

    var state: MutableLiveData<State> = MutableLiveData()

    // The last-check time this listing began with: every page of it is sorted by the same time.
    var latestCheckTime = ""

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<NotifyItem>
    ) {
        updateState(State.LOADING)

        // This is read only here, so every later page is requested with the same check time.
        latestCheckTime = NotifyViewModel.getUserLatestCheckTime()

        Dlog.e("**** loadInitial >>user: "+ UserInfo.getUserName() +",  start : " + startPosition + ",  latestCheckTime : " + latestCheckTime + "********")

        RetrofitSender.getRetrofitWithRxjava()
            .getNotification(
                UserInfo.getUserName(),
                startPosition,
                6,
                latestCheckTime,
                notifState
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { groupItem ->
                mergeAllNotify(groupItem)
            }.map { tempList ->
                editNotifyContents(tempList)
            }
            .subscribe({ list ->
                updateState(State.DONE)
                if (list != null) {
                    // The page's start offset is passed as the position and the page's own size as
                    // the total count.
                    callback.onResult(list, startPosition, list.size)
                    startPosition += 6
                } else {
                    Dlog.e("Result arraylist is null when getting notification !!!!")
                }
            }, { e ->
                updateState(State.ERROR)
                Dlog.e(" ****** getNotification error : $e")
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<NotifyItem>) {
        updateState(State.LOADING)

        Dlog.e("**** loadAfter >>user: "+ UserInfo.getUserName() +",  start : " + startPosition + ",  latestCheckTime : " + latestCheckTime + "********")

        RetrofitSender.getRetrofitWithRxjava()
            .getNotification(
                UserInfo.getUserName(),
                startPosition,
                6,
                latestCheckTime,
                notifState
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { groupItem ->
                mergeAllNotify(groupItem)
            }.map { tempList ->
                editNotifyContents(tempList)
            }
            .subscribe({ list ->
                updateState(State.DONE)
                callback.onResult(list)
                startPosition += 6
            }, { e ->
                updateState(State.ERROR)
                Dlog.e(" ****** getNotification error : $e")
            })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<NotifyItem>) {
    }

    /**
     * The key is always the current offset, whatever the item, and the loads read startPosition
     * rather than params.key.
     */
    override fun getKey(item: NotifyItem): Int = startPosition

    fun mergeAllNotify(groupItem: NotifyGroupItem): List<NotifyItem> {
        val mergedList = ArrayList<NotifyItem>()
        if((groupItem.notif_new != null) && groupItem.notif_new.size > 0) {
            // Example: notifState 0 and a page with new items gives 1.0, so the "New" header is
            // added. The next page with new items goes from 1.0 to 1.5, so no second header. Its
            // week items then go from 1.5 to 2.0, so "This week" is added.
            notifState = if(notifState < 1){
                1.0
            }else{
                1.5
            }
            // A header row is a NotifyItem whose is_text carries the label and which has no other
            // content.
            if(notifState == 1.0){
                mergedList.add(NotifyItem(notif_status = 0, notif_checked = false, is_text = "New"))
            }
            mergedList.addAll(groupItem.notif_new)
        }

        if((groupItem.notif_week != null) && groupItem.notif_week.size > 0) {
            notifState = if(notifState < 2){
                2.0
            }else{
                2.5
            }
            if(notifState == 2.0) {
                mergedList.add(NotifyItem(notif_status = 0, notif_checked = false, is_text = "This week"))
            }
            mergedList.addAll(groupItem.notif_week)
        }

        if((groupItem.notif_earlier != null) && groupItem.notif_earlier.size > 0) {
            notifState = if(notifState < 3){
                3.0
            }else{
                3.5
            }

            if(notifState == 3.0) {
                mergedList.add(NotifyItem(notif_status = 0, notif_checked = false, is_text = "Earlier"))
            }
            mergedList.addAll(groupItem.notif_earlier)
        }

        return mergedList
    }

    fun editNotifyContents(tempList:List<NotifyItem>): List<NotifyItem> {
        tempList.forEach {
            // Header rows from mergeAllNotify have is_text set and are skipped. Real items are
            // changed in place, so the returned list is the same object that was passed in.
            if(it.is_text == null) {
                val content =
                    Constant.getNotifiContent(it.notif_type, it.notif_creator, it.notif_content)
                it.notif_content = content
                val simpleTime = Constant.convertNotifyTime(it.notif_created)
                it.notif_simpleTime = simpleTime
            }
        }

        return tempList
    }

    private fun updateState(state: State) {
        // postValue delivers on the main thread, so it can be called from any thread. Quick
        // successive posts may be merged so that only the last one is seen.
        this.state.postValue(state)
    }
}
