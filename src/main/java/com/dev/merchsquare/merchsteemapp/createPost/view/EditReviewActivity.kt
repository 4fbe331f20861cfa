/*
 * Lets the author edit an existing review post: its star rating, age range, caption with hashtags,
 * and an optional sell price with currency. onCreate reads author and permlink from the launching
 * intent, builds EditReviewViewModel through its factory and observes productItem; a non-null
 * detail is stored in postInfo, then initialize attaches the listeners and setPost fills the
 * widgets from it. Listeners write edits straight into postInfo and raise change flags, while
 * sellDone tracks whether the sell field holds a usable price. Submitting sends postInfo's fields
 * through RetroService.updatePost and, on a reply containing "edit_post_success", finishes with
 * RESULT_OK and the permlink.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.EditReviewViewModel
import com.dev.merchsquare.merchsteemapp.createPost.viewmodel.EditReviewViewModelFactory
import com.dev.merchsquare.merchsteemapp.network.RetroService
import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail
import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter
import com.volokh.danylo.hashtaghelper.HashTagHelper

import java.util.Locale
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_edit_review.*

import okhttp3.ResponseBody

import org.apache.commons.lang3.StringUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for the five age range buttons, which initialize registers with this
 * activity.
 */
class EditReviewActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * True when no sell price is needed or the typed price was accepted as numeric; submit shows
     * an error instead of sending while it is false. It starts true so a post with no sell price
     * can be saved untouched.
     */
    var sellDone: Boolean = true
    /**
     * These four flags record which parts were edited; submit only sends a request when at least
     * one of them is true, and descChanged also decides whether body and title are rebuilt from
     * the caption field.
     */
    var descChanged = false
    var ratingChanged = false
    var ageRangeChanged = false
    var sellChanged = false
    /**
     * Holds the currency names from R.array.currency; its checked position is kept in step with
     * the spinner selection by spinnerListner and setPost.
     */
    val spinnerAdapter: CustomSpinnerAdapter = CustomSpinnerAdapter(this)
    /**
     * Set only by the productItem observer. All listeners and the submit action read or write it,
     * which is safe because initialize, the only place listeners are attached, runs after it is
     * assigned.
     */
    lateinit var postInfo: PostInfoDetail.ProductDetail

    lateinit var viewModel: EditReviewViewModel
    lateinit var viewModelFactory: EditReviewViewModelFactory
    /**
     * author and permlink come from the intent extras and go to the view model factory; permlink
     * is also what the result intent returns.
     */
    lateinit var author: String
    lateinit var permlink: String
    private var isSell: Boolean = false
    /**
     * Attached to the caption in initialize; submit reads the collected tags from it.
     */
    lateinit var hashTagHelper: HashTagHelper


    /**
     * Restyles the chosen row and marks it checked, then maps the position to a currency code
     * written into the review. Position 0 gives "USD", 1 gives "KRW", and any other position falls
     * back to "USD", so the order of R.array.currency must match. Choosing a currency does not
     * raise sellChanged.
     */
    val spinnerListner: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            (parent?.findViewById<View>(R.id.text) as TextView).setTextColor(this@EditReviewActivity.resources.getColor(R.color.secondary_grey_900))
            (parent?.findViewById<View>(R.id.mainLayout) as View).setBackgroundColor(this@EditReviewActivity.resources.getColor(R.color.transparent))
            spinnerAdapter.setChecked(position)
            var currency : String

            currency = when(position){
                0 -> "USD"
                1 -> "KRW"
                else -> "USD"
            }
            postInfo.postProduct.prodReview.prodSellCurrency = currency
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Shows how many of 1500 characters remain and marks the caption as edited. Because initialize
     * attaches it before setPost fills the caption, loading the post already sets descChanged.
     */
    internal var body_textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // At exactly 1500 characters the done text replaces the counter.
            if (s.length == 1500) {
                tv_bodyLimit.setText(getString(R.string.edittext_done))

            } else {
                // For example, a caption of 1200 characters shows "300" followed by the
                // edittext_on string.
                tv_bodyLimit.setText((1500 - s.length).toString() + getString(R.string.edittext_on))
            }



            descChanged = true
        }
    }

    /**
     * The order matters: layout, toolbar, intent extras, factory, then the observer that triggers
     * the rest of the setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_review)

        Constant.setToolBar(this, getString(R.string.edit_my_post), true)


        // Both extras are required; the progress view stays visible until setPost hides it.
        if (intent.hasExtra("author") && intent.hasExtra("permlink")) {
            author = intent.getStringExtra("author")
            permlink = intent.getStringExtra("permlink")

            progress.visibility = View.VISIBLE
        } else {
            Constant.getCustomToast(this, getString(R.string.error_sorry), true).show()
        }

        // The factory carries author and permlink into the view model, which supplies productItem.
        viewModelFactory = EditReviewViewModelFactory(author, permlink)

        viewModel = ViewModelProvider(this, viewModelFactory).get(EditReviewViewModel::class.java)

        viewModel.productItem.observe(this, object : Observer<PostInfoDetail.ProductDetail> {
            override fun onChanged(productDetail: PostInfoDetail.ProductDetail?) {

                // A null detail means the post could not be loaded, so the screen shows an error
                // and closes.
                if (productDetail != null) {
                    postInfo = productDetail
                    Dlog.e(productDetail.toString())
                    // initialize runs before setPost, so the listeners also react to the values
                    // setPost puts into the widgets.
                    initialize()
                    setPost()


                } else {
                    Constant.getCustomToast(this@EditReviewActivity, getString(R.string.error_sorry), true).show()
                    finish()

                }

            }
        })


    }

    /**
     * Registers every listener and the currency list; every one of them works on postInfo, so this
     * must run only after postInfo is set.
     */
    fun initialize() {
        age_range1.setOnClickListener(this)
        age_range2.setOnClickListener(this)
        age_range3.setOnClickListener(this)
        age_range4.setOnClickListener(this)
        age_range5.setOnClickListener(this)
        edit_caption.onFocusChangeListener = focusChangeListenerCaption
        edit_caption.addTextChangedListener(body_textWatcher)

        editText_sell.onFocusChangeListener = editSellFocusChangeListener
        editText_sell.addTextChangedListener(edit_sell_textWatcher)

        // Positions in this list are the ones spinnerListner and setPost map to "USD" and "KRW".
        spinner_currency.adapter = spinnerAdapter
        spinnerAdapter.setArrayList(resources.getStringArray(R.array.currency).asList())
        spinnerAdapter.notifyDataSetChanged()

        spinner_currency.onItemSelectedListener = spinnerListner


        // Ticking demands a price, so sellDone becomes false until the sell watcher accepts one.
        // Unticking hides the currency views and resets the stored currency to "" and the price to
        // 0.0.
        checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                sellChanged = true
                if (isChecked) {
                    spinner_currency.visibility = View.VISIBLE
                    editText_sell.isEnabled = true
                    editText_sell.isFocusable = true
                    view_sell.visibility = View.VISIBLE
                    sellDone = false
                } else {
                    spinner_currency.visibility = View.INVISIBLE
                    view_sell.visibility = View.INVISIBLE
                    // Clearing fires the sell watcher, which sets sellDone to false; the
                    // assignment further down must stay after this line so unticking leaves
                    // sellDone true.
                    editText_sell.text.clear()
                    editText_sell.isEnabled = false
                    editText_sell.setBackgroundColor(resources.getColor(R.color.secondary_grey_100))

                    postInfo.postProduct.prodReview.prodSellCurrency = ""
                    postInfo.postProduct.prodReview.prodSellPrice = 0.0

                    sellDone = true
                }

            }
        })

        // The server score is twice the star count, stored as text: 3.5 stars become "7.0". The
        // label is hidden at zero and otherwise shows the matching text.
        rating_bar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
            postInfo.postProduct.prodReview.prodScore = (rating * 2).toString()
            ratingChanged = true

            if(rating == 0f){
                rating_text.visibility = View.GONE
            }else{
                rating_text.visibility = View.VISIBLE
                rating_text.text = getRatingText(rating)
            }

        }

        // The helper colours tags in the caption, shows a toast with a tag when it is tapped, and
        // is given '_' as an extra character allowed inside a tag.
        hashTagHelper = HashTagHelper.Creator.create(resources.getColor(R.color.secondary_grey_900), object: HashTagHelper.OnHashTagClickListener{
            override fun onHashTagClicked(hashTag: String) {
                Constant.getCustomToast(this@EditReviewActivity, hashTag, false).show()
            }
        },'_')
        hashTagHelper.handle(edit_caption)


    }

    /**
     * Buckets a star value into a label by upper bound: 0.5 or 1 give "Very dissatisfied", 3.5
     * gives "Satisfied" because it is at most 4, and 5 gives "Very satisfied". Values above 5
     * return an empty string.
     */
    private fun getRatingText(rating: Float): CharSequence {
        var ratingText = ""
        if(rating <= 1){
            ratingText = "Very dissatisfied"
        }else if(rating <= 2){
            ratingText = "Dissatisfied"
        }else if(rating <= 3){
            ratingText = "Neutral"
        }else if(rating <=4){
            ratingText = "Satisfied"
        }else if(rating <=5){
            ratingText = "Very satisfied"
        }

        return ratingText
    }

    /**
     * Fills the widgets from postInfo and hides the progress view. prodScore must be numeric text,
     * since both getRating and toFloat parse it.
     */
    fun setPost() {

        progress.visibility = View.GONE

        rating_bar.rating = getRating(postInfo.postProduct.prodReview.prodScore)


        val ageRange = postInfo.postAgeRange
        // The rating label is only shown when the stored score is above zero.
        if(postInfo.postProduct.prodReview.prodScore.toFloat()>0){
            rating_text.visibility = View.VISIBLE
            rating_text.text = getRatingText(rating_bar.rating)
        }

        setAgeRange(ageRange)

        Dlog.e("Post Description is =>" + postInfo.postBody)

        edit_caption.setText(postInfo.postBody)

        // Only a price above zero restores the sell section; otherwise the checkbox stays unticked
        // and sellDone keeps its starting true.
        if(postInfo.postProduct.prodReview.prodSellPrice > 0){
            spinner_currency.visibility = View.VISIBLE
            // Matching is case-insensitive; an unknown or empty currency selects the USD row.
            var currencyPosition = when(postInfo.postProduct.prodReview.prodSellCurrency.toLowerCase()){
                "usd" -> 0
                "krw" -> 1
                else -> 0
            }
            spinner_currency.setSelection(currencyPosition)
            spinnerAdapter.setChecked(currencyPosition)
            spinnerAdapter.notifyDataSetChanged()
            // Ticking fires the checkbox listener, which sets sellDone to false; the setText below
            // then fires the sell watcher, which sets the price again and sellDone to true if
            // Constant.isNumeric accepts the text.
            checkbox.isChecked = true
            // Locale.US keeps '.' as the decimal separator whatever the device locale, so 12.5
            // shows as "12.50".
            editText_sell.setText(String.format(Locale.US, "%.2f", postInfo.postProduct.prodReview.prodSellPrice))
            editText_sell.setTextColor(resources.getColor(R.color.secondary_grey_600))
            editText_sell.setBackgroundColor(resources.getColor(R.color.secondary_grey_200))
        }
    }

    fun getRating(rating: String): Float {
        val rate = rating.toDouble().toFloat() / 2
        var ratingText = 0f
        if (rate > 0 && rate <= 0.5) {
            ratingText = 0.5f
        } else if (rate > 0.5 && rate <= 1) {
            ratingText = 1.0f
        } else if (rate > 1.0 && rate <= 1.5) {
            ratingText = 1.5f
        } else if (rate > 1.5 && rate <= 2.0) {
            ratingText = 2.0f
        } else if (rate > 2.0 && rate <= 2.5) {
            ratingText = 2.5f
        } else if (rate > 2.5 && rate <= 3.0) {
            ratingText = 3.0f
        } else if (rate > 3.0 && rate <= 3.5) {
            ratingText = 3.5f
        } else if (rate > 3.5 && rate <= 4.0) {
            ratingText = 4.0f
        } else if (rate > 4.0 && rate <= 4.5) {
            ratingText = 4.5f
        } else if (rate > 4.5 && rate <= 5.0) {
            ratingText = 5.0f
        }

        return ratingText
    }

