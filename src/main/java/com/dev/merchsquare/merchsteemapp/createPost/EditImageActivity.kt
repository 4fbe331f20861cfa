/*
 * Lets the user review the post's images in a slider, crop the current one, or open
 * FaceStickerActivity on it, then hands the edited list back to the calling screen. Every path
 * works on the list stored under "image" in hashMap_media: a crop puts a Uri back in a slot, while
 * sticker results and caption downloads put a Bitmap there, and after each change the slider
 * adapter is rebuilt on the same page. On Next, Bitmaps are saved as Uris, the result intent is
 * set, and imageProcessFinal fills the shared finalImagePathMap with a local file path for each
 * index, compressing in the background where needed. Sticker lists are kept per page in
 * stickers_map so that reopening the sticker screen restores earlier stickers.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.SliderImageAdapter
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.random.Random

import kotlinx.android.synthetic.main.activity_edit_image.*

class EditImageActivity : AppCompatActivity(),View.OnClickListener {

    val EDIT_IMAGE_RESULT_OK = 200
    // Sticker parcelables keyed by slider page index; the entry for a page is dropped when that
    // page is cropped, so old stickers are not reopened on the new image.
    val stickers_map:HashMap<Int,ArrayList<Parcelable>> =HashMap()
    // Request code for FaceStickerActivity, matched in onActivityResult.
    val CALL_FACE_STICKER = 345

    // Quality and maximum width and height passed to Compressor in imageCompress.
    val IMAGE_COMPRESS_QUALITY = 85
    val COMPRESS_MAX_WIDTH = 500
    val COMPRESS_MAX_HEIGHT = 500
    private val compositeDisposable = CompositeDisposable()
    lateinit var asyncDialog:  ProgressDialog

    // Holds the "create_media" extra; its "image" entry is the list the slider shows, and its
    // elements may be a Uri or a Bitmap depending on which edit last touched them.
    internal  var hashMap_media = HashMap<String, Any>()
    lateinit var productInfo : ProductInfo
    lateinit var postInfo : PostInfo
    // Copy of the incoming Uris; crops update it, but sticker results and downloads do not, so the
    // sticker screen is always given a Uri taken from this list.
    val media_origin_list = ArrayList<Uri>()
    lateinit var sliderAdapter: SliderImageAdapter

    companion object {
        /**
         * Shared by all instances: maps an image index to its final file path, filled by
         * imageProcessFinal and imageCompress and cleared in onDestroy.
         */
        val finalImagePathMap = HashMap<Int,String>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image)

        Constant.setToolBar(this, getString(R.string.edit_ur_image), true)

        // Without the extra this screen has nothing to edit, so it shows an error and returns to
        // SelectMediaAndProductActivity, clearing the activities above it.
        if (intent.hasExtra("create_media")){
            hashMap_media = intent.getSerializableExtra("create_media") as HashMap<String, Any>
            sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Uri>,
                    this@EditImageActivity)
            slider_layout!!.setSliderAdapter(sliderAdapter)
            slider_layout!!.setIndicatorAnimation(IndicatorAnimations.SWAP) //set indicator animation by using SliderView.IndicatorAnimations.
            slider_layout!!.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION)
            media_origin_list.addAll(hashMap_media["image"] as ArrayList<Uri>)

            // With a caption, each Uri string is fetched as a URL, and the loop index goes with it
            // so the result lands in the same slot; three Uris start tasks with "0", "1" and "2".
            if(intent.hasExtra("caption")) {
                var i = 0
                for (uri in media_origin_list) {
                    val download = DownloadImage()
                    download.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri.toString(), i.toString())
                    i++
                }
            }
            Dlog.d("image-uri : " + media_origin_list[0])
        } else {
            Dlog.e("getIntent has no create_media and productInfo ..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            val intent = Intent(applicationContext, SelectMediaAndProductActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }

        button_next.setOnClickListener(this)
        button_adjust.setOnClickListener(this)
        button_sticker.setOnClickListener(this)

        // The delay lets the activity finish starting, and the isStateSaved check is needed
        // because showing a DialogFragment after the state is saved throws IllegalStateException.
        if (Constant.showEditImageBubble(this))
            Handler().postDelayed({
                if (!supportFragmentManager.isStateSaved) showBubble()
            }, 250)

    }

    private fun showBubble(){
        BubbleFragment.newInstance().show(supportFragmentManager, "editimage")
    }

    // Tooltip dialog centred on a transparent background with a light dim, inflating the Korean or
    // the default layout according to Constant.IS_KOREAN.
    class BubbleFragment : DialogFragment() {
        companion object {
            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view: View
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount(0.1f)

            // WRAP_CONTENT width lets the dialog take the tooltip's own size instead of the
            // window's default width.
            val wmlp = dialog!!.window!!.attributes
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
            wmlp.gravity = Gravity.CENTER

            if (Constant.IS_KOREAN)
                view = inflater.inflate(R.layout.editimage_tooltip_layout_kr, container)
            else
                view = inflater.inflate(R.layout.editimage_tooltip_layout, container)

            return view
        }

    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.button_next){
            // Every Bitmap slot is saved through Constant.bitmapToUri and replaced in place, so
            // the list sent back holds Uris; one failed conversion stops Next with a toast, but
            // slots already converted stay replaced.
            for ((i,o) in (hashMap_media["image"] as ArrayList<Any>).withIndex()){
                if(o is Bitmap){
                    val uri = Constant.bitmapToUri(this, o)
                    if (uri == null) {
                        Dlog.e("error when bitmap to Uri .. ==> uri is null!!")
                        Constant.getCustomToast(this, getString(R.string.default_error), true).show()
                        return
                    }
                    (hashMap_media["image"] as ArrayList<Any>)[i] = uri
                }
            }

            val intent = Intent()
            intent.putExtra("create_media", hashMap_media)

            // The caption is passed through so the caller gets it back with the edited media.
            if(getIntent().hasExtra("caption"))
                intent.putExtra("caption", getIntent().getStringExtra("caption"))
            setResult(Activity.RESULT_OK, intent)
            // Runs after setResult and before finish; local paths are recorded right away,
            // compressed ones only when the background work completes.
            imageProcessFinal(hashMap_media["image"] as ArrayList<Uri>)
            finish()
        }else if (v != null && v.id == R.id.button_adjust) {

            var eventValue: MutableMap<String, Any> = HashMap()
            eventValue["Create_Post_Adjust_Image"] = "clicks on next button after uploading content"
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "clicks on adjust image icon", eventValue)

            Log.d("URI:", "current image uri : ${sliderAdapter.getImageUri(slider_layout!!.currentPagePosition)}")
            // The current slot may be a Bitmap after a sticker edit or a download, and the crop
            // screen takes a Uri, so a Bitmap is saved to a Uri first.
            val imageObject = sliderAdapter.getImageObject(slider_layout!!.currentPagePosition)
            if (imageObject is Bitmap) {
                // bitmap 2 uri
                Log.e("BITMAP", "Image is bitmap")
                val uri = Constant.bitmapToUri(this, imageObject)
                if (uri == null) {
                    Dlog.e("error when bitmap to Uri .. ==> uri is null!!")
                    Constant.getCustomToast(this, getString(R.string.default_error), true).show()
                    return
                }
                callCropActivity(uri)
            } else if (imageObject is Uri) {
                Log.e("URI", "Image is Uri" + imageObject!!.path)
                callCropActivity(imageObject)
            } else {
                Dlog.e("click button adjust , but there is no bitmap nor uri ..")
            }

        } else if (v != null && v.id == R.id.button_sticker) {
            var eventValue: MutableMap<String, Any> = HashMap()
            eventValue["Create_Post_Sticker"] = "clicks on face sticker icon"
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker" , eventValue)

            // The page index is both the stickers_map key and the index into media_origin_list for
            // the Uri sent to the sticker screen.
            val current_position = slider_layout!!.currentPagePosition
            var list: ArrayList<Parcelable> = ArrayList()
            if(stickers_map.containsKey(current_position)) {
                list = stickers_map[current_position]!!
            }
            val intent = Intent( this, FaceStickerActivity::class.java)
            intent.putParcelableArrayListExtra("sticker_list", list)
            intent.setData(media_origin_list[current_position])
            startActivityForResult(intent, CALL_FACE_STICKER)
        }
    }

    // Opens the cropper with guidelines and a 500 by 500 minimum crop window; its result comes
    // back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
    private fun callCropActivity(uri: Uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(500, 500)
                .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whatever result arrives is applied to the page the slider shows at this moment.
        val current_position = slider_layout!!.currentPagePosition

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // A null result carries no crop data; only a cancel is tracked, and nothing else
            // changes.
            if (result == null) {
                Dlog.e(" result null..")
                if (resultCode == Activity.RESULT_CANCELED) {
                    var eventValue: MutableMap<String, Any> = HashMap()
                    eventValue["Create_Post_Adjust_Cancel"] = "clicks on cancel from adjust image section"
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Cancel", eventValue)
                }
                return
            }

            val resultUri = result!!.uri
            Dlog.d("!# CROP_IMAGE[$current_position] Uri : $resultUri")

            if (resultCode == Activity.RESULT_OK) {

                var eventValue: MutableMap<String, Any> = HashMap()
                eventValue["Create_Post_Adjust_Confirm"] = "clicks on done from adjust image section"
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Confirm" , eventValue)

                // A successful crop without a Uri reopens the cropper on the page's current image.
                if (result!!.uri == null) {
                    callCropActivity(sliderAdapter.getImageUri(current_position))
                    return
                }

                (hashMap_media["image"] as ArrayList<Uri>)[current_position] = resultUri
                // The cropped Uri replaces the slot in both lists, so a later sticker edit starts
                // from the cropped image.
                media_origin_list[current_position] = resultUri

                // Stickers placed on the old image no longer match the crop, so they are
                // discarded.
                if(stickers_map.containsKey(current_position))
                    stickers_map.remove(current_position)
                // A new adapter is built on the updated list and the same page is selected again
                // so the user stays on the edited image.
                sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Uri>, this)
                slider_layout!!.setSliderAdapter(sliderAdapter)
                slider_layout!!.currentPagePosition = current_position
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result!!.error
                Dlog.e("!# CropImage error : {} $error")
            } else if(resultCode == Activity.RESULT_CANCELED) {
                var eventValue: MutableMap<String, Any> = HashMap()
                eventValue["Create_Post_Adjust_Cancel"] = "clicks on cancel from adjust image section"
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Cancel", eventValue)
            } else
                Dlog.e("!# error : {} ")
        } else if (requestCode == CALL_FACE_STICKER) {
            if(resultCode == Activity.RESULT_OK) {
                var eventValue: MutableMap<String, Any> = HashMap()
                eventValue["Create_Post_Sticker_Confirm"] = "clicks on done from face sticker"
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker_Confirm" , eventValue)

                if(data != null) {
                    val result_byte = data.getByteArrayExtra("sticker_image")
                    // The sticker screen returns the finished image as bytes; the decoded Bitmap
                    // replaces the page's slot.
                    val result_bitmap: Bitmap = BitmapFactory.decodeByteArray(result_byte, 0,result_byte.size)

                    (hashMap_media["image"] as ArrayList<Any>)[current_position] = result_bitmap
                    sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Any>, this)
                    slider_layout!!.setSliderAdapter(sliderAdapter)
                    slider_layout!!.currentPagePosition = current_position

                    // The returned sticker list is stored under this page so the next sticker edit
                    // of this page starts with it.
                    val list = data.getParcelableArrayListExtra<Parcelable>("sticker_list")
                    if(list != null){
                        Dlog.d("sticker List size : " + list.size + " , currentPosition:" + current_position)
                        stickers_map.put(current_position, list)
                    }
                } else {
                    Dlog.e("result bitmap null ... ")
                    Constant.getCustomToast(this,getString(R.string.default_error),true).show()
                }
            } else if (resultCode == 12345) {
                var eventValue: MutableMap<String, Any> = HashMap()
                eventValue["Create_Post_Sticker_Cancel"] = "clicks on cancel from face sticker section"
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker_Cancel" , eventValue)

            } else {
                Dlog.e("result code error from face sticker ")
                Constant.getCustomToast(this,getString(R.string.default_error),true).show()
            }

        }
    }

    // Walks the list by index: a path already inside LOCAL_IMAGE_DIRECTORY_PATH is recorded as is,
    // any other is compressed. For [local a, gallery b], index 0 maps to a at once and index 1
    // maps to the compressed file once Compressor finishes.
    private fun imageProcessFinal(originUriList: ArrayList<Uri>) {
        var i = 0
        for (uri in originUriList) {
            val origin_path = uri.getPath()!!
            if(origin_path.contains(Constant.LOCAL_IMAGE_DIRECTORY_PATH)) {
                // already in the local image directory, kept without compression
                finalImagePathMap.put(i, origin_path)
                Dlog.release_d("succeed path, not compressed : " + uri.getPath())
            } else
                imageCompress(File(uri.getPath()), i)
            i++
        }
    }

    // Compresses on the io scheduler and handles the result on the main thread; on success the new
    // path is recorded and a media-scanner broadcast makes the file visible to other apps, and on
    // error the original path is recorded for the same index so the slot still has a file.
    private fun imageCompress(originFile: File, index: Int) {
        compositeDisposable.add(Compressor(this)
                .setDestinationDirectoryPath(Constant.LOCAL_IMAGE_DIRECTORY_PATH)
                .setQuality(IMAGE_COMPRESS_QUALITY)
                .setMaxWidth(COMPRESS_MAX_WIDTH)
                .setMaxHeight(COMPRESS_MAX_HEIGHT)
                .compressToFileAsFlowable(originFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    Dlog.release_d("succeed path : " + file.absolutePath)
                    finalImagePathMap.put(index,file.absolutePath)
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                }, { throwable ->
                    Dlog.e("imageCompress error on "+originFile.absolutePath + " . Error is : " + throwable)
                    finalImagePathMap.put(index,originFile.absolutePath)
                }))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Clears the shared path map, disposes any compressions still pending, and passes the view
    // tree to RecycleUtils.recursiveRecycle.
    override fun onDestroy() {
        super.onDestroy()
        finalImagePathMap.clear()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }


    /** this downloads the image in background for loading **/
    inner class DownloadImage : AsyncTask<String, Void, Bitmap>() {

        /**
         * Stays -1 until doInBackground parses it; onPostExecute ignores results while it is
         * negative.
         */
        private var index = -1

        /**
         * params[0] is the image URL and params[1] the slot index; the image is downloaded and
         * decoded, then written under an "insta" folder in the local directory, and the Bitmap is
         * returned even when writing the file throws, since the catch comes after the decode.
         */
        override fun doInBackground(vararg params: String): Bitmap? {

            index = params[1].toInt()
            var bitmap: Bitmap? = null
            var file: File? = null
            try {
                // disconnect sits in finally so the connection is closed even when reading or
                // decoding throws.
                val connection = URL(params[0]).openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()

                    val input: InputStream = connection.inputStream
                    bitmap = input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
                // File name is a random number from 0 to Integer.MAX_VALUE minus one, followed by
                // ".jpg".
                file = File(Constant.LOCAL_IMAGE_DIRECTORY_PATH + File.separator + "insta", Random.nextInt(0, Integer.MAX_VALUE).toString() + ".jpg" )
                val stream: OutputStream = FileOutputStream(file)
                stream.use {
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 85, stream)
                    stream.flush()
                }
            } catch (e: IOException) {
                Dlog.e("caption image download error : $e")
            }

            if (file != null) Uri.fromFile(file)
            return bitmap
        }

        /**
         * Runs on the main thread: it puts the downloaded Bitmap into its slot and rebuilds the
         * adapter, keeping the page the user was on.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (result != null && index >= 0) {
                (hashMap_media["image"] as ArrayList<Any>)[index] = result
                val current_position = slider_layout!!.currentPagePosition
                sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Any>, this@EditImageActivity)
                slider_layout!!.setSliderAdapter(sliderAdapter)
                slider_layout!!.currentPagePosition = current_position
            }
        }
    }
}
