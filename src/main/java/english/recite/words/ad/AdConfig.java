/*
 * Holds process-wide ad settings as unsynchronized static fields: slot ids read through the
 * getters, on/off switches, and call counters with their frequencies. AdManager advances
 * dialogCounter and interstitialCounter on each request. The counters wrap to zero after reaching
 * their frequency plus one, so an ad is attempted only on the call that finds a counter at zero.
 */
package english.recite.words.ad;

public class AdConfig {

    public static String appId = "YOUR_APP_KEY";

    /**
     * Each id becomes the code id of an AdSlot built in AdManager. The setters below can replace
     * an id at runtime, and the new value is used by the next request.
     */
    private static String splashId = "YOUR_SPLASH_ID";
    private static String rewardVideoId = "YOUR_REWARD_VIDEO_ID";
    private static String fullScreenVideoId = "YOUR_FULL_SCREEN_VIDEO_ID";
    private static String interstitialId = "YOUR_INTERSTITIAL_ID";
    private static String bannerId = "YOUR_BANNER_ID";

    public static String getSplashId() {
        return splashId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getRewardVideoId() {
        return rewardVideoId;
    }

    public static String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public static void setSplashId(String splashId) {
        AdConfig.splashId = splashId;
    }

    public static void setBannerId(String bannerId) {
        AdConfig.bannerId = bannerId;
    }

    public static void setPlaceholderId(String placeholderId) {
    }

    public static void setInterstitialId(String interstitialId) {
        AdConfig.interstitialId = interstitialId;
    }

    public static void setRewardVideoId(String rewardVideoId) {
        AdConfig.rewardVideoId = rewardVideoId;
    }

    public static void setFullScreenVideoId(String fullScreenVideoId) {
        AdConfig.fullScreenVideoId = fullScreenVideoId;
    }

    /**
     * 是否投放广告
     */
    public static boolean adEnabled = true;
    /**
     * 广告下载策略，0 时使用下载确认弹窗
     */
    public static int downloadMode = 0;

    /**
     * 弹出广告次数
     */
    public static int dialogCounter = 0;
    /**
     * 弹出广告频率
     */
    public static int dialogFrequency = 8;
    /**
     * 静态插屏广告
     */
    public static int interstitialCounter = 0;
    /**
     * 静态插屏广告频率
     */
    public static int interstitialFrequency = 6;
    /**
     * 是否屏蔽广告
     */
    public static boolean adsBlocked = false;


}
