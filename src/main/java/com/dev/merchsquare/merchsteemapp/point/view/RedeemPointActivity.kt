/*
 * Lets the user spend 2500 points on a gift card that is sent either to an email address (currency
 * "USD") or to a Korean mobile number (currency "KRW"). onCreate reads currency and provider from
 * the launching intent, fills the input from stored user info, and attaches a text watcher that
 * turns the redeem button on or off and inserts dashes into phone input. A click validates the
 * input and opens a confirm dialog, and only its positive button calls the view model's
 * redeemPoint. The redeemPoint observer then either deducts 2500 locally and returns RESULT_OK, or
 * shows a dialog that closes itself. userEmail is the shared state: alertDialog sets it, it is
 * sent to the view model, and it is put into the result intent.
 */
package com.dev.merchsquare.merchsteemapp.point.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.app.Dialog
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityRedeemPointBinding
import com.dev.merchsquare.merchsteemapp.point.viewmodel.PointViewModel

class RedeemPointActivity : AppCompatActivity() {

    lateinit var binding: ActivityRedeemPointBinding
    lateinit var viewModel: PointViewModel
    /**
     * Set to 0 by showError and hideError and not read anywhere in this class.
     */
    var counter = 0
    /**
     * The defaults here are replaced in onCreate by the intent extras.
     */
    var currency : String = "USD"
    var provider : String = "amazon"
    /**
     * Starts as the stored email. alertDialog replaces it with the confirmed input, which for KRW
     * is a phone number, and that value is what goes into the result intent.
     */
    var userEmail = UserInfo.getUserEmail()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_point)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(PointViewModel::class.java)

        Constant.setPointToolBar(this, getString(R.string.redeem_point_title), true )

        // The caller must supply both extras. A missing extra is null, and the non-null cast then
        // throws.
        currency = intent.getStringExtra("currency") as String
        provider = intent.getStringExtra("provider") as String
        Dlog.e("Email: ${UserInfo.getUserEmail()}")
        binding.email.setText(UserInfo.getUserEmail())
        // With neither an email nor a phone number stored, the button starts disabled. The text
        // watcher turns it back on once any text is typed.
        if (UserInfo.getUserEmail().isNullOrEmpty() && UserInfo.getPhoneNum().isNullOrEmpty()){
            binding.redeem.background = getDrawable(R.drawable.ic_primary_default_grey400)
            binding.redeem.isEnabled = false
        }

        if (currency == "KRW"){
            binding.pointValue.text = getString(R.string._30k_krw)
            binding.txtDisclaimer.text = getString(R.string.valid_in_korea)
            binding.txtInfo.text = getString(R.string.enter_giftcard_phone)
            binding.email.hint = getString(R.string.enter_phone_hint)
            var phoneFormat = ""
            val getPhoneNum = UserInfo.getPhoneNum()
            // Example: "+821012345678" becomes "01012345678" after the replace, and substrings
            // (3,7) and (7,11) give "010-1234-5678". This needs at least 11 characters after the
            // replace.
            if (getPhoneNum.isNotEmpty()) {
                phoneFormat = getPhoneNum.replace("+8210", "010")
                phoneFormat = "010-" + phoneFormat.substring(3, 7) + "-" + phoneFormat.substring(7, 11)
            }
            binding.email.setText(phoneFormat)
            binding.email.inputType = InputType.TYPE_CLASS_PHONE
        }

        binding.giftImage.setImageDrawable(Constant.getGiftCardPng(this, provider))
        // The shown balance comes from the live Constant.USER_POINT value. The "points left"
        // preview subtracts the fixed 2500 from UserInfo's stored points.
        val userPoint = "<b>"+ Constant.formatPoint(Constant.USER_POINT.value?.toLong())+"<small> "+ getString(R.string.pts)+" </small></b>"
        binding.point.setText(Html.fromHtml(userPoint))
        val pointsGone = "<b>"+ Constant.formatPoint((UserInfo.getUserPoint()-2500).toLong())+"<small>"+ getString(R.string.pts)+" </small></b>"
        binding.pointsLeft.setText(Html.fromHtml(pointsGone))

        // An empty field shows the error. KRW sets the phone message first, while other currencies
        // keep whatever text errorMsg already holds. USD is checked against the platform email
        // pattern, and any currency other than USD goes through isPhoneValid.
        binding.redeem.setOnClickListener {
            val eventValues = HashMap<String, Any>()
            eventValues["My_Points_Redeem_Points"] = "Click on Redeem Points button"
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "My_Points_Redeem_Points", eventValues)
            if (binding.email.text.toString().isEmpty()){
                if (currency == "KRW") {
                    binding.errorMsg.text = getString(R.string.enter_valid_phone)
                    showError()
                } else
                showError()
            } else if (currency == "USD") {
                if (Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()){
                    alertDialog(binding.email.text.toString())
                } else {
                    showError()
                }
            } else {
                if (isPhoneValid(binding.email.text.toString())){
                    alertDialog(binding.email.text.toString())
                } else {
                    binding.errorMsg.text = getString(R.string.enter_valid_phone)
                    showError()
                }
            }
        }

        // The result counts as success only when it is non-null and has no "BUZZiError" in it. The
        // progress bar is hidden on both paths, because alertDialog showed it when the request was
        // sent.
        viewModel.redeemPoint.observe(this, Observer {
            Dlog.e(it)
            binding.progress.visibility = View.GONE
            if (it != null && !it.contains("BUZZiError")){
                // Mirrors the 2500 that alertDialog passes to redeemPoint, so the two amounts must
                // be changed together. Updating USER_POINT refreshes anything that observes the
                // balance.
                UserInfo.setUserPoint(UserInfo.getUserPoint()-2500)
                UserInfo.setMaxRedeemLimit(UserInfo.getMaxRedeemLimit()+1)
                Constant.USER_POINT.value = UserInfo.getUserPoint()
                val redeemIntent = Intent()
                redeemIntent.putExtra("email", userEmail)
                redeemIntent.putExtra("currency", currency)
                redeemIntent.putExtra("provider", provider)
                setResult(RESULT_OK, redeemIntent)
                finish()
            } else {
                // Only the max-limit error code gets its own dialog. A null result and any other
                // error code both show the generic redeem error.
                if (it != null && it.contains("BUZZiErrorMaximumRedeemReached"))
                    maxLimitAlertDialog(getString(R.string.max_redeem_limit))
                else {
                    errorAlertDialog(getString(R.string.error_in_redeeming))
                }
            }
        })

        // On each change this watcher hides the error, sets the button state, and (for non-USD
        // input) may rewrite the text with setText. A rewrite fires onTextChanged again, and that
        // nested call is what the keyDel checks handle.
        binding.email.addTextChangedListener(object : TextWatcher{
            // Set to 1 while the user is deleting, so no dash is inserted automatically
            var keyDel = 0

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideError()
                // Blank text disables the button. Any non-empty text, even spaces only, then
                // re-enables it in the block below.
                if (s == null || s.isBlank()){
                    binding.redeem.background = getDrawable(R.drawable.ic_primary_default_grey400)
                    binding.redeem.isEnabled = false
                }
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.redeem.background = getDrawable(R.drawable.ic_primary_default_dark)
                        binding.redeem.isEnabled = true
                        // Phone input: insert dashes between the number groups while typing
                        if (currency != "USD"){
                            // A new key listener replaces the old one on every change. It flags a
                            // delete key press so that the next call does not append a dash
                            // straight after a deletion.
                            binding.email.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    keyDel = 1
                                }
                                false
                            })
                            // Dashes go after fixed lengths. For "82" input they follow lengths 2,
                            // 5 and 10, giving "82-10-1234-5678". Reaching a length one past a
                            // dash position sets keyDel, so the nested call made by setText does
                            // not append again. When the character there is not a dash, one is
                            // inserted before it.
                            val cnt: Int = binding.email.text.length
                            val phoneText = binding.email.text.toString()
                            // Example: "82" (cnt 2, keyDel 0) becomes "82-". The nested call sees
                            // cnt 3, sets keyDel to 1, finds "-" at index 2 and leaves the text as
                            // is. Typing the next digit gives cnt 4, which resets keyDel to 0.
                            if (phoneText.startsWith("82")) {
                                if (cnt == 3 || cnt == 6 || cnt == 11) {
                                    keyDel = 1
                                }
                                if (keyDel == 0) {
                                    if (cnt == 2 || cnt == 5 || cnt == 10) {
                                        binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText + "-"))
                                        binding.email.setSelection(binding.email.text.length)
                                    }
                                } else {
                                    if (cnt == 3 || cnt == 6 || cnt == 11 || cnt == 3 || cnt == 6 || cnt == 11) {
                                        val dash = cnt - 1
                                        val dashData = phoneText.substring(dash, cnt)
                                        if (dashData == "-") {
                                        } else {
                                            // Example: "821" reached without a dash (cnt 3, last
                                            // character "1") is rewritten to "82-1".
                                            binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText.substring(0, dash) + "-" + phoneText.substring(dash, cnt)))
                                            binding.email.setSelection(binding.email.text.length)
                                        }
                                    } else {
                                        keyDel = 0
                                    }
                                }
                            } else if (phoneText.startsWith("+82")) {
                                if (cnt == 4 || cnt == 7 || cnt == 12) {
                                    keyDel = 1
                                }
                                if (keyDel == 0) {
                                    if (cnt == 3 || cnt == 6 || cnt == 11) {
                                        binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText + "-"))
                                        binding.email.setSelection(binding.email.text.length)
                                    }
                                } else {
                                    if (cnt == 4 || cnt == 7 || cnt == 12 || cnt == 4 || cnt == 7 || cnt == 12) {
                                        val dash = cnt - 1
                                        val dashData = phoneText.substring(dash, cnt)
                                        if (dashData == "-") {
                                        } else {
                                            binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText.substring(0, dash) + "-" + phoneText.substring(dash, cnt)))
                                            binding.email.setSelection(binding.email.text.length)
                                        }
                                    } else {
                                        keyDel = 0
                                    }
                                }
                            } else {
                                if (cnt == 4 || cnt == 9) {
                                    keyDel = 1
                                }
                                if (keyDel == 0) {
                                    if (cnt == 3 || cnt == 8) {
                                        binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText + "-"))
                                        binding.email.setSelection(binding.email.text.length)
                                    }
                                } else {
                                    if (cnt == 4 || cnt == 9 || cnt == 4 || cnt == 9) {
                                        val dash = cnt - 1
                                        val dashData = phoneText.substring(dash, cnt)
                                        if (dashData == "-") {
                                        } else {
                                            binding.email.setText(Editable.Factory.getInstance().newEditable(phoneText.substring(0, dash) + "-" + phoneText.substring(dash, cnt)))
                                            binding.email.setSelection(binding.email.text.length)
                                        }
                                    } else {
                                        keyDel = 0
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Shows the wrong-input icon and whatever text errorMsg currently holds. Callers that need the
     * phone message set it before calling.
     */
    internal fun showError() {
        binding.email.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_icon_wrong),null)
        binding.errorMsg.visibility = View.VISIBLE
        binding.errorBar.visibility = View.VISIBLE
        counter = 0
    }

    /**
     * Uses INVISIBLE rather than GONE, so the error views keep their space and the layout does not
     * shift.
     */
    internal fun hideError(){
        binding.email.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        binding.errorMsg.visibility = View.INVISIBLE
        binding.errorBar.visibility = View.INVISIBLE
        counter = 0
    }


    /**
     * Home finishes without setResult, so the caller receives the default cancelled result and no
     * email, currency or provider.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId){
            android.R.id.home ->{
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * userEmail is set before the dialog is shown, so the positive button and the later result
     * intent both use this confirmed value.
     */
    internal fun alertDialog(email : String){
        userEmail = email
        val alertDialog = AlertDialog.Builder(this, R.style.Custom_Dialog)
        // Html.fromHtml treats "\n" as plain whitespace. Only the <b> tags change how the value
        // looks.
        val message = if (currency == "KRW") "Please make sure your phone is correct. <b>\n"+ email +"</b>" else "Please make sure your email is correct. <b>\n"+ email +"</b>"
        alertDialog.setMessage(Html.fromHtml(message))
        alertDialog.setPositiveButton(getString(R.string.redeem)) { dialog, which ->
            viewModel.redeemPoint(UserInfo.getUserName(), 2500, userEmail, currency, provider )
            binding.progress.visibility = View.VISIBLE
        }

        alertDialog.setNegativeButton(getString(R.string.back)) { _, _ -> }
        alertDialog.show()
    }

    /**
     * Shows the given text in a transparent custom dialog that closes itself after 8000 ms. The
     * Handler is bound to the looper of the calling thread.
     */
    internal fun errorAlertDialog(text: String) {
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.point_error_toast_layout)
        val textView: TextView = dialog.findViewById(R.id.text)
        textView.text = text
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        Handler().postDelayed({
            dialog.dismiss()
        }, 8000)
    }

    /**
     * Same as errorAlertDialog, but uses the point_toast_layout and stays open for 10000 ms.
     */
    internal fun maxLimitAlertDialog(text: String) {
        val dialog = Dialog(this, R.style.Point_Custom_Dialog)
        dialog.setContentView(R.layout.point_toast_layout)
        val textView: TextView = dialog.findViewById(R.id.text)
        textView.text = text
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        Handler().postDelayed({
            dialog.dismiss()
        }, 10000)
    }

    /**
     * Puts the wrong-input icon on the right of the email field and the error_bar drawable below
     * it.
     */
    fun enableLoginButton(){
        binding.email.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_icon_wrong),getDrawable(R.drawable.error_bar))
    }
    /**
     * Dashes are removed before matching. Valid input is "+8210", "010" or "8210" followed by
     * exactly 8 digits. For example, "82-10-1234-5678" becomes "821012345678" and passes, while
     * "010-123-4567" has only 7 digits after "010" and fails.
     */
    fun isPhoneValid(phone: CharSequence) : Boolean {
        val phoneNum = phone.toString().replace("-","")
        return (phoneNum.matches(Regex("^(\\+8210)[0-9]{8}\$")))
                || (phoneNum.matches(Regex("^(010)[0-9]{8}\$")))
                || (phoneNum.matches(Regex("^(8210)[0-9]{8}\$")))
    }

}
