/*
 * Shows the login landing screen and routes the user to email sign-in, email sign-up, Steem,
 * Kakao, Facebook or Google login, logging each button tap to AppsFlyer. Facebook and Google
 * results are exchanged for a Firebase credential; Kakao opens its own session and fetches the
 * account profile. Every social path ends in a member lookup on EmailLoginViewModel by email or by
 * phone, and the two LiveData observers either sign in the found member or send the user on to
 * registration. Each time the screen starts, it wipes UserInfo and logs out of Firebase, Facebook
 * and Kakao, so every attempt begins from a signed-out state.
 */
package com.dev.merchsquare.merchsteemapp.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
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
import com.dev.merchsquare.merchsteemapp.databinding.ActivityLoginMainpageV2Binding
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.PolicyActivity
import com.dev.merchsquare.merchsteemapp.login.SteemConnectActivity_v2
import com.dev.merchsquare.merchsteemapp.login.TermsOfServiceActivity
import com.dev.merchsquare.merchsteemapp.login.adapter.LanguageSpinnerAdapter
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.login.viewmodel.EmailLoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.kakao.auth.ISessionCallback
import com.kakao.auth.Session
import com.kakao.network.ErrorResult
import com.kakao.usermgmt.UserManagement
import com.kakao.usermgmt.callback.LogoutResponseCallback
import com.kakao.usermgmt.callback.MeV2ResponseCallback
import com.kakao.usermgmt.response.MeV2Response
import com.kakao.util.exception.KakaoException
import java.util.Arrays
import java.util.Locale

class LoginMainPageActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    val TAG = "HA##:"
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent and checked
     * first in onActivityResult.
     */
    val GOOGLE_SIGN_IN = 1
    val FACEBOOK_SIGN_IN = 2
    lateinit var binding: ActivityLoginMainpageV2Binding
    lateinit var viewModel: EmailLoginViewModel
    lateinit var spinnerAdapter: LanguageSpinnerAdapter
    lateinit var context: Context
    lateinit var googleSignIn: GoogleSignInClient
    lateinit var gso: GoogleSignInOptions
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var callbackManager: CallbackManager
    lateinit var callback: SessionCallback
    var kakaoEmail: String? = null
    /**
     * Holds the provider of the last login button tapped; the failure analytics events report it
     * under the "platform" key.
     */
    var platform = ""
    var ON_START = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_mainpage_v2)

        context = this

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        if (intent.hasExtra("dismiss"))
            finish()

        viewModel = ViewModelProvider(this).get(EmailLoginViewModel::class.java)
        callback = SessionCallback()
        spinnerAdapter = LanguageSpinnerAdapter(context)
        // The adapter gets a mutable copy of the string array, so the resource array itself is
        // never modified.
        spinnerAdapter.setArrayList(ArrayList(Arrays.asList<String>(
            *resources.getStringArray(R.array.language))))
        binding.showcaseSpinner1.adapter = spinnerAdapter
        binding.showcaseSpinner1.setOnItemSelectedListener(this)

        val locale = Locale.getDefault()
        // The spinner position follows the device locale: if its display language equals the
        // Korean name, index 1 is selected, otherwise index 0. setSelection also fires
        // onItemSelected, so the checked-state styling is applied on first display.
        if (locale.getDisplayLanguage().equals("한국어", ignoreCase = true)){
            binding.showcaseSpinner1.setSelection(1)
        }else{
            binding.showcaseSpinner1.setSelection(0)
        }

        binding.loginClose.setOnClickListener { finish() }

        //LOG IN
        binding.loginLoginbtn.setOnClickListener {
            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Log_In", "click on login button")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Log_In",
                eventValue)

            // The platform is stored in UserInfo before the next screen opens, so the email flows
            // can read which provider started them.
            platform = "email"
            UserInfo.setUserPlatform(platform)
            startActivity(Intent(this, EmailLoginActivity::class.java))
            // Only the email-login path closes this screen; the sign-up and Steem paths leave it
            // on the back stack.
            finish()
        }

        //SIGN UP with email
        binding.loginSignUp.setOnClickListener {
            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Create_Account", "click on create account button")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Create_Account",
                eventValue)
            platform = "email"
            UserInfo.setUserPlatform(platform)
            startActivity(Intent(this, EnterEmailActivity::class.java))
        }

        // LOG IN USING STEEM
        binding.loginSteem.setOnClickListener {
            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Steem", "log in using steem")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Steem",
                eventValue)
            platform = "steem"
            UserInfo.setUserPlatform(platform)
            startActivity(Intent(this, SteemConnectActivity_v2::class.java))
        }

        // LOG IN USING KAKAO
        binding.loginKakao.setOnClickListener {
            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Kakao", "log in using Kakao")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Kakao",
                eventValue)
            platform = "kakao"
            // The session callback is attached before the implicit open, so an already valid Kakao
            // session goes straight to onSessionOpened and requestMe. onDestroy removes the
            // callback.
            Session.getCurrentSession().addCallback(callback)
            Session.getCurrentSession().checkAndImplicitOpen()

            // Tapping the Kakao SDK login button starts the interactive Kakao login when no
            // session could be reused.
            binding.loginKakaoLogin.performClick()
        }

        binding.txtTerms.setOnClickListener {
            startActivity(Intent(this, TermsOfServiceActivity::class.java))
        }

        binding.txtPrivacy.setOnClickListener {
            startActivity(Intent(this, PolicyActivity::class.java))
        }

        // LOG IN USING FACEBOOK
        callbackManager = CallbackManager.Factory.create()

        binding.loginFb.setOnClickListener {
            platform = "facebook"

            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Facebook", "log in using facebook")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Facebook",
                eventValue)

            // Starts the Facebook login with the email and public_profile permissions. The result
            // comes back through onActivityResult, which passes it to callbackManager and from
            // there to the callback registered below.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Dlog.d("Result => ${loginResult.accessToken}")
                    handleFacebookAccessToken(loginResult.accessToken)
                }

                override fun onCancel() {
                    Constant.getCustomToast(this@LoginMainPageActivity,
                        "Operation canceled.", false).show()
                }

                override fun onError(error: FacebookException) {
                    Constant.getCustomToast(this@LoginMainPageActivity,
                        "Oops. Something went wrong. \n" + error.message, false).show()
                }
            })

        }

        // LOG IN USING GOOGLE
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .requestId()
                .build()
        // gso requests an ID token for the web client id; firebaseAuthWithGoogle later turns that
        // token into a Firebase credential.
        googleSignIn = GoogleSignIn.getClient(this, gso)

        binding.loginGoogle.setOnClickListener {
            //appsflyer
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue.put("Log_In_Google", "log in using google")
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Log_In_Google",
                eventValue)

            platform = "google"
            val signInIntent: Intent = googleSignIn.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }

        // Result of the email lookup: a non-empty list means an existing member, and the first
        // entry is signed in. An empty list means a new user, who goes to username entry. For
        // Kakao the email has already been stored from the Kakao profile, so the Firebase user's
        // email is copied only for other platforms.
        viewModel.membByEmail.observe(this, Observer {
            if(it!!.size > 0){
                signinUser(it[0])
            }else{
                var fUser = Constant.firebaseAuth.currentUser
                if(!UserInfo.getUserPlatform().equals("kakao", ignoreCase = true)) {
                    UserInfo.setUserEmail(fUser?.email)
                }
                UserInfo.setUserPlatform(UserInfo.getUserPlatform())
                startActivity(Intent(this, EnterUsernameActivity::class.java))
            }
        })
        // Result of the phone lookup, which only the Kakao path uses when no email is available. A
        // member found by phone is signed in directly; otherwise the user is sent to enter an
        // email address.
        viewModel.membByPhone.observe(this, Observer {
            if(it!!.size > 0){
                signinUser(it[0])
            }else{
                var fUser = Constant.firebaseAuth.currentUser
                if(!UserInfo.getUserPlatform().equals("kakao", ignoreCase = true)) {
                    UserInfo.setUserEmail(fUser?.email)
                }
                UserInfo.setUserPlatform(UserInfo.getUserPlatform())
                startActivity(Intent(this, EnterEmailActivity::class.java))
            }
        })
    }

    /**
     * Exchanges the Google account's ID token for a Firebase sign-in, with the access token left
     * null. On success, the Firebase user's email decides between a member lookup and an abort.
     * The progress bar is hidden once the task completes, whatever the outcome.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        binding.progress.visibility = View.VISIBLE

        val credential: AuthCredential = GoogleAuthProvider.getCredential(acct.idToken, null)
        Constant.firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, OnCompleteListener<AuthResult> { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        val user = Constant.firebaseAuth.currentUser
                        Constant.PROFILE_PICTURE = user?.photoUrl.toString()
                        UserInfo.setUserPlatform("google")

                        if (user?.email != null) {
                            // No sign-in happens here; the result arrives later through the
                            // membByEmail observer in onCreate.
                            viewModel.getMemberByEmail(user?.email.toString())
                        }else{
                            // Without an email no member lookup is possible, so the Firebase
                            // session is dropped and a registration_fail event is logged.
                            Constant.firebaseAuth.signOut()
                            Constant.getCustomToast(this, getString(R.string.facebook_registration_fail), true).show()
                            val params = Bundle()
                            params.putString("platform", platform)
                            params.putString("reason", "Unable to get email")
                            mFirebaseAnalytics.logEvent("registration_fail", params)
                        }
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w(TAG, "signInWithCredential:failure", task.exception)
                        alertDialog(task.exception?.message)
                        val params = Bundle()
                        params.putString("platform", platform)
                        params.putString("reason", "Login failed becuase of clash between facebook and google login")
                        mFirebaseAnalytics.logEvent("registration_fail", params)
                    }
                    binding.progress.visibility = View.GONE
                })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_SIGN_IN) {

            // Google results are handled here; every other request code is passed to the Facebook
            // callbackManager.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                e.printStackTrace()
                Dlog.e("Google sign in canceled")
                Dlog.d(e.message)
                // A message starting with 12501 is only logged as a cancellation; any other
                // ApiException also sends a registration_fail event to Firebase Analytics.
                if(e.message!!.startsWith("12501")){
                    Dlog.e("Operation Canceled")
                }else{
                    val params = Bundle()
                    params.putString("platform", platform)
                    params.putString("reason", "Firebase API not responding")
                    mFirebaseAnalytics.logEvent("registration_fail", params)
                }
            }
        }else{
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        // The Kakao session is offered every result, after the Google and Facebook handling above.
        // If it consumes the result, the superclass handler is skipped.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs every time the activity becomes visible, including on return from screens it launched.
     * It clears the cached user and signs out of Firebase, Facebook and Kakao, so stale
     * credentials from a previous attempt are never reused.
     */
    override fun onStart() {
        super.onStart()
        UserInfo.clearUserInfo()
        Constant.firebaseAuth.signOut()
        LoginManager.getInstance().logOut()
        UserManagement.getInstance().requestLogout(object : LogoutResponseCallback() {
            override fun onCompleteLogout() {}
        })
    }

    /**
     * Finishes a login for a member returned by the server. The member's fields are copied into
     * UserInfo and Constant.USER_POINT, and the user is marked as logged in. The same values are
     * then persisted through UserInfo's getters to the "userInfo" preferences, a toast is shown,
     * and MainFeedActivity opens with the member's platform as an extra while this screen closes.
     */
    fun signinUser(user: MemberInfo){
        UserInfo.setUserName(user.membName)
        UserInfo.setSteemUserName(user.membSteemName)
        UserInfo.setUserEmail(user.membEmail)
        UserInfo.setUserFullName(user.membFullName)
        UserInfo.setInterests(user.membInterest)
        UserInfo.setPhoneNum(user.membPhone)
        UserInfo.setUserBio(user.membBio)
        // The platform stored on the member record replaces the one set by the login button tapped
        // on this screen.
        UserInfo.setUserPlatform(user.membPlatform)
        UserInfo.setUserPoint(user.membPoint)
        UserInfo.setMaxRedeemLimit(user.membRedeem)
        Constant.USER_POINT.value = user.membPoint
        UserInfo.setIsLogin(true)

        //saving user info in shared preference
        getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit()
                .putString("memb_name", UserInfo.getUserName())
                .putString("memb_fname", UserInfo.getUserFullName())
                .putString("memb_steemname", UserInfo.getSteemUserName())
                .putString("memb_email", UserInfo.getUserEmail())
                .putString("memb_interest", UserInfo.getInterests())
                .putString("memb_phone", UserInfo.getPhoneNum())
                .putString("memb_bio", UserInfo.getUserBio())
                .putString("memb_platform", UserInfo.getUserPlatform())
                .putInt("memb_point", UserInfo.getUserPoint())
                .putInt("memb_redeem", UserInfo.getMaxRedeemLimit())
                .apply()

        // apply() writes the preferences asynchronously, so this navigation does not wait for the
        // write to finish.
        Constant.getCustomToast(this, "Logged in as @" + UserInfo.getUserName(), true).show()
        startActivity(Intent(this, MainFeedActivity::class.java)
            .putExtra("platform", UserInfo.getUserPlatform()))
        finish()
    }

    //FACEBOOK
    fun handleFacebookAccessToken(token: AccessToken) {
        binding.progress.visibility = View.VISIBLE
        val credential = FacebookAuthProvider.getCredential(token.token)
        Constant.firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this, object : OnCompleteListener<AuthResult> {
                override fun onComplete(task: Task<AuthResult>) {
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        val user = Constant.firebaseAuth.currentUser
                        Constant.PROFILE_PICTURE = user?.photoUrl.toString()
                        UserInfo.setUserPlatform("facebook")

                        Dlog.e("User email: ${user?.email}")

                        if (user?.email != null) {

                            viewModel.getMemberByEmail(user?.email.toString())
                        } else {
                            Constant.firebaseAuth.signOut()
                            // On this path Facebook is logged out as well as Firebase, so the next
                            // tap starts a fresh Facebook login.
                            LoginManager.getInstance().logOut()
                            Constant.getCustomToast(this@LoginMainPageActivity,
                                    getString(R.string.facebook_registration_fail), true).show()
                            val params = Bundle()
                            params.putString("platform", platform)
                            params.putString("reason", "Unable to get user's email")
                            mFirebaseAnalytics.logEvent("registration_fail", params)
                        }

                        binding.progress.visibility = View.GONE
                    } else {
                        // If sign in fails, display a message to the user.
                        Dlog.e("signInWithCredential:failure " + task.exception)
                        // alertDialog hides the progress bar, which is why this failure branch
                        // does not hide it itself.
                        alertDialog(task.exception?.message)
                        val params = Bundle()
                        params.putString("platform", "facebook")
                        params.putString("reason", "Wrong facebook credentials provided")
                        mFirebaseAnalytics.logEvent("registration_fail", params)
                    }
                }
            })
    }

    /**
     * Shared error display for the Firebase sign-in failures. It hides the progress indicator and
     * shows the message in a dialog whose OK button only dismisses it; a null message gives a
     * dialog with no text.
     */
    internal fun alertDialog(message: String?) {
        binding.progress.visibility = View.GONE
        val builder = AlertDialog.Builder(this, R.style.Custom_Dialog)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.okay)) { _, _ -> }
        builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        Session.getCurrentSession().removeCallback(callback)
    }

    /**
     * Marks the chosen position as checked in the adapter, then recolors the text and clears the
     * background of the first views with those ids found under the spinner.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinnerAdapter.setChecked(position)
        val textView = parent!!.findViewById<View>(R.id.text) as TextView
        textView.setTextColor(resources.getColor(R.color.secondary_grey_900))
        val mainLayout = parent.findViewById<View>(R.id.mainLayout)
        mainLayout.setBackgroundColor(resources.getColor(R.color.transparent))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
    //KAKAO
    inner class SessionCallback : ISessionCallback {
        override fun onSessionOpened() {
            binding.progress.visibility = View.VISIBLE
            // An open session alone gives no email, so the profile is fetched before any member
            // lookup.
            requestMe()
        }

        /**
         * Only logs the failure; the progress bar is not shown on this path, so there is nothing
         * to hide.
         */
        override fun onSessionOpenFailed(exception: KakaoException?) {
            if (exception != null) {
                exception.printStackTrace()
                Dlog.d("onSessionOpenFailed: " + exception.message + "\n\t" +
                        exception.errorType)
            }
        }

        /**
         * Fetches the Kakao profile and stores the profile image URL. Email is preferred over
         * phone number: with an email the email lookup runs, without one but with a phone number
         * the phone lookup runs, and with neither a toast is shown and registration_fail is
         * logged.
         */
        protected fun requestMe() {
            UserManagement.getInstance().me(object : MeV2ResponseCallback() {

                override fun onSessionClosed(errorResult: ErrorResult) {
                    Dlog.d("onSessionClosed" + errorResult.getErrorMessage())
                    binding.progress.visibility = View.GONE
                }

                override fun onFailure(errorResult: ErrorResult?) {
                    super.onFailure(errorResult)
                    Dlog.e(errorResult.toString())
                }

                override fun onSuccess(result: MeV2Response) {
                    kakaoEmail = result.kakaoAccount.email
                    Constant.PROFILE_PICTURE = result.kakaoAccount.profile.profileImageUrl

                    if (kakaoEmail != null) {
                        Dlog.d("Email: $kakaoEmail")
                        viewModel.getMemberByEmail(kakaoEmail.toString())
                        UserInfo.setUserPlatform("kakao")
                        // The email is stored here because the membByEmail observer skips copying
                        // the Firebase email when the platform is kakao.
                        UserInfo.setUserEmail(kakaoEmail)
                    } else if (result.kakaoAccount.phoneNumber != null) {
                        viewModel.getMemberByPhone(result.kakaoAccount.phoneNumber.toString())
                        UserInfo.setUserPlatform("kakao")
                    } else {
                        Dlog.d("HA##: Sorry. We couldn't get your email and phone number")

                        Constant.getCustomToast(
                            context,
                            getString(R.string.facebook_registration_fail),
                            true
                        ).show()
                        val params = Bundle()
                        params.putString("platform", platform)
                        params.putString("reason", "Unable to get both phone number and email")
                        mFirebaseAnalytics.logEvent("registration_fail", params)
                    }
                    // Hides the progress bar in all three branches; the lookups then finish
                    // through the observers.
                    binding.progress.visibility = View.GONE
                }
            })
        }
    }
}
