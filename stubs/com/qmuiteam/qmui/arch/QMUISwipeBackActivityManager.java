// Stand-in for QMUI arch's swipe-back activity manager (not served): the app only starts it, and
// no screen swipes back through it.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    /** No screen swipes back, so there is no activity to track. */
    public static void init(Application application) {
    }
}
