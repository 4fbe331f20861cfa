/*
 * Gson fills three URL strings from JSON keys with the same names, and @Expose marks each field
 * for Gson's exposed-only mode.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoupangDeeplink (
    @Expose
    @SerializedName("originalUrl")
    var originalUrl : String = "",
    @Expose
    @SerializedName("shortenUrl")
    var shortenUrl: String = "",
    @Expose
    @SerializedName("landingUrl")
    var landingUrl : String = ""
)
