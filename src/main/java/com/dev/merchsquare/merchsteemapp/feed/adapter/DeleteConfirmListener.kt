/*
 * Handles the positive button of the delete-confirmation dialog that FeedMenuItemClickListener
 * builds for its post.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.DialogInterface

class DeleteConfirmListener(private val menu:FeedMenuItemClickListener): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // The delete request is sent first, then the item is removed from the adapter's list
        // without waiting for any result.
        menu.holder.feedAdapter.viewModel.deletePost(menu.item.postAuthor, menu.item.postPermlink)
        menu.holder.feedAdapter.deleteItem(menu.item)


    }
}
