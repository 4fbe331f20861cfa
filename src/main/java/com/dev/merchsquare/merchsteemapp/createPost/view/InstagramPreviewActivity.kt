/*
 * Turns one Instagram media item, passed in with a user id and access token, into a "create_media"
 * map for the post editors and passes their result back to the caller. A single image goes
 * straight to EditImageActivity (request 1). A video is downloaded with DownloadManager, and when
 * the download completes the inner receiver sends the local path to SelectVideoCoverActivity
 * (request 2). A carousel album is fetched through the view model, and its observer takes the
 * images, or else the first video, down one of those same two paths. The receiver is registered in
 * onCreate and unregistered by whichever path leaves it, and onDestroy tolerates a second
 * unregister.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.EditImageActivity
import com.dev.merchsquare.merchsteemapp.createPost.SelectVideoCoverActivity
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.InstagramViewModel
import com.dev.merchsquare.merchsteemapp.databinding.ActivityInstagramPreviewBinding
import com.google.android.exoplayer2.SimpleExoPlayer

import java.io.File
import java.util.Calendar

class InstagramPreviewActivity : AppCompatActivity() {
    /**
     * Image URIs collected for the editor; the carousel observer appends every IMAGE child, and
     * the same list object is stored under "image" in create_media.
     */
    var selectedImagesUri: ArrayList<Uri> = ArrayList()
    var isVideoPortrait = true
    /**
     * Inner class instance, so it can read fileName, downloadManager, create_media and instaItem
     * from this activity.
     */
    var receiver: DownloadBroadCastReceiver = DownloadBroadCastReceiver()
    /**
     * Map handed between activities: "image" holds the list of URIs, and "video_path" holds a
     * String set by the receiver.
     */
    var create_media: HashMap<String, Any> = HashMap()
    /**
     * Fixed once per activity instance from the current time in milliseconds, giving
     * "instaVideos/<millis>.mp4"; the download request and the receiver both build the destination
     * from this one value, so they agree on the file.
     */
    val fileName =
        "instaVideos" + File.separator + Calendar.getInstance().timeInMillis + ".mp4"
    lateinit var binding: ActivityInstagramPreviewBinding
    lateinit var exoPlayer: SimpleExoPlayer
    lateinit var viewModel: InstagramViewModel
    lateinit var user_id: String
    lateinit var access_token: String
    lateinit var instaItem: InstagramMedia.MediaData
    /**
     * Assigned only in the two video branches; the receiver queries it, so a broadcast arriving
     * before either branch runs would hit an uninitialised property.
     */
    lateinit var downloadManager: DownloadManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram_preview)
        viewModel = ViewModelProviders.of(this).get(InstagramViewModel::class.java)
        Constant.setToolBar(this, "Media", true)
        // All three extras are required; without them the activity finishes before the receiver is
        // registered.
        if ((intent.hasExtra("media") && intent.hasExtra("user_id")) && intent.hasExtra(
                "access_token"
            )
        ) {
            // The cast throws if the "media" extra is not a MediaData.
            instaItem =
                intent.getSerializableExtra("media") as InstagramMedia.MediaData
            user_id = intent.getStringExtra("user_id")
            access_token = intent.getStringExtra("access_token")
        } else {
            Constant.getCustomToast(
                this, "Either product and/or media information is missing", true
            ).show()
            this.finish()
            return
        }

        // Registered before branching on media type; the image path unregisters it straight after
        // launching the editor.
        registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        // AppsFlyer event sent each time onCreate passes the extras check, whatever the media
        // type.
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["Create_Post_Upload_Content_Next_Button"] = "clicks on next button after uploading content"
        AppsFlyerLib.getInstance().trackEvent(
            applicationContext,
            "Create_Post_Upload_Content_Next_Button",
            eventValues
        )


        // Compared case-sensitively here, while carousel children are compared ignoring case.
        if (instaItem.mediaType.equals("VIDEO")) {
            val m_Uri = Uri.parse(instaItem.mediaUrl)
            downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val f = File(
                Environment.getExternalStorageDirectory().path + "/Buzzi/"
            )
            if (!f.exists()) {
                f.mkdirs()
            }
            val tempName = Environment.getExternalStorageDirectory().path + "/Buzzi/" + fileName
            val downloadUri: Uri = Uri.parse("file://$tempName")

            // Downloads from the Instagram media URL into the app-specific external Downloads
            // directory under fileName, the same path the receiver rebuilds as its fallback.
            val req = DownloadManager.Request(m_Uri)
            req.setDestinationUri(
                Uri.fromFile(
                    File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                )
            )

            //Restrict the types of networks over which this download may proceed.
            req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

            //Show the download in notifications while it runs.
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            // The returned id is not kept; the receiver reads the id from the completion broadcast
            // instead.
            downloadManager.enqueue(req)
            Log.e("InstagramPreview:", "Video download started")


        } else if (instaItem.mediaType.equals("IMAGE")) {
            val bitmapList = arrayListOf<String>()
            bitmapList.add(instaItem.mediaUrl)
            // Single image: the list holds exactly one URI.
            selectedImagesUri.add(Uri.parse(instaItem.mediaUrl))
            this.create_media["image"] = selectedImagesUri
            val intent = Intent(this, EditImageActivity::class.java)
            intent.putExtra("create_media", this.create_media)
            intent.putExtra("caption", instaItem.caption)
            // Request code 1 marks the image editor; onActivityResult relays its result.
            startActivityForResult(intent, 1)
            unregisterReceiver(receiver)

        } else if (instaItem.mediaType.equals("CAROUSEL_ALBUM")) {
            // Children arrive asynchronously through the multiImage observer below.
            viewModel.getInstaMutlipleImages(instaItem.id, access_token)
        }
        // Registered for every media type; the carousel branch is the one here that requests data
        // for it.
        viewModel.multiImage.observe(this, Observer<InstagramMedia?> {
            if (it != null) {
                val data =
                    it.data
                Log.d("MULTIPLE", data.toString())
                val bitmapList = arrayListOf<String>()
                val videoUrlList = arrayListOf<String>()
                // Any child that is not IMAGE is treated as a video URL.
                for (item in data) {
                    if (item.mediaType.equals("IMAGE", true)) {
                        bitmapList.add(item.mediaUrl)
                        selectedImagesUri.add(Uri.parse(item.mediaUrl))
                    } else videoUrlList.add(item.mediaUrl)
                }
                // Images win: if any child is an image, videos are ignored, e.g. 2 images and 1
                // video send the editor 2 URIs. With no images, only the first video is
                // downloaded.
                if (bitmapList.size > 0) {
                    this.create_media["image"] = selectedImagesUri
                    val intent = Intent(this, EditImageActivity::class.java)
                    intent.putExtra("create_media", this.create_media)
                    intent.putExtra("caption", instaItem.caption)
                    startActivityForResult(intent, 1)
                    unregisterReceiver(receiver)
                } else if (videoUrlList.size > 0) {
                    // Same download setup as the single-video branch, reusing fileName.
                    val m_Uri = Uri.parse(videoUrlList.get(0))
                    downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    val f = File(
                        Environment.getExternalStorageDirectory().path + "/Buzzi/"
                    )
                    if (!f.exists()) {
                        f.mkdirs()
                    }
                    val tempName = Environment.getExternalStorageDirectory().path + "/Buzzi/" + fileName
                    val downloadUri: Uri = Uri.parse("file://$tempName")

                    val req = DownloadManager.Request(m_Uri)
                    req.setDestinationUri(
                        Uri.fromFile(
                            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                        )
                    )

                    //Restrict the types of networks over which this download may proceed.
                    req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

                    //Show the download in notifications while it runs.
                    req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    downloadManager.enqueue(req)


                } else {
                    // Reached when the album returned no children.
                    Constant.getCustomToast(this, "Unable to get media files", true).show()
                    finish()
                };
            } else {
                Log.d("No Image", "No images returned")
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but the item is still passed to super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Never registered (missing extras), or already unregistered by the image flow or by
            // the receiver itself.
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 comes from the image editor, 2 from the video cover screen.
        if ((requestCode == 1 || requestCode == 2)) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful result must carry "create_media"; the map is forwarded unchanged,
                // and the caption only if the editor returned one.
                val map: HashMap<String, Any> = data?.getSerializableExtra("create_media") as HashMap<String, Any>
                if (map.containsKey("video_path")) {
                    Dlog.e("Video path${map["video_path"] as String}")
                }
                val intent = Intent()
                intent.putExtra("create_media", map)
                if (data.hasExtra("caption"))
                    intent.putExtra("caption", data.getStringExtra("caption"))
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Any non-OK result from either editor cancels this activity too.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    inner class DownloadBroadCastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, broadcastIntent: Intent?) {
            var PATH = Uri.fromFile(
                File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            ).toString()
            Dlog.e("Video_path $PATH")
            // Defaults to -1 when the broadcast lacks the id.
            var returnedDownloadID: Long? = broadcastIntent?.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID,
                -1L
            )
            val cursor: Cursor =
                downloadManager.query(DownloadManager.Query().setFilterById(returnedDownloadID!!))
            // A missing row or any status other than successful shows a toast, finishes and
            // unregisters, so the cover screen is never opened.
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Dlog.e("InstagramPreviewDownload Successful")

                    val uriString =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    Dlog.e("InstagramPreviewURI" + uriString.toString())
                    val fileUri = Uri.parse(uriString)
                    Dlog.e("InstagramPreviewPATH" + fileUri.path)
                    // Keeps only the path part, so create_media gets a filesystem path rather than
                    // a URI.
                    PATH = Uri.parse(uriString).path.toString();
                    cursor.close()
                } else {
                    Log.e("InstagramPreview", "Download Canceled")
                    cursor.close()
                    Constant.getCustomToast(this@InstagramPreviewActivity, "Download Cancelled!", true).show()
                    finish()
                    unregisterReceiver(receiver)
                    return
                }
            } else {
                Log.e("InstagramPreview", "Download Canceled 2")
                cursor.close()
                Constant.getCustomToast(this@InstagramPreviewActivity, "Download Cancelled!", true).show()
                finish()
                unregisterReceiver(receiver)
                return
            }
            println("\nn===========\nPATH: ${PATH}\n==================\n")

            val previewVideoIntent = Intent(this@InstagramPreviewActivity, SelectVideoCoverActivity::class.java)
            // Written into the shared map, so an "image" key added earlier would travel along with
            // it.
            create_media["video_path"] = PATH;
            previewVideoIntent.putExtra("create_media", create_media)
            previewVideoIntent.putExtra("caption", instaItem.caption)
            startActivityForResult(
                previewVideoIntent,
                2
            )
            // Unregistered after launching the cover screen, so later download completions no
            // longer reach this receiver.
            unregisterReceiver(receiver)
        }
    }
}
