/*
 * Collects a product review for a new post and submits it. The screen receives the product and the
 * captured media through its intent, then lets the user write a caption, pick one of five age
 * ranges, give a star rating and optionally set a resale price. Each input's listener updates one
 * of four completion flags and then calls checkNextEnabled, which enables the next button only
 * when all four are true. Pressing next derives a short title from the caption's first line,
 * gathers hashtags, wraps the media in a PostInfo and hands it, with a parameter map, to
 * HttpCreatePost on a background executor. A tip dialog may appear shortly after creation, and
 * analytics events are logged along the way.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo
import com.dev.merchsquare.merchsteemapp.createPost.item.ReviewItem
import com.dev.merchsquare.merchsteemapp.network.HttpCreatePost
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.volokh.danylo.hashtaghelper.HashTagHelper

import kotlinx.android.synthetic.main.activity_review.*

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class ReviewActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Colours hashtags typed into edit_caption and later supplies the tag list sent with the post;
     * it only sees the caption after handle() is called in onCreate.
     */
    lateinit var hashTagHelper: HashTagHelper
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Filled from the caption when next is pressed and possibly shortened there; it becomes the
     * post title.
     */
    var title:String = ""

    lateinit var productInfo:ProductInfo
    /**
     * Prefills the caption box when the intent carries a non-empty "caption" extra.
     */
    var caption:String = ""
    /**
     * Holds either an "image" entry (a list of Uris) or "video_path" plus "video_thumbnail_path"
     * entries; the next button chooses the PostInfo constructor by which key is present.
     */
    lateinit var hashMap_media: HashMap<String, Any>
    lateinit var postInfo: PostInfo

    /**
     * Stays 0 until one of the five age buttons sets it to a value from 1 to 5; it is sent as
     * post_age_range.
     */
    var ageRange = 0
    /**
     * Star rating as given by the rating bar; it is doubled before being sent, so 3.5 stars
     * becomes a review_score of 7.0.
     */
    var prodRating = 0.0

    /**
     * Completion flags read by checkNextEnabled. Caption, age range and rating start false.
     * sellDone starts true, so the resale part is optional until the checkbox is ticked.
     */
    var captionDone = false
    var rangeDone = false
    var ratingDone = false
    var sellDone = true
    /**
     * Holds the resale state (price, currency, whether to sell) and the pros and cons that the
     * next button reads.
     */
    val reviewItem = ReviewItem()

    /**
     * Built at field initialisation with the activity as context; it receives the currency list in
     * onCreate before it is attached to spinner_currency.
     */
    val spinnerAdapter = CustomSpinnerAdapter(this)
    /**
     * Restyles the selected row and maps the chosen position to a currency code: position 1 gives
     * "KRW", and every other position gives "USD".
     */
    val spinnerListner = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            var rText: TextView?

            rText = parent?.findViewById<View>(R.id.text) as? TextView
            // The text and layout views are looked up inside the whole spinner, so they come from
            // the first matching view that the spinner holds.
            rText?.setTextColor(resources.getColor(R.color.secondary_grey_900))


            var rMainLayout: View?
            rMainLayout = parent?.findViewById<View>(R.id.mainLayout)
            rMainLayout?.setBackgroundColor(resources.getColor(R.color.transparent))

            // Lets the adapter mark which row is checked, keeping its list in step with the
            // spinner's selection.
            spinnerAdapter.setChecked(position)

            if (position == 0) {
                reviewItem.sellCurrency = "USD"
                var eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Resell_USD", "clicks on USD for selling your pre-owned item")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Resell_USD", eventValue)
            } else if (position == 1) {
                reviewItem.sellCurrency = "KRW"
                var eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Resell_KRW", "clicks on KRW for selling your pre-owned item")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Resell_KRW", eventValue)
            } else {
                reviewItem.sellCurrency = "USD"
                var eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Resell_USD", "clicks on USD for selling your pre-owned item")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Resell_USD", eventValue)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        // The true flag is passed to the shared toolbar helper; onOptionsItemSelected handles the
        // home action that it enables.
        Constant.setToolBar(this, getString(R.string.review_your_product), true)


        // Both extras are required. Without them the screen shows a toast and finishes, and
        // productInfo and hashMap_media are never set.
        if (!intent.hasExtra("productInfo") || !intent.hasExtra("create_media"))
        {
            Constant.getCustomToast(this,getString(R.string.either_media_or_product_missing), true).show()
            finish()
        }
        else
        {
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo
            // The cast is unchecked; the producer of the intent must put a HashMap<String, Any>
            // under this key.
            hashMap_media = intent.getSerializableExtra("create_media") as HashMap<String, Any>

            if (intent.hasExtra("caption"))
            {
                caption = intent.getStringExtra("caption")!!
                if (caption.length > 0)
                {
                    // The text watcher is only attached later in onCreate, so setting the
                    // prefilled text here does not run it; that is why captionDone is set by hand
                    // and the button state is refreshed.
                    edit_caption.setText(caption)
                    captionDone = true
                    checkNextEnabled()
                }
            }

            setProductInfo()
        }

        // Must be set before the next button can be pressed, because onClick logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        age_range1?.setOnClickListener(this)
        age_range2?.setOnClickListener(this)
        age_range3?.setOnClickListener(this)
        age_range4?.setOnClickListener(this)
        age_range5?.setOnClickListener(this)
        button_next?.setOnClickListener(this)

        edit_caption?.setOnFocusChangeListener(focusChangeListenerCaption)
        edit_caption?.addTextChangedListener(body_textWatcher)

        // Hashtags are drawn in the hashtag colour, and tapping one shows it in a toast. The '_'
        // argument lets the helper treat underscores as part of a tag.
        hashTagHelper = HashTagHelper.Creator.create(resources.getColor(R.color.hashtag_color), object : HashTagHelper.OnHashTagClickListener {
            override fun onHashTagClicked(hashTag: String?) {
                Constant.getCustomToast(this@ReviewActivity, hashTag, false).show()
            }
        }, '_')

        // Attaching the helper to edit_caption is what lets getAllHashTags on the next button
        // return the caption's tags.
        hashTagHelper.handle(edit_caption)

        // Any rating change, even back to 0, marks the rating as done. A 0 rating only hides the
        // label.
        rating_bar?.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            ratingDone = true
            prodRating = rating.toDouble()
            if (rating == 0f)
                rating_text?.visibility = View.GONE
            else {
                rating_text?.visibility = View.VISIBLE
                rating_text?.text = getRatingText(rating)
            }
            checkNextEnabled()

        }

        editText_sell?.onFocusChangeListener = editSellFocusChangeListener
        editText_sell?.addTextChangedListener(edit_sell_textWatcher)

        // Ticking the box makes a resale price required; unticking it hides the price UI and makes
        // the section optional again.
        checkbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                var eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Resell", "clicks on yes box for selling your pre-owned item")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Resell", eventValue)

                spinner_currency?.visibility = View.VISIBLE
                editText_sell?.isEnabled = true
                editText_sell?.isFocusable = true
                view_sell?.visibility = View.VISIBLE
                // A price must now be typed and accepted by edit_sell_textWatcher before the flag
                // goes back to true.
                sellDone = false
                checkNextEnabled()
            } else {
                spinner_currency?.visibility = View.INVISIBLE
                view_sell?.visibility = View.INVISIBLE
                // Clearing the text can run edit_sell_textWatcher, which sets sellDone to false,
                // so the reset to true must come after this line.
                editText_sell?.text?.clear()
                editText_sell?.isEnabled = false
                sellDone = true
                checkNextEnabled()
            }
        }

        val types = resources.getStringArray(R.array.currency) // Get the types from the stings
        // Spinner positions follow the order of this array, and spinnerListner maps those
        // positions to currency codes.
        spinnerAdapter.setArrayList(types.asList())

        spinner_currency.adapter = spinnerAdapter
        spinner_currency.onItemSelectedListener = spinnerListner

        // The 250 ms delay lets the screen settle before the dialog appears. The isStateSaved
        // check avoids committing a fragment after the activity state has been saved, which the
        // fragment manager rejects.
        if (Constant.showFinalReviewBubble(this)){
            Handler().postDelayed({

                if (!supportFragmentManager.isStateSaved) showBubble()
            }, 250)
        }


    }

    /**
     * Maps a star value to a label by the first upper bound it does not exceed. For example, 3.5
     * gives "Satisfied" and 0.5 gives "Very dissatisfied". A value above 5 matches no branch and
     * returns an empty string.
     */
    private fun getRatingText(rating: Float): CharSequence {
        var ratingtext = ""
        if (rating <= 1.0)
            ratingtext = "Very dissatisfied"
        else if (rating <= 2.0)
            ratingtext = "Dissatisfied"
        else if (rating <= 3.0)
            ratingtext = "Neutral"
        else if (rating <= 4.0)
            ratingtext = "Satisfied"
        else if (rating <= 5.0)
            ratingtext = "Very satisfied"
        return ratingtext
    }

    /**
     * Two display modes. A linked-URL product shows its interest icon and custom link with no
     * price. Any other product shows its image (resized to 400 by 400), name, retailer and
     * formatted price. Name and retailer are only filled in the second mode.
     */
    private fun setProductInfo() {
        if (productInfo.isLinkedUrl) {
            Glide.with(applicationContext).load(Constant.getInterestCardIcon(this, productInfo.prodInterest)).placeholder(getDrawable(R.drawable.ic_default_icon)).into(prod_image)
            prod_link?.visibility = View.VISIBLE
            prod_link.text = productInfo.prodCustomLink
            prod_price?.visibility = View.GONE
        } else {
            Glide.with(applicationContext).load(productInfo.prodImageUrl).placeholder(R.drawable.ic_default_icon).override(400, 400).into(prod_image)
            prod_link?.visibility = View.GONE
            prod_price?.visibility = View.VISIBLE
            prod_name.text = productInfo.prodName
            prod_retailer.text = productInfo.retailerName

            val format = DecimalFormat("###,###")
            prod_price.text = Constant.getCurrencyAndPrice(productInfo.prodCurrency, productInfo.prodPrice)

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // After finishing, the call still falls through to the superclass handler.
            finish()

        return super.onOptionsItemSelected(item)
    }


    /**
     * Shows the caption underline while the field has focus, and keeps it after focus leaves only
     * if some text was typed.
     */
    internal var focusChangeListenerCaption = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                v_caption?.visibility = View.VISIBLE
            } else {
                if (edit_caption?.length()!! < 1)
                    v_caption?.visibility = View.INVISIBLE
            }
        }

    }
    /**
     * Applies the same underline rule as the caption listener to the resale price field and its
     * view_sell bar.
     */
    internal var editSellFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            view_sell?.visibility = View.VISIBLE
        } else {
            if (editText_sell.length() < 1)
                view_sell?.visibility = View.INVISIBLE
        }
    }

    /**
     * Updates the remaining-characters label and the caption flag after every edit.
     */
    internal var body_textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // For example, 1498 characters shows "2" followed by the edittext_on text, 1499 uses
            // the singular edittext_on_1 text, and exactly 1500 shows edittext_done.
            val limit = 1500
            if (s.length == limit)
                tv_bodyLimit.text = getString(R.string.edittext_done)
            else if (limit - s.length == 1)
                tv_bodyLimit.text = getString(R.string.edittext_on_1)
            else
                tv_bodyLimit.text = (limit - s.length).toString() + getString(R.string.edittext_on)


            // An empty caption clears the flag again, so deleting the text disables the next
            // button.
            if (s.length > 0){
                captionDone = true
            } else
                captionDone = false

            checkNextEnabled()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    internal var edit_sell_textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Runs on every edit. It first resets the resale state, then grants it back only when the
        // text passes Constant.isNumeric. Invalid or empty text therefore leaves sellDone false
        // and sellPrice 0.0.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            sellDone = false
            reviewItem.sellPrice = 0.0
            reviewItem.isSell = false

            if (s.length > 0) {
                view_sell?.visibility = View.VISIBLE
                icon_check?.visibility = View.VISIBLE

                // For example, "120" is parsed to 120.0, turns the bar teal and shows the check
                // icon. Text the check rejects turns the bar orange and shows the wrong icon.
                if (Constant.isNumeric(s.toString())) {
                    view_sell?.setBackgroundColor(resources.getColor(R.color.teritary_teal600))
                    icon_check?.setImageDrawable(getDrawable(R.drawable.ic_icon_right))
                    reviewItem.sellPrice = s.toString().toDouble()
                    sellDone = true
                } else {
                    view_sell?.setBackgroundColor(resources.getColor(R.color.teritary_deepOrange700))
                    icon_check?.setImageDrawable(getDrawable(R.drawable.ic_icon_wrong))
                }

            } else {
                // With no text the bar returns to grey and the status icon is hidden, while
                // sellDone stays false from the reset above.
                view_sell?.setBackgroundColor(resources.getColor(R.color.secondary_grey_600))
                icon_check?.visibility = View.INVISIBLE
            }


            checkNextEnabled()
        }

    }

    /**
     * Single point that turns the four flags into the next button's state; every listener calls it
     * after changing a flag.
     */
    fun checkNextEnabled(){

        if (captionDone && rangeDone && ratingDone && sellDone) {
            button_next.isEnabled = true
            button_next?.background = resources?.getDrawable(R.drawable.ic_primary_default_dark)
        } else {
            button_next.isEnabled = false
            button_next?.background = resources?.getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }

    override fun onClick(v: View?) {
        // The five age buttons behave as one radio group: the tapped one gets the selected
        // background and tick icon, the other four are reset, and ageRange takes the button's
        // number.
        when (v?.id) {
            R.id.age_range1 -> {
                age_range1?.background = getDrawable(R.drawable.agerange_selected)
                age_range1?.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)

                age_range2?.background = getDrawable(R.drawable.agerange_bg)
                age_range2?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range3?.background = getDrawable(R.drawable.agerange_bg)
                age_range3?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range4?.background = getDrawable(R.drawable.agerange_bg)
                age_range4?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range5?.background = getDrawable(R.drawable.agerange_bg)
                age_range5?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
               ageRange = 1
                rangeDone = true
                checkNextEnabled()

            }
            R.id.age_range2 -> {
                age_range2?.background = getDrawable(R.drawable.agerange_selected)
                age_range2?.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)

                age_range1?.background = getDrawable(R.drawable.agerange_bg)
                age_range1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range3?.background = getDrawable(R.drawable.agerange_bg)
                age_range3?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range4?.background = getDrawable(R.drawable.agerange_bg)
                age_range4?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range5?.background = getDrawable(R.drawable.agerange_bg)
                age_range5?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ageRange = 2
                rangeDone = true
                checkNextEnabled()

            }
            R.id.age_range3 -> {
                age_range3?.background = getDrawable(R.drawable.agerange_selected)
                age_range3?.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)

                age_range1?.background = getDrawable(R.drawable.agerange_bg)
                age_range1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range2?.background = getDrawable(R.drawable.agerange_bg)
                age_range2?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range4?.background = getDrawable(R.drawable.agerange_bg)
                age_range4?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range5?.background = getDrawable(R.drawable.agerange_bg)
                age_range5?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ageRange = 3
                rangeDone = true
                checkNextEnabled()

            }
            R.id.age_range4 -> {
                age_range4?.background = getDrawable(R.drawable.agerange_selected)
                age_range4?.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)

                age_range1?.background = getDrawable(R.drawable.agerange_bg)
                age_range1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range2?.background = getDrawable(R.drawable.agerange_bg)
                age_range2?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range3?.background = getDrawable(R.drawable.agerange_bg)
                age_range3?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range5?.background = getDrawable(R.drawable.agerange_bg)
                age_range5?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ageRange = 4
                rangeDone = true
                checkNextEnabled()

            }
            R.id.age_range5 -> {
                age_range5?.background = getDrawable(R.drawable.agerange_selected)
                age_range5?.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)

                age_range1?.background = getDrawable(R.drawable.agerange_bg)
                age_range1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range2?.background = getDrawable(R.drawable.agerange_bg)
                age_range2?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range3?.background = getDrawable(R.drawable.agerange_bg)
                age_range3?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                age_range4?.background = getDrawable(R.drawable.agerange_bg)
                age_range4?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ageRange = 5
                rangeDone = true
                checkNextEnabled()

            }
            // Builds and submits the post. This branch is only reachable when checkNextEnabled has
            // enabled the button.
            R.id.button_next -> {

                // Uses the caption's first non-blank line. Only when that is longer than 15
                // characters is it cut at word boundaries, with '#' removed.
                title = getTitle(edit_caption?.text.toString())
                if (title.length > 15){
                    // The character classes cover Hangul jamo and syllables. Text containing any
                    // Korean character gets a 15-character limit, and any other text gets 25.
                    if (title.matches(".*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]+.*".toRegex())) {
                        val words = title.replace("#", "").split(" ")
                        var rtnTitle = ""
                        if (words.size > 0) {
                            for (word in words) {
                                // Each accepted word gets a leading space, and the "+ 1" counts
                                // that space. For example, "Great phone case" with limit 15 gives
                                // " Great" (6), then " Great phone" (12). Adding "case" would make
                                // 16, so the title is "Great phone" once the leading space is
                                // trimmed. A first word longer than the limit leaves the title empty.
                                if ((rtnTitle + word).length + 1 <= 15)
                                    rtnTitle += " " + word
                                else
                                    break
                            }
                        }
                        title = rtnTitle.trim()
                    } else {
                        val words = title.replace("#", "").split(" ")
                        var rtnTitle = ""
                        if (words.size > 0) {
                            for (word in words) {
                                // Same word-by-word rule as the Korean branch, but with a
                                // 25-character limit.
                                if ((rtnTitle + word).length + 1 <= 25)
                                    rtnTitle += " " + word
                                else
                                    break
                            }
                        }
                        title = rtnTitle.trim()
                    }
                }
                Dlog.e("Title: " + title)

                var tags = hashTagHelper.getAllHashTags().toMutableList()
                // "buzzi" is added to every post's tags. Retailer names are compared
                // case-sensitively, so only the exact names "Amazon" and "Coupang" add
                // "commissionearned".
                tags.add("buzzi")
                if (productInfo.retailerName.equals("Amazon", false)) {
                    tags.add("commissionearned")
                } else if (productInfo.retailerName.equals("Coupang", false)) {
                    tags.add("commissionearned")
                }

                Dlog.e("TAGS: " + tags)

                // Because "buzzi" is always added, the list is never empty and this event is
                // logged on every submit.
                if (tags.size > 0){
                    val eventValue = HashMap<String, Any>()
                    eventValue.put("Create_Post_Hashtags", "enters hashtag in this section")
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Hashtags", eventValue)
                }

                Dlog.e(tags.toString())
                val myTags = tags.toTypedArray()

                // Images take priority over video. With neither key present, the screen finishes
                // and returns before any analytics or network call.
                if (hashMap_media.containsKey("image")) {
                    postInfo = PostInfo(UserInfo.getUserName(), title, edit_caption.text.toString(), myTags, hashMap_media.get("image") as ArrayList<Uri?>)
                } else if (hashMap_media.containsKey("video_path")) {
                    postInfo = PostInfo(UserInfo.getUserName(), title, edit_caption.text.toString(), myTags, hashMap_media.get("video_path") as String, hashMap_media.get("video_thumbnail_path") as String)
                } else {
                    Constant.getCustomToast(this, "Either product or media is missing. please try again", true).show()
                    finish()
                    return
                }



                var eventValue = HashMap<String, Any>()
                eventValue.put("Create_Post_Complete", "clicks on \"share your post\"")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Complete", eventValue)


                val eventValue2 = Bundle()
                eventValue2.putString("username", UserInfo.getUserName())
                firebaseAnalytics.logEvent("create_post_complete", eventValue2)

                // Request body for the post endpoint: user identity and token, product details and
                // review answers.
                var params = HashMap<String, Any?>()
                params.put("is_debug", false)
                params.put("memb_name", UserInfo.getUserName())
                params.put("user_image", UserInfo.getUserImageUrl())
                params.put("memb_id", UserInfo.getUserId())
                params.put("memb_userToken", UserInfo.getAccessToken())
                params.put("platform", UserInfo.getUserPlatform())

                params.put("prod_name", productInfo.prodName)
                params.put("prod_brand", productInfo.prodBrand)
                params.put("prod_retailer", productInfo.retailerName)
                params.put("prod_price", productInfo.prodPrice)
                // A blank product currency is sent as "KRW".
                params.put("prod_currency", if (productInfo.prodCurrency.isBlank()) "KRW" else productInfo.prodCurrency)
                params.put("prod_link", productInfo.prodLink)
                params.put("prod_image", productInfo.prodImageUrl)
                params.put("post_interest", productInfo.prodInterest)
                params.put("prod_category", productInfo.prodCategory)
                params.put("prod_sub_category", productInfo.prodSubCategory)
                // A null custom link is sent as an empty string, so the key is always present with
                // a string value.
                params.put("prod_manual_link", if (productInfo.prodCustomLink == null) "" else productInfo.prodCustomLink)   //  set if custom link
                params.put("merchant_id", productInfo.merchantId)
                params.put("prod_type", productInfo.productType)
                params.put("prod_isAffliate", productInfo.isAffliate)
                params.put("review_score", prodRating*2)
                params.put("post_age_range", ageRange)
                // Price and currency are only sent when reviewItem.isSell is true; otherwise the
                // values are 0 and an empty string.
                params.put("review_sell_price", if (reviewItem.isSell) reviewItem.sellPrice else 0)
                params.put("review_sell_currency", if (reviewItem.isSell) reviewItem.sellCurrency else "")

                // These events are logged only when reviewItem already holds non-empty pros or
                // cons.
                if (reviewItem.pros.length > 0) {
                    var eventValue3 = HashMap<String, Any>()
                    eventValue3.put("Create_Post_Add_Pro", "clicks on \"add\" button for pros")
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Add_Pro", eventValue3)
                }
                if (reviewItem.cons.length > 0) {
                    var eventValue4 = HashMap<String, Any>()
                    eventValue4.put("Create_Post_Add_Con", "clicks on \"add\" button for cons")
                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Add_Con", eventValue4)
                }

                // Runs on the shared thread pool instead of the default serial executor. The
                // activity itself is passed in with the endpoint name, the parameters and the
                // built PostInfo.
                HttpCreatePost(this@ReviewActivity, "create_post_mongo_v3.php", params, postInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

        }

    }

    /**
     * Returns the first non-empty line of the trimmed caption. For example, "  Love it\nsecond
     * line" gives "Love it". An empty caption gives "".
     */
    fun getTitle(caption: String): String {
        var title = caption
        title = title.trim()
        var strTitle = ""
        // In MULTILINE mode ^ and $ match at each line, and .+ needs at least one non-terminator
        // character, so every match is non-empty and the loop stops at the first one.
        val m: Matcher = Pattern.compile("(^.+\$)", Pattern.MULTILINE).matcher(title)
        while (m.find()) {
            strTitle = m.group()
            if (strTitle.length > 0) {
                Dlog.e(strTitle)

                break
            }
        }

        return strTitle
    }

    /**
     * Tip dialog for the review screen, shown by showBubble under the tag "finalReview". It offers
     * a checkbox that records a choice to stop showing the tip.
     */
    class BubbleFragment : DialogFragment() {

        companion object {
            fun newInstance(): BubbleFragment {
                return BubbleFragment()
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            var view: View? = inflater.inflate(R.layout.review2_tooltip_layout, container)
            // The Korean layout replaces the default one when Constant.IS_KOREAN is set.
            if (Constant.IS_KOREAN)
                view = inflater.inflate(R.layout.review2_tooltip_layout_kr, container)

            // Pins the dialog near the top of the screen with a transparent window and only a
            // light dim. WindowManager offsets are in pixels, so the 164 offset is not scaled by
            // screen density.
            dialog!!.window!!.setGravity(Gravity.TOP)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog?.window?.setDimAmount(0.1f) // dim background
            val wmlp = dialog!!.window!!.attributes
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
            wmlp.gravity = Gravity.TOP
            wmlp.y = 164   //y position

            // don't show again functionality
            val cb_remmeber = view!!.findViewById<CheckBox>(R.id.showagain)
            cb_remmeber.setOnClickListener(View.OnClickListener {
                if (cb_remmeber.isChecked()) {
                    // Looks the dialog up by the tag used in showBubble. The dialog is closed one
                    // second after the tick is applied, and "dontshowagain" is stored as true in
                    // the "bubble" preferences.
                    val frag =  activity?.supportFragmentManager?.findFragmentByTag("finalReview") as BubbleFragment
                    Handler().postDelayed({ frag.dismiss()}, 1000)
                    val shared = activity?.getSharedPreferences("bubble", Context.MODE_PRIVATE)
                    shared?.edit()?.putBoolean("dontshowagain", true)?.apply()
                }
            })
            return view
        }

        interface DontShowAgainListener {
            fun onDontShowChecked()
        }

    }

     /**
      * The tag passed here must match the "finalReview" lookup in BubbleFragment's checkbox
      * handler.
      */
     private fun showBubble() {
            val manager = supportFragmentManager
            val frag = BubbleFragment.newInstance()
            frag.show(manager, "finalReview")
        }

}
