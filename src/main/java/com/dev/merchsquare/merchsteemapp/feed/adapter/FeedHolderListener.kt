/*
 * Defines a player event listener whose state-change override only forwards to the default
 * Playable listener.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import im.ene.toro.exoplayer.Playable

class FeedHolderListener: Playable.DefaultEventListener() {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)


    }
}
