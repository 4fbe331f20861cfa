// Stand-in for TedPermission 2.x (gun0912.ted:tedpermission), written for this project: the registry
// does not serve it.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * A see-through screen that asks Android for the permissions TedPermission could not find granted,
 * shows the denied message if any was refused, and tells the listener the outcome.
 */
public class TedPermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "com.gun0912.tedpermission.PERMISSIONS";
    static final String EXTRA_DENIED_MESSAGE = "com.gun0912.tedpermission.DENIED_MESSAGE";
    private static final int REQUEST_PERMISSIONS = 10;

    static PermissionListener pendingListener;
    private PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) return;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            finish();
            return;
        }
        CharSequence message = getIntent().getCharSequenceExtra(EXTRA_DENIED_MESSAGE);
        if (message == null) {
            reportDenied(denied);
            return;
        }
        // The denied dialog here offers only OK; TedPermission's own denied dialog can also show a
        // button that opens the app's settings.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> reportDenied(denied))
                .show();
    }

    private void reportDenied(ArrayList<String> denied) {
        if (listener != null) listener.onPermissionDenied(denied);
        finish();
    }
}
