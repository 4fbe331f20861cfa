/*
 * Lets the user crop or add face stickers to each image of a post draft, then hands the edited set
 * to the review screen. The intent's serialized "create_media" map supplies an "image" list that
 * is shown in a slider. That same list is edited in place: crop results put a Uri into a slot,
 * sticker results and background downloads put a Bitmap into a slot. On Next, every Bitmap slot is
 * saved back to a Uri, the review activity is started, and each image is either recorded as is or
 * compressed into the companion finalImagePathMap by its index. media_origin_list and stickers_map
 * hold, per slider position, the image and sticker placements that are handed back to the sticker
 * editor.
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_edit_image.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL

import kotlin.random.Random

class EditImageActivity_bak : AppCompatActivity(), View.OnClickListener {

    lateinit var asyncDialog: ProgressDialog

    lateinit var sliderAdapter: SliderImageAdapter
    /**
     * Working media map; its "image" entry is the list that holds a Uri or Bitmap per slider
     * position and is mutated by the crop, sticker, download and Next handlers.
     */
    internal var hashMap_media = HashMap<String, Any>()
    /**
     * Filled once from the incoming list, so later changes to the map's list do not reach it,
     * except crop results, which are written to both; the sticker editor is always started from
     * this list's Uri.
     */
    val media_origin_list = ArrayList<Uri>()
    /**
     * Sticker placements returned by the sticker editor, keyed by slider position, and sent back
     * so a later session on the same slot can restore them.
     */
    val stickers_map = HashMap<Int, ArrayList<Parcelable>>()
    /**
     * Request code for FaceStickerActivity, matched in onActivityResult.
     */
    val CALL_FACE_STICKER = 345

    lateinit var postInfo: PostInfo

    lateinit var productInfo: ProductInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_image)
        val ctx = this

        Constant.setToolBar(ctx, getString(R.string.edit_ur_image), true)

        // Both extras are required; without either, the else branch sends the user back to the
        // selection screen.
        if (intent.hasExtra("create_media") && intent.hasExtra("productInfo")) {
            hashMap_media = intent.getSerializableExtra("create_media") as HashMap<String, Any>
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo

            val image_list = hashMap_media["image"]

            // The adapter receives the very list object stored in the map, not a copy made here.
            sliderAdapter = SliderImageAdapter(image_list as ArrayList<Uri>, ctx)

            slider_layout.setSliderAdapter(sliderAdapter)

            slider_layout.setIndicatorAnimation(IndicatorAnimations.SWAP)
            slider_layout.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION)

            // addAll copies only the elements, so set() on the map's list leaves this list
            // unchanged.
            media_origin_list.addAll(hashMap_media["image"] as ArrayList<Uri>)

            // With a caption extra, each image Uri string is fetched as a URL on the thread pool,
            // and its list index is passed as a string so the task knows which slot to fill.
            if(intent.hasExtra("caption")){
                for (index in media_origin_list.withIndex()) {
                    DownloadImage().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, index.value.toString(), index.index.toString())
                }
            }


            // With an empty image list, index 0 throws IndexOutOfBoundsException here.
            Dlog.d("image-uri : "+media_origin_list[0])

            button_next.setOnClickListener(ctx)
            button_adjust.setOnClickListener(ctx)
            button_sticker.setOnClickListener(ctx)


            // The bubble is posted to run 250 ms later on the main looper rather than being shown
            // directly inside onCreate.
            if(Constant.showEditImageBubble(ctx)){
                Handler().postDelayed({
                    showBubble()
                }, 250)
            }


        } else {
            Dlog.e("getIntent has no create_media and productInfo ..")

            Constant.getCustomToast(ctx, getString(R.string.default_error), true).show()
            // With CLEAR_TOP, an existing SelectMediaAndProductActivity on the back stack is
            // brought forward and the activities above it are cleared.
            startActivity(Intent(applicationContext, SelectMediaAndProductActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            finish()
        }


    }

    private fun showBubble() {
        val bottomSheetDialogFragment = BubbleFragment.newInstance()
        bottomSheetDialogFragment.show(supportFragmentManager, "editimage")
    }

    /**
     * Centered tooltip dialog with a transparent background and a 0.1 dim amount, whose layout
     * depends on Constant.IS_KOREAN.
     */
    class BubbleFragment : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount((0.1F))
            dialog!!.window!!.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.window!!.attributes.gravity = Gravity.CENTER
            return inflater.inflate(if(Constant.IS_KOREAN) R.layout.editimage_tooltip_layout_kr else R.layout.editimage_tooltip_layout, container)
        }

        companion object {
            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }
    }


    /**
     * Downloads one image, writes it into the "insta" subfolder of the local image directory, and
     * swaps the decoded Bitmap into its slot of the working list.
     */
    inner class DownloadImage : AsyncTask<String, Void, Bitmap>() {

        /**
         * params[0] is the URL string and params[1] is the slot index as a decimal string.
         */
        override fun doInBackground(vararg params: String?): Bitmap {

            var bmp: Bitmap? = null
            var file: File? = null

            try {
                val url = URL(params[0])
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.setDoInput(true)
                    connection.connect()

                    val input = connection.getInputStream()
                    // use closes the stream; decodeStream returns null for data it cannot decode,
                    // which is turned into an IOException so the same catch handles it.
                    bmp = input.use { BitmapFactory.decodeStream(it) }
                    if (bmp == null) throw IOException("cannot decode ${params[0]}")

                    val path = Constant.LOCAL_IMAGE_DIRECTORY_PATH + File.separator + "insta"
                    // The file name is a random int in [0, Int.MAX_VALUE) followed by ".jpg".
                    file = File(path, "${Random.nextInt(0, Int.MAX_VALUE)}" + ".jpg")
                    val out = FileOutputStream(file)
                    try {
                        bmp.compress(Bitmap.CompressFormat.PNG, 85, out)
                        out.flush()
                    } finally {
                        out.close()
                    }
                } finally {
                    connection.disconnect()
                }

            } catch (e: IOException) {
                Dlog.e("image download error on ${params[0]} : $e")
                // The slot keeps its original Uri; the returned bitmap is not used.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            Uri.fromFile(file)

            // replace the slot of this download with the fetched bitmap
            val result = bmp as Bitmap
            // A non-numeric params[1] would throw NumberFormatException here.
            val index = params[1].toString().toInt()
            // The slot is replaced on the UI thread, where the click and activity-result handlers
            // also touch this list.
            runOnUiThread {
                val image_list = hashMap_media["image"] as ArrayList<Bitmap>
                image_list.set(index, result)
            }

            return bmp
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

        }
    }



    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.button_next) {
            // Slots may be mixed: Bitmaps from stickers or downloads, Uris elsewhere.
            val image_list = hashMap_media["image"] as ArrayList<Any>
            var count = 0

            // bitmap to uri
            for (image in image_list) {
                if (image is Bitmap) {
                    val uri = Constant.bitmapToUri(this, image)
                    if (uri == null) {
                        Dlog.e("error when bitmap to Uri .. ==> uri is null!!")
                        Constant.getCustomToast(this, getString(R.string.default_error), true).show()
                        // Leaves without starting the review screen; slots converted earlier in
                        // the loop stay as Uris.
                        return
                    } else {
                        // replace bitmap to uri
                        val image_list = hashMap_media["image"] as ArrayList<Any>
                        image_list.set(count, uri)
                    }
                }
                count++
            }

            startActivity(Intent(this, ReviewFirstActivity::class.java).apply {
                putExtra("create_media", hashMap_media as Serializable)
                putExtra("productInfo", productInfo as Serializable)

                if(intent.hasExtra("caption")){
                    putExtra("caption", intent.getStringExtra("caption"))
                }
            })

            // After the loop every slot holds a Uri, so this cast matches the contents;
            // compression starts only after the review activity is launched.
            val image_list2 = hashMap_media["image"] as ArrayList<Uri>
            imageProcessFinal(image_list2)


        } else if (v != null && v.id == R.id.button_adjust) {

            val params: HashMap<String, Any> = HashMap()
            params.put("Create_Post_Adjust_Image", "clicks on next button after uploading content")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "clicks on adjust image icon", params)


            Log.d("URI:", "current image uri : " + sliderAdapter.getImageUri(slider_layout.currentPagePosition))

            // Returns a Bitmap for slots edited with stickers or downloaded, and a Uri otherwise.
            val uri_or_bitmap = sliderAdapter.getImageObject(slider_layout.currentPagePosition)

            if (uri_or_bitmap is Bitmap) {
                Log.e("BITMAP", "Image is bitmap")

                // The crop library takes a Uri, so a Bitmap is first saved to get one.
                val uri = Constant.bitmapToUri(this, uri_or_bitmap)
                if (uri == null) {
                    Dlog.e("error when bitmap to Uri .. ==> uri is null!!")
                    Constant.getCustomToast(this, getString(R.string.default_error), true).show()
                    return
                }
                callCropActivity(uri)
            } else if (uri_or_bitmap is Uri) {
                Log.e("URI", "Image is Uri" + uri_or_bitmap.path)

                callCropActivity(uri_or_bitmap)
            } else {
                Dlog.e("click button adjust , but there is no bitmap nor uri ..")
            }

        } else if (v != null && v.id == R.id.button_sticker) {
            val params: HashMap<String, Any> = HashMap()
            params.put("Create_Post_Sticker", "clicks on face sticker icon")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker", params)


            var currentPosition = slider_layout.currentPagePosition

            // Defaults to an empty list; the type is nullable because a map lookup returns a
            // nullable value.
            var stickerList: ArrayList<Parcelable>? = ArrayList()
            if (stickers_map.containsKey(currentPosition)) {
                stickerList = stickers_map[currentPosition]
            }
            startActivityForResult(Intent(this, FaceStickerActivity::class.java).apply {
                putParcelableArrayListExtra("sticker_list", stickerList as ArrayList<out Parcelable>)
                // The editor gets the original image for this position, not the stickered Bitmap,
                // together with the saved placements.
                data = media_origin_list[currentPosition]
            }, CALL_FACE_STICKER)
        }
    }


    /**
     * Starts the crop screen with guidelines and a 500 x 500 minimum crop window; its result
     * arrives with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun callCropActivity(uri: Uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(500, 500)
                .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Read at result time, so it is the page the slider shows now.
        val currentPosition = slider_layout.currentPagePosition
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            // A null result means no crop data came back; only RESULT_CANCELED is tracked, then
            // the method returns.
            if (result == null) {
                Dlog.e(" result null..")
                if (resultCode == Activity.RESULT_CANCELED) {
                    val params: HashMap<String, Any> = HashMap()
                    params.put("Create_Post_Adjust_Cancel", "clicks on cancel from adjust image section")
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Cancel", params)
                }
                return
            }

            val resultUri = result.uri

            Dlog.d("!# CROP_IMAGE[" + currentPosition + "] Uri : " + resultUri)
            if (resultCode == Activity.RESULT_OK) {

                val params: HashMap<String, Any> = HashMap()
                params.put("Create_Post_Adjust_Confirm", "clicks on done from adjust image section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Confirm", params)

                val resultUri = result.uri

                // With no output Uri, the crop screen is opened again on the current slot's image.
                if (resultUri == null) {
                    val uri_or_bitmap = sliderAdapter.getImageUri(currentPosition)
                    callCropActivity(uri_or_bitmap)

                    return
                }


                val media_image_list = hashMap_media["image"] as ArrayList<Uri>
                // Writing the cropped Uri to both lists means a later sticker session on this slot
                // starts from the cropped image.
                media_image_list.set(currentPosition, resultUri)


                media_origin_list.set(currentPosition, resultUri)


                // Stored placements for this slot are dropped, so the next sticker session on it
                // starts empty.
                if (stickers_map.containsKey(currentPosition)) {
                    stickers_map.remove(currentPosition)
                }

                // A new adapter is set and the page restored, so the slider shows the changed slot
                // without jumping to the first page.
                sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Uri>, this)
                slider_layout.setSliderAdapter(sliderAdapter)
                slider_layout.currentPagePosition = currentPosition


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                Dlog.e("!# CropImage error : {} " + result.error)
            } else if (resultCode == Activity.RESULT_CANCELED) {

                val params: HashMap<String, Any> = HashMap()
                params.put("Create_Post_Adjust_Cancel", "clicks on cancel from adjust image section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Adjust_Cancel", params)


            } else {
                Dlog.e("!# error : {} ")
            }
        } else if (requestCode == CALL_FACE_STICKER) {

            if (resultCode == Activity.RESULT_OK) {

                val params: HashMap<String, Any> = HashMap()
                params.put("Create_Post_Sticker_Confirm", "clicks on done from face sticker")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker_Confirm", params)


                if (data != null) {
                    // The stickered image comes as an encoded byte array; once decoded, the slot
                    // holds a Bitmap until Next or Adjust saves it to a Uri.
                    val bitmapByteArray = data.getByteArrayExtra("sticker_image")
                    val stickerImage = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.size)
                    val media_image_list = hashMap_media["image"] as ArrayList<Any>

                    media_image_list.set(currentPosition, stickerImage)

                    sliderAdapter = SliderImageAdapter(hashMap_media["image"] as ArrayList<Any>, this)
                    slider_layout.setSliderAdapter(sliderAdapter)
                    slider_layout.currentPagePosition = currentPosition

                    // Saved so that reopening the editor on this position restores the placements.
                    val list = data.getParcelableArrayListExtra<Parcelable>("sticker_list")
                    if (list != null) {
                        Dlog.d("sticker List size : ${list.size} , currentPosition:${currentPosition}")
                        stickers_map.put(currentPosition, list)
                    }

                } else {
                    Dlog.e("result bitmap null ... ")
                    Constant.getCustomToast(this, getString(R.string.default_error), true).show()
                }
            } else if (resultCode == 12345) {
                val params: HashMap<String, Any> = HashMap()
                params.put("Create_Post_Sticker_Cancel", "clicks on cancel from face sticker section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker_Cancel", params)
            } else {
                Dlog.e("result code error from face sticker ")
                Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            }
        }
    }

    /* START - IMAGE COMPRESSOR RELATED */
    val IMAGE_COMPRESS_QUALITY = 85
    /**
     * Compressed images are scaled to fit within 500 x 500 at quality 85.
     */
    val COMPRESS_MAX_WIDTH = 500
    val COMPRESS_MAX_HEIGHT = 500

    /**
     * Holds the compression subscriptions so onDestroy can dispose them.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Maps each slot index to its final file path; it is filled asynchronously, shared by all
        // instances through the companion, and cleared in onDestroy.
        val finalImagePathMap = HashMap<Int, String>()
    }

    /**
     * Paths already inside the local image directory are recorded unchanged, and the rest are
     * compressed; a Uri with a null path throws at path!!.
     */
    private fun imageProcessFinal(origin_uri_list: ArrayList<Uri>) {
        for ((index, value) in origin_uri_list.withIndex()) {
            /**
             * if local image already, just skip compress process.
             */
            if (value.path!!.contains(Constant.LOCAL_IMAGE_DIRECTORY_PATH)) {
                finalImagePathMap.put(index, value.path!!)
                Dlog.release_d("succeed path, not compressed : " + value.path!!)
            } else {
                // compress from local saved path
                imageCompress(File(value.path!!), index)
            }
        }
    }

    /**
     * Compresses on the io scheduler and delivers on the main thread; success records the new
     * file's path and asks the media scanner to index it, while failure records the original path,
     * so a finished job always leaves an entry for its index.
     */
    private fun imageCompress(originFile: File, index: Int) {
        compositeDisposable.add(Compressor(this).setDestinationDirectoryPath(Constant.LOCAL_IMAGE_DIRECTORY_PATH)
                .setQuality(IMAGE_COMPRESS_QUALITY)
                .setMaxWidth(COMPRESS_MAX_WIDTH)
                .setMaxHeight(COMPRESS_MAX_HEIGHT)
                .compressToFileAsFlowable(originFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<File> {
                    @Throws(Exception::class)
                    override fun accept(file: File) {
                        Dlog.release_d("succeed path : " + file.absolutePath)
                        finalImagePathMap.put(index, file.absolutePath)
                        // make media read-able
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        Dlog.e("imageCompress error on ${originFile.absolutePath} . Error is : ${throwable}")
                        finalImagePathMap.put(index, originFile.absolutePath)
                    }
                }))
    }
    /* END - IMAGE COMPRESSOR RELATED */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared map and disposing the subscriptions stops pending compressions from
        // writing paths after this activity is gone.
        finalImagePathMap.clear()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()

        // Recycles the resources held by the view tree before requesting garbage collection.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
