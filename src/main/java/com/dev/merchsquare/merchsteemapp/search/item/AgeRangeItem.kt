/*
 * Mutable age-range entry holding a name, its position and a selection flag that starts false.
 */
package com.dev.merchsquare.merchsteemapp.search.item

data class AgeRangeItem (
    var name : String,
    var position : Int,
    var selected : Boolean = false
)
