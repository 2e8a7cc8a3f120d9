package english.recite.words.util;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import english.recite.words.ad.AdSdkInitializer;

/**
 * Start-up work of the app's own: brings up the ad SDK, which AdManager needs before first use.
 */
public class AppInit {
    private static final String TAG = "AppInit";

    public static void init(Context context) {
        AdSdkInitializer.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d(TAG, "ad sdk ready");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "ad sdk failed " + code + ": " + msg);
            }
        });
    }
}
