// Stand-in for LitePal (not served): the app only initialises it; no model is stored through it.
package org.litepal;

import android.content.Context;

public class LitePal {
    /** Nothing is stored through LitePal, so there is no database to open. */
    public static void initialize(Context context) {
    }
}
