/*
 * Three load states: finished, in progress, or failed.
 */
package com.dev.merchsquare.merchsteemapp.feed.item

enum class State {
    DONE, LOADING, ERROR
}
