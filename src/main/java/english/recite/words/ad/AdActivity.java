/*
 * Base class for activities that show ads. showAds asks the shared AdManager for an interstitial
 * and a banner, and the activity listens on the default event bus from onCreate to onDestroy. The
 * static pendingAdClassName ties a full-screen ad to the screen that asked for it, so only that
 * class gets onAdClosed.
 */
package english.recite.words.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import english.recite.words.base.BaseActivity;

import static english.recite.words.ad.AdConfig.adsBlocked;
import static english.recite.words.ad.AdConfig.downloadMode;

public abstract class AdActivity extends BaseActivity {
    /**
     * Set by AdFragment before it requests a full-screen ad and cleared by the first subscriber
     * whose class name matches. Every ad activity and fragment shares it.
     */
    public static String pendingAdClassName;// 准备播放广告的类名
    protected boolean interstitialShown = false;

    protected void onAdClosed() {
    }

    /**
     * 加载并展示插屏广告
     */
    protected void preloadInterstitial() {
        // No interstitial is requested when ads are blocked or downloadMode is 0. In every other
        // case the manager is pointed at this activity first, so the ad is shown on it.
        if (!adsBlocked && downloadMode != 0) {
            interstitialShown = true;
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.loadInterstitial();
        }
    }

    /**
     * 展示广告
     *
     * @param bannerView
     */
    protected void showAds(ViewGroup bannerView) {
        preloadInterstitial();
        showBannerAd(bannerView);
    }

    private void showBannerAd(ViewGroup bannerView) {
        if (!adsBlocked) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.showBanner(bannerView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Every registered screen receives the event. Comparing class names limits the callback to
        // the requester and clears the marker so it fires once.
        if (getClass().getName().equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (interstitialShown) {
            interstitialShown = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
