/*
 * Lets the user place face stickers over the image whose URI arrives as the launching Intent's
 * data, then hands the result back to the caller. onCreate loads that image with Glide, restores
 * any stickers passed in "sticker_list", and wires the undo, redo, validate and close icons, while
 * sticker buttons call addSticker. The StickerView callbacks push each operation onto the view's
 * history stack, passing 0 for click, drag and zoom, 1 for add and 2 for delete. They also toggle
 * the undo and redo icons and swap between the full and small sticker pickers. Validating returns
 * a 1024-px-wide JPEG plus the sticker list, and each close path asks for confirmation first, then
 * returns result code 12345.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import kotlinx.android.synthetic.main.activity_face_sticker.*
import java.io.ByteArrayOutputStream

class FaceStickerActivity : AppCompatActivity(), StickerView.OnStickerOperationListener {

    /**
     * Assigned from the intent data in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUri : Uri
    /**
     * Set by addSticker and never reset; its only use is deciding whether onBackPressed sends the
     * back-button analytics event.
     */
    var stickerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_sticker)
        val activity = this@FaceStickerActivity
        Constant.setToolBar(activity, "Face Sticker", true)

        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_arrow_left_white))

        sticker_view.setConstrained(true)
        sticker_view.setOnStickerOperationListener(this)

        val extras = intent

        // When there is no intent, a toast is shown and the activity finishes without calling
        // setResult, so the caller receives its default result.
        if (extras != null){
            imageUri = extras.data

            Glide.with(this@FaceStickerActivity)
                .load(imageUri)
                .error(R.drawable.ic_default_post)
                .into(imageView)

            Dlog.d("original  imageUri : $imageUri")

            val arrayList: ArrayList<Sticker>? = extras.getParcelableArrayListExtra("sticker_list")

            // A missing list is only logged, and an empty list skips addStickerAll, so both cases
            // start the editor with no stickers.
            if (arrayList != null){
                if (arrayList.size > 0){
                    sticker_view.addStickerAll(arrayList, activity)
                }
            }else{
                Dlog.e("No sticker_list ....")
            }

            icon_undo.setOnClickListener {
                sticker_view.undoHistory()

            }

            icon_redo.setOnClickListener {
                sticker_view.redoHistory()
            }

            icon_validate.setOnClickListener {

                val intent = Intent()

                // Returns 12345 with no data, the same code the close dialog uses, so the caller
                // handles "validated without changes" like "cancelled".
                if (sticker_view.isChangedNothing){
                    //still no change, close activity
                    setResult(12345) //no sticker added
                    finish()
                }else{
                    // If createBitmap yields null, no "sticker_image" extra is added, but the
                    // sticker list is still returned with RESULT_OK.
                    val bitmap:Bitmap? = sticker_view.createBitmap()
                    if (bitmap != null){
                        val bitmapByteArray = getBitmapByteArray(bitmap)
                        if (bitmapByteArray != null){
                            intent.putExtra("sticker_image", bitmapByteArray)
                        }else{
                            Dlog.e("bitmapByteArray null ....")
                            setResult(Activity.RESULT_CANCELED, intent)
                            finish()
                            return@setOnClickListener
                        }
                    }

                    val currentStickerList = sticker_view.stickerList
                    // The cast requires stickerList to be an ArrayList of Parcelable elements; any
                    // other runtime type throws ClassCastException here.
                    intent.putParcelableArrayListExtra("sticker_list", currentStickerList as ArrayList<out Parcelable>)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            icon_close.setOnClickListener {
                getCloseAlertDialog()
            }

        } else {
            Dlog.e("No image data for face sticker")
            Constant.getCustomToast(activity, getString(R.string.default_error), true).show()
            finish()
        }

    }

    /**
     * Click handler that takes the tapped view. It logs an analytics event and sets stickerAdded
     * before matching the id, so an unmatched id still counts as a sticker tap but adds nothing.
     * Each animal has two view ids that map to the same drawable, and that drawable's resource id
     * is stored in the DrawableSticker alongside it.
     */
    fun addSticker(view:View) {
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["Create_Post_Sticker"] = "clicks on face sticker icon"
        AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker", eventValue)

        stickerAdded = true

        when (view.id) {
            sticker_bee.id, sticker_bee2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_bee), R.drawable.ic_bee))
            }
            sticker_bear.id, sticker_bear2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_bear), R.drawable.ic_bear))
            }

            sticker_rabbit.id, sticker_rabbit2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_rabbit), R.drawable.ic_rabbit))
            }

            sticker_jaguar.id, sticker_jaguar2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_jaguar), R.drawable.ic_jaguar))
            }

            sticker_tiger.id, sticker_tiger2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_tiger), R.drawable.ic_tiger))
            }

            sticker_racoon.id, sticker_racoon2.id ->{
                sticker_view.addSticker(DrawableSticker(getDrawable(R.drawable.ic_raccoon), R.drawable.ic_raccoon))
            }

        }
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
    }

    override fun onStickerFlipped(sticker: Sticker) {
    }

    /**
     * Swaps in the white icon and enables the button when history exists, or the grey icon and
     * disables it when there is none, so undoHistory cannot be tapped with an empty stack.
     */
    override fun onStickerHasUndoList(hasUndoList: Boolean) {
        if (hasUndoList){
            icon_undo.setImageDrawable(getDrawable(R.drawable.ic_undo_white))
            icon_undo.isEnabled = true
        }else{
            icon_undo.setImageDrawable(getDrawable(R.drawable.ic_undo_grey))
            icon_undo.isEnabled = false
        }
    }

    override fun onStickerHasRedoList(hasRedoList: Boolean) {
        if (hasRedoList){
            icon_redo.setImageDrawable(getDrawable(R.drawable.ic_redo_white))
            icon_redo.isEnabled = true
        }else{
            icon_redo.setImageDrawable(getDrawable(R.drawable.ic_redo_grey))
            icon_redo.isEnabled = false
        }
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
    }

    /**
     * The sticker is recorded only when isToUndoList is true. The first sticker added hides the
     * full picker and shows the small one, and later additions leave the layouts as they are.
     */
    override fun onStickerAdded(sticker: Sticker, isToUndoList: Boolean) {
        if (isToUndoList){
            sticker_view.addHistoryStack(sticker, 1)
        }

        if (full_sticker_layout.visibility == View.VISIBLE){
            full_sticker_layout.visibility = View.GONE
            small_sticker_layout.visibility = View.VISIBLE
        }
    }

    override fun onStickerClicked(sticker: Sticker, isToUndoList: Boolean) {
        if (isToUndoList){
            sticker_view.addHistoryStack(sticker, 0)
        }
    }

    /**
     * Mirrors onStickerAdded: once the last sticker is deleted (count 0), the full picker comes
     * back and the small one is hidden.
     */
    override fun onStickerDeleted(sticker: Sticker, isToUndoList: Boolean) {
        if (isToUndoList){
            sticker_view.addHistoryStack(sticker, 2)
        }
        if (sticker_view.getStickerCount() <= 0){
            full_sticker_layout.visibility = View.VISIBLE
            small_sticker_layout.visibility = View.GONE
        }
    }

    override fun onStickerDragFinished(sticker: Sticker, isToUndoList: Boolean) {
        if (isToUndoList){
            sticker_view.addHistoryStack(sticker, 0)
        }
    }

    override fun onStickerZoomFinished(sticker: Sticker, isToUndoList: Boolean) {
        if (isToUndoList){
            sticker_view.addHistoryStack(sticker, 0)
        }
    }

    /**
     * Scales to a fixed width of 1024 and keeps the aspect ratio, then encodes as JPEG at quality
     * 90. For example, 2048x1536 gives a scale of 0.5 and 1024x768, while 512x384 gives 2.0 and is
     * upscaled to the same 1024x768. A fractional height is truncated by toInt.
     */
    fun getBitmapByteArray(bitmap: Bitmap):ByteArray {
        val stream = ByteArrayOutputStream()

        val widthScale = 1024f / bitmap.width

        Bitmap.createScaledBitmap(bitmap, (bitmap.width*widthScale).toInt(), (bitmap.height*widthScale).toInt(), true).compress(
            Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }

    /**
     * YES returns 12345 and finishes. No only dismisses the dialog, and the editor stays open with
     * its stickers intact.
     */
    fun getCloseAlertDialog() {
        val builder : AlertDialog.Builder

        builder = AlertDialog.Builder(this@FaceStickerActivity, R.style.Custom_Dialog)

        builder.setMessage(getString(R.string.cancel_change))
            .setPositiveButton("YES") { _, _ ->
                setResult(12345) //means nothing changed or added
                finish()
            }
            .setNegativeButton("No") { _, _ -> }
            .show()
    }

    /**
     * Routes the toolbar home arrow to the same confirmation dialog, and returning true consumes
     * the event so the default up navigation does not run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                getCloseAlertDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed is never called, so the back key closes the activity only through the
     * dialog's YES button.
     */
    override fun onBackPressed() {
        if (stickerAdded){
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["Create_Post_Sticker_Back_Button"] = "clicks on back button after adding face sticker"
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Sticker_Back_Button", eventValue)
        }

        getCloseAlertDialog()
    }

    /**
     * The cached bitmap is copied before the drawing cache is disabled, because disabling the
     * cache destroys the bitmap it holds.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //Enable Drawing cache
        view.setDrawingCacheEnabled(true)
        //Create Bitmap from the drawn cache
        val bitmap = Bitmap.createBitmap(view.getDrawingCache())
        //Disable Cache drawing after creating Bitmap
        view.setDrawingCacheEnabled(false)
        return bitmap
    }

    fun viewToBitmap(view: View): Bitmap {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw. RGB_565 has no alpha channel, so transparent areas come
        // out black.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = android.graphics.Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the whole view tree from the decor view to RecycleUtils after super.onDestroy,
        // then asks the runtime for a garbage collection, which it may ignore.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()

    }

}
