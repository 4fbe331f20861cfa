/*
 * Lets the user pair one media selection (a photo, a set of photos or a video) with one product,
 * then hands both to ReviewActivity. Every source of media or product is a separate activity
 * started for a result. onActivityResult stores the returned "create_media" map in hashMap_media
 * or the returned product in productInfo, records MEDIA_TYPE, and swaps placeholder cards for
 * filled ones through setMedia and setProductCard. isMediaSet and isProductSet are the two flags
 * checkNextEnabled combines to enable the next button. The camera path relies on Receiver setting
 * the companion flag PHOTO_CAMERA before the result arrives, and pressing next with images starts
 * background compression into finalImagePathMap.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.appsflyer.AppsFlyerLib
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.bumptech.glide.Glide
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.affiliateProduct.EnterProdLinkActivity
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.ProductSearchActivity
import com.dev.merchsquare.merchsteemapp.createPost.EditImageActivity
import com.dev.merchsquare.merchsteemapp.createPost.ImagePickerActivity
import com.dev.merchsquare.merchsteemapp.createPost.SelectVideoCoverActivity
import com.dev.merchsquare.merchsteemapp.createPost.VideoPickerActivity_v2
import com.dev.merchsquare.merchsteemapp.createPost.adapter.SliderImageAdapter
import com.dev.merchsquare.merchsteemapp.databinding.GuidelineLayoutBinding
import com.dev.merchsquare.merchsteemapp.feed.view.ProfileFeedActivity
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.DecimalFormat

class SelectMediaAndProductActivity : AppCompatActivity(), View.OnClickListener{

    private val EDIT_IMAGE_RESULT_OK = 200
    /**
     * Current media selection, replaced as a whole by each picker result. The keys read here are
     * "image" (an ArrayList<Uri>), "video_path" and "video_thumbnail_path". An empty map means no
     * media, and the next button checks exactly that.
     */
    var hashMap_media  = HashMap<String,Any>()
    /**
     * Absolute path of the temp file given to the camera as its output. It is saved in
     * onSaveInstanceState so a recreated activity can still find the capture, and it is reset to
     * "" once the capture is consumed.
     */
    private  var imagePath = ""
    /**
     * IMAGE and VIDEO are the two values stored in MEDIA_TYPE. The edit_media click uses them to
     * choose between the image editor and the video cover screen.
     */
    private val IMAGE = 1
    private val VIDEO = 2
    /**
     * Request codes for startActivityForResult. PHOTO_GALLERY_REQUEST_CODE and
     * PHOTO_CAMERA_REQUEST_CODE share one branch in onActivityResult, so an edited camera photo
     * and a gallery pick are handled the same way.
     */
    private val PHOTO_CAMERA_REQUEST_CODE = 501
    private val PHOTO_GALLERY_REQUEST_CODE = 201
    private val VIDEO_COVER_REQUEST_CODE = 101
    private val PRODUCT_SEARCH_REQUEST_CODE = 601
    private val ENTER_URL_REQUEST_CODE = 701
    private val CAMERA_REQUEST_CODE = 22
    private val VIDEO_GALLERY_REQUEST_CODE = 401
    private val INSTAGRAM_REQUEST_CODE = 301
    private val PREVIEW_MEDIA_REQUEST_CODE = 801

    /**
     * Created only by initializePlayer and released by releasePlayer. It stays null while no video
     * is playing in this screen.
     */
    var  exoPlayer : SimpleExoPlayer? = null
    /**
     * Write target passed to the camera as EXTRA_OUTPUT: a FileProvider content URI on Android N
     * and later, a file URI below. It is null until a camera launch succeeds in creating the file.
     */
    private var imageUri: Uri? = null
    /**
     * Set only when a media result arrives and cleared by delete_media. Together with isProductSet
     * it decides whether the next button is enabled.
     */
    private var isMediaSet: Boolean = false
    private var isProductSet: Boolean = false
    /**
     * The chosen product. It comes from the launching intent, product search or the URL entry
     * screen, and goes to ReviewActivity as an extra.
     */
    private var productInfo : ProductInfo? = null
    /**
     * Filled only from the Instagram result and cleared with the media. It is forwarded to
     * ReviewActivity only when non-empty.
     */
    private var caption : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target after recreation, because the capture result can be delivered
        // to a new instance of this activity.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri")
            imagePath = savedInstanceState.getString("imagePath", "")
        }
        setContentView(R.layout.activity_select_media_and_product)
        initializeUI()

        // There are two entry modes. A "productInfo" extra pre-fills the product card and its
        // flag. Otherwise, if both "author" and "permlink" are present, creatPostDone forwards
        // straight to the profile feed and finishes this screen.
        if (intent.hasExtra("productInfo")) {
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo
            productInfo?.let {
                setProductCard(it)
                isProductSet = true
                checkNextEnabled()
            }
        }else if(intent.hasExtra("author") && intent.hasExtra("permlink")) {creatPostDone(intent.getStringExtra("author"),intent.getStringExtra("permlink")) }

        // The short delay lets the screen settle first. The isStateSaved check skips the dialog if
        // the activity has already saved its state, since showing a DialogFragment after that
        // point makes FragmentManager throw.
        if(Constant.showAffiliateHomeBubble(this)){
            Handler().postDelayed(object :Runnable {
                override fun run() {
                    if (!supportFragmentManager.isStateSaved) showBubble()
                }
            },250)
        }
        // Runs independently of the bubble check, so both dialogs can be posted on the same
        // launch.
        if(Constant.showGuideLine(this)){
            Handler().postDelayed(object: Runnable{
                override fun run() {
                    if (!supportFragmentManager.isStateSaved) showGuideline()
                }
            },250)
        }
    }

    /**
     * Puts the screen into its empty state: the add-media and add-product placeholders with their
     * shadows are visible, the selected cards and delete buttons are hidden, and this activity
     * becomes the click listener for the ids handled in onClick.
     */
    fun initializeUI(){
        findViewById<LinearLayout>(R.id.add_media).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.add_product).visibility = View.VISIBLE
        findViewById<View>(R.id.add_media_bottom_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.add_media_left_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.add_media_right_shadow).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.delete_media).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.selected_media).visibility = View.GONE
        hideSelectedMediaShadow()

        findViewById<ImageView>(R.id.delete_product).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.selected_product).visibility = View.GONE
        hideProductShadow()

        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        findViewById<ImageView>(R.id.delete_media).setOnClickListener(this)
        findViewById<TextView>(R.id.search).setOnClickListener(this)
        findViewById<ImageView>(R.id.delete_product).setOnClickListener(this)
        findViewById<TextView>(R.id.enter_url).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<Button>(R.id.edit_media).setOnClickListener(this)
        findViewById<ImageView>(R.id.selected_photo).setOnClickListener(this)
        findViewById<TextView>(R.id.criteria).setOnClickListener(this)
    }

    /**
     * Each shadow helper toggles the bottom, left and right shadow views together, so a card never
     * shows only some of its edges.
     */
    fun showSelectedMediaShadow(){
        findViewById<View>(R.id.selected_media_bottom_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.selected_media_right_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.selected_media_left_shadow).visibility = View.VISIBLE
    }
    fun hideSelectedMediaShadow(){
        findViewById<View>(R.id.selected_media_bottom_shadow).visibility = View.GONE
        findViewById<View>(R.id.selected_media_right_shadow).visibility = View.GONE
        findViewById<View>(R.id.selected_media_left_shadow).visibility = View.GONE
    }
    fun showProductShadow(){
        findViewById<View>(R.id.product_bottom_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.product_left_shadow).visibility = View.VISIBLE
        findViewById<View>(R.id.product_right_shadow).visibility = View.VISIBLE
    }
    fun hideProductShadow(){
        findViewById<View>(R.id.product_bottom_shadow).visibility = View.GONE
        findViewById<View>(R.id.product_left_shadow).visibility = View.GONE
        findViewById<View>(R.id.product_right_shadow).visibility = View.GONE
    }

    /**
     * Creates an empty .jpg in a subdirectory of the app cache for the camera to write into. mkdir
     * creates only that last directory level, which is enough because cacheDir already exists. Any
     * failure, including an IOException from createTempFile, is logged and yields null.
     */
    fun createImageFile(): File? {
        var file: File? = null
        try {
            val directory = File(
                cacheDir.toString() + File.separator +
                        Constant.CACHE_IMAGE_DIRECTORY_NAME
            )
            if (!directory.exists()) directory.mkdir()
            // createTempFile inserts a generated number between the prefix and the suffix, so
            // repeated captures never overwrite each other.
            file = File.createTempFile(
                "Buzzi_",
                ".jpg",
                directory
            )
        } catch (e: Exception) {
            Dlog.e("createImageFile error : $e")
            file = null
        }
        return file
    }

    /**
     * Handles the four media source buttons in two passes over v.id. The first pass, below, asks
     * TedPermission for the permissions that source needs. The granted callback then switches on
     * the same id again to launch the matching picker. An id outside the four cases requests
     * nothing and launches nothing.
     */
    fun onMediaSelect(v: View) {

        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                when (v.id) {
                    R.id.media_camera -> {
                        // Each source logs an AppsFlyer event before launching, with the event
                        // name also used as the map key.
                        val map: MutableMap<String, Any> = HashMap()
                        map.put("Create_Post_Camera", "Clicks on camera")
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Camera", map)
                        val takeImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        val file = createImageFile()
                        // If the temp file cannot be created, imageUri and imagePath keep their
                        // earlier values. The camera result branch later requires both to be set
                        // before it uses the photo.
                        if (file != null) {
                            imagePath = file.absolutePath
                            // Android N and later reject file URIs shared with other apps, so the
                            // camera is given a content URI from the FileProvider under the app's
                            // authority.
                            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    this@SelectMediaAndProductActivity,
                                    "com.dev.merchsquare.merchsteemapp.fileprovider",
                                    file
                                )
                            } else {
                                Uri.fromFile(file)
                            }
                        }
                        takeImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)


                        // The chooser reports the app the user picks by sending this broadcast to
                        // Receiver. Receiver compares the choice with the video recorder and sets
                        // PHOTO_CAMERA accordingly.
                        val receiver = Intent(applicationContext, Receiver::class.java)

                        // FLAG_MUTABLE lets the system add the chosen-component extra to the
                        // broadcast. FLAG_UPDATE_CURRENT reuses one PendingIntent across launches
                        // and refreshes its extras.
                        val pendingIntent = PendingIntent.getBroadcast(this@SelectMediaAndProductActivity, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                        val chooserIntent = Intent.createChooser(
                            takeImageIntent,
                            "Capture Image or Video",
                            pendingIntent.getIntentSender()
                        )
                        // EXTRA_INITIAL_INTENTS adds the video recorder as an extra target beside
                        // the photo capture apps, so a single chooser offers both.
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takeVideoIntent))
                        // Photo and video both return under CAMERA_REQUEST_CODE. onActivityResult
                        // tells them apart only through PHOTO_CAMERA.
                        startActivityForResult(chooserIntent, CAMERA_REQUEST_CODE)


                    }
                    R.id.media_photo -> {
                        val map: MutableMap<String, Any> = HashMap()
                        map.put("Create_Post_Upload_Photo", "clicks on upload photo")
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Upload_Photo", map)
                        startActivityForResult(
                            Intent(
                                this@SelectMediaAndProductActivity,
                                ImagePickerActivity::class.java
                            ), PHOTO_GALLERY_REQUEST_CODE
                        )
                    }
                    R.id.media_video -> {
                        val map: MutableMap<String, Any> = HashMap()
                        map.put("Create_Post_Upload_Video", "Clicks on upload video")
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Upload_Video", map)
                        startActivityForResult(
                            Intent(
                                this@SelectMediaAndProductActivity,
                                VideoPickerActivity_v2::class.java
                            ), VIDEO_GALLERY_REQUEST_CODE
                        )
                    }
                    R.id.media_instagram -> {
                        val map: MutableMap<String, Any> = HashMap()
                        map.put("Create_Post_Instagram", "click on Access Instagram")
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Instagram", map)
                        startActivityForResult(
                            Intent(
                                applicationContext,
                                InstagramActivity::class.java
                            ), INSTAGRAM_REQUEST_CODE
                        )

                    }
                }
            }

            // Any denied permission shows a toast and leaves the screen unchanged.
            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                Dlog.e(" permission denied .!")
                Constant.getCustomToast(
                    this@SelectMediaAndProductActivity,
                    getString(R.string.permission_not_granted),
                    true
                ).show()
            }
        }

        // One builder serves all four sources. Only the permission list differs, and it is set per
        // id below before check() starts the request.
        val builder: TedPermission.Builder
                = TedPermission.with(this).setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")

        when (v.id) {
            R.id.media_camera -> {
                builder.setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .check()
            }
            R.id.media_photo, R.id.media_video -> {
                builder.setPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .check()
            }
            R.id.media_instagram -> {
                builder.setPermissions(
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .check()
            }
        }
    }

    /**
     * Decrements the "affiliateHome" counter in the "bubble" preferences and clamps it at zero.
     * For example, 3 becomes 2, and 0 becomes -1, which is stored as 0. It then opens
     * ProfileFeedActivity for the given author and permlink and finishes, so this screen is not
     * left on the back stack.
     */
    fun creatPostDone(author :String?,permLink :String?){
        val prefs = getSharedPreferences("bubble", Context.MODE_PRIVATE)
        var count = prefs.getInt("affiliateHome", 0) - 1
        if(count <= 0){count = 0}
        prefs.edit().putInt("affiliateHome",count).apply()
        startActivity(Intent(getApplicationContext(),ProfileFeedActivity::class.java).also {
            it.putExtra("author",author)
            it.putExtra("permlink",permLink)
        })
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close->{
                finish()
            }
            // Returns the media card to its empty state. The caption is cleared too because it
            // only ever accompanies Instagram media.
            R.id.delete_media->{
                hashMap_media.clear()
                caption = ""
                findViewById<RelativeLayout>(R.id.selected_media).visibility = View.GONE
                hideSelectedMediaShadow()
                findViewById<ImageView>(R.id.delete_media).visibility = View.GONE
                findViewById<LinearLayout>(R.id.add_media).visibility = View.VISIBLE
                findViewById<View>(R.id.add_media_bottom_shadow).visibility = View.VISIBLE
                findViewById<View>(R.id.add_media_right_shadow).visibility = View.VISIBLE
                findViewById<View>(R.id.add_media_left_shadow).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.media_type).visibility = View.GONE
                isMediaSet = false
                checkNextEnabled()
            }
            R.id.search->{
                startActivityForResult(
                    Intent(this@SelectMediaAndProductActivity,
                        ProductSearchActivity::class.java) , PRODUCT_SEARCH_REQUEST_CODE
                )
            }
            // Mirrors delete_media for the product: the card goes back to its placeholder and the
            // product and its flag are cleared.
            R.id.delete_product->{
                findViewById<RelativeLayout>(R.id.selected_product).visibility = View.GONE
                hideProductShadow()
                findViewById<ImageView>(R.id.delete_product).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.add_product).visibility = View.VISIBLE
                productInfo = null
                isProductSet = false
                checkNextEnabled()
            }
            R.id.enter_url->{
                startActivityForResult(
                    Intent(this@SelectMediaAndProductActivity,
                        EnterProdLinkActivity::class.java) ,ENTER_URL_REQUEST_CODE
                )

            }
            // The guard checks the map and productInfo directly rather than the two flags. The
            // activity is not finished here, so compression subscriptions keep running until
            // onDestroy.
            R.id.btn_next->{
                if(!hashMap_media.isEmpty() && productInfo != null){
                    startActivity(
                        Intent(this@SelectMediaAndProductActivity, ReviewActivity::class.java).also {
                            it.putExtra("create_media", hashMap_media)
                            it.putExtra("productInfo",productInfo)
                            if (caption.isNotEmpty()){ it.putExtra("caption", caption)}
                        }
                    )

                    // Only image selections are compressed. Each finished path is stored in the
                    // companion finalImagePathMap under its list index, after ReviewActivity has
                    // already been started.
                    if (hashMap_media.containsKey("image")) {
                        imageProcessFinal(hashMap_media["image"] as ArrayList<Uri>)
                    }
                }
                else{
                    // If both are missing, only the product message is shown, because the first
                    // matching branch wins.
                    when{
                        productInfo == null->{ Constant.getCustomToast(this@SelectMediaAndProductActivity, "Please choose a product to review", true).show() }
                        hashMap_media.isEmpty()->{ Constant.getCustomToast(this@SelectMediaAndProductActivity, "Please select your media", true).show() }
                    }
                }
            }
            // MEDIA_TYPE chooses the editor. While it is still 0, neither branch matches and
            // nothing opens. The image editor reuses PHOTO_GALLERY_REQUEST_CODE so its result goes
            // through the same branch as a gallery pick.
            R.id.edit_media->{
                when {
                    MEDIA_TYPE == IMAGE -> { startActivityForResult(
                        Intent(this@SelectMediaAndProductActivity,
                            EditImageActivity::class.java).also { it.putExtra("create_media", hashMap_media) } , PHOTO_GALLERY_REQUEST_CODE
                    ) }
                    MEDIA_TYPE == VIDEO -> { startActivityForResult(
                        Intent(applicationContext,
                            SelectVideoCoverActivity::class.java).also { it.putExtra("create_media", hashMap_media) } , VIDEO_COVER_REQUEST_CODE
                    ) }
                }
            }
            // Opens a preview of the current media. onActivityResult has no branch for
            // PREVIEW_MEDIA_REQUEST_CODE, so whatever the preview returns is ignored.
            R.id.selected_photo->{
                startActivityForResult(
                    Intent(this@SelectMediaAndProductActivity,
                        MediaPreviewActivity::class.java).also {
                            it.putExtra("create_media", hashMap_media)
                            }, PREVIEW_MEDIA_REQUEST_CODE

                )
            }
            R.id.criteria->{
                showGuideline()
            }
        }
    }

    /**
     * PHOTO_CAMERA lives in the companion so Receiver, which the system creates without any
     * reference to this activity, can pass its finding to onActivityResult. It starts true, and
     * only Receiver writes it.
     */
    companion object {
        var PHOTO_CAMERA :Boolean = true
        /**
         * Final image paths keyed by the index of each image in the selection. Compression results
         * can finish in any order and still land in the right slot. The map is cleared in
         * onDestroy.
         */
        val finalImagePathMap = HashMap<Int, String>()

        // Told which app the camera chooser picked; a video recorder turns PHOTO_CAMERA off.
        class Receiver : BroadcastReceiver() {
            // Looks up the activity that handles a plain ACTION_VIDEO_CAPTURE and builds its
            // "package/class" string. It then compares that string with the component in each
            // extra of the chooser broadcast. Any exception, such as an extra that is not a
            // ComponentName, is caught and ends the loop, and PHOTO_CAMERA keeps whatever value it
            // last had.
            override fun onReceive(context: Context?, intent: Intent?) {
                val pm = context!!.packageManager
                val onlyVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                val videoIntentPackage = onlyVideoIntent.resolveActivity(pm).packageName
                val videoIntentCls = onlyVideoIntent.resolveActivity(pm).className
                val videoIntentSenderStr = "$videoIntentPackage/$videoIntentCls"
                try {
                    intent!!.extras!!.keySet().forEach {
                        Dlog.e(
                            javaClass.simpleName + " " + it + " " + intent.extras!!.get(it)
                        )
                        intent.apply {
                            val name = extras!!.get(it) as ComponentName?
                            val intentSender = "${name?.packageName}/${name?.className}"
                            // For example, if the video handler resolves to "pkg/Recorder" and the
                            // chosen component is "pkg/Recorder", the strings match and
                            // PHOTO_CAMERA becomes false. Any other choice sets it to true.
                            PHOTO_CAMERA = videoIntentSenderStr != intentSender
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every branch replaces either the media or the product state and then calls checkNextEnabled.
     * A result other than RESULT_OK leaves the state unchanged, apart from a log line in the
     * camera branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            // A photo capture is not shown on the card yet. It is wrapped as a one-item "image"
            // list from the file path, goes to EditImageActivity through goToNextStep, and reaches
            // the card when the editor returns under PHOTO_CAMERA_REQUEST_CODE.
            CAMERA_REQUEST_CODE ->{
                if (resultCode == RESULT_OK) {
                    if (PHOTO_CAMERA) {
                        if (imageUri != null && !TextUtils.isEmpty(imagePath)) {
                            Dlog.d("imageUri result : $imageUri")
                            Dlog.d("imagePath result : $imagePath")
                            val fileUri = ArrayList<Uri>()
                            fileUri.add(Uri.fromFile(File(imagePath)))
                            hashMap_media.clear()
                            hashMap_media.put("image",fileUri)
                            // The media scanner broadcast makes the new capture visible in the
                            // gallery. The capture fields are then cleared so a later result
                            // cannot reuse a stale path.
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(File(imagePath))
                                )
                            ) //scan file so it will be visible in gallery
                            imageUri = null
                            imagePath = ""
                            goToNextStep("image")
                        } else {
                            Dlog.e("There is no imageUri ...")
                        }

                    } else {

                        // get video absoulutePath
                        val videoAbsolutePath =
                            Constant.getAbsolutePath(applicationContext, data!!.data)
                        // Resolves the recorded video URI to a filesystem path through
                        // Constant.getAbsolutePath. If no path can be found, the screen shows an
                        // error and finishes.
                        Dlog.e("Record video videoAbsoulutPath: $videoAbsolutePath")
                        if (videoAbsolutePath == null) {
                            Constant.getCustomToast(
                                this@SelectMediaAndProductActivity,
                                getString(R.string.default_error),
                                true
                            ).show()
                            Dlog.e("uri.getPath() null !!!")
                            finish()
                            return
                        }
                        // A video within the size limit goes on to the cover selection screen. A
                        // larger one triggers a toast and opens the video gallery picker instead.
                        if (checkVideoSize(videoAbsolutePath)) {
                            hashMap_media.clear()
                            hashMap_media.put("video_path",videoAbsolutePath)
                            goToNextStep("video")

                        } else {
                            Dlog.e("!# Video size too big!! {}")
                            Constant.getCustomToast(
                                this@SelectMediaAndProductActivity,
                                "Video size should be under 60M.",
                                true
                            ).show()
                            callVideoActivity("video_gallery")
                        }
                    }
                } else {
                    Dlog.e("!# record movie error ")
                }
            }
            // The cover screen returns the complete media map, including the thumbnail path shown
            // on the card. If "video_path" is missing, the card is not updated, but isMediaSet is
            // still set to true.
            VIDEO_COVER_REQUEST_CODE ->{
                Dlog.e("RESULT FROM VIDEO COVER ACTIVITY RETURNED")
                if(resultCode == Activity.RESULT_OK) {
                    hashMap_media = data?.getSerializableExtra("create_media") as HashMap<String, Any>
                    isMediaSet = true
                    MEDIA_TYPE = VIDEO
                    if (hashMap_media.containsKey("video_path")) {
                        setMedia(hashMap_media["video_thumbnail_path"] as String , "video")
                    }
                    checkNextEnabled()
                }
            }
            // The first image's path serves as the card thumbnail, and the multi-photo badge
            // appears when there is more than one image. An empty list updates nothing on the
            // card, yet still marks media as set.
            PHOTO_GALLERY_REQUEST_CODE, PHOTO_CAMERA_REQUEST_CODE ->{
                if(resultCode == Activity.RESULT_OK) {
                    Dlog.e("RESULT FROM EDIT IMAGE ACTIVITY RETURNED")
                    hashMap_media = data?.getSerializableExtra("create_media") as HashMap<String, Any>
                    val fileUri = hashMap_media["image"] as ArrayList<Uri>
                    if(fileUri.size > 1) setMedia(fileUri[0].path,"multipleImage")
                    else if(fileUri.size == 1)setMedia(fileUri[0].path,"singleImage")
                    isMediaSet = true
                    MEDIA_TYPE = IMAGE
                    checkNextEnabled()
                }
            }
            // The Instagram screen can return either an image list or a video with a thumbnail,
            // plus an optional caption. The keys present in the map decide which card style and
            // MEDIA_TYPE apply.
            INSTAGRAM_REQUEST_CODE ->{
                Dlog.e("RESULT FROM INSTAGRAM ")
                if(resultCode == Activity.RESULT_OK) {
                    Dlog.e("VIDEO FROM INSTAGRAM RETURNED")
                    hashMap_media = data?.getSerializableExtra("create_media") as HashMap<String, Any>
                    if (data!!.hasExtra("caption")){
                        caption = data.getStringExtra("caption")!!
                        Dlog.e("CAPTION HAS RETURNED")
                    }
                    if (hashMap_media.containsKey("image")) {
                        val fileUri = hashMap_media["image"] as ArrayList<Uri>
                        if(fileUri.size > 1) setMedia(fileUri[0].path,"multipleImage")
                        else if(fileUri.size == 1)setMedia(fileUri[0].path,"singleImage")
                        MEDIA_TYPE = IMAGE
                    } else if (hashMap_media.containsKey("video_path")) {
                        setMedia(hashMap_media["video_thumbnail_path"] as String,"video")
                        MEDIA_TYPE = VIDEO
                    }
                    isMediaSet = true
                    checkNextEnabled()
                }
            }
            // Same handling as the cover screen result, except that MEDIA_TYPE is set after the
            // card is updated instead of before.
            VIDEO_GALLERY_REQUEST_CODE ->{
                Dlog.e("RESULT FROM VIDEO GALLERY")
                if(resultCode == Activity.RESULT_OK) {
                    Dlog.e("VIDEO RESULT HAS BEEN RECIEVED")
                    hashMap_media = data?.getSerializableExtra("create_media")  as HashMap<String, Any>
                    if (hashMap_media.containsKey("video_path")) {
                        setMedia(hashMap_media["video_thumbnail_path"] as String , "video")
                    }
                    isMediaSet = true
                    MEDIA_TYPE = VIDEO
                    checkNextEnabled()
                }
            }
            // Product search answers under one of two keys. "product_journey1" wins when present,
            // otherwise "product_journey2" is read, and one of the two is assumed to exist.
            PRODUCT_SEARCH_REQUEST_CODE->{
                Dlog.e("RESULT FROM PRODUCT SEARCH!")
                if(resultCode == Activity.RESULT_OK){

                    if (data!!.hasExtra("product_journey1")) {
                        productInfo = data.getSerializableExtra("product_journey1")!! as ProductInfo
                    } else {
                        productInfo = data.getSerializableExtra("product_journey2")!! as ProductInfo
                    }
                    setProductCard(productInfo)
                    isProductSet = true
                    checkNextEnabled()
                }
            }
            // Only "product_journey1" is accepted from URL entry. A null intent or a missing key
            // leaves the current product untouched.
            ENTER_URL_REQUEST_CODE->{
                if(resultCode == Activity.RESULT_OK && data!=null && data.hasExtra("product_journey1")){
                    productInfo = data.getSerializableExtra("product_journey1")!! as ProductInfo
                    setProductCard(productInfo)
                    isProductSet = true
                    checkNextEnabled()
                }
            }

        }
    }

    /**
     * 0 until a media result sets IMAGE or VIDEO. With 0, the edit_media click does nothing.
     */
    private var MEDIA_TYPE = 0

    /**
     * A null url changes nothing at all. Otherwise the placeholder is swapped for the selected
     * card, and the type string sets the corner badge: a multi-photo icon, a video icon, or no
     * badge for "singleImage". Any other type string leaves the badge as it was. The thumbnail
     * falls back to the default product drawable if it cannot be loaded.
     */
    fun setMedia(url: String?, type: String){
        if (url != null) {
            findViewById<LinearLayout>(R.id.add_media).visibility = View.GONE
            findViewById<View>(R.id.add_media_bottom_shadow).visibility = View.GONE
            findViewById<View>(R.id.add_media_right_shadow).visibility = View.GONE
            findViewById<View>(R.id.add_media_left_shadow).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.selected_media).visibility = View.VISIBLE
            showSelectedMediaShadow()
            findViewById<ImageView>(R.id.selected_photo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delete_media).visibility = View.VISIBLE

            when(type){
                "multipleImage" ->{
                    findViewById<ImageView>(R.id.media_type).visibility = View.VISIBLE
                    Glide.with(this@SelectMediaAndProductActivity)
                    .load(R.drawable.ic_multi_photo_icon)
                    .into(findViewById<ImageView>(R.id.media_type))

                }
                "singleImage" ->{
                    findViewById<ImageView>(R.id.media_type).visibility = View.GONE
                }
                "video" ->{
                    findViewById<ImageView>(R.id.media_type).visibility = View.VISIBLE
                    Glide.with(this@SelectMediaAndProductActivity)
                        .load(R.drawable.ic_video_icon)
                        .into(findViewById<ImageView>(R.id.media_type))
                }
            }

            Glide.with(this@SelectMediaAndProductActivity)
                .load(url)
                .error(R.drawable.ic_default_product)
                .centerCrop()
                .into(findViewById<ImageView>(R.id.selected_photo))
        }
    }

    /**
     * An alternative way to show images: every URI goes into the swipeable slider, and the player
     * view is hidden, so the slider and player are never shown at the same time.
     */
    fun setMediaImages(imageUri : ArrayList<Uri>){
        val sliderAdapter =  SliderImageAdapter(imageUri,this)
        findViewById<SliderView>(R.id.slider_layout).setSliderAdapter(sliderAdapter)
        findViewById<SliderView>(R.id.slider_layout).setIndicatorAnimation(IndicatorAnimations.SWAP)
        findViewById<SliderView>(R.id.slider_layout).setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION)
        findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
        findViewById<SliderView>(R.id.slider_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.add_media).visibility = View.GONE
        findViewById<View>(R.id.add_media_bottom_shadow).visibility = View.GONE
        findViewById<View>(R.id.add_media_right_shadow).visibility = View.GONE
        findViewById<View>(R.id.add_media_left_shadow).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.selected_media).visibility = View.VISIBLE
        showSelectedMediaShadow()
        findViewById<ImageView>(R.id.delete_media).visibility = View.VISIBLE

    }

    /**
     * A null product changes nothing. A linked-URL product shows its category icon and custom link
     * and hides name, price and retailer. Any other product shows its image, name, retailer and
     * formatted price and hides the link.
     */
    fun setProductCard(productInfo : ProductInfo?){
        if (productInfo != null) {
            findViewById<RelativeLayout>(R.id.add_product).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.selected_product).visibility = View.VISIBLE
            showProductShadow()
            findViewById<ImageView>(R.id.delete_product).visibility = View.VISIBLE
            if (productInfo.isLinkedUrl) {
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_price).visibility = View.GONE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_name).visibility = View.GONE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_retailer).visibility = View.GONE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_link).visibility = View.VISIBLE
                Glide.with(applicationContext)
                    .load(Constant.getInterestCardIcon(this, productInfo.prodCategory))
                    .placeholder(getDrawable(R.drawable.ic_default_icon))
                    .into(findViewById<View>(R.id.product_card).findViewById<ImageView>(R.id.prod_image))
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_link)
                    .setText(productInfo.prodCustomLink)
            } else {
                // Two Glide loads target the same ImageView. Glide cancels the earlier request for
                // a target when a new one starts, so the centre-cropped 400×400 load below is the
                // one that stays.
                Glide.with(this@SelectMediaAndProductActivity)
                    .load(productInfo.prodImageUrl)
                    .into(findViewById<View>(R.id.product_card).findViewById<ImageView>(R.id.prod_image))

                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_link).visibility = View.GONE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_price).visibility = View.VISIBLE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_name).visibility = View.VISIBLE
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_retailer).visibility = View.VISIBLE
                Glide.with(getApplicationContext())
                    .load(productInfo.prodImageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_icon)
                    .override(400, 400)
                    .into(findViewById<View>(R.id.product_card).findViewById<ImageView>(R.id.prod_image))
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_name)
                    .setText(productInfo.prodName)
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_retailer)
                    .setText(productInfo.retailerName)
                DecimalFormat("###,###")
                // The currency and price text comes from Constant.getCurrencyAndPrice, using the
                // product's own currency field.
                findViewById<View>(R.id.product_card).findViewById<TextView>(R.id.prod_price).setText(
                    Constant.getCurrencyAndPrice(
                        productInfo.prodCurrency, productInfo.prodPrice
                    )
                )

            }
        }
    }

    /**
     * Enabled only when both flags are true. For example, media set with no product keeps the
     * button disabled with the grey background, and picking a product then enables it with the
     * dark background.
     */
    fun checkNextEnabled(){
        if (isMediaSet && isProductSet){
            findViewById<Button>(R.id.btn_next).isEnabled = true
            findViewById<Button>(R.id.btn_next).background = resources.getDrawable(R.drawable.ic_primary_default_dark)
        } else{
            findViewById<Button>(R.id.btn_next).isEnabled = false
            findViewById<Button>(R.id.btn_next).background = resources.getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }

    /**
     * Converts the file length in bytes to megabytes through Constant.convertToMb and accepts
     * values up to 60 inclusive. For example, a result of exactly 60.0 passes and 60.1 fails. A
     * path with no file also fails.
     */
    private fun checkVideoSize(videoAbsolutePath: String): Boolean {
        val file = File(videoAbsolutePath)
        var vSize = 0.0
        if (file.exists()) {
            val length = file.length().toDouble()
            val strLength = length.toString() + ""
            vSize = Constant.convertToMb(strLength)
            Dlog.d("video file length in MB : {} $vSize")

            // return true if length is at most 60 MB
            if (vSize <= 60) {
                return true
            }
        } else {
            Dlog.e("No video file exists!")
        }
        return false
    }


    /**
     * Called in this file only with "video_gallery", from the too-large branch of the camera
     * result. For "video_record", the two extras are in seconds and bytes, so 1 second and
     * 10,485,760 bytes (10 MiB), and the result comes back under CAMERA_REQUEST_CODE.
     */
    private fun callVideoActivity(type: String) {
        when (type) {
            // user select video from gallery
            "video_gallery" -> startActivityForResult(Intent(applicationContext, VideoPickerActivity_v2::class.java), VIDEO_GALLERY_REQUEST_CODE)
            // user tap video record task
            "video_record" -> {
                val takeVideoIntent = Intent.createChooser(
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE),
                    "Record a video"
                )
                takeVideoIntent.putExtra(
                    MediaStore.EXTRA_DURATION_LIMIT,
                    1
                )
                takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10485760L)
                startActivityForResult(takeVideoIntent, CAMERA_REQUEST_CODE)
            }
        }
    }

    /**
     * Sends a fresh camera capture through its finishing screen. The image editor reports back
     * under PHOTO_CAMERA_REQUEST_CODE and the cover screen under VIDEO_COVER_REQUEST_CODE, and
     * those branches then fill the media card. Any other type string does nothing.
     */
    private fun goToNextStep(type:String) {
        when (type){
            "image" -> {
                val intent = Intent(applicationContext, EditImageActivity::class.java)
                intent.putExtra("create_media", hashMap_media)
                startActivityForResult(intent , PHOTO_CAMERA_REQUEST_CODE)
            }
            "video" -> {
                val intent = Intent(applicationContext, SelectVideoCoverActivity::class.java)
                intent.putExtra("create_media", hashMap_media)
                startActivityForResult(intent , VIDEO_COVER_REQUEST_CODE)
            }
        }
    }

    /**
     * Holds every compression subscription. Disposing it in onDestroy also cancels unfinished
     * compressions, so their indices never receive a path.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Paths already inside LOCAL_IMAGE_DIRECTORY_PATH are recorded as they are, and all others are
     * compressed in the background. For example, with [local/a.jpg, cache/b.jpg], index 0 is set
     * at once and index 1 is set when b's compression finishes or fails.
     */
    private fun imageProcessFinal(originUriList: ArrayList<Uri>) {
        for (i in originUriList.indices) {
            if (originUriList[i].path!!.contains(Constant.LOCAL_IMAGE_DIRECTORY_PATH)) {
                finalImagePathMap[i] = originUriList[i].path!!
                Dlog.release_d("succeed path, not compressed : " + originUriList[i].path)
            } else imageCompress(File(originUriList[i].path), i)
        }
    }

    /**
     * Compresses one image to 85 quality within 500×500 into the local image directory. Work runs
     * on the io scheduler and results arrive on the main thread. On success the new file is
     * recorded and scanned. On failure the original path is recorded instead, so the index still
     * gets an entry.
     */
    private fun imageCompress(originFile: File, index: Int) {

        compositeDisposable.add(
            Compressor(this)
                .setDestinationDirectoryPath(Constant.LOCAL_IMAGE_DIRECTORY_PATH)
                .setQuality(IMAGE_COMPRESS_QUALITY)
                .setMaxWidth(COMPRESS_MAX_WIDTH)
                .setMaxHeight(COMPRESS_MAX_HEIGHT)
                .compressToFileAsFlowable(originFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        Dlog.release_d("succeed path : " + file.absolutePath)
                        finalImagePathMap[index] = file.absolutePath
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))) //scan file so it will be visible in gallery
                    },
                    { throwable ->
                        Dlog.e("imageCompress error on " + originFile.absolutePath + " . Error is : " + throwable)
                        finalImagePathMap[index] = originFile.absolutePath
                    })
        )
    }

    val CALL_FACE_STICKER = 345
    val COMPRESS_MAX_WIDTH = 500
    val COMPRESS_MAX_HEIGHT = 500
    val IMAGE_COMPRESS_QUALITY = 85

    /**
     * Switches the media card into video mode: the placeholders and slider are hidden, the player
     * and delete button are shown, and a new ExoPlayer starts playing the given path. The player
     * is kept in exoPlayer so releasePlayer can free it.
     */
    private fun initializePlayer(path: String) {

        Dlog.e("Video player starting ...")
        findViewById<LinearLayout>(R.id.add_media).visibility = View.GONE
        findViewById<View>(R.id.add_media_bottom_shadow).visibility = View.GONE
        findViewById<View>(R.id.add_media_right_shadow).visibility = View.GONE
        findViewById<View>(R.id.add_media_left_shadow).visibility = View.GONE
        findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.selected_media).visibility = View.VISIBLE
        showSelectedMediaShadow()
        findViewById<SliderView>(R.id.slider_layout).visibility = View.GONE
        findViewById<ImageView>(R.id.delete_media).visibility = View.VISIBLE

        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        val renderersFactory : RenderersFactory = DefaultRenderersFactory(this)
        val loadControl : LoadControl = DefaultLoadControl()
        exoPlayer =  ExoPlayerFactory.newSimpleInstance(this, trackSelector)

        findViewById<PlayerView>(R.id.playerView).player = exoPlayer
        // Performs a click on the player's exo_volume_up control once the player is attached,
        // running whatever handler that control has.
        findViewById<PlayerView>(R.id.playerView).findViewById<AppCompatImageButton>(R.id.exo_volume_up).performClick()

        // DefaultDataSourceFactory reads local files and content URIs as well as network URLs. A
        // bare filesystem path parsed with Uri.parse has no scheme, and the default data source
        // treats that as a file.
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "BuzziExoPlayer"))
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val videoSource: MediaSource =
            ExtractorMediaSource(Uri.parse(path), dataSourceFactory, extractorsFactory, null, null)
        exoPlayer?.prepare(videoSource)
        exoPlayer?.playWhenReady = true

        // Only landscape videos change the layout. For example, 1920×1080 animates the player
        // height to 300dp, which is 900px at density 3.0, while 1080×1920 keeps the current
        // height.
        exoPlayer?.addVideoListener(object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                Dlog.e("width : $width, heigth :$height")
                if (width > height) {
                    ViewPropertyObjectAnimator
                        .animate(findViewById<PlayerView>(R.id.playerView))
                        .height(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                300f,
                                resources.displayMetrics
                            )
                                .toInt()
                        )
                        .start()
                }
            }

            override fun onRenderedFirstFrame() {}
        })
    }

    /**
     * Saves the camera target so the restore in onCreate can match a capture result that arrives
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
        outState.putString("imagePath", imagePath)
    }

    /**
     * The player is released first, then the companion path map is cleared, since it would
     * otherwise outlive this instance. Pending compressions are disposed, and views are recycled
     * through RecycleUtils. System.gc only requests a collection.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        finalImagePathMap.clear()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }

    /**
     * Detaches the player from its view when the view is visible, then releases it. Nulling the
     * field makes a second call do nothing.
     */
    private fun releasePlayer() {
        if (findViewById<PlayerView>(R.id.playerView).visibility == View.VISIBLE)
            findViewById<PlayerView>(R.id.playerView).player = null

        if (exoPlayer != null) {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Shows the tooltip dialog under the tag "selectProductAndMedia". It is called only from the
     * delayed runnable after the state-saved check in onCreate.
     */
    private fun showBubble() {
        val fm: FragmentManager = supportFragmentManager
        val bubble_Layout: DialogFragment = BubbleFragment.newInstance()
        bubble_Layout.show(fm, "selectProductAndMedia")
    }

    class BubbleFragment : DialogFragment() {

        companion object {
            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Anchors the tooltip at the bottom-start corner with a transparent background and a
            // light 0.1 dim. The x and y values are pixel offsets from that corner, measured by
            // WindowManager.
            dialog?.window?.setGravity(Gravity.START or Gravity.BOTTOM)
            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount(0.1f)
            val params: WindowManager.LayoutParams?
            val window = dialog?.window
            params = window?.attributes
            params?.width = WindowManager.LayoutParams.WRAP_CONTENT
            params?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            params?.gravity = Gravity.START or Gravity.BOTTOM
            params?.y = 140
            params?.x = 36
            return inflater.inflate(R.layout.add_media_tooltip_layout, container)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        }
    }

    /**
     * Builds a new GuidelineFragment on every call, so tapping criteria while a guideline is
     * already open adds a second dialog.
     */
    fun showGuideline() {
        val fm: FragmentManager = supportFragmentManager
        val bubble_Layout: DialogFragment = GuidelineFragment()
        bubble_Layout.show(fm, "guideline")
    }

    /**
     * Full-screen guideline dialog with a "don't show again" checkbox. The checkbox only flips
     * checked and its icon. Pressing OK writes "dontshowguideline" as true into the "bubble"
     * preferences only when checked is true, then dismisses.
     */
    class GuidelineFragment : DialogFragment() {

        lateinit var binding: GuidelineLayoutBinding
        var checked :Boolean = false

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setDimAmount(0.1f)
            val params: WindowManager.LayoutParams?
            val window = dialog?.window
            params = window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.dimAmount = 0.1f
            val view: View = inflater.inflate(R.layout.guideline_layout, container, false)

            binding = GuidelineLayoutBinding.bind(view)

            binding.ok.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    if (checked){
                        activity?.getSharedPreferences("bubble", Activity.MODE_PRIVATE)?.edit()?.putBoolean("dontshowguideline",true)?.apply()
                    }
                    dismiss()
                }
            })

            binding.check.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Each tap flips the flag and reloads the matching checked or unchecked icon
                    // into the checkbox view.
                    checked = !checked
                    if (checked){
                        Glide.with(context!!).load(R.drawable.ic_check_box_checked).into(binding.check)
                    } else  Glide.with(context!!).load(R.drawable.ic_check_box_out).into(binding.check)
                }
            })

            return view
        }

        override fun onStart() {
            super.onStart()
            // Applies the full-screen size again at start, when the dialog window is about to be
            // shown, so the size set in onCreateView is not lost.
            if (dialog != null) {
                val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
                val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
                dialog!!.window!!.setLayout(width, height)
            }
        }
    }

    fun onClickPost(v: View) {

    }
}
