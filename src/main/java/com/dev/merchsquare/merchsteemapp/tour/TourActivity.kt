/*
 * Shows the introductory tour as a view pager whose pages come from TourPagerAdapter, starting on
 * the first page. Each of the four tour fragments reports back through its
 * OnFragmentInteractionListener. This activity then moves the pager to the page index the fragment
 * gives.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourBinding
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourAFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourBFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourCFragment
import com.dev.merchsquare.merchsteemapp.tour.fragment.TourDFragment

class TourActivity : AppCompatActivity(),
    TourAFragment.OnFragmentInteractionListener,
    TourBFragment.OnFragmentInteractionListener,
    TourCFragment.OnFragmentInteractionListener,
    TourDFragment.OnFragmentInteractionListener{

    /**
     * Assigned in onCreate before any fragment can call onFragmentInteraction, which reads it.
     */
    lateinit var binding : ActivityTourBinding
    lateinit var pagerAdapter : TourPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour)
        pagerAdapter = TourPagerAdapter(this, supportFragmentManager)
        binding.viewpager.adapter = pagerAdapter

        binding.viewpager.currentItem = 0
    }

    /**
     * Only indexes 0 to 3 move the pager. Any other position is ignored, so a request for a page
     * past the fourth leaves the current page showing.
     */
    override fun onFragmentInteraction(position: Int) {
        when(position){
            0 -> binding.viewpager.currentItem = 0
            1 -> binding.viewpager.currentItem = 1
            2 -> binding.viewpager.currentItem = 2
            3 -> binding.viewpager.currentItem = 3
        }
    }
}
