/*
 * Lets the user pick one still from a video as its cover and hands the choice back to the calling
 * screen. onCreate reads the media map from the intent, sets up a horizontal list backed by
 * VideoCoverAdapter and calls loadFrames to fill it with bitmaps sampled from the video file. The
 * list items carry the selection flag. lastStep scans them, saves the flagged bitmap through
 * Constant.bitmapToUri, adds its path to hashMap_media and returns the map with RESULT_OK.
 * hashMap_media is shared between onCreate and lastStep.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.createPost.adapter.VideoCoverAdapter
import com.dev.merchsquare.merchsteemapp.createPost.item.VideoCoverItem

/**
 * Shows frames taken from the video in "create_media" ("video_path") and lets the user pick one
 * as the cover. The chosen frame is saved as an image and returned as "video_thumbnail_path" in
 * the same map; "caption" is passed through.
 */
class SelectVideoCoverActivity : AppCompatActivity() {

    /**
     * Number of samples taken when the video length is known. Fewer can appear in the list,
     * because frames that cannot be decoded are skipped.
     */
    private val NUM_OF_FRAMES = 10
    /**
     * Starts empty so it is never null. onCreate replaces it with the received map, and lastStep
     * writes into that same object before returning it.
     */
    internal var hashMap_media: HashMap<String, Any> = HashMap()
    lateinit var videoCoverAdapter: VideoCoverAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_video_cover)
        Constant.setToolBar(this, getString(R.string.select_cover), true)

        // With no media map there is nothing to show, so the screen reports an error and closes.
        // The return stops the rest of onCreate from running after finish.
        if (!intent.hasExtra("create_media")) {
            Dlog.e("SelectVideoCoverActivity has no create_media ..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            finish()
            return
        }
        // Unchecked cast: an extra that is not a HashMap throws ClassCastException here.
        hashMap_media = intent.getSerializableExtra("create_media") as HashMap<String, Any>

        // The adapter must exist before loadFrames, which adds items to it.
        videoCoverAdapter = VideoCoverAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = videoCoverAdapter

        // A missing "video_path" key gives null, and a non-String value throws here. A path the
        // retriever rejects is caught inside loadFrames and ends in the error toast.
        loadFrames(hashMap_media["video_path"] as String?)

        findViewById<Button>(R.id.button_next).setOnClickListener { lastStep() }
    }

    /**
     * Takes NUM_OF_FRAMES frames spread evenly over the video (one frame when the length is
     * unknown). The first frame starts selected, as the adapter expects.
     */
    private fun loadFrames(videoPath: String?) {
        // Released in the finally block, whether extraction finishes or throws.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // Duration comes back as milliseconds in a string. A missing or non-numeric value
            // becomes 0, which leads to a single sample at time 0.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val count = if (durationMs > 0) NUM_OF_FRAMES else 1
            for (i in 0 until count) {
                // getFrameAtTime takes microseconds, hence the factor 1000, and the multiplication
                // comes before the division so no precision is lost. Example: for 20000 ms and 10
                // frames, i = 3 gives 20000*1000*3/10 = 6000000 µs (6 s). The last sample, i = 9,
                // is at 18 s.
                val timeUs = durationMs * 1000 * i / count
                // OPTION_CLOSEST_SYNC returns the nearest key frame, so neighbouring samples can
                // show the same picture. A null frame is skipped instead of ending the loop.
                val bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: continue
                videoCoverAdapter.addItem(VideoCoverItem(bitmap))
            }
        } catch (e: Exception) {
            Dlog.e("video frames error : $e")
        } finally {
            retriever.release()
        }

        // Preselecting the first frame means lastStep has a choice even if the user never taps
        // one.
        if (videoCoverAdapter.itemCount > 0) {
            videoCoverAdapter.getItem(0).isSelected = true
        } else {
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
        }
        // A single full refresh after all additions and the selection change.
        videoCoverAdapter.notifyDataSetChanged()
    }

    private fun lastStep() {
        // Every item is checked and the last flagged one wins. With none flagged, selected stays
        // null.
        var selected: VideoCoverItem? = null
        for (i in 0 until videoCoverAdapter.itemCount) {
            if (videoCoverAdapter.getItem(i).isSelected) selected = videoCoverAdapter.getItem(i)
        }
        // A missing selection and a failed save both end in the error toast, and the screen stays
        // open.
        val uri = if (selected != null) Constant.bitmapToUri(this, selected.bitmap) else null
        if (uri == null) {
            Dlog.e("no cover image to save ..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            return
        }
        // The !! throws NullPointerException if the saved uri has no path.
        hashMap_media["video_thumbnail_path"] = uri.path!!

        val resultIntent = Intent()
        // The updated map goes back under the key it arrived under, so the caller reads it the
        // same way.
        resultIntent.putExtra("create_media", hashMap_media)
        if (intent.hasExtra("caption")) {
            resultIntent.putExtra("caption", intent.getStringExtra("caption"))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
