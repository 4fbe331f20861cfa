/*
 * Notification record with defaults for every field except is_text, which callers must pass;
 * notif_content, notif_checked, is_text and notif_simpleTime can change after construction.
 */
package com.dev.merchsquare.merchsteemapp.feed.item

import com.google.gson.internal.LinkedTreeMap

data class NotifyItem(
    val _id: LinkedTreeMap<String, String> = LinkedTreeMap<String,String>(),
    val notif_owner: String = "",
    val notif_type: String = "",
    val notif_status: Int = 1,
    var notif_content: String = "",
    val notif_creator: String = "",
    val notif_post_image: String = "",
    val notif_permlink: String = "",
    val notif_reward: Double = 0.0,
    val notif_created: String = "",
    val notif_updated: String = "",
    var notif_checked: Boolean = true,
    var is_text: String?,
    var notif_simpleTime: String = ""
) {

    /**
     * Truncates the argument toward zero rather than reading notif_reward: 2.9 gives 2, and -1.5
     * gives -1.
     */
    fun getPoints(reward: Double): Int{
        return reward.toInt()
    }
}
