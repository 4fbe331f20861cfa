package com.dev.merchsquare.merchsteemapp.feed.fragment

/**
 * Argument key names for this fragment's Bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
