/*
 * Callback the gift card list uses to report a tapped card's details.
 */
package com.dev.merchsquare.merchsteemapp.point.view

interface OnPointClickListener {
    fun onGiftCardClick(
        position: Int,
        point: Int,
        value: Double,
        currenc: String,
        provide: String,
    )
}
