/*
 * Registration screen where the user types an email, which is checked against existing members
 * before the flow moves on. Tapping Next records the text in checkedEmail and asks the view model
 * for members with that email, and the membByEmail observer either shows an "already exists" error
 * or stores the email in UserInfo and continues. Most users then go to EnterUsernameActivity. A
 * "steem" platform user who arrived with steemuser=old instead gets updateSteemUser, whose
 * updateUser result decides whether to mark login, save UserInfo to preferences and open the main
 * feed.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEnterEmailBinding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.PolicyActivity
import com.dev.merchsquare.merchsteemapp.login.TermsOfServiceActivity
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.login.viewmodel.EmailLoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.ArrayList
import java.util.HashMap

class EnterEmailActivity : AppCompatActivity() {
    /**
     * Prefix added to the platform debug log written in onCreate.
     */
    val TAG = "HA##:"
    /**
     * Built in onCreate to request an ID token, email, profile and id; the client made from it is
     * used here only to sign out when the home arrow is pressed.
     */
    lateinit var gso: GoogleSignInOptions
    lateinit var googleSignIn: GoogleSignInClient
    /**
     * Supplies the membByEmail and updateUser LiveData that drive both observers registered in
     * onCreate.
     */
    lateinit var viewModel: EmailLoginViewModel
    lateinit var binding:ActivityEnterEmailBinding

    /**
     * The email as it was when Next was tapped; the membByEmail observer stores this value rather
     * than the field's current text, so typing after the tap does not change what is saved.
     */
    private var checkedEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@EnterEmailActivity, R.layout.activity_enter_email)
        Constant.setToolBar(this@EnterEmailActivity, "",true)
        // Case-insensitive match on the "old" extra; the same check in the membByEmail observer
        // selects the update path instead of the username screen.
        if (intent.hasExtra("steemuser")) {
            if (intent.getStringExtra("steemuser").equals("old", true)) {
                alertDialog()
            }
        }
        Dlog.d(TAG + " Platform => " + UserInfo.getUserPlatform())
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(this@EnterEmailActivity.getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .requestId()
                .build()
        googleSignIn = GoogleSignIn.getClient(this@EnterEmailActivity, gso)
        // The view model outlives a configuration change, so its LiveData can hand the last lookup
        // result to the new observers registered below.
        viewModel = ViewModelProviders.of(this@EnterEmailActivity).get(EmailLoginViewModel::class.java)
        // A recreated screen gets the last lookup result again, so the checked email is kept too.
        checkedEmail = savedInstanceState?.getString("checkedEmail") ?: ""

        // Runs on every layout pass and treats a gap of more than 200 dp between the root view and
        // the container as an open keyboard; on a density 2.0 screen the limit is 400 px, so root
        // 1920 px minus container 1400 px gives 520 px and the bar is shown.
        binding.registerContainer.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val heightDiff: Int = binding.registerContainer.getRootView().getHeight() - binding.registerContainer.getHeight()
                if (heightDiff > dpToPx(this@EnterEmailActivity, 200f)) {
                    // if more than 200 dp, it's probably a keyboard...
                    binding.registerBar.setVisibility(View.VISIBLE)
                } else {
                    // INVISIBLE keeps the bar's space, so the layout does not jump when the
                    // keyboard closes.
                    binding.registerBar.setVisibility(View.INVISIBLE);
                }
            }
        })

        binding.registerLogin.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        startActivity(Intent(this@EnterEmailActivity, LoginMainPageActivity::class.java))
                    }
                })

        binding.registerEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Every edit clears the error icon and messages left by an earlier "already
                // exists" result.
                binding.registerEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.registerWrongEmail.setVisibility(View.INVISIBLE)
                binding.wrongEmailBar.setVisibility(View.INVISIBLE)
                if (p0 != null) {
                    if (TextUtils.isEmpty(p0) || !Patterns.EMAIL_ADDRESS.matcher(p0).matches()) {
                        disableLoginButton()
                    } else {
                        enableLoginButton()
                    }
                }
            }

        })
        binding.registerNext.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The progress indicator shown here is hidden again by the membByEmail
                        // observer, or by updateUser on the update path.
                        checkedEmail = binding.registerEmail.getText().toString()
                        viewModel.getMemberByEmail(checkedEmail)
                        binding.progress.setVisibility(View.VISIBLE)
                    }
                })
        binding.registerPolicy.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        startActivity(Intent(this@EnterEmailActivity, PolicyActivity::class.java))
                    }
                })
        binding.registerTerms.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        startActivity(Intent(this@EnterEmailActivity, TermsOfServiceActivity::class.java))
                    }
                })

        viewModel.membByEmail.observe(this@EnterEmailActivity, object : Observer<ArrayList<MemberInfo>?> {
                    override fun onChanged(members: ArrayList<MemberInfo>?) {
                        // A non-empty list means the email belongs to an existing member, so the
                        // user stays here with an error and the email is not stored.
                        if (members!!.size > 0) {
                            binding.progress.setVisibility(View.GONE)
                            binding.registerWrongEmail.setText(this@EnterEmailActivity.getString(R.string.email_already_exists))
                            binding.registerWrongEmail.setVisibility(View.VISIBLE)
                            binding.wrongEmailBar.setVisibility(View.VISIBLE)
                            binding.registerEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, this@EnterEmailActivity.getDrawable(R.drawable.ic_icon_wrong), null)
                        } else {
                            // Stored before branching, so updateSteemUser below reads this new
                            // email through UserInfo.getUserEmail().
                            UserInfo.setUserEmail(checkedEmail)
                            // Case-sensitive comparison; users of any other platform take the same
                            // route as new steem users.
                            if (UserInfo.getUserPlatform().equals("steem")) {
                                if (!(intent.hasExtra("steemuser") && intent.getStringExtra("steemuser").equals("old", true))) {
                                    val eventValues: HashMap<String, Any> = HashMap()
                                    eventValues.put("Register_Email_Complete", "Cllick on continue button in enter your email section")
                                    // Reports the finished email step to AppsFlyer with a single
                                    // descriptive value.
                                    AppsFlyerLib.getInstance().trackEvent(applicationContext, "Register_Email_Complete", eventValues)
                                    binding.progress.setVisibility(View.GONE)
                                    this@EnterEmailActivity.startActivity(Intent(this@EnterEmailActivity, EnterUsernameActivity::class.java))
                                } else {
                                    Dlog.d("\nName: " + UserInfo.getUserName()
                                            + "\nSteemName: " + UserInfo.getSteemUserName()
                                            + "\nEmail: " + UserInfo.getUserEmail())
                                    // Progress stays visible here until the updateUser observer
                                    // receives the result.
                                    viewModel.updateSteemUser(UserInfo.getUserName(), UserInfo.getSteemUserName(), UserInfo.getUserEmail())
                                }
                            } else {
                                val eventValues: HashMap<String, Any> = HashMap()
                                eventValues.put("Register_Email_Complete", "Cllick on continue button in enter your email section")
                                AppsFlyerLib.getInstance().trackEvent(applicationContext, "Register_Email_Complete", eventValues)
                                binding.progress.setVisibility(View.GONE)
                                this@EnterEmailActivity.startActivity(Intent(this@EnterEmailActivity, EnterUsernameActivity::class.java))
                            }
                        }
                    }
                })
        viewModel.updateUser.observe(this@EnterEmailActivity, object : Observer<String?> {
            override fun onChanged(result: String?) {
                // Progress is hidden before the result is examined, so it clears on success and on
                // failure alike.
                binding.progress.setVisibility(View.GONE)
                if (result != null) {
                    // A null result or one containing "BUZZiError" shows the same toast and leaves
                    // the user on this screen.
                    if (result!!.contains("BUZZiError")) {
                        Constant.getCustomToast(this@EnterEmailActivity, "Something went wrong. Please try again.", false).show()
                    } else {
                        // Login is flagged before saveUserInfo runs, and this screen is not
                        // finished, so it stays on the back stack under the feed.
                        UserInfo.setIsLogin(true)
                        saveUserInfo()
                        this@EnterEmailActivity.startActivity(Intent(this@EnterEmailActivity, MainFeedActivity::class.java))
                    }
                } else {
                    Constant.getCustomToast(this@EnterEmailActivity, "Something went wrong. Please try again.", false).show()
                }
            }
        })
    }

    fun dpToPx(context: Context, valueInDp: Float): Float {
        // applyDimension multiplies the dp value by the display density, e.g. 200 dp at density
        // 3.0 gives 600 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.getResources().
                getDisplayMetrics())
    }

    fun enableLoginButton() {
        // Enabled state and background change together, so the button's look always matches
        // whether it can be tapped.
        binding.registerNext.setEnabled(true)
        binding.registerNext.setBackground(this@EnterEmailActivity.getDrawable(R.drawable.ic_primary_default_dark))
    }

    fun disableLoginButton() {
        binding.registerNext.setEnabled(false)
        binding.registerNext.setBackground(this@EnterEmailActivity.getDrawable(R.drawable.ic_primary_default_grey400))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back into checkedEmail.
        outState.putString("checkedEmail", checkedEmail)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Leaving by the home arrow signs out of Firebase and Google and clears UserInfo,
                // so backing out drops the partly built registration; the event is still passed to
                // super.
                Constant.firebaseAuth.signOut()
                googleSignIn.signOut()
                UserInfo.clearUserInfo()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    internal fun alertDialog() {
        // Called from onCreate, so the update_email notice appears each time the screen is created
        // with steemuser=old, including after recreation.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@EnterEmailActivity, R.style.Custom_Dialog)
        builder.setMessage(this@EnterEmailActivity.getString(R.string.update_email))
        // The listener does nothing, so pressing OKAY only closes the dialog.
        builder.setPositiveButton("OKAY", DialogInterface.OnClickListener { dialog, which ->
        })
        builder.show()
    }
    /**
     * Saves the current UserInfo values to the "userInfo" preferences, except the password: any
     * stored copy of it is removed. apply() updates the in-memory copy right away and writes it to
     * disk in the background.
     */
    internal fun saveUserInfo() {
        // Reached only after updateSteemUser succeeds, and it writes values set on earlier screens
        // as well as the email stored here.
        this@EnterEmailActivity.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("memb_name", UserInfo.getUserName())
                .putString("memb_fname", UserInfo.getUserFullName())
                .putString("memb_steemname", UserInfo.getSteemUserName())
                .putString("memb_email", UserInfo.getUserEmail())
                .remove("memb_password")
                .putString("memb_interest", UserInfo.getInterests())
                .putString("memb_phone", UserInfo.getPhoneNum())
                .putString("memb_bio", UserInfo.getUserBio())
                .putString("memb_platform", UserInfo.getUserPlatform())
                .putString("memb_userToken", UserInfo.getAccessToken())
                .putInt("memb_point", UserInfo.getUserPoint())
                .putInt("memb_redeem", UserInfo.getMaxRedeemLimit())
                .putString("expiresIn", UserInfo.getExpiresIn())
                .apply()
    }
}
