/*
 * Fills a data-bound tour layout with page D's title and text. Its button records in private
 * preferences that the tour has been seen, then starts the main feed and finishes the hosting
 * activity, all within one click handler.
 */
package com.dev.merchsquare.merchsteemapp.tour.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.databinding.ActivityTourdV2Binding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity

/**
 * Last tour page. Its button ends the tour: the first-visit flag that Constant.isFirstComeUser
 * reads is cleared and home opens in place of the tour.
 */
class TourDFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ActivityTourdV2Binding = DataBindingUtil.inflate(inflater, R.layout.activity_tourd_v2, container, false)
        binding.tourTitle.setText(R.string.tour_d_title)
        binding.tourDesc.setText(R.string.tour_d_desc)
        binding.tourNext.setOnClickListener {
            // The click must come while the fragment is attached, since activity is read with !!.
            // apply updates the in-memory preferences at once and writes to disk later.
            activity!!.getSharedPreferences("firstVisit", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstComeUser", false).apply()
            val intent = Intent(activity, MainFeedActivity::class.java)
            // CLEAR_TOP removes anything above an existing feed in the task. Finishing the tour
            // activity afterwards keeps Back from returning to the tour.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            activity!!.finish()
        }
        return binding.root
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(position: Int)
    }
}
