/*
 * Callback that names a changed post by its author and permlink.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

interface OnPostUpdate {

    fun onUpdate(author: String, permlink: String)

}
