/*
 * Checks Google Play for an app update when created and, if one is available and an immediate
 * update is allowed, starts the full-screen immediate update flow. onResume restarts that flow
 * when an update it began is still in progress, so leaving and returning does not skip it. The
 * flow's outcome arrives in onActivityResult, matched by request code. Cancelling closes every
 * activity in the task, while success opens StartCoverActivity and finishes this screen.
 */
package com.dev.merchsquare.merchsteemapp.tour

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate, which runs before onResume reads it.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request codes tie the update flow's result to the branches in onActivityResult.
     */
    val REQUEST_CODE_IMMEDIATE_UPDATE = 1111
    val REQUEST_CODE_FLEXIBLE_UPDATE = 2222


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_update)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Both conditions must hold. If no update exists or only another update type is allowed,
        // nothing starts and the activity just shows its layout.
        appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo!!.updateAvailability() === UpdateAvailability.UPDATE_AVAILABLE) {
                        if (appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            Dlog.e("Starting update from AppUpdateActivity")
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo!!, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_IMMEDIATE_UPDATE)
                        }
                    }
                }



    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === REQUEST_CODE_IMMEDIATE_UPDATE) {
            // Any result other than RESULT_OK, such as the user backing out of the update screen,
            // ends the app's whole task instead of continuing on the old version.
            if (resultCode != Activity.RESULT_OK) {
                Dlog.e("Update Canceled")
                Constant.getCustomToast(this, "Update canceled.", true).show()
                ActivityCompat.finishAffinity(this)
            } else {
                Dlog.e("Update finished. Restarting the app ...")
                startActivity(Intent(this, StartCoverActivity::class.java))
                finish()
            }
        } else if (requestCode === REQUEST_CODE_FLEXIBLE_UPDATE) {
            startActivity(Intent(this, StartCoverActivity::class.java))
            finish()
        }
    }


    /**
     * Also runs right after onCreate. On returning from the update screen while Play still reports
     * an update in progress, it starts the flow again with the same request code, so the result
     * lands in the same branch.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo!!.updateAvailability() === UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo!!, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_IMMEDIATE_UPDATE)
                    }
                }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
