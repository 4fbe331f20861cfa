// Stand-in for TedPermission 2.x (gun0912.ted:tedpermission), written for this project: the registry
// does not serve it.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
