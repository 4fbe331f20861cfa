package com.dev.merchsquare.merchsteemapp.network

import android.app.Activity
import android.content.SharedPreferences
import android.os.AsyncTask
import android.widget.Toast
import com.dev.merchsquare.merchsteemapp.UserInfo
import okhttp3.FormBody

/**
 * Sends the signed-in member (UserInfo) to the server, which creates or updates it, then keeps the
 * login in prefs and closes the activity. Run with the server path as the only argument.
 */
class HttpSetUserInfo(
    private val activity: Activity,
    private val prefs: SharedPreferences
) : AsyncTask<String, Void, String>() {

    private val member = linkedMapOf(
        "memb_name" to UserInfo.getUserName(),
        "memb_email" to UserInfo.getUserEmail(),
        "memb_interest" to UserInfo.getInterests(),
        "memb_phone" to UserInfo.getPhoneNum(),
        "memb_platform" to UserInfo.getUserPlatform(),
        "memb_userToken" to UserInfo.getAccessToken(),
        "expiresIn" to UserInfo.getExpiresIn()
    )

    override fun doInBackground(vararg params: String): String {
        val form = FormBody.Builder()
        for ((key, value) in member) form.add(key, value ?: "")
        return httpText(params[0], form.build())
    }

    override fun onPostExecute(result: String) {
        if (result.contains("success", true)) {
            val editor = prefs.edit()
            for ((key, value) in member) editor.putString(key, value)
            editor.apply()
        } else {
            Toast.makeText(activity, "Couldn't save the user information", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
