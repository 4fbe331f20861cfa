/*
 * Splash screen that loads shared startup state while a two-second timer runs, then sends the user
 * onward. onCreate starts the interest-list download, restores the saved login from the "userInfo"
 * preferences, logs a visit event and copies Remote Config values into Constant once a fetch
 * succeeds. onStart schedules the routing step. That step asks the Play update service whether an
 * immediate update is available and opens AppUpdateActivity if so; otherwise it opens TourActivity
 * for a first-time user or MainFeedActivity for everyone else. onStop cancels the pending step,
 * and onDestroy disposes the interest request.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.SteemAPI
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartCoverActivity : AppCompatActivity() {

    /**
     * Set synchronously by getInterestAll during onCreate, so it is initialized before onDestroy
     * reads it.
     */
    lateinit var disposable: Disposable
    lateinit var steemAPI: SteemAPI
    var followingList: ArrayList<String> = ArrayList()

    lateinit var mFirebaseAnalytics : FirebaseAnalytics

    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Created during construction on the main thread, so it posts to the main looper; it carries
     * the delayed routing task so onStop can cancel it.
     */
    private val splashHandler = Handler()
    var remoteConfig : FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_cover)

        steemAPI = SteemAPI(applicationContext)

        // Both requests start here, and their results arrive later through callbacks that only
        // update shared holders, so the routing timer does not wait for them.
        getInterestAll()
        getUserInfo()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        Constant.setTodayDate()

        // Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        val bundle = Bundle()
        // Logs a "visit" event with no parameters each time this screen is created.
        mFirebaseAnalytics.logEvent("visit", bundle)

        //Firebase Remote Config
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // The 10-second minimum fetch interval means a launch more than 10 seconds after the last
        // fetch asks the server for fresh values instead of reusing the cached ones.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        //Set Default Values
        val defaultConfigMap: MutableMap<String, Any> = HashMap()
        // Defaults are what getString and getBoolean return for any key the server has not set;
        // they are only read after a successful fetch below.
        defaultConfigMap["event_enabled"] = "enabled"
        defaultConfigMap["event_button_show"] = "show"
        defaultConfigMap["event_store_url"] = "http://www.shop.example"
        defaultConfigMap["event1_url"] = "http://www.shop.example"
        defaultConfigMap["event2_url"] = "http://www.shop.example"
        defaultConfigMap["event3_url"] = "http://www.shop.example"
        defaultConfigMap["event4_url"] = "http://www.shop.example"
        defaultConfigMap["event5_url"] = "http://www.shop.example"
        defaultConfigMap["event6_url"] = "http://www.shop.example"
        defaultConfigMap["event7_url"] = "http://www.shop.example"
        defaultConfigMap["event8_url"] = "http://www.shop.example"
        defaultConfigMap["event9_url"] = "http://www.shop.example"
        defaultConfigMap["event10_url"] = "http://www.shop.example"
        defaultConfigMap["gotostore_url"] = "http://www.shop.example"
        defaultConfigMap["show_event2"] = false
        defaultConfigMap["show_event3"] = false
        defaultConfigMap["show_event4"] = false
        defaultConfigMap["show_event5"] = false
        defaultConfigMap["show_event6"] = false
        defaultConfigMap["show_event7"] = false
        defaultConfigMap["show_event8"] = false
        defaultConfigMap["show_event9"] = false
        defaultConfigMap["show_event10"] = false
        defaultConfigMap["show_gotostore"] = false

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaultConfigMap)

        // Constant is updated only when the fetch succeeds; on failure it keeps whatever values it
        // already held, and these defaults are not copied into it.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                var isEVentEnabled = remoteConfig.getString("event_enabled")
                // Any string other than exactly "enabled" (case-sensitive) turns the event off;
                // the button flag below treats "show" the same way.
                Constant.EVENT_ENABLED = isEVentEnabled.equals("enabled")

                var isEventShow = remoteConfig.getString("event_button_show")
                Constant.EVENT_BUTTON_SHOW = isEventShow.equals("show")

                Constant.EVENT0_URL = remoteConfig.getString("event_store_url")
                Constant.EVENT1_URL = remoteConfig.getString("event1_url")
                Constant.EVENT2_URL = remoteConfig.getString("event2_url")
                Constant.EVENT3_URL = remoteConfig.getString("event3_url")
                Constant.EVENT4_URL = remoteConfig.getString("event4_url")
                Constant.EVENT5_URL = remoteConfig.getString("event5_url")
                Constant.EVENT6_URL = remoteConfig.getString("event6_url")
                Constant.EVENT7_URL = remoteConfig.getString("event7_url")
                Constant.EVENT8_URL = remoteConfig.getString("event8_url")
                Constant.EVENT9_URL = remoteConfig.getString("event9_url")
                Constant.EVENT10_URL = remoteConfig.getString("event10_url")
                Constant.GOTOSTORE_URL = remoteConfig.getString("gotostore_url")

                Constant.SHOW_EVENT2 = remoteConfig.getBoolean("show_event2")
                Constant.SHOW_EVENT3 = remoteConfig.getBoolean("show_event3")
                Constant.SHOW_EVENT4 = remoteConfig.getBoolean("show_event4")
                Constant.SHOW_EVENT5 = remoteConfig.getBoolean("show_event5")
                Constant.SHOW_EVENT6 = remoteConfig.getBoolean("show_event6")
                Constant.SHOW_EVENT7 = remoteConfig.getBoolean("show_event7")
                Constant.SHOW_EVENT8 = remoteConfig.getBoolean("show_event8")
                Constant.SHOW_EVENT9 = remoteConfig.getBoolean("show_event9")
                Constant.SHOW_EVENT10 = remoteConfig.getBoolean("show_event10")
                // The show_gotostore key feeds EVENT_BUTTON_SHOW_V2, not a SHOW_ constant.
                Constant.EVENT_BUTTON_SHOW_V2 = remoteConfig.getBoolean("show_gotostore")
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Routing runs on the main thread 2000 ms after each onStart; if the activity is stopped
        // first, onStop cancels it and the next onStart schedules a fresh full delay.
        splashHandler.postDelayed({

            if(appUpdateManager != null)
                // The update check picks the destination itself once the Play service answers, so
                // nothing else navigates in this branch.
                forceUpdateApp()

            else if (Constant.isFirstComeUser(this)) {
                // Tour screen should be displayed only first time
                startActivity(Intent(applicationContext, TourActivity::class.java))
                // finish removes the splash from the back stack so Back from the next screen does
                // not return here.
                finish()

            } else {
                val intent = Intent(applicationContext, MainFeedActivity::class.java)
                // CLEAR_TOP removes entries above an existing MainFeedActivity in the stack; the
                // update-check path starts the feed without this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }, 2000)
    }

    override fun onStop() {
        super.onStop()
        splashHandler.removeCallbacksAndMessages(null)
    }

    private fun getInterestAll(){

        val retrofit = RetrofitSender.getRetrofitWithRxjava()
        disposable = retrofit.getInterestAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result ->

                if(result != null) {
                    // Each interest gets its icon drawable, resolved by name with this activity as
                    // the context, before the list is published.
                    for (i in result.indices) {
                        result[i].imageDrawable = Constant.getInterestIcon(this@StartCoverActivity, result[i].name)
                    }

                    // The shared list is cleared and refilled only on a non-null result; on error
                    // the previous contents stay and the failure is only logged.
                    Constant.buzziInterestList.clear()
                    Constant.buzziInterestList.addAll(result)
                }

            }
            ) { error ->
                Dlog.e("getInterestall error : $error")
            }
    }

    private fun forceUpdateApp() {

        Dlog.e("ForceUpdateApp started  ...")

        // Checks that the platform will allow the specified type of update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Both listeners finish the splash. AppUpdateActivity opens only when an update is
        // available and the platform permits the IMMEDIATE type; an update that allows only other
        // types falls through to normal routing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                Dlog.e("Update starting ... ")
                startActivity(Intent(this, AppUpdateActivity::class.java))
                finish()

            } else {
                Dlog.e("No update available. Starting Tour ...")

                if (Constant.isFirstComeUser(this)) {
                    // Tour screen should be displayed only first time
                    startActivity(Intent(applicationContext, TourActivity::class.java))
                    finish()

                } else {
                    Dlog.e("USER LOGGED IN")

                    startActivity(Intent(applicationContext, MainFeedActivity::class.java))
                    finish()
                }
            }

        }

        // If the Play service query fails, the user is routed exactly as when no update exists.
        appUpdateInfoTask.addOnFailureListener { exception ->
            exception.printStackTrace()

            Dlog.e("Update failed to track. Starting Tour ...")

            if (Constant.isFirstComeUser(this)) {
                // Tour screen should be displayed only first time
                startActivity(Intent(applicationContext, TourActivity::class.java))
                finish()

            } else {
                Dlog.e("USER LOGGED IN")

                startActivity(Intent(applicationContext, MainFeedActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops a late interest result from reaching a destroyed activity; the
        // isDisposed check skips a subscription that has already ended.
        if(!disposable.isDisposed)
            disposable.dispose()

        // destroy all views and unbind them
        RecycleUtils.recursiveRecycle(window.decorView)

        System.gc()
    }

    fun getUserInfo() {
        // Login data lives in the private "userInfo" preferences file, which also holds the FCM
        // token.
        val pref = getSharedPreferences("userInfo", Context.MODE_PRIVATE)

        val fcmToken = pref.getString("fcm_token", "")
        Dlog.d(" ------- fcm_token : $fcmToken --------")

        // If token is not stored already, get token from instance and store it if not null
        if(fcmToken == "") {

            // [START retrieve_current_token]
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { instanceIdResult ->
                    val token = instanceIdResult.token
                    // The token is saved with fcm_register_server set to true and pushed to
                    // UserInfo; apply writes asynchronously. The log line below runs whether or
                    // not a token arrived.
                    if(token != null) {
                        val editor = pref.edit()

                        editor.putString("fcm_token", token)
                        editor.putBoolean("fcm_register_server", true)
                        editor.apply()

                        UserInfo.setFCMTOken(token)
                    }
                    Dlog.e("** token is not stored on device, so getToken : $token **************")
                }
            // [END retrieve_current_token]
        }

        // A saved memb_name marks a stored login; only then are the member fields copied into
        // UserInfo and the login flag set, with missing entries falling back to empty strings or
        // 0.
        if (pref.getString("memb_name", null) != null) {

            UserInfo.setUserName(pref.getString("memb_name", ""))
            UserInfo.setUserEmail(pref.getString("memb_email", ""))
            UserInfo.setUserId(pref.getInt("memb_id", 0))
            UserInfo.setAccessToken(pref.getString("memb_userToken", ""))
            UserInfo.setPhoneNum(pref.getString("memb_phone", ""))
            UserInfo.setExpiresIn(pref.getString("expiresIn", ""))
            UserInfo.setInterests(pref.getString("memb_interest", ""))
            UserInfo.setUserImageUrl(pref.getString("memb_image", ""))
            UserInfo.setFCMTOken(pref.getString("fcm_token", ""))
            UserInfo.setUserImageSignature(pref.getString("memb_image_key", ""))
            UserInfo.setUserPlatform(pref.getString("memb_platform", ""))
            UserInfo.setMaxRedeemLimit(pref.getInt("memb_redeem", 0))
            UserInfo.setIsLogin(true)

        }

        // Refreshes the member's points from the server whenever UserInfo reports a login, whether
        // it was restored just above or set earlier.
        if (UserInfo.isIsLogin())
            getUserInformation(UserInfo.getUserName())


        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val cal = Calendar.getInstance()
        // Formatting today with the same pattern and parsing it back drops the time of day, so
        // both dates compare at midnight.
        val currentDate = dateFormat.format(cal.time)

        // Expiry is checked only for logins whose platform is "steem".
        if (UserInfo.isIsLogin() && UserInfo.getUserPlatform() == "steem") {

            // expiresIn must be in yyyy/MM/dd form, because parse throws ParseException for text
            // it cannot read.
            val date1 = dateFormat.parse(UserInfo.getExpiresIn())
            val date2 = dateFormat.parse(currentDate)

            val result = date1!!.compareTo(date2!!)

            // compareTo gives 0 when the expiry day is today, so the login ends on its expiry
            // date, not the day after; an earlier expiry gives a negative result and also logs
            // out.
            if (result <= 0) {    // token expired
                Dlog.e("!# token expired ***************")

                Constant.logoutUserInfo(applicationContext)
            }
        }
    }

    private fun getUserInformation(userName: String) {

        val apiService = RetrofitSender.getRetrofitWithRxjava()

        // This uses a Retrofit Call queued with enqueue instead of Rx; on Android its callbacks
        // run on the main thread.
        val data = apiService.getMemberByUsername(userName)
        data.enqueue(object : Callback<ArrayList<MemberInfo>> {
            override fun onResponse(
                call: Call<ArrayList<MemberInfo>>,
                response: Response<ArrayList<MemberInfo>>
            ) {

                Dlog.e("User Information: " + response.body())

                // Only the first member in the list is used; a null body or an empty list leaves
                // every point holder unchanged.
                if ((response.body()?.size ?: 0) > 0) {
                    // The same membPoint value is written to the feed's userPoints, to UserInfo
                    // and to Constant.USER_POINT.
                    MainFeedActivity.userPoints.set(response.body()!![0].membPoint)

                    UserInfo.setUserPoint(response.body()!![0].membPoint)

                    Constant.USER_POINT.setValue(response.body()!![0].membPoint)
                }

            }

            override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
                // A network failure is only printed, so the points keep their previous values.
                t.printStackTrace()
            }
        })
    }


}
