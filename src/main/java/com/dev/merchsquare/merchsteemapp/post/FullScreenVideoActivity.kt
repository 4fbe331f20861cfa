/*
 * Plays one video full screen, taking its path and start offset from the launching intent.
 * onCreate shows the shrink control instead of the enlarge control, builds the player through
 * initializePlayer, and closes the screen when the shrink control is tapped. The player is
 * prepared, told to play and then seeked, so playback begins at the given offset. onPause and
 * onResume share the resumePlayback flag so that only a video that was playing restarts, and
 * onDestroy detaches and releases the player.
 */
package com.dev.merchsquare.merchsteemapp.post

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class FullScreenVideoActivity : AppCompatActivity() {
    /**
     * Null until initializePlayer runs and again after releasePlayer, so every use goes through a
     * safe call.
     */
    var exoPlayer: SimpleExoPlayer? = null

    /**
     * Start offset in milliseconds, as seekTo expects; a missing extra gives 0, which starts from
     * the beginning.
     */
    var play_position: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isPortrait = this@FullScreenVideoActivity.intent.getBooleanExtra("isPortrait", true)

        setContentView(R.layout.activity_full_screen_video)

        val fullscreen_button = this@FullScreenVideoActivity.findViewById<AppCompatImageButton>(R.id.exo_full_screen)
        // This screen is already full size, so the enlarge control is hidden and the shrink
        // control, which finishes the activity below, is shown.
        fullscreen_button.visibility = View.GONE

        val less_screen_button = this@FullScreenVideoActivity.findViewById<AppCompatImageButton>(R.id.exo_less_screen)
        less_screen_button.visibility = View.VISIBLE

        // The cast throws if the intent carries no "video_path" extra, so callers must always
        // supply it.
        val video_path = this@FullScreenVideoActivity.intent.getStringExtra("video_path") as String
        play_position = this@FullScreenVideoActivity.intent.getLongExtra("play_position", 0)

        Dlog.d("video_path : $video_path , play_position: $play_position")

        initializePlayer(video_path, play_position)

        val less_screen = this@FullScreenVideoActivity.findViewById<AppCompatImageButton>(R.id.exo_less_screen)
        less_screen.setOnClickListener {
            this@FullScreenVideoActivity.finish()
        }
    }

    /**
     * Initialize ExoPlayer.
     * @param url URI to the video
     */
    private fun initializePlayer(url: String, play_position: Long) {
        val bandwidthMeter = DefaultBandwidthMeter()
        // Adaptive selection uses the meter's bandwidth estimates to choose among the available
        // video tracks.
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        exoPlayer = ExoPlayerFactory.newSimpleInstance(this@FullScreenVideoActivity, trackSelector)
        this@FullScreenVideoActivity.findViewById<PlayerView>(R.id.playerView).player = exoPlayer

        val dataSourceFactory = DefaultDataSourceFactory(this@FullScreenVideoActivity, Util.getUserAgent(this@FullScreenVideoActivity, "BuzziExoPlayer"))
        val extractorsFactory = DefaultExtractorsFactory()
        // The two nulls are the event handler and listener, so no load events are reported.
        val mediaSource = ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null)

        // With playWhenReady true, playback starts once enough is buffered; the seek means it
        // starts at play_position, for example 5000 gives five seconds in.
        exoPlayer?.prepare(mediaSource)
        exoPlayer?.setPlayWhenReady(true)
        exoPlayer?.seekTo(play_position)
    }

    private fun releasePlayer() {
        // The view is detached first so that it never holds a released player.
        if (this@FullScreenVideoActivity.findViewById<PlayerView>(R.id.playerView) != null) {
            this@FullScreenVideoActivity.findViewById<PlayerView>(R.id.playerView).player = null
        }
        if (exoPlayer != null) {
            exoPlayer?.release()

            // Clearing the field makes a repeated call do nothing.
            exoPlayer = null
        }
    }

    /**
     * Set only when onPause stopped a playing video, so onResume never starts one the user had
     * paused.
     */
    private var resumePlayback = false

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            exoPlayer?.playWhenReady = true
            resumePlayback = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (exoPlayer?.playWhenReady == true) {
            resumePlayback = true
            exoPlayer?.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Released here rather than in onPause, so coming back from the background keeps the same
        // player and position.
        releasePlayer()

        RecycleUtils.recursiveRecycle(this.window.decorView)
        System.gc()
    }
}
