/*
 * Shows an Instagram account's media in a three-column grid, loading it a page at a time through
 * InstagramViewModel, and hands the item the user picks back to the calling screen. onCreate reads
 * userId and accessToken from the intent and asks for the profile. The profile observer asks for
 * the first media page only when mediaCount is above zero. The first page builds the adapter and
 * attaches the grid, while later pages arrive on nextMedia and are appended, with the after cursor
 * kept in next. Tapping an item opens InstagramPreviewActivity, and an OK result there passes its
 * create_media map and optional caption back as this activity's result.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.InstagramMediaAdapter
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia.MediaData
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramProfile
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.InstagramViewModel
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramMediaBinding
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration

class InstagramMediaActivity : AppCompatActivity(), OnInstaMediaClick {
    lateinit var binding: ActivityInstagramMediaBinding
    /**
     * Collects the items of every loaded page, first page and later ones, in the order they
     * arrive.
     */
    var instaMediaItems = ArrayList<MediaData>()
    /**
     * Set only when both extras are present, and every request and screen that uses these values
     * follows from the request made in that same branch.
     */
    lateinit var user_id: String
    lateinit var access_token: String
    lateinit var adapter1: InstagramMediaAdapter
    /**
     * True only while the latest page came back with a non-empty after cursor, meaning Instagram
     * has more media to give.
     */
    var loadMore = false
    lateinit var viewModel: InstagramViewModel
    lateinit var manager: GridLayoutManager
    /**
     * Cursor of the most recent page, sent as the position from which the next page is fetched.
     */
    var next = ""

    /**
     * Lets only one next-page request run at a time: cleared when a request is sent and set again
     * in the nextMedia observer.
     */
    var scroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram_media)
        Constant.setToolBar(this@InstagramMediaActivity, "Upload photos or video", true)
        viewModel = ViewModelProviders.of(this).get(InstagramViewModel::class.java)


        if (intent.hasExtra("userId") && intent.hasExtra("accessToken")) {
            user_id = intent.getStringExtra("userId")
            access_token = intent.getStringExtra("accessToken")
            viewModel.getInstaUserProfile(user_id, access_token)
            binding.progressBar.visibility = View.VISIBLE

        }
        // Created here because the scroll listener reads it, but it is attached to the
        // RecyclerView only when the first page arrives.
        manager = GridLayoutManager(this, 3)

        binding.instaItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                println("SCROLLEDDDDDDD")
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    if (loadMore && scroll) {
                        println("LOADDDDINNNNGGGG MOOOOOREEEEE")
                        val visibleItemCount = manager.getChildCount()
                        val totalItemCount = manager.getItemCount()

                        // The end of the list has been reached, for example 12 visible children
                        // plus first visible position 13 is 25, which meets a total of 25, so the
                        // next 25 items after the cursor are requested.
                        if (visibleItemCount + manager.findFirstVisibleItemPosition() >= totalItemCount) {
                            scroll = false
                            viewModel.getNextInstaUserMedia(user_id, access_token, 25, next)
                        }
                    }
                }
            }
        })


        viewModel.nextMedia.observe(this, object : Observer<InstagramMedia> {
            override fun onChanged(t: InstagramMedia?) {
                binding.progressBar.visibility = View.GONE

                if (t != null) {
                    // adapter1 is always built by now, since loadMore only turns true in the
                    // userMedia observer, after that observer creates the adapter.
                    adapter1.addMedia(t.data)
                    adapter1.notifyDataSetChanged()

                    instaMediaItems.addAll(t.data)

                    // An empty after cursor ends paging for good.
                    if (t.paging.cursors.after.length > 0) {
                        next = t.paging.cursors.after
                        loadMore = true
                    } else {
                        loadMore = false
                    }
                }

                // Reset even when the page is null, so a failed load lets the next scroll try
                // again.
                scroll = true


            }
        })


        viewModel.userProfile.observe(this, object : Observer<InstagramProfile> {
            override fun onChanged(t: InstagramProfile?) {
                if (t != null) {
                    // With no media, nothing is fetched and the grid stays hidden; only the
                    // spinner is removed.
                    if (t.mediaCount > 0) {
                        viewModel.getInstaUserMedia(user_id, access_token)
                    } else {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        })


        viewModel.userMedia.observe(this, object : Observer<InstagramMedia> {
            override fun onChanged(t: InstagramMedia?) {
                binding.progressBar.visibility = View.GONE


                if (t != null) {
                    // An empty first page leaves the grid hidden and loadMore false, so no paging
                    // can start.
                    if (t.data.size > 0) {
                        binding.instaItems.visibility = View.VISIBLE
                        adapter1 = InstagramMediaAdapter(
                            t.data,
                            this@InstagramMediaActivity,
                            user_id,
                            access_token,
                            this@InstagramMediaActivity
                        )
                        binding.instaItems.layoutManager = manager
                        binding.instaItems.setHasFixedSize(true)
                        binding.instaItems.adapter = adapter1
                        binding.instaItems.addItemDecoration(RecyclerViewDecoration(5, true))
                        adapter1.notifyDataSetChanged()

                        instaMediaItems.addAll(t.data)

                        Log.e("CURSOR: ", t.paging.cursors.toString())

                        if (t.paging.cursors.after.length > 0) {
                            next = t.paging.cursors.after
                            loadMore = true
                        } else {
                            loadMore = false
                        }
                    }
                } else {
                    // A null first page means the load failed, so the user is told and the screen
                    // closes.
                    Constant.getCustomToast(
                        this@InstagramMediaActivity,
                        this@InstagramMediaActivity.getString(R.string.oops_try_again),
                        false
                    ).show()
                    finish()
                }
            }
        })

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }


    override fun onMediaClick(item: MediaData?) {
        val intent = Intent(this@InstagramMediaActivity, InstagramPreviewActivity::class.java)
        intent.putExtra("media", item)
        intent.putExtra("user_id", user_id)
        intent.putExtra("access_token", access_token)
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The preview is expected to return a create_media map with an OK result, and the
                // caption is copied only if the preview set one.
                val map = data?.getSerializableExtra("create_media") as HashMap<String, Any>
                val intent = Intent()
                intent.putExtra("create_media", map)
                if (data!!.hasExtra("caption"))
                    intent.putExtra("caption", data.getStringExtra("caption"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Any result from the preview other than OK closes this screen as cancelled as
                // well.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

}
