package com.dev.merchsquare.merchsteemapp.network

import android.app.Activity
import android.content.SharedPreferences
import android.os.AsyncTask
import android.widget.Toast
import com.dev.merchsquare.merchsteemapp.UserInfo
import okhttp3.FormBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the signed-in member (UserInfo) to the server, which creates or updates it and replies
 * with the member as a one-entry JSON array. The login is then kept in prefs, with the member's
 * id and image from the reply, and the activity is closed. Run with the server path as the only
 * argument.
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
        val reply: JSONObject? = try { JSONArray(result).optJSONObject(0) } catch (e: JSONException) { null }
        if (reply != null) {
            UserInfo.setUserId(reply.optInt("memb_id"))
            UserInfo.setUserImageUrl(reply.optString("memb_image"))
            val editor = prefs.edit()
            for ((key, value) in member) editor.putString(key, value)
            editor.putInt("memb_id", UserInfo.getUserId())
            editor.putString("memb_image", UserInfo.getUserImageUrl())
            editor.apply()
        } else {
            Toast.makeText(activity, "Couldn't save the user information", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
