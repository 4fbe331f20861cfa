package com.dev.merchsquare.merchsteemapp.feed.fragment

import com.dev.merchsquare.merchsteemapp.SteemAPI
import com.dev.merchsquare.merchsteemapp.UserInfo

import eu.bittrade.libs.steemj.base.models.AccountName

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Fetches at most one extra page; a second full page is passed on without paging further.
 */
internal object DiscoverFragment_v4_checkFollowTopCreator_2 : Function<ArrayList<String>, Observable<ArrayList<String>>> {
    override fun apply(it: ArrayList<String>): Observable<ArrayList<String>> {
        // A full page of 1000 names means there may be more; fetch the next page starting after the last name
        if (it.size >= 1000) {
            val merged = ArrayList<String>(it)
            merged.addAll(SteemAPI().getFolloingNameList(AccountName(UserInfo.getUserName()), AccountName(it[it.size - 1])))
            return Observable.fromArray<ArrayList<String>>(merged)
        } else {
            // Fewer than 1000 names means the list is complete and is passed through unchanged.
            return Observable.fromArray<ArrayList<String>>(it)
        }
    }
}
