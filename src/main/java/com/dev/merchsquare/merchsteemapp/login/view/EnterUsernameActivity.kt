/*
 * Checks a chosen username during sign-up. Local checks in the text watcher keep the continue
 * button enabled only for 3 to 24 characters drawn from lowercase letters, digits, underscore and
 * dot. A tap records the typed name in checkedUsername and asks EmailLoginViewModel for members
 * with that name. Its membByUserName answer either shows a taken error or stores the name and
 * moves on. Email sign-ups go to the password screen, and every other platform goes straight to
 * the phone screen. Going back from a Google sign-up signs out of both Firebase and the Google
 * client.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterUsernameBinding
import com.dev.merchsquare.merchsteemapp.login.EnterPhoneActivity
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.login.viewmodel.EmailLoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class EnterUsernameActivity : AppCompatActivity() {
    lateinit var binding: ActivityEnterUsernameBinding
    lateinit var viewModel: EmailLoginViewModel
    val TAG : String = "HA##:"

    lateinit var gso : GoogleSignInOptions
    lateinit var googleSignIn : GoogleSignInClient

    /**
     * This is the name last sent for lookup. It stays empty until the first tap or a restore from
     * saved state.
     */
    private var checkedUsername: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_username)
        Constant.setToolBar(this, "", true)

        Dlog.d(TAG+" platform => "+UserInfo.getUserPlatform())

        // The Google client built here is used only by the home action to sign out.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .requestId()
            .build()

        googleSignIn = GoogleSignIn.getClient(this, gso)

        viewModel = ViewModelProviders.of(this).get(EmailLoginViewModel::class.java)
        // A recreated screen gets the last lookup result again, so the checked name is kept too.
        checkedUsername = savedInstanceState?.getString("checkedUsername") ?: ""

        binding.usernameNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // On the taken path the spinner is hidden in the observer. On the free path it
                // stays visible until onResume runs again after returning.
                binding.progress.visibility = View.VISIBLE
                checkedUsername = binding.username.text.toString()
                viewModel.getMemberByUsername(checkedUsername)
            }
        })

        // A non-empty list means the name is taken. A null or empty list means it is free, and the
        // name that was checked is what gets stored, not any text edited during the lookup.
        viewModel.membByUserName.observe(this, Observer<ArrayList<MemberInfo>?> { memberList ->
            if (memberList != null && memberList.size > 0) {
                // username already exists
                binding.progress.visibility = View.GONE
                disableLoginButton()
                binding.wrongUsername.text = getString(R.string.username_is_taken)
                showErrorMessage()
            } else {
                // This stores checkedUsername, not the current field text.
                UserInfo.setUserName(checkedUsername)
                val map: MutableMap<String, Any> = HashMap()
                map.put("Register_Username_Complete", "Click on continue button in username section")
                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Register_Username_Complete", map)

                // Only the exact value "email" leads to the password step. "google" or any other
                // value skips to the phone step.
                if (UserInfo.getUserPlatform() == "email") {
                    val intent = Intent(this@EnterUsernameActivity, EnterPasswordActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@EnterUsernameActivity, EnterPhoneActivity::class.java)
                    startActivity(intent)
                }
            }
        })


        binding.username.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Length is checked first and the character check runs after it, so an invalid
            // character overrides a length result. For example, "ab" is too short, "abc" passes, a
            // 25-character name is too long, and "Abc" passes length but then fails on the
            // uppercase A.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    if (s.length < 3) {
                        binding.wrongUsername.text = getString(R.string._3_characters_minimum)
                        showErrorMessage()
                        disableLoginButton()
                    } else if (s.length > 24) {
                        binding.wrongUsername.text = getString(R.string._12_characters_maximum)
                        showErrorMessage()
                        disableLoginButton()
                    } else {
                        hideErrorMessage()
                        enableLoginButton()
                    }

                    // with special characters
                    if (hasInvalidCharacters(s)) {
                        binding.wrongUsername.text = getString(R.string.username_guide)
                        showErrorMessage()
                        disableLoginButton()
                    }
                } else {
                    hideErrorMessage()
                    disableLoginButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The pattern matches any single character outside lowercase a to z, digits, underscore and
     * dot. find() returns true at the first such character. For example, "my-name" fails on the
     * hyphen, "my name" fails on the space, and "my_name.1" passes.
     */
    fun hasInvalidCharacters(username: CharSequence) : Boolean {
        val pattern = "[^a-z0-9_.]"
        val usernamePattern = Pattern.compile(pattern)
        val matcher = usernamePattern.matcher(username)
        return matcher.find()
    }

    fun enableLoginButton() {
        binding.usernameNext.isEnabled = true
        binding.usernameNext.background = getDrawable(R.drawable.ic_primary_default_dark)
    }

    /**
     * This is the counterpart of enableLoginButton. Enabled state and background always change
     * together.
     */
    fun disableLoginButton() {
        binding.usernameNext.isEnabled = false
        binding.usernameNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
    }

    /**
     * Each call sets the same text view, bar and end icon.
     */
    fun showErrorMessage() {
        binding.wrongUsername.visibility = View.VISIBLE
        binding.wrongUsernameBar.visibility = View.VISIBLE
        binding.username.setCompoundDrawablesWithIntrinsicBounds(
            null, null, getDrawable(R.drawable.ic_icon_wrong), null)
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift as the
     * error toggles.
     */
    fun hideErrorMessage() {
        binding.wrongUsername.visibility = View.INVISIBLE
        binding.wrongUsernameBar.visibility = View.INVISIBLE
        binding.username.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null)
    }

    /**
     * The item parameter is nullable, so the when matches on a safe call. Only the home action is
     * handled here, and the super result is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // For a Google sign-up, both the Firebase session and the Google client session
                // are ended before the screen closes.
                if (UserInfo.getUserPlatform() == "google") {
                    Constant.firebaseAuth.signOut()
                    googleSignIn.signOut()
                }

                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read back in onCreate.
        outState.putString("checkedUsername", checkedUsername)
    }

    override fun onResume() {
        super.onResume()
        // This clears the spinner left showing on the free-name path when the user returns from
        // the next screen.
        binding.progress.visibility = View.GONE
    }
}
