// Stand-in for QMUI arch's swipe-back activity manager (not served): the app only starts it, and
// no screen swipes back through it.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class e_2 {
    private static Application application;

    public static void d(Application application) {
        e_2.application = application;
    }
}
