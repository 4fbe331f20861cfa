/*
 * Shows the event splash layout, then after 500 ms opens the "url" extra with an ACTION_VIEW
 * intent and closes itself.
 */
package com.dev.merchsquare.merchsteemapp.feed.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.dev.merchsquare.merchsteemapp.R

class EventSplashActivity: AppCompatActivity() {

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_splash)
        // The "url" extra must be present, because the cast to String fails on null.
        val url = intent.getStringExtra("url") as String

        // finish() removes the splash, so pressing back from the opened link skips it.
        Handler().postDelayed({
            val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
            startActivity(intent)
            finish()
        }, 500)
    }
}
