/*
 * Receives the translated text or an error message from a translation request.
 */
package english.recite.words.translate.util;

public interface TranslateCallback {
    void onError(String errorMsg);

    void onSuccess(String result);
}
