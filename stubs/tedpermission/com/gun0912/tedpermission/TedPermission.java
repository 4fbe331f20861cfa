// Stand-in for TedPermission 2.x (gun0912.ted:tedpermission), written for this project: the registry
// does not serve it.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks runtime permissions: if Android has granted them all, the listener hears so at once;
 * otherwise TedPermissionActivity asks the user and reports which were granted or denied.
 */
public final class TedPermission {

    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private PermissionListener listener;
        private CharSequence deniedMessage;
        private String[] permissions = new String[0];

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        /** Shown to the user when a permission is denied. */
        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.pendingListener = listener;
            Intent intent = new Intent(context, TedPermissionActivity.class)
                    .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, permissions)
                    .putExtra(TedPermissionActivity.EXTRA_DENIED_MESSAGE, deniedMessage);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
