/*
 * Callback run when an event item is tapped.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

import com.dev.merchsquare.merchsteemapp.feed.model.EventData

interface OnEventClick {

    fun onEventClick(event: EventData)

}
