/*
 * Bundles three notification lists with a new-item count; notif_total defaults to -1 when not
 * given.
 */
package com.dev.merchsquare.merchsteemapp.feed.item

data class NotifyGroupItem(
    val notif_new: ArrayList<NotifyItem> = ArrayList(),
    val notif_new_num: Int,
    val notif_week: ArrayList<NotifyItem> =  ArrayList(),
    val notif_earlier: ArrayList<NotifyItem> =  ArrayList(),
    val notif_total: Int =-1
)
