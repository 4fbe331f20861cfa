/*
 * Supplies the four tour pages to a fragment state pager by position, building a fresh fragment on
 * each getItem call. The pager keeps, destroys and restores those fragments itself.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dev.merchsquare.merchsteemapp.tour.fragment.TourAFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourBFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourCFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourDFragment

/**
 * The four pages of the first-run tour, in order A to D.
 */
class TourPagerAdapter(val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Any position other than 0 to 2 falls to page D, so D serves position 3 and also any
     * out-of-range position.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TourAFragment()
            1 -> TourBFragment()
            2 -> TourCFragment()
            else -> TourDFragment()
        }
    }

    /**
     * Must agree with the branches of getItem. A count above 4 would show extra copies of page D,
     * since every higher position reaches the else branch.
     */
    override fun getCount(): Int {
        return 4
    }
}
