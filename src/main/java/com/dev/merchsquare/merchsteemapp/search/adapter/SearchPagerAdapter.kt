package com.dev.merchsquare.merchsteemapp.search.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity
import com.dev.merchsquare.merchsteemapp.search.fragment.PostResultFragment

/**
 * The search result tabs. getItem hands back the PostResultFragment the pager shows (also the one
 * the FragmentManager restored), so the activity can pass a new query to it.
 */
class SearchPagerAdapter(val activity: SearchResultActivity, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var postResultFragment = PostResultFragment()

    override fun getItem(position: Int): Fragment = postResultFragment

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is PostResultFragment) postResultFragment = fragment
        return fragment
    }

    override fun getCount(): Int = 1

    override fun getPageTitle(position: Int): CharSequence = activity.getString(R.string.search_tab_posts)
}
