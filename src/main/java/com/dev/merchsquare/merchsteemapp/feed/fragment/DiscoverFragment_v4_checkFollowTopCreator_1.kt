/*
 * Callable that asks SteemAPI for the following-name list of the user from UserInfo and returns
 * that list unchanged.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import com.dev.merchsquare.merchsteemapp.SteemAPI
import com.dev.merchsquare.merchsteemapp.UserInfo

import eu.bittrade.libs.steemj.base.models.AccountName

import java.util.concurrent.Callable

internal object DiscoverFragment_v4_checkFollowTopCreator_1 : Callable<ArrayList<String>> {
    override fun call(): ArrayList<String> {
        return SteemAPI().getFolloingNameList(AccountName(UserInfo.getUserName()), AccountName(""))
    }
}
