/*
 * Lets a holder tell a page when it is shown or hidden.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

interface FragmentLifeCycle {

    fun onFragmentResume()
    fun onFragmentPause()

}
