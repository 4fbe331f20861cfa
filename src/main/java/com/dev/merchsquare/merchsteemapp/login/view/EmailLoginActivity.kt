/*
 * Signs a user in with email and password through Firebase Authentication, then loads the matching
 * member record and stores it before opening the main feed. A click on the login button calls
 * Constant.firebaseAuth. On success it asks the view model for the member by email, and the
 * membByEmail observer registered in onCreate copies the first record into UserInfo,
 * Constant.USER_POINT and the "userInfo" preferences, then starts MainFeedActivity. On failure,
 * the exception message is matched by its text to pick which field shows an error marker and which
 * "login_fail" reason is logged to analytics. Two text watchers clear those markers on each edit
 * and enable the button only while both fields hold text.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEmailLoginBinding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.login.viewmodel.EmailLoginViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class EmailLoginActivity : AppCompatActivity() {

    val TAG = "HA##"
    /**
     * Assigned first in onCreate; every listener below reads it, so any access before
     * setContentView would throw for an uninitialized lateinit.
     */
    lateinit var binding: ActivityEmailLoginBinding
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var viewModel: EmailLoginViewModel

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_email_login)

        Constant.setToolBar(this, "", true)

        // Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
        // outlive configuration changes.
        viewModel = ViewModelProvider(this).get(EmailLoginViewModel::class.java)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        binding.emailLoginBtn.setOnClickListener{
            // The spinner is hidden only inside the completion listener, so it stays up until
            // Firebase answers.
            binding.progress.visibility = View.VISIBLE

            val email = binding.emailEmail.text.toString()
            val password = binding.emailPassword.text.toString()
            if (email.isNotEmpty() || password.isNotEmpty()) {
                // Passing the activity to addOnCompleteListener ties the callback to this
                // activity's lifecycle instead of keeping it registered indefinitely.
                Constant.firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this) { task ->
                        binding.progress.visibility = View.GONE
                        if (task.isSuccessful) {
                            // Firebase success only confirms the credentials; the member profile
                            // comes back later through the membByEmail observer, not as a return
                            // value here.
                            viewModel.getMemberByEmail(email)
                        } else {
                            // If sign in fails, display a message to the user.
                            task.exception?.message?.let {
                                // Matching is by message prefix with ignoreCase true; both an
                                // unknown account and a malformed address lead to the same
                                // email-error markers.
                                if (it.startsWith("There is no user", true) || it.startsWith("The email address is badly formatted", true)) {
                                    binding.emailWrongEmail.visibility = View.VISIBLE
                                    binding.emailWrongPassword.visibility = View.INVISIBLE
                                    binding.emailEmail.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        getDrawable(R.drawable.ic_icon_wrong),
                                        null
                                    )
                                    binding.emailEmail.setSelection(email.length)
                                    binding.wrongEmailBar.visibility = View.VISIBLE
                                    val bundle = Bundle()
                                    bundle.putString("platform", "email")
                                    bundle.putString(
                                        "reason",
                                        "Email is badly formatted"
                                    )
                                    mFirebaseAnalytics.logEvent(
                                        "login_fail",
                                        bundle
                                    )
                                } else if (it.startsWith("The password is invalid", true)) {
                                    binding.emailWrongPassword.visibility = View.VISIBLE
                                    binding.emailWrongEmail.visibility = View.INVISIBLE
                                    // For a wrong password the email field gets the right-mark
                                    // icon, since only the password was rejected.
                                    binding.emailEmail.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        getDrawable(R.drawable.ic_icon_right),
                                        null
                                    )
                                    binding.emailPassword.setSelection(password.length)
                                    binding.passwordWrongBar.visibility = View.VISIBLE
                                    val bundle = Bundle()
                                    bundle.putString("platform", "email")
                                    bundle.putString(
                                        "reason",
                                        "Invalid password"
                                    )
                                    mFirebaseAnalytics.logEvent(
                                        "login_fail",
                                        bundle
                                    )
                                } else if (it.contains("We have blocked all requests from this device due to unusual activity")){
                                    val bundle = Bundle()
                                    bundle.putString("platform", "email")
                                    bundle.putString("reason", "Blocked because of too many requests")
                                    mFirebaseAnalytics.logEvent("login_fail", bundle)
                                }
                            }
                            // Shown for every failure, including messages no branch matched; a
                            // null exception message is concatenated as the text "null".
                            Toast.makeText(
                                this, "Singin not successful." +
                                        task.exception?.message, Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            }
        }

        viewModel.membByEmail.observe(this, Observer<java.util.ArrayList<MemberInfo>?> {
            // Only the first record is used; an empty list leaves the user on this screen with a
            // toast.
            if (it!!.size > 0){
                UserInfo.setUserName(it[0].membName)
                UserInfo.setSteemUserName(it[0].membSteemName)
                UserInfo.setUserEmail(it[0].membEmail)
                UserInfo.setUserFullName(it[0].membFullName)
                UserInfo.setInterests(it[0].membInterest)
                UserInfo.setPhoneNum(it[0].membPhone)
                UserInfo.setUserBio(it[0].membBio)
                UserInfo.setUserPlatform(it[0].membPlatform)
                UserInfo.setUserPoint(it[0].membPoint)
                UserInfo.setMaxRedeemLimit(it[0].membRedeem)
                // Also pushes the point total into the shared LiveData, so observers elsewhere see
                // it without reading UserInfo.
                Constant.USER_POINT.value = it[0].membPoint

                UserInfo.setIsLogin(true)
                // Values are written back from the UserInfo getters, so the stored copy matches
                // whatever UserInfo holds; apply() saves asynchronously without blocking the
                // observer.
                val shared = getSharedPreferences("userInfo", MODE_PRIVATE).edit()
                shared.apply {
                    putString("memb_name", UserInfo.getUserName())
                    putString("memb_fname", UserInfo.getUserFullName())
                    putString("memb_steemname", UserInfo.getSteemUserName())
                    putString("memb_email", UserInfo.getUserEmail())
                    putString("memb_interest", UserInfo.getInterests())
                    putString("memb_phone", UserInfo.getPhoneNum())
                    putString("memb_bio", UserInfo.getUserBio())
                    putString("memb_platform", UserInfo.getUserPlatform())
                    putInt("memb_point", UserInfo.getUserPoint())
                    putInt("memb_redeem", UserInfo.getMaxRedeemLimit())
                    apply()
                }

                val newIntent = Intent(this, MainFeedActivity::class.java)
                    .putExtra("platform", "email")
                // CLEAR_TOP removes activities above an existing MainFeedActivity in the task, and
                // finish() drops this screen so back does not return to the login form.
                newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(newIntent)
                finish()

            } else {
                // signed in with Firebase but no matching member record
                Dlog.d("User not found in our members list. please try again")
                Constant.getCustomToast(applicationContext, getString(R.string.user_not_found), true).show()
            }
        })
        binding.emailPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the previous failure markers before the button state is
                // recomputed.
                hideErrorMessage()
                // When s is null the button keeps its current state, whereas the email watcher
                // below disables it in that case.
                if (s != null) {
                    // The button is enabled only when both fields hold text, e.g. password "a"
                    // with an empty email keeps it disabled.
                    if (s.isNotEmpty() && binding.emailEmail.text.toString().isNotEmpty()) {
                        enableLoginButton()
                    } else {
                        disableLoginButton()
                    }
                }
            }
        })
        binding.emailEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorMessage()
                if (s != null && s.isNotEmpty() && binding.emailPassword.text.toString().isNotEmpty()) {
                    enableLoginButton()
                } else {
                    disableLoginButton()
                }
            }
        })
    }

    /**
     * Returns false for empty input before testing Android's built-in email-address pattern
     * against the whole text.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar's home item closes this screen; the event is still passed to super
            // afterwards.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideErrorMessage(){
        // Removes the right or wrong icon that the failure branches set on the email field.
        binding.emailEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // INVISIBLE rather than GONE keeps the views' space, so the form does not shift when
        // errors appear or clear.
        binding.emailWrongEmail.visibility = View.INVISIBLE
        binding.emailWrongPassword.visibility = View.INVISIBLE
        binding.passwordWrongBar.visibility = View.INVISIBLE
        binding.wrongEmailBar.visibility = View.INVISIBLE
    }
    fun enableLoginButton(){
        binding.emailLoginBtn.isEnabled = true
        // The background swap is the visual counterpart of isEnabled; both setters must stay
        // paired.
        binding.emailLoginBtn.background = getDrawable(R.drawable.ic_primary_default_dark)
    }
    fun disableLoginButton(){
        binding.emailLoginBtn.isEnabled = false
        binding.emailLoginBtn.background = getDrawable(R.drawable.ic_primary_default_grey400)
    }
    override fun onBackPressed() {
        // The default back handling finishes this activity; LoginMainPageActivity is then started
        // explicitly so back always lands on the main login screen.
        super.onBackPressed()
        startActivity(Intent(this, LoginMainPageActivity::class.java))
        finish()
    }
}
