/*
 * Initialises the ad SDK once per process and hands out its manager. init starts the SDK with the
 * config from buildConfig and marks it initialised immediately, without waiting for the callback.
 * getAdManager throws until that flag is set, so init must run before AdManager is first used.
 */
package english.recite.words.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import english.recite.words.App;

public class AdSdkInitializer {

    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getSplashId())
                .useTextureView(true)
                .directDownloadNetworkType(4, 1)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(TTAdSdk.InitCallback callback) {
        // Repeated calls are ignored, and their callbacks are never passed to the SDK.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }
}
