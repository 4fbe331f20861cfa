/*
 * Shows the product and media picked on the previous screen and collects a title, caption and
 * hashtags before the final review. onCreate reads the media map and product from the intent,
 * sends the user back to selection if either is missing, then fills the preview through setAllData
 * and wires focus listeners and text watchers. The title and caption watchers set titleDone and
 * capitonDone and call checkNextEnabled, so Next works only when both fields have text. The tag
 * watcher rebuilds the shared tags list on every edit; onClick reruns it, appends default tags,
 * removes duplicates, validates them, then builds a PostInfo and passes it with the product and
 * media to ReviewFinalActivity.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.view.SelectMediaAndProductActivity
import com.google.android.material.textfield.TextInputEditText
import com.vdurmont.emoji.EmojiParser

import java.text.DecimalFormat
import java.util.StringTokenizer

/**
 * Also the click listener for the Next and Try Again buttons, which onClick tells apart by view
 * id.
 */
class ReviewFirstActivity : AppCompatActivity(), View.OnClickListener {
    
    /**
     * Set by title_textWatcher when the title has at least one character; checkNextEnabled reads
     * it together with capitonDone.
     */
    var titleDone: Boolean = false
    /**
     * Set from a non-empty incoming caption extra in onCreate and afterwards by body_textWatcher
     * on every caption edit.
     */
    var capitonDone: Boolean = false


    lateinit var productInfo: ProductInfo
    /**
     * Media from the previous screen: either key "image" with an ArrayList of Uri, or "video_path"
     * plus "video_thumbnail_path" strings. It is forwarded unchanged to ReviewFinalActivity.
     */
    internal var hashMap_media = HashMap<String, Any>()

    /**
     * Initialized only when the intent carries a "caption" extra, and onClick reads it only under
     * that same condition.
     */
    lateinit var caption : String


