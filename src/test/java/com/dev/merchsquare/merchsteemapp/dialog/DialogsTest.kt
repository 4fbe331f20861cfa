/*
 * Robolectric tests for the app's dialogs. setUp turns on real spinner selection, connects
 * Retrofit to TestServer and seeds one member with two posts, one in the default currency and one
 * in KRW. It seeds only when that member is absent, so repeated runs against the same store add no
 * duplicates. The region test drives the search filter spinner into the region dialog and back.
 * The other tests open ReportDialog, SelectCategoryDialog and WelcomeDialog on a bare
 * AppCompatActivity, and check what their listeners receive and when the dialogs close.
 */
package com.dev.merchsquare.merchsteemapp.dialog

import android.content.Intent
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.AccountTestSupport
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RetrofitOnMainThread
import com.dev.merchsquare.merchsteemapp.TestServer
import com.dev.merchsquare.merchsteemapp.awaitUntil
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.dev.merchsquare.merchsteemapp.search.fragment.PostResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Before fun setUp() {
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        RetrofitOnMainThread.install()
        TestServer.start()
        // Seeding is skipped when the member already exists, so running setUp again adds no
        // duplicate posts.
        if (AccountTestSupport.find("rhod") == null) {
            AccountTestSupport.member("rhod")
            AccountTestSupport.post("rhod", "rhod-vlox-usa", "Vlox cream USA", "2024-06-01 10:00:00", retailer = "Amazon")
            AccountTestSupport.post("rhod", "rhod-vlox-korea", "Vlox cream Korea", "2024-06-02 10:00:00", retailer = "Coupang", currency = "KRW")
        }
    }

    /** "Region" in the search filter opens the region picker; Korea narrows the results to KRW posts. */
    @Test fun regionPickerFiltersTheSearch() {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, Intent().putExtra("categoryName", "vlox")).setup().get()
        val fragment = activity.pagerAdapter.getItem(0) as PostResultFragment
        // The fragment searches on a thread, so the test checks both the finished flag and the
        // count. That way a count left from an earlier call is not taken as the result.
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 2 }

        val filter = fragment.requireView().findViewById<Spinner>(R.id.spinner_search)
        // Laying the spinner out before and after setSelection lets it report the change to its
        // listener, which opens the region dialog.
        AccountTestSupport.layOut(filter)
        filter.setSelection(2)   // Region
        AccountTestSupport.layOut(filter)
        // The dialog appears asynchronously, so the test waits until the latest dialog holds the
        // region list.
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val regions = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        AccountTestSupport.layOut(regions)
        regions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // Korea
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()

        assertFalse(dialog.isShowing)
        // Korea keeps only the post in KRW, so the count drops from 2 to 1.
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 1 }
        assertEquals("KRW", fragment.filterCurrency)

        // Another filter afterwards searches every region again: the dollar review is back.
        filter.setSelection(0)   // All
        AccountTestSupport.layOut(filter)
        awaitUntil { !fragment.isThreadCall && fragment.numOfResult.get() == 2 }
        // Switching back to All clears the currency filter, and both posts return.
        assertEquals("", fragment.filterCurrency)
    }

    /** The report dialog sends the label of the chosen reason. */
    @Test fun reportDialogSendsTheChosenReason() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var reported: String? = null
        val report = ReportDialog(activity)
        report.setDialogListener(object : ReportDialog.ReportListner {
            override fun onSelectReport(report: String) { reported = report }
            override fun onNothingSelected() {}
        })
        report.pickReport()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()   // nothing chosen yet: stays open
        // Without a chosen reason, the listener is not called.
        assertEquals(null, reported)

        dialog.findViewById<RadioButton>(R.id.btn_report3).performClick()
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()
        // The listener receives the label from the string resource of the third reason, not the
        // button id.
        assertEquals(activity.getString(R.string.report_reason3), reported)
        assertFalse(dialog.isShowing)
    }
    /** The category picker reports the tapped category; the prompt row is no choice. */
    @Test fun categoryPickerReturnsTheTappedCategory() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        // The array holds a prompt entry and a null entry ahead of the two real categories.
        val picker = SelectCategoryDialog(activity, arrayOf("SELECT CATEGORY", null, "Beauty", "Food"))
        picker.setDialogListener(object : SelectCategoryDialog.SelectDialogListener {
            override fun onSelectCategory(category: String) { picked = category }
            override fun onNothingSelected() {}
        })
        picker.pickCategory()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        AccountTestSupport.layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()
        // Row 0 is the prompt row, so confirming after tapping it reports no category.
        assertEquals(null, picked)

        // The list is laid out again so that a view holder for row 2 exists after the first click.
        AccountTestSupport.layOut(rows)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // Food
        dialog.findViewById<TextView>(R.id.txt_okay).performClick()
        // Row 2 yields "Food", which is at index 3 of the array, so rows do not match array
        // indices one to one.
        assertEquals("Food", picked)
        assertFalse(dialog.isShowing)
    }

    /** The welcome dialog shows its text and closes. */
    @Test fun welcomeDialogShowsItsTextAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WelcomeDialog(activity).callFunction("Welcome aboard")
        val dialog = ShadowDialog.getLatestDialog()
        // The text passed to callFunction appears in the dialog's text view, and the close button
        // then dismisses the dialog.
        assertEquals("Welcome aboard", dialog.findViewById<TextView>(R.id.text).text.toString())
        dialog.findViewById<android.view.View>(R.id.button_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
