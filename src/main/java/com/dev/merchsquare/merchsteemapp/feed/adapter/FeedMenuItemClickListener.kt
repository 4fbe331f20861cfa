/*
 * Handles item clicks in a feed post's popup menu. It reads the bound post (item) and reaches the
 * adapter, view model and row binding through holder. The share, unfollow and edit choices act at
 * once. Delete and report first open a dialog, and that dialog receives this listener so it can
 * read the same post later.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.dialog.ReportDialog
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail

class FeedMenuItemClickListener(val holder: FeedAdapter.FeedHolder, val item:FeedPostDetail, val v:View):
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {


            // The feed and post menus share one branch, and the shared text is a fixed address
            // with the permlink appended.
            R.id.menu_feed_share,R.id.menu_post_share -> {
                Dlog.e("Share button clicked")
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBodyText = item.postPermlink
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Link to post")
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        "http://postshare.example/post/" + shareBodyText)
                holder.feedAdapter.context.
                    startActivity(Intent.createChooser(sharingIntent, "share via"))
            }

            R.id.menu_feed_unfollow -> {
                if (UserInfo.isIsLogin()) {
                    // Unfollowing needs a login: the adapter's user field is set, the author is
                    // removed from the shared following list, and the row's button is restyled
                    // before the view model is asked to unfollow.
                    holder.feedAdapter.user = item.postAuthor
                    Constant.followingList.remove(item.postAuthor)
                    holder.binding.txtFollow.text = v.context.getString(R.string.follow)
                    holder.binding.txtFollow.setTextColor(v.context.resources.getColor(R.color.white))
                    holder.binding.txtFollow.background = v.context.getDrawable(R.drawable.ic_primary_default_dark)
                    holder.feedAdapter.viewModel.unfollow(item.postAuthor, UserInfo.getUserName())
                } else {
                    // A user who is not logged in gets the adapter's alert instead, and nothing
                    // changes.
                    holder.feedAdapter.onShowPostClick.onAlert()
                }

            }
            // Nothing is deleted here; DeleteConfirmListener does that only when the positive
            // button is pressed.
            R.id.menu_post_delete -> {
                val builder = AlertDialog.Builder(v.context, R.style.Custom_Dialog)
                builder.setMessage(v.context.getString(R.string.delete_ask))
                builder.setPositiveButton(v.context.getString(R.string.yes),
                        DeleteConfirmListener(this))
                // The negative button uses the no-op singleton, so pressing it only closes the
                // dialog.
                builder.setNegativeButton("OOPS!", CancelClickListener)
                builder.show()
            }
            R.id.menu_post_edit -> holder.feedAdapter.onPostUpdate.onUpdate(
                item.postAuthor,
                item.postPermlink
            )

            // The chosen reason comes back later through ReportSelectionListener.
            R.id.menu_post_report -> {
                val dialog = ReportDialog(v.context)
                dialog.setDialogListener(ReportSelectionListener(this))
                dialog.pickReport()
            }


        }
        // Every branch falls through to this line, so the popup is told the click was not
        // consumed.
        return false
    }





}