    /**
     * Hashtags without their '#', shared by tagWatcher, onClick and isTagArrAble; tagWatcher
     * clears and refills it on every change, so it always mirrors the current tag field.
     */
    internal val tags = ArrayList<String>()
    lateinit var postInfo : PostInfo

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_first)
        Constant.setToolBar(this, getString(R.string.review_your_product), true)

        val mIntent = intent
        // Without both extras the preview cannot be built. CLEAR_TOP removes any activities above
        // an existing SelectMediaAndProductActivity before it comes to the front.
        if (!mIntent.hasExtra("create_media") || !mIntent.hasExtra("productInfo")) {
            Dlog.e("getIntent has no create_media and productInfo ..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            val intent2 = Intent(applicationContext, SelectMediaAndProductActivity::class.java)
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent2)
            finish()
        } else {
            // Unchecked cast: the caller must put a HashMap<String, Any> keyed as described on
            // hashMap_media.
            hashMap_media = mIntent.getSerializableExtra("create_media") as HashMap<String, Any>
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo


            // Must run after both assignments above, because it reads productInfo and
            // hashMap_media.
            setAllData()


            if(mIntent.hasExtra("caption")){
                caption = mIntent.getStringExtra("caption")

                if(caption.length > 0){
                    capitonDone = true
                }
                // Cut to the same 1500-character limit that body_textWatcher counts against; a
                // 1600-character caption keeps its first 1500 characters.
                if(caption.length > 1500){
                    caption = caption.substring(0, 1500)
                }

                var editText_caption = findViewById<EditText>(R.id.edit_caption)
                editText_caption.setText(caption)
                // The caption watcher is attached only further down, so setText does not trigger
                // it; calling it directly updates the remaining-count label and capitonDone for
                // the prefilled text.
                body_textWatcher.afterTextChanged(editText_caption.text)
            }

            // Starts disabled; the title is still empty here, so titleDone is false and
            // checkNextEnabled cannot have enabled it.
            findViewById<Button>(R.id.button_next).isEnabled = false




            findViewById<Button>(R.id.button_next).setOnClickListener(this)
            findViewById<Button>(R.id.text_tryAgain).setOnClickListener(this)

            findViewById<EditText>(R.id.edit_title).onFocusChangeListener = focusChangeListenerTitle
            findViewById<EditText>(R.id.edit_title).addTextChangedListener(title_textWatcher)

            findViewById<EditText>(R.id.edit_caption).onFocusChangeListener = focusChangeListenerCaption
            findViewById<EditText>(R.id.edit_caption).addTextChangedListener(body_textWatcher)


            findViewById<TextInputEditText>(R.id.editText_tag).onFocusChangeListener = focusChangeListenerTag
            findViewById<TextInputEditText>(R.id.editText_tag).addTextChangedListener(tagWatcher)

            if (Constant.showFirstReviewBubble(this)) {
                // Runs 250 ms later. The isStateSaved check skips the dialog once state is saved,
                // because showing a DialogFragment after that makes the FragmentManager throw
                // IllegalStateException.
                Handler().postDelayed(Runnable { if (!supportFragmentManager.isStateSaved) showBubble() }, 250)
            }
        }
    }

    private fun showBubble() {
        val fragmentManager = supportFragmentManager
        val newFragment = ReviewFirstActivity.BubbleFragment.newInstance()
        // The dialog is registered under the tag "firstReview".
        newFragment.show(fragmentManager, "firstReview")

    }

    /**
     * A linked-URL product shows a category icon and its custom link with the price hidden; any
     * other product shows its image, name, retailer and price.
     */
    private fun setAllData() {
        // Product info view (image or link icon, link, name, price)

        if (productInfo.isLinkedUrl()) {
            findViewById<ImageView>(R.id.prod_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.prod_image).visibility = View.GONE
            
            // Picks the icon from the product category and shows ic_default_icon until it loads.
            Glide.with(applicationContext).load(Constant.getInterestCardIcon(this, productInfo.prodCategory))
                    .placeholder(getDrawable(R.drawable.ic_default_icon)).into(findViewById<ImageView>(R.id.prod_icon))
            
            findViewById<TextView>(R.id.prod_link).visibility = View.VISIBLE
            findViewById<TextView>(R.id.prod_link).text = productInfo.prodCustomLink
            findViewById<TextView>(R.id.prod_price).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.prod_icon).visibility = View.GONE
            findViewById<ImageView>(R.id.prod_image).visibility = View.VISIBLE
            
            // Downscales the image to 400x400 and center-crops it before it goes into prod_image.
            Glide.with(applicationContext).load(productInfo.prodImageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_icon)
                    .override(400, 400)
                    .into(findViewById<ImageView>(R.id.prod_image))
            
            findViewById<TextView>(R.id.prod_link).visibility = View.GONE
            findViewById<TextView>(R.id.prod_price).visibility = View.VISIBLE
            findViewById<TextView>(R.id.prod_name).text = productInfo.prodName
            findViewById<TextView>(R.id.prod_retailer).text = productInfo.retailerName
            
            val currency_style = DecimalFormat("###,###")
            findViewById<TextView>(R.id.prod_price).text =
                    Constant.getCurrencyAndPrice(productInfo.prodCurrency, productInfo.prodPrice)
        }


        //Media
        if (hashMap_media.containsKey("image")) {
            // Only the first Uri is previewed, and Glide is given its path string rather than the
            // Uri itself.
            val arrayList = hashMap_media["image"] as ArrayList<Uri>
            val mUri = arrayList[0]

            Glide.with(applicationContext)
                    .load(mUri.path)
                    .placeholder(R.drawable.ic_default_post)
                    .error(R.drawable.ic_default_post)
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.image))

        } else if (hashMap_media.containsKey("video_path")) {
            // A video is previewed through its stored thumbnail path, not the video file.
            Glide.with(applicationContext)
                    .load(hashMap_media["video_thumbnail_path"])
                    .placeholder(R.drawable.ic_default_post)
                    .error(R.drawable.ic_default_post)
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.image))
        }
    }

    override fun onClick(v: View?) {

        if (v != null && v.id == R.id.text_tryAgain) {

            //AppsFlyer "Create_Post_Part_1_Try_Again"
            val eventValue0 = HashMap<String, Any>()
            eventValue0.put("Create_Post_Part_1_Try_Again", "clicks on \"try again\" button from review your product section")
            // Logs an analytics event with AppsFlyer before returning to the selection screen.
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Part_1_Try_Again", eventValue0)

            val intent2 = Intent(applicationContext, SelectMediaAndProductActivity::class.java)
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent2)
            finish()
        
        
        
        } else if (v != null && v.id == R.id.button_next) {

            // Re-parses the tag field so tags matches the current text. Because the watcher clears
            // the list first, default tags appended on an earlier tap do not pile up when Next is
            // pressed again.
            tagWatcher.afterTextChanged(findViewById<TextInputEditText>(R.id.editText_tag).text!!)
            // Checked before the default tags are appended, so the event fires only for tags the
            // user typed.
            if (!tags.isEmpty()) {
                //AppsFlyer "Create_Post_Hashtags"
                val eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Hashtags", "enters hashtag in this section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Hashtags", eventValue)
            }


            /////////////////Add Default Tag
            tags.add("buzzi")

            // if product is from Amazon
            if (productInfo.retailerName.equals("Amazon", true)) {
                // The retailer name is compared ignoring case, so "amazon" or "AMAZON" also add
                // this tag.
                tags.add("commissionsearned")
            }
            /////////////////Add Default Tag






            var reduceToList = ArrayList<String>(tags)
            // Removes duplicates and keeps the first occurrence in order, with case-sensitive
            // matching: [a, b, a] becomes [a, b]. This also drops a default tag the user already
            // typed.
            tags.clear()
            reduceToList.forEach {
                if (!tags.contains(it))
                    tags.add(it)
            }

            // Array snapshot taken after duplicate removal; this is the value PostInfo receives.
            var mTags : Array<String> = tags.toTypedArray()

            Dlog.d("after remove the duplicate tags : " + tags)

            // Every tag, defaults included, must pass isTagAble. On failure only the toast and the
            // tag field's error state appear, and the screen stays put.
            if (!isTagArrAble(tags)){
                val alertToast = Constant.getCustomToast(this, getString(R.string.hashtag_regular_check), true)
                alertToast.show()
            } else {


                //create PostInfo
                if (hashMap_media.containsKey("image"))
                    // The title has its emoji stripped by Constant.removeEmojiString; the caption
                    // is passed exactly as typed.
                    postInfo = PostInfo(UserInfo.getUserName(),
                            Constant.removeEmojiString(findViewById<EditText>(R.id.edit_title).text.toString()),
                            findViewById<EditText>(R.id.edit_caption).text.toString(),
                            mTags,
                            hashMap_media["image"] as ArrayList<Uri>?)

                else if (hashMap_media.containsKey("video_path"))
                    // Video posts use the PostInfo constructor that takes the video path and the
                    // thumbnail path.
                    postInfo = PostInfo(UserInfo.getUserName(),
                            Constant.removeEmojiString(findViewById<EditText>(R.id.edit_title).text.toString()),
                    findViewById<EditText>(R.id.edit_caption).text.toString(),
                    mTags,
                    hashMap_media["video_path"] as String?,
                    hashMap_media["video_thumbnail_path"] as String?)

                else {
                    // Reached only when the map has neither an "image" nor a "video_path" key.
                    Dlog.e("!# there is no media content(image or video) when create post button clicked!")
                    Constant.getCustomToast(this@ReviewFirstActivity, getString(R.string.alert_no_media), true).show()

                    //go to SelectMediaAndProductActivity
                    val intent = Intent(this@ReviewFirstActivity, SelectMediaAndProductActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()

                    return
                }


                //AppsFlyer "Create_Post_Part_1_Complete"
                val eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Part_1_Complete", "clicks on next from the title/caption/hashtag section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Part_1_Complete", eventValue)


                //go to ReviewFinalActivity
                val intentReviewFinalActivity = Intent(this@ReviewFirstActivity, ReviewFinalActivity::class.java)
                // The product and media map go along so ReviewFinalActivity has the same inputs
                // this screen received.
                intentReviewFinalActivity.putExtra("postInfo", postInfo)
                intentReviewFinalActivity.putExtra("productInfo", productInfo)
                intentReviewFinalActivity.putExtra("create_media", hashMap_media)

                // The caption is forwarded only when it arrived here, the same condition under
                // which the lateinit caption was set. This activity is not finished, so Back from
                // the final screen returns here.
                if(intent.hasExtra("caption")){
                    intentReviewFinalActivity.putExtra("caption", caption)
                }

                startActivity(intentReviewFinalActivity)
            }

        }

    }

    /**
     * Both flags must be true; the button's enabled state and its background, dark or grey, always
     * change together.
     */
    fun checkNextEnabled() {
        if (titleDone && capitonDone) {
            findViewById<Button>(R.id.button_next).isEnabled = true
            findViewById<Button>(R.id.button_next).background = getResources()?.getDrawable(R.drawable.ic_primary_default_dark)
        } else  {
            findViewById<Button>(R.id.button_next).isEnabled = false
            findViewById<Button>(R.id.button_next).background = getResources()?.getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }



    /**
     * Shows the title underline v_title on focus. On focus loss it is hidden only if the field is
     * empty, and INVISIBLE keeps its layout space so nothing shifts.
     */
    internal var focusChangeListenerTitle: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            findViewById<View>(R.id.v_title).visibility = View.VISIBLE
        } else {
            if (findViewById<EditText>(R.id.edit_title).length() < 1) {
                findViewById<View>(R.id.v_title).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same focus rule as the title, applied to the caption underline v_caption.
     */
    internal var focusChangeListenerCaption: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            findViewById<View>(R.id.v_caption).visibility = View.VISIBLE
        } else {
            if (findViewById<EditText>(R.id.edit_caption).length() < 1) {
                findViewById<View>(R.id.v_caption).visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Same focus rule for view_tag, although tagWatcher also sets its visibility from the text
     * length on every edit.
     */
    internal var focusChangeListenerTag: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            findViewById<View>(R.id.view_tag).visibility = View.VISIBLE
        } else {
            if (findViewById<TextInputEditText>(R.id.editText_tag).length() < 1) {
                findViewById<View>(R.id.view_tag).visibility = View.INVISIBLE
            }
        }
    }

    internal var title_textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            // Remaining title characters are 40 minus the length: 37 characters shows "3" plus
            // edittext_on, 39 shows edittext_on_1, and 40 shows edittext_done.
            if (s.length == 40) {
                findViewById<TextView>(R.id.tv_titleLimit).text = getString(R.string.edittext_done)
            } else if (40 - s.length == 1) {
                findViewById<TextView>(R.id.tv_titleLimit).text = getString(R.string.edittext_on_1)
            } else {
                findViewById<TextView>(R.id.tv_titleLimit).text = (40 - s.length).toString() + getString(R.string.edittext_on)
            }


            // Recomputed on every keystroke, so clearing the title disables Next again.
            titleDone = if ( s.length  > 0) true else false
            checkNextEnabled()

        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    internal var body_textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {


            // Same counter scheme with a 1500 limit: 1498 characters shows "2" plus edittext_on,
            // 1499 shows edittext_on_1, and 1500 shows edittext_done.
            if (s.length == 1500) {
                findViewById<TextView>(R.id.tv_bodyLimit).text = getString(R.string.edittext_done)
            } else if (1500 - s.length == 1) {
                findViewById<TextView>(R.id.tv_bodyLimit).text = getString(R.string.edittext_on_1)
            } else {
                findViewById<TextView>(R.id.tv_bodyLimit).text = (1500 - s.length).toString() + getString(R.string.edittext_on)
            }


            capitonDone = if ( s.length  > 0) true else false

            checkNextEnabled()
        }
    }

    /**
     * Turns the tag field text into the tags list and refreshes the error UI on every edit;
     * onClick also calls it directly.
     */
    internal var tagWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            // Clears the error label and the trailing wrong icon before re-validating, so a
            // corrected tag loses its old error state.
            findViewById<TextView>(R.id.text_tagMax).visibility = View.INVISIBLE //초기화

            findViewById<TextInputEditText>(R.id.editText_tag).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            // The underline follows the text length here, whether or not the field has focus.
            if (s.length > 0) {
                findViewById<View>(R.id.view_tag).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.view_tag).visibility = View.INVISIBLE
            }

            Dlog.d("!# afterTextChanged : -{}-" + s)


            var reduceToList = ArrayList<String>()
            tags.clear()

            val str = findViewById<TextInputEditText>(R.id.editText_tag).text!!.toString()
            // Both '#' and space act as delimiters and empty tokens are never returned, so "#red
            // #blue sky" yields "red", "blue" and "sky".
            val tokenizer2 = StringTokenizer(str, "# ")

            while (tokenizer2.hasMoreTokens()) {
                var hashTag = tokenizer2.nextToken();

                //trim white space
                val cs: CharSequence = hashTag

                // Trims characters at or below ' ' from both ends, as String.trim does: st moves
                // forward past leading ones, then val_len moves back past trailing ones. For
                // "\tab\n", st ends at 1 and val_len at 2, giving "ab".
                val len = cs.length
                var st = 0
                var first = true
                var val_len = len - 1

                while (st <= val_len) {
                    val padChar = if (first) st else val_len
                    val isSpace = cs[padChar] <= ' '
                    if (first) {
                        if (!isSpace) {
                            first = false
                        } else {
                            st++
                        }
                    } else {
                        if (!isSpace) {
                            break
                        }
                        val_len--
                    }
                }
                var text = cs.subSequence(st, val_len + 1).toString()

                if(text.length > 0){
                    //remove the first #
                    val rep : CharSequence = text
                    text = rep.replaceFirst(Regex("#"), "") //regex or replace ( only first one )
                    // Validation here only drives the error UI as the user types; the tag is added
                    // either way, and the blocking check is isTagArrAble in onClick.
                    isTagAble(EmojiParser.removeAllEmojis(text))
                    reduceToList.add(text)
                }

            }
            // tags was cleared above, so after this it holds only tags parsed from the current
            // text.
            tags.addAll(reduceToList)

            Dlog.d("!# postInfo tagsArr : {}" + tags)


        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /////////////////////Hashtag Check/////////////////////
    private fun isTagAble(hashTag: String): Boolean {
        var tagText: String? = null
        // Resets the underline and label colors to neutral grey on each call; only the failing
        // branch recolors them deep orange.
        findViewById<View>(R.id.view_tag).setBackgroundColor(resources.getColor(R.color.secondary_grey_600))
        findViewById<TextView>(R.id.text_tagMax).setTextColor(resources.getColor(R.color.secondary_grey_800))

        Dlog.e("HASH: " + hashTag)

        getString(R.string.hashtag_regular_check)

        // only latin letters, digits and Hangul are allowed
        if (Regex("[a-zA-Z0-9\u3131-\ud79d]*").matches(hashTag)) {
            // matches needs the whole string to fit, and the * lets an empty string pass, so a tag
            // made only of emoji is accepted once removeAllEmojis has emptied it.
            return true
        } else {
            // Shows the hashtag_check message with a wrong icon and deep-orange underline and
            // label.
            tagText = getString(R.string.hashtag_check)

            findViewById<TextView>(R.id.text_tagMax).visibility = View.VISIBLE

            findViewById<TextInputEditText>(R.id.editText_tag).setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_icon_wrong), null)
            findViewById<TextView>(R.id.text_tagMax).text = tagText
            findViewById<TextView>(R.id.text_tagMax).setTextColor(resources.getColor(R.color.teritary_deepOrange700))
            findViewById<View>(R.id.view_tag).setBackgroundColor(resources.getColor(R.color.teritary_deepOrange700))

            return false
        }
    }

    /**
     * Stops at the first failing tag, so the error UI shows that tag's state; an empty list
     * returns true.
     */
    private fun isTagArrAble(tagArr: ArrayList<String>): Boolean {
        for (i in 0 until tagArr.size) {
            // Emoji are removed before checking, so "sale😀" is judged as "sale" and passes.
            if (!isTagAble(EmojiParser.removeAllEmojis(tagArr.get(i)))) {
                return false
            }
        }
        return true
    }

    /**
     * The toolbar up arrow logs the same back event as onBackPressed, then closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Dlog.e("BACK BUTTON PRESSED")

                //AppsFlyer "Create_Post_Part_1_Back" clicks on back buttong from review your product section
                val eventValue0 = HashMap<String, Any>()
                eventValue0.put("Create_Post_Part_1_Back", "clicks on back buttong from review your product section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Part_1_Back", eventValue0)


                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tooltip dialog shown on the first review when Constant.showFirstReviewBubble returns true.
     */
    class BubbleFragment : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            // Relies on the dialog already existing, which holds when the fragment is shown
            // through show().
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount(0.1f)
            val wlp = dialog!!.window!!.attributes


            wlp.gravity = Gravity.CENTER
            // With CENTER gravity, y moves the window 280 pixels from the centered position.
            wlp.y = 280

            // Constant.IS_KOREAN selects between the _kr tooltip layout and the default one.
            if (Constant.IS_KOREAN) {
                return inflater.inflate(R.layout.review1_tooltip_layout_kr, container)
            } else {
                return inflater.inflate(R.layout.review1_tooltip_layout, container)
            }
        }


        companion object {

            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs RecycleUtils.recursiveRecycle over the whole view tree from the decor view once the
        // activity is destroyed.
        RecycleUtils.recursiveRecycle(this.window.decorView)
        System.gc()
    }
    override fun onBackPressed() {
        super.onBackPressed()

        //AppsFlyer "Create_Post_Part_1_Back" clicks on back buttong from review your product section
        val eventValue0 = HashMap<String, Any>()
        eventValue0.put("Create_Post_Part_1_Back", "clicks on back buttong from review your product section")
        // Logs the back event after super.onBackPressed; the same event is sent from the toolbar
        // up arrow.
        AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Part_1_Back", eventValue0)

        finish()
    }
}
