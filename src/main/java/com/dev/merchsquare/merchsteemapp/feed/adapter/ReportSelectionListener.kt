/*
 * Sends a report mail for the menu's post once a reason is chosen in ReportDialog. Choosing
 * nothing sends nothing.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import com.dev.merchsquare.merchsteemapp.dialog.ReportDialog
import com.dev.merchsquare.merchsteemapp.network.RetroService

class ReportSelectionListener(private val menu:FeedMenuItemClickListener):ReportDialog.ReportListner {
    override fun onNothingSelected() {

    }

    override fun onSelectReport(report: String) {
        // The call is enqueued asynchronously, and its outcome is only logged by
        // ReportSendCallback.
        RetroService.retrofitService.sendReportMail(
            menu.item.postAuthor, report,
            menu.item.postPermlink
        )
            .enqueue(ReportSendCallback())
    }
}
