/*
 * Callback a child page uses to ask its holder to switch pages.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

interface OnFragmentSelect {

    fun onSelect(position: Int)

}
