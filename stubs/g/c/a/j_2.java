// Stand-in for XXPermissions (library not served), under the caller's name: checks permissions and opens their settings page.
package g.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) {
        this.activity = activity;
    }

    public static j_2 m(Activity activity) {
        return new j_2(activity);
    }

    public j_2 g(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Reports a(all, true) when every permission is granted, else b(denied, false). */
    public void h(d_2 callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!d(activity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.a(permissions, true);
        } else {
            callback.b(denied, false);
        }
    }

    /** Opens the system page that grants the permission. */
    public static void l(Activity activity, String permission) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        String action = MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivity(new Intent(action, uri));
    }

    /** Whether the permission is granted. */
    public static boolean d(Context context, String permission) {
        return MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Environment.isExternalStorageManager()
                : context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Debug mode: the stand-in has no debug checks, so there is nothing to switch. */
    public static void i(boolean debug) {
    }
}
