package english.recite.words.translate.util;

/**
 * Only static members; final so it cannot be subclassed.
 */
public final class TranslateDispatcher {
    public static void dispatchResult(final TranslateCallback callback, final String result) {
    }
}
