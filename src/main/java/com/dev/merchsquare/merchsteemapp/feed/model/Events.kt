/*
 * Holds a feed response's three event lists. Gson reads each list from its own JSON key.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Each list defaults to a new empty list when it is left out of the constructor.
 */
data class Events (
    @SerializedName("our_events")
    var ourEvents:ArrayList<EventData> = arrayListOf(),
    @SerializedName("ongoing_events")
    var ongoingEvents:ArrayList<EventData> = arrayListOf(),
    @SerializedName("upcoming_events")
    var upcomingEvents:ArrayList<EventData> = arrayListOf()
):Serializable
