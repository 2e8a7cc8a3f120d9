package english.recite.words.translate.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Only static members; final so it cannot be subclassed.
 */
public final class TranslateDispatcher {
    /**
     * Hands result to the callback's onSuccess on the main thread, so an error text shows where a
     * translation would.
     */
    public static void dispatchResult(final TranslateCallback callback, final String result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }
}