/**
 * Highlights the button for the stored range without clearing the others, which only suits the
 * first fill while all buttons are unselected. Values 0 and 1 both select the first button, values
 * outside 0 to 5 select none, and ageRangeChanged is left untouched.
 */
fun setAgeRange(ageRange:Int){

            when (ageRange) {
                0,1 -> {
                    age_range1.background = getDrawable(R.drawable.agerange_selected)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                }
                2 -> {
                    age_range2.background = getDrawable(R.drawable.agerange_selected)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                }
                3 -> {
                    age_range3.background = getDrawable(R.drawable.agerange_selected)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                }
                4 -> {
                    age_range4.background = getDrawable(R.drawable.agerange_selected)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                }
                5 -> {
                    age_range5.background = getDrawable(R.drawable.agerange_selected)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                }
            }
        }

        /**
         * Each focus change first resets to the neutral colours. Focus shows the v_caption
         * underline with dark text; losing focus hides the underline when empty or darkens the
         * background when text remains.
         */
        internal var focusChangeListenerCaption: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            edit_caption.setBackgroundColor(resources!!.getColor(R.color.secondary_grey_100))
            edit_caption.setTextColor(resources!!.getColor(R.color.secondary_grey_600))

            if (hasFocus) {
                v_caption.visibility = View.VISIBLE
                edit_caption.setTextColor(resources!!.getColor(R.color.secondary_grey_900))

            } else {

                if (edit_caption.length() < 1) {
                    v_caption.visibility = View.INVISIBLE
                } else {
                    edit_caption.setBackgroundColor(resources!!.getColor(R.color.secondary_grey_200))
                }
            }
        }

    // first non-empty line of the caption
    fun getTitle(caption: String): String {
            val caption_ = caption.trim()
            var title = ""
            // With MULTILINE, ^ and $ match at every line break and .+ needs at least one
            // character, so the first match is the first line of the trimmed text. For example "
            // Great mug\n\nSecond" gives "Great mug". An empty caption yields no match and returns
            // "".
            val pattern_title = Pattern.compile("(^.+\$)", Pattern.MULTILINE).matcher(caption_)

            // The loop stops after the first match because title is no longer empty.
            while (pattern_title.find() && title.isEmpty()) {
                title = pattern_title.group()
                Dlog.e(title)
            }

            return title
        }

        /**
         * Every change to the sell field first resets the price to 0.0 and sellDone to false, so
         * only text that Constant.isNumeric accepts sets a price. It also raises sellChanged,
         * including for the setText done by setPost.
         */
        internal var edit_sell_textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                sellDone = false
                sellChanged = true
                postInfo.postProduct.prodReview.prodSellPrice = 0.0

                isSell = false
                // Empty text shows a grey underline and hides the check icon, leaving sellDone
                // false.
                if (s.isNotEmpty()) {

                    view_sell.visibility = View.VISIBLE
                    icon_check.visibility = View.VISIBLE
                    if (Constant.isNumeric(s.toString())) {

                        view_sell.setBackgroundColor(resources!!.getColor(R.color.teritary_teal600))
                        icon_check.setImageDrawable(getDrawable(R.drawable.ic_icon_right))

                        postInfo.postProduct.prodReview.prodSellPrice = s.toString().toDouble()

                        sellDone = true


                    } else {

                        // Non-numeric text turns the underline orange, shows the wrong icon and
                        // keeps the price at 0.0.
                        view_sell.setBackgroundColor(resources!!.getColor(R.color.teritary_deepOrange700))
                        icon_check.setImageDrawable(getDrawable(R.drawable.ic_icon_wrong))
                    }

                } else {
                    view_sell.setBackgroundColor(resources!!.getColor(R.color.secondary_grey_600))
                    icon_check.visibility = View.INVISIBLE
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        }


        /**
         * Works like the caption focus listener, but for the sell field and view_sell.
         */
        internal var editSellFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            editText_sell.setBackgroundColor(resources!!.getColor(R.color.secondary_grey_100))
            editText_sell.setTextColor(resources!!.getColor(R.color.secondary_grey_600))

            if (hasFocus) {
                view_sell.visibility = View.VISIBLE
                editText_sell.setTextColor(resources!!.getColor(R.color.secondary_grey_900))


            } else {
                if (editText_sell.length() < 1) {
                    view_sell.visibility = View.INVISIBLE

                } else {
                    editText_sell.setBackgroundColor(resources!!.getColor(R.color.secondary_grey_200))
                }
            }
        }

        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            menuInflater.inflate(R.menu.check_menu, menu)
            return super.onCreateOptionsMenu(menu)
        }

        /**
         * Submit sends the values in postInfo, which the listeners have already updated, so only
         * the caption needs reading from its widget.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            when (item.getItemId()) {

                R.id.action_submit -> {
                    var title = postInfo.postTitle
                    var body = postInfo.postBody
                    var ageRange = postInfo.postAgeRange
                    var rating = postInfo.postProduct.prodReview.prodScore
                    var sellPrice = postInfo.postProduct.prodReview.prodSellPrice
                    var sellCur = postInfo.postProduct.prodReview.prodSellCurrency
                    // Tags are joined with commas, so ["mug", "gift"] becomes "mug,gift".
                    var listHashTag = hashTagHelper.allHashTags
                    var hashTagArray = ArrayList<String>(listHashTag!!).toTypedArray()
                    var hashTagString = StringUtils.join(hashTagArray, ",")

                    // A ticked sell box without a numeric price shows an error. With no change
                    // flag set, no request is made and the screen stays open.
                    if (!sellDone) {
                        Constant.getCustomToast(this@EditReviewActivity, getString(R.string.error_sorry), true).show()
                    } else if (ageRangeChanged || ratingChanged || descChanged || sellChanged) {
                        //Post type is Review, call post api

                        if(descChanged) {
                            // The title is the first line of the new caption. A line longer than
                            // 40 characters is cut to its first 39.
                            body = edit_caption.text.toString()
                            title = getTitle(body)
                            if (title.length > 40) {
                                title = title.substring(0, 39)

                            }
                        }


                        // Author and permlink come from the loaded post rather than from the
                        // intent extras.
                        var call: Call<ResponseBody> = RetroService.retrofitService.updatePost(postInfo.postAuthor, title, body, postInfo.postPermlink, rating, sellPrice, sellCur, hashTagString, ageRange)
                        call.enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                                Dlog.e("update failure")
                                t.printStackTrace()
                                Constant.getCustomToast(this@EditReviewActivity, getString(R.string.error_sorry), true).show()
                            }

                            // Success needs both an HTTP success code and a reply body containing
                            // "edit_post_success"; anything else shows the error toast and keeps
                            // the screen open.
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                if (response.isSuccessful) {
                                    if (response.body()?.string()!!.contains("edit_post_success")) {
                                        var resultIntent = Intent()
                                        // The caller receives the permlink from the intent so it
                                        // can find the edited post.
                                        resultIntent.putExtra("permlink", permlink)
                                        setResult(Activity.RESULT_OK, resultIntent)
                                        finish()
                                    } else {
                                        Dlog.e("Successful but: " + response.body()?.string() + response.message())
                                        Constant.getCustomToast(this@EditReviewActivity, getString(R.string.error_sorry), true).show()
                                    }
                                } else {
                                    Dlog.e("Not successful => " + response.errorBody()?.string())
                                    Constant.getCustomToast(this@EditReviewActivity, getString(R.string.error_sorry), true).show()

                                }
                            }

                        })



                    }
                }

                // The toolbar home button asks before leaving; Yes finishes without saving and No
                // only dismisses the dialog.
                android.R.id.home -> {
                    val builder = AlertDialog.Builder(this@EditReviewActivity, R.style.Custom_Dialog)

                    builder.setMessage(this@EditReviewActivity.getString(R.string.cancel_change))

                    builder.setPositiveButton(this@EditReviewActivity.getString(R.string.yes), object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, i: Int) {
                            finish()
                        }
                    })
                    builder.setNegativeButton(this@EditReviewActivity.getString(R.string.no), DialogInterface.OnClickListener { dialog, id -> })

                    // show the alert dialog
                    builder.show()
                }
            }

            // Every item, including those handled above, returns the superclass result.
            return super.onOptionsItemSelected(item)
        }

        /**
         * The back button shows the same confirmation and does not call the superclass, so only
         * Yes closes the screen.
         */
        override fun onBackPressed() {
            val builder = AlertDialog.Builder(this@EditReviewActivity, R.style.Custom_Dialog)

            builder.setMessage(this@EditReviewActivity.getString(R.string.cancel_change))

            builder.setPositiveButton(this@EditReviewActivity.getString(R.string.yes), object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    finish()
                }
            })
            builder.setNegativeButton(this@EditReviewActivity.getString(R.string.no), DialogInterface.OnClickListener { dialog, id -> })

            // show the alert dialog
            builder.show()

        }

        override fun onDestroy() {
            super.onDestroy()
            System.gc()
        }

        /**
         * Each age button selects itself, resets the other four to the plain background with no
         * icon, stores its number from 1 to 5 in postAgeRange and raises ageRangeChanged. For
         * example, tapping age_range3 stores 3. Unlike setAgeRange, this clears the previous
         * choice.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.age_range1 -> {
                    age_range1.background = getDrawable(R.drawable.agerange_selected)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                    age_range2.background = getDrawable(R.drawable.agerange_bg)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range3.background = getDrawable(R.drawable.agerange_bg)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range4.background = getDrawable(R.drawable.agerange_bg)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range5.background = getDrawable(R.drawable.agerange_bg)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    postInfo.postAgeRange = 1
                    ageRangeChanged = true
                }
                R.id.age_range2 ->{
                    age_range1.background = getDrawable(R.drawable.agerange_bg)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range2.background = getDrawable(R.drawable.agerange_selected)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                    age_range3.background = getDrawable(R.drawable.agerange_bg)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range4.background = getDrawable(R.drawable.agerange_bg)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range5.background = getDrawable(R.drawable.agerange_bg)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    postInfo.postAgeRange = 2
                    ageRangeChanged = true
                }
                R.id.age_range3 ->{
                    age_range1.background = getDrawable(R.drawable.agerange_bg)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range2.background = getDrawable(R.drawable.agerange_bg)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range3.background = getDrawable(R.drawable.agerange_selected)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                    age_range4.background = getDrawable(R.drawable.agerange_bg)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range5.background = getDrawable(R.drawable.agerange_bg)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    postInfo.postAgeRange = 3
                    ageRangeChanged = true
                }
                R.id.age_range4 ->{
                    age_range1.background = getDrawable(R.drawable.agerange_bg)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range2.background = getDrawable(R.drawable.agerange_bg)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range3.background = getDrawable(R.drawable.agerange_bg)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range4.background = getDrawable(R.drawable.agerange_selected)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                    age_range5.background = getDrawable(R.drawable.agerange_bg)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    postInfo.postAgeRange = 4
                    ageRangeChanged = true
                }
                R.id.age_range5 -> {
                    age_range1.background = getDrawable(R.drawable.agerange_bg)
                    age_range1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range2.background = getDrawable(R.drawable.agerange_bg)
                    age_range2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range3.background = getDrawable(R.drawable.agerange_bg)
                    age_range3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range4.background = getDrawable(R.drawable.agerange_bg)
                    age_range4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    age_range5.background = getDrawable(R.drawable.agerange_selected)
                    age_range5.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_select_small), null)
                    postInfo.postAgeRange = 5
                    ageRangeChanged = true
                }
            }
        }


    }
