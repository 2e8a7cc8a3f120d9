// Stand-in for XXPermissions' callback (library not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; allGranted when all asked ones are. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
