// Stand-in for XXPermissions (library not served): checks permissions and opens their settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Reports onGranted(all, true) when every permission is granted, else onDenied(denied, false). */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
        } else {
            callback.onDenied(denied, false);
        }
    }

    /** Opens the system page that grants the permission. */
    public static void startPermissionActivity(Activity activity, String permission) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        String action = MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivity(new Intent(action, uri));
    }

    /** Whether the permission is granted. */
    public static boolean isGranted(Context context, String permission) {
        return MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Environment.isExternalStorageManager()
                : context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Debug mode: the stand-in has no debug checks, so there is nothing to switch. */
    public static void setDebugMode(boolean debug) {
    }
}
