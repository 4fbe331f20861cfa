/*
 * Shows a post's detail as a bottom-sheet dialog holding a tabbed ViewPager, with pages supplied
 * by BottomSheetPagerAdapter. The post and the starting page are read from the fragment arguments.
 * onViewCreated builds the adapter, moves to the starting page and links the tab header. Page
 * changes can come from a swipe or from a child page calling onSelect. Showing page 1 pauses the
 * comments page at index 2, and showing page 2 resumes it. Once shown, the sheet opens to most of
 * the screen height.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.FragmentFeedBottomSheetBinding
import com.dev.merchsquare.merchsteemapp.feed.adapter.BottomSheetPagerAdapter
import com.dev.merchsquare.merchsteemapp.feed.fragment.CommentsFragment
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnFragmentSelect
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.FeedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.HashMap

class FeedBottomSheetFragment(): BottomSheetDialogFragment(), OnFragmentSelect {

    // The post and the starting page go in the arguments, so the system can rebuild the sheet
    // after recreation.
    constructor(feed: FeedPostDetail, position: Int = 0) : this() {
        // The keys "feed" and "position" must match the getters below, and position defaults to 0,
        // the first page.
        arguments = Bundle().apply { putSerializable("feed", feed); putInt("position", position) }
    }

    /**
     * Both getters reread and cast the arguments on every access, so they throw if no arguments
     * were ever set.
     */
    val feed get() = arguments!!.getSerializable("feed") as FeedPostDetail
    val position get() = arguments!!.getInt("position")
    lateinit var binding: FragmentFeedBottomSheetBinding
    lateinit var viewModel: FeedViewModel
    lateinit var bottomSheetAdapter: BottomSheetPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_bottom_sheet, container, false)

        binding.lifecycleOwner = this

        // onCreateDialog has already run, so the dialog exists here. A transparent window with
        // 0.65 dim darkens what lies behind the sheet.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setDimAmount(0.65f)

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)

        // When the pager settles, page 1 pauses the comments page at adapter index 2 and page 2
        // resumes it. Any other page changes nothing.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if(state == ViewPager.SCROLL_STATE_IDLE){
                    if(binding.viewpager.currentItem == 1) {
                        (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentPause()
                    } else if(binding.viewpager.currentItem == 2) {
                        (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentResume()
                    }
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {

                // This repeats the same switch on selection, and page 1 also hides the soft
                // keyboard tied to the pager's window.
                if(position == 1) {
                    (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentPause()
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                        ?.hideSoftInputFromWindow(binding.viewpager.windowToken, 0)
                }else if(position == 2) {
                    (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentResume()
                }
            }
        })

        return binding.root
    }

    /**
     * Converts dp to pixels using the display density, so 16 dp at density 2.0 gives 32 px. The
     * pair is also logged.
     */
    fun dpToPx(context: Context, valueInDp: Float): Float {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)

        Dlog.e(valueInDp.toString() + "DP = " + result + "px")
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager ties the pages to this sheet's lifecycle.
        bottomSheetAdapter = BottomSheetPagerAdapter(childFragmentManager, feed, this)
        binding.viewpager.adapter = bottomSheetAdapter
        binding.viewpager.currentItem = position

        binding.headerTab.setupWithViewPager(binding.viewpager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The peek height can only be set once the sheet view exists, which is when the dialog is
        // shown.
        dialog.setOnShowListener(object: DialogInterface.OnShowListener{
            override fun onShow(dialog: DialogInterface?) {
                val d = dialog as BottomSheetDialog
                val bottomSheet : FrameLayout? = d.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                val behavior : BottomSheetBehavior<*>? = BottomSheetBehavior.from<View?>(bottomSheet!!)
                // The peek is 80% of the full display height, so a 2000 px screen gives a 1600 px
                // peek.
                behavior?.setPeekHeight((Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt())
            }
        })

        return dialog
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the dimen by name in the given package at run time. getIdentifier returns 0
        // when nothing matches, and then the method returns 0.
        val resourceId: Int = resources.getIdentifier("margin_medium", "dimen", "merch-app")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Pages call this to switch tabs. Moving the pager also triggers the page listener above, so
     * the comments pause or resume is requested again there.
     */
    override fun onSelect(position: Int) {
        binding.viewpager.currentItem = position
        if(position == 1) {
            val eventValue: MutableMap<String, Any> = HashMap()
            // Sends the page 1 request to AppsFlyer as an event with one descriptive value.
            eventValue["Feed_More_Products"] = "Click on the More Products button"
            AppsFlyerLib.getInstance().trackEvent(context?.applicationContext, "Feed_More_Products", eventValue)
            (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentPause()
        } else if(position == 2) {
            (bottomSheetAdapter.getItem(2) as CommentsFragment).onFragmentResume()
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }
}
