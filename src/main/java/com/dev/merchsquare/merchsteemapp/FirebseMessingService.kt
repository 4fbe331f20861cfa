/*
 * Keeps the Firebase Cloud Messaging token in the "userInfo" preferences and posts notifications
 * for incoming pushes. onNewToken saves the token, clears the "fcm_register_server" flag and, when
 * a user is logged in, calls sendRegistrationToServer, whose success callback is the only place
 * the flag becomes true. onMessageReceived drops pushes whose "notif_owner" differs from the
 * logged-in user's name. For the rest it increments the stored unread count, mirrors it into
 * MainFeedActivity and calls sendNotification, which builds and posts the system notification.
 */
package com.dev.merchsquare.merchsteemapp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirebseMessingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Dlog.e(" ********* onNewToken **************")

        val fcmSharedPref = getSharedPreferences("userInfo", Context.MODE_PRIVATE)
        val fcmSharedEdit = fcmSharedPref.edit()
        fcmSharedEdit.putString("fcm_token", token)
        // The flag is reset to false on both paths, so a new token always counts as unregistered
        // until the server accepts it; a logged-out user only stores the token.
        if (!UserInfo.isIsLogin())
        {
            fcmSharedEdit.putBoolean("fcm_register_server", false)
            fcmSharedEdit.commit()
            return
        }
        fcmSharedEdit.putBoolean("fcm_register_server", false)
        fcmSharedEdit.commit()

        sendRegistrationToServer(token)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Dlog.d(" ********* onMessageReceived **************")
        Dlog.d(" remoteMessage.from : ${remoteMessage.from} ")
        Dlog.d(" remoteMessage.data : ${remoteMessage.data} ")
        Dlog.d(" remoteMessage.to : ${remoteMessage.to} ")

        // A push is handled only while logged in and only when its "notif_owner" data value equals
        // the current user name; anything else is silently ignored.
        if (UserInfo.isIsLogin() && UserInfo.getUserName().equals(remoteMessage.data.get("notif_owner")))
        {
            val fcmSharedPref = getSharedPreferences("userInfo", Context.MODE_PRIVATE)
            val fcmSharedEdit = fcmSharedPref.edit()
            // The count starts at 0 when absent, so the first push after a reset stores 1; commit
            // writes synchronously, so the re-reads below see the new value.
            val existingNumOfNotif = fcmSharedPref.getInt("notif_new_count", 0)
            fcmSharedEdit.putInt("notif_new_count", existingNumOfNotif + 1)
            fcmSharedEdit.commit()
            MainFeedActivity.numOfNumNotification.set(fcmSharedPref.getInt("notif_new_count", 0))

            sendNotification(remoteMessage.data, fcmSharedPref.getInt("notif_new_count", 0))
        }
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        Dlog.d(" ********* onMessageSent **************")
    }
    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        Dlog.d(" ********* onSendError **************")
    }


    fun sendNotification(notifData : Map<String, String>, numOfNew : Int) {
        Dlog.d("*** notifData.notif_type : ${notifData.get("notif_type")}, notif_creator : ${notifData.get("notif_creator")}")

        val fcmSharedPref = getSharedPreferences("notif_channel", Context.MODE_PRIVATE)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var builder: Notification.Builder? = null

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            Dlog.d(" Version is over than Oreo.")
            // On Oreo and later a channel is needed; the "isSet" flag in the separate
            // "notif_channel" preferences limits creation to the first notification.
            val isSetChannel = fcmSharedPref.getBoolean("isSet", false)
            if(!isSetChannel)
            {
                val fcmSharedEdit = fcmSharedPref.edit()
                fcmSharedEdit.putBoolean("isSet", true)
                fcmSharedEdit.commit()
                val channelName = "Message"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(channelName, "Message", importance)
                notificationChannel.description = "Buzzi Notification"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLACK
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 100, 200)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // The channel id "Message" here must match the id the channel was created with above,
            // or the notification has no valid channel.
            builder = Notification.Builder(applicationContext, "Message")
        }
        else
            builder = Notification.Builder(applicationContext)

        // The visible text is built from the push's type, creator and content fields.
        val notifiContent = Constant.getNotifiContent(notifData["notif_type"], notifData["notif_creator"], notifData["notif_content"])

        val intent = Intent(this, MainFeedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("from", "fcm")
        // With request code 0 and FLAG_UPDATE_CURRENT, each new PendingIntent reuses the previous
        // one and replaces its extras.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle("BUZZi")
        builder.setContentText(notifiContent).setPriority(Notification.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_VIBRATE)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setWhen(System.currentTimeMillis())
        builder.setShowWhen(true)
        builder.setColor(Color.BLACK)
        val bigTextStyle = Notification.BigTextStyle(builder)
        bigTextStyle.setBigContentTitle("BUZZi")
        builder.setStyle(bigTextStyle)

        // Id 0 is fixed, so each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, builder.build())

        Dlog.d(" ********* sendNotification End **************")
    }


    fun sendRegistrationToServer(token : String)
    {
        RetrofitSender
                .getRetrofitString()
                .insertFCMToken(UserInfo.getUserName(), token)
                .enqueue(object : Callback<String> {
                    // Retrofit calls onResponse for any HTTP reply, including non-2xx status
                    // codes. The flag is set only on a successful reply.
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (!response.isSuccessful) {
                            Dlog.e("sendRegistrationToServer fail : ${response}")
                            return
                        }

                        val fcmSharedPref = getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                        val fcmSharedEdit = fcmSharedPref.edit()
                        fcmSharedEdit.putBoolean("fcm_register_server", true)
                        fcmSharedEdit.commit()

                        Dlog.d("sendRegistrationToServer success: ${response}")
                    }
                    // Network or conversion errors land here; the registration flag stays false.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        Dlog.e("sendRegistrationToServer fail : $t")
                    }
                })
    }
}
