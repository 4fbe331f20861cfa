/*
 * Fills a data-bound tour layout with page C's title and text, and turns its button into a request
 * to the hosting activity to show pager position 3. The host is captured as this fragment's own
 * listener type in onAttach and released in onDetach, so a click reaches the host only while the
 * fragment is attached.
 */
package com.dev.merchsquare.merchsteemapp.tour.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourcV2Binding

/**
 * Tour page C. Its button asks the host to move to the next page.
 */
class TourCFragment : Fragment() {

    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ActivityTourcV2Binding = DataBindingUtil.inflate(inflater, R.layout.activity_tourc_v2, container, false)
        binding.tourTitle.setText(R.string.tour_c_title)
        binding.tourDesc.setText(R.string.tour_c_desc)
        // 3 is page D's position in the pager, the last page. A click with no listener does
        // nothing.
        binding.tourNext.setOnClickListener { listener?.onFragmentInteraction(3) }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement TourCFragment.OnFragmentInteractionListener, or this
        // cast throws ClassCastException on attach.
        listener = context as OnFragmentInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(position: Int)
    }
}
