/*
 * Shows a full-screen preview of media passed in the "create_media" intent extra, which is either
 * a paged set of image Uris or a single video played with ExoPlayer. onCreate picks the mode from
 * the map's keys and calls setMediaImages or initializePlayer; if neither key is present, or there
 * is no extra, it shows a toast and finishes. The shared "position" extra means a page index for
 * images but a start offset in milliseconds for video. The exoPlayer field is created only in
 * video mode, and onPause, onResume and onDestroy pause, resume and release it. The volume buttons
 * in the activity forward their clicks to matching buttons inside the player's ToroControlView.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.createPost.adapter.SliderPagerAdapter
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import com.smarteist.autoimageslider.SliderView
import im.ene.toro.exoplayer.ui.ToroControlView

class MediaPreviewActivity : AppCompatActivity(), TimeBar.OnScrubListener {
    /**
     * Assigned only when the "create_media" extra exists; it is lateinit, so reading it before
     * that assignment throws.
     */
    lateinit var hashMap_media: HashMap<String, Any>

    //Video Player
    var exoPlayer: SimpleExoPlayer? = null
    /**
     * Page index the image pager opens on, defaulting to 0; it must be set before setMediaImages
     * reads it.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_preview)
        initializeUI()
        if (intent.hasExtra("create_media")) {
            hashMap_media = intent.getSerializableExtra("create_media") as HashMap<String, Any>
            // "image" is tested first, so a map holding both "image" and "video_path" is shown as
            // images.
            if (hashMap_media.containsKey("image")) {
                if (intent.hasExtra("position")) {
                    position = intent.getIntExtra("position", 0)
                }
                val imageUri = hashMap_media["image"] as ArrayList<Uri>
                setMediaImages(imageUri)
            } else if (hashMap_media.containsKey("video_path")) {
                var currentPlayBackPosition: Long = 0
                if (intent.hasExtra("position")) {
                    // The same extra is read as milliseconds here, because seekTo takes
                    // milliseconds; for example, 3000 starts the video 3 seconds in.
                    currentPlayBackPosition = intent.getIntExtra("position", 0).toLong()
                }
                initializePlayer(hashMap_media["video_path"] as String, currentPlayBackPosition)
                Dlog.e("Video path: " + hashMap_media["video_path"] as String)
            } else {
                Constant.getCustomToast(this, "Unable to find media files", true).show()
                finish()
            }
        } else {
            Constant.getCustomToast(this, "No media found", true).show()
            finish()
        }
    }

    /**
     * Hides the player and its inner volume_control layout until a media mode is chosen, and wires
     * the exit button and the two outer volume buttons.
     */
    fun initializeUI() {
        val exit = findViewById<ImageView>(R.id.exit)
        exit.setOnClickListener { v: View? -> finish() }
        val simpleExoPlayerView = findViewById<PlayerView>(R.id.player_view)
        simpleExoPlayerView.visibility = View.GONE
        val playerView = findViewById<PlayerView>(R.id.player_view)
        val layout = playerView.findViewById<RelativeLayout>(R.id.volume_control)
        layout.visibility = View.GONE
        val exoVolumeUp = findViewById<AppCompatImageButton>(R.id.exo_volume_up)
        // Each outer volume button hides itself and shows the other, so only one of mute and
        // unmute is visible at a time.
        exoVolumeUp.setOnClickListener {
            val exoVolumeUpp = findViewById<AppCompatImageButton>(R.id.exo_volume_up)
            exoVolumeUpp.visibility = View.GONE
            val exoVolumeOff = findViewById<AppCompatImageButton>(R.id.exo_volume_off)
            exoVolumeOff.visibility = View.VISIBLE
            val playerView1 = findViewById<PlayerView>(R.id.player_view)
            val exoController = playerView1.findViewById<ToroControlView>(R.id.exo_controller)
            // Clicking the button with the same id inside the controller runs whatever listener
            // the controller has on it.
            exoController.findViewById<AppCompatImageButton>(R.id.exo_volume_up).performClick()
        }
        val exoVolumeOff = findViewById<AppCompatImageButton>(R.id.exo_volume_off)
        exoVolumeOff.setOnClickListener {
            val exoVolumeUp1 = findViewById<AppCompatImageButton>(R.id.exo_volume_up)
            exoVolumeUp1.visibility = View.VISIBLE
            val exoVolumeOff1 = findViewById<AppCompatImageButton>(R.id.exo_volume_off)
            exoVolumeOff1.visibility = View.GONE
            val playerView1 = findViewById<PlayerView>(R.id.player_view)
            val controlView = playerView1.findViewById<ToroControlView>(R.id.exo_controller)
            val exoVolumeOff2 = controlView.findViewById<AppCompatImageButton>(R.id.exo_volume_off)
            exoVolumeOff2.performClick()
        }
    }

    /**
     * Switches the screen to image mode: it hides the video controls and the SliderView, then
     * shows the CustomViewPager backed by SliderPagerAdapter.
     */
    private fun setMediaImages(imageUri: ArrayList<Uri>) {
        val exoVolumeOff = findViewById<AppCompatImageButton>(R.id.exo_volume_off)
        exoVolumeOff.visibility = View.GONE
        val exoVolumeUp = findViewById<AppCompatImageButton>(R.id.exo_volume_up)
        exoVolumeUp.visibility = View.GONE
        val simpleExoPlayerView = findViewById<PlayerView>(R.id.player_view)
        simpleExoPlayerView.visibility = View.GONE
        val sliderView = findViewById<SliderView>(R.id.slider_layout)
        sliderView.visibility = View.GONE
        val pagerSlider = findViewById<CustomViewPager>(R.id.pager_slider)
        pagerSlider.visibility = View.VISIBLE
        // With zero or one image, the dot tabs would have nothing to switch between, so they are
        // hidden.
        if (imageUri.size <= 1) {
            val sliderTab = findViewById<TabLayout>(R.id.slider_tab)
            sliderTab.visibility = View.GONE
        }
        val adapter = SliderPagerAdapter(imageUri, this)
        val pager_slider = findViewById<CustomViewPager>(R.id.pager_slider)
        pager_slider.adapter = adapter
        val pager = findViewById<CustomViewPager>(R.id.pager_slider)
        // This is set after the adapter is attached, so the pager has pages to select.
        pager.currentItem = position
        val tabLayout = findViewById<TabLayout>(R.id.slider_tab)
        val pager1 = findViewById<CustomViewPager>(R.id.pager_slider)
        // Passing true as autoRefresh keeps the tabs in step with later changes to the adapter's
        // contents.
        tabLayout.setupWithViewPager(pager1, true)
    }

    /**
     * Builds a player with adaptive track selection, binds it to the PlayerView and plays the Uri
     * parsed from path, starting at position milliseconds.
     */
    private fun initializePlayer(path: String, position: Long) {
        val simpleExoPlayerView = findViewById<PlayerView>(R.id.player_view)
        simpleExoPlayerView.visibility = View.VISIBLE
        val exoVolumeUp = findViewById<AppCompatImageButton>(R.id.exo_volume_up)
        exoVolumeUp.visibility = View.VISIBLE
        val exoVolumeOff = findViewById<AppCompatImageButton>(R.id.exo_volume_off)
        exoVolumeOff.visibility = View.GONE
        val sliderView = findViewById<SliderView>(R.id.slider_layout)
        sliderView.visibility = View.GONE
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        // Create the player
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        // Bind the player to the view.
        val playerView = findViewById<PlayerView>(R.id.player_view)
        playerView.player = exoPlayer
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "BuzziExoPlayer"))
        // Produces Extractor instances for parsing the media data.
        val extractorsFactory = DefaultExtractorsFactory()
        //Take a URL string and turn it into a Uri object.
        val uri = Uri.parse(path)
        // The two null arguments are the event handler and listener, so no load-error callbacks
        // are delivered.
        val mediaSource = ExtractorMediaSource(uri,
                dataSourceFactory, extractorsFactory, null, null)
        exoPlayer?.prepare(mediaSource)
        exoPlayer?.playWhenReady = true
        // Because playWhenReady is already true, playback begins from this offset once the media
        // has buffered.
        exoPlayer?.seekTo(position)
    }

    /**
     * Records whether onPause stopped a playing video, so that onResume restarts only what it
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
        // When exoPlayer is null, as in image mode, the comparison gives null rather than true and
        // nothing happens.
        if (exoPlayer?.playWhenReady == true) {
            resumePlayback = true
            exoPlayer?.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        // The player is released before the view tree is recycled, so that no player is still
        // bound to the views being cleared.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }

    /**
     * Detaches the player from its view before releasing it; when exoPlayer is null, only the
     * detach step runs.
     */
    fun releasePlayer() {
        if (findViewById<PlayerView>(R.id.player_view) != null) {
            val playerView = findViewById<PlayerView>(R.id.player_view)
            playerView.player = null
        }
        if (exoPlayer != null) {
            if (exoPlayer != null) {
                exoPlayer?.release()
            }
        }
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {}
    /**
     * Every scrub move seeks at once, so the frame follows the thumb; onScrubStart does nothing.
     */
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        if (exoPlayer != null) {
            Dlog.e("Position " + position)
            exoPlayer?.seekTo(position)
        }
    }

    /**
     * The final seek runs even when canceled is true, leaving playback at the last scrubbed
     * position.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        if (exoPlayer != null) {
            Dlog.e("Position " + position)
            exoPlayer?.seekTo(position)
        }
    }
}
