/*
 * Describes one event as Gson reads it from snake_case JSON keys into camelCase properties. Every
 * field is a string except type and status, which are integers, and each has a default of an empty
 * string or zero. Serializable lets Java serialization write the whole object.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Duration, created and updated values stay raw strings that nothing here parses, so the code that
 * reads them must handle their format.
 */
data class EventData(
        @Expose
        @SerializedName("event_name")
        var eventName: String = "",

        @Expose
        @SerializedName("event_image")
        var eventImage: String = "",

        @Expose
        @SerializedName("event_username")
        var eventUserName: String = "",

        @Expose
        @SerializedName("event_user_image")
        var eventUserImage: String = "",

        @Expose
        @SerializedName("event_duration")
        var eventDuration: String = "",

        @Expose
        @SerializedName("event_url")
        var eventUrl: String = "",

        @Expose
        @SerializedName("event_platform")
        var eventPlatform: String = "",

        @Expose
        @SerializedName("event_type")
        var eventType: Int = 0,

        @Expose
        @SerializedName("event_status")
        var eventStatus: Int = 0,

        @Expose
        @SerializedName("event_created")
        var eventCreated: String = "",

        @Expose
        @SerializedName("event_updated")
        var eventUpdated: String = ""
) : Serializable
