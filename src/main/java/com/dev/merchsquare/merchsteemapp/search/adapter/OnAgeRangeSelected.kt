/*
 * Callback AgeRangeAdapter uses to report a clicked item's position value.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter

interface OnAgeRangeSelected {
    fun onRangeSelected(position: Int)
}
