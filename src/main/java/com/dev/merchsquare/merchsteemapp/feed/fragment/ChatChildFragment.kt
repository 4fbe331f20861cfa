package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dev.merchsquare.merchsteemapp.R

/**
 * Argument key names for this fragment's Bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The chat tab of the Activity screen (page 1 of NotifyPagerAdapter). It has no messages of its
 * own and shows the empty chat page.
 */
class ChatChildFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_child, container, false)
    }
}
