/*
 * Drives all ads through a lazily created singleton. It builds requests from AdConfig, loads
 * interstitials, full-screen videos and banners through the SDK loader, and shows them on the last
 * activity given to setActivity, so callers set that first. Results go back over the default event
 * bus. AdCloseEvent is posted when a full-screen ad closes, fails to load while meant for display,
 * or is skipped by the counter. AdDialogCloseEvent is posted for a skipped interstitial. A closed
 * video triggers a silent preload that is cached for the next showing.
 */
package english.recite.words.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import english.recite.words.App;
import english.recite.words.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import static english.recite.words.ad.AdConfig.*;

public class AdManager {
    private static final String TAG = "广告TAG";
    private static AdManager instance;
    private TTAdNative adNative;
    /**
     * Used to show every ad and to build the unlock and dislike dialogs. It holds whatever was set
     * last until the next setActivity call.
     */
    private Activity activity;

    /**
     * 全屏视频
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    private AdManager() {
        // AdSdkInitializer.init must have run before the first getInstance, otherwise getAdManager
        // throws.
        adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
    }

    private void notifyAdClosed() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void notifyAdDialogClosed() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // The loader is recreated whenever adNative is null, so a later call can recover a missing
        // loader.
        if (instance.adNative == null) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * 展示全屏视频广告
     */
    private void showFullScreenVideo() {
        // With no cached ad, this loads one for immediate display. With a cached one, it attaches
        // a listener that clears the cache on close, reports the close, and starts the next
        // preload.
        if (fullScreenVideoAd == null) {
            loadFullScreenVideo(true);
        } else {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "Callback --> FullVideoAd close");
                    // The field is cleared before notifying so a used ad is not shown again, and
                    // the preload below fills it once a new ad loads.
                    fullScreenVideoAd = null;
                    notifyAdClosed();
                    loadFullScreenVideo(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(TAG, "Callback --> FullVideoAd skipped");

                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * 静态插屏广告
     */
    public void loadInterstitial() {
        // Worked cycle with interstitialFrequency 6: only a call that finds 0 loads an ad. Calls
        // finding 1 to 6 post AdDialogCloseEvent, and the one that raises the counter to 7 resets
        // it to 0, so one load happens every seven calls.
        if (adNative != null && adEnabled && !adsBlocked) {
            if (interstitialCounter == 0) {
                interstitialCounter++;
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(getInterstitialId()) // 广告id
                        .setDownloadType(downloadMode == 0 ? 1 : 0)
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true)
                        .setOrientation(1)
                        .build();
                // The request goes through the full-screen video loader and is shown on the
                // current activity as soon as it arrives. No interaction listener is attached
                // here.
                adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A load error is only logged, and the counter was already advanced, so
                        // the following calls count as skips.
                        Log.i(TAG, "插屏广告，" + code + " : " + message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.showFullScreenVideoAd(activity);
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    }
                });
            } else {
                interstitialCounter++;
                if (interstitialCounter == interstitialFrequency + 1) {
                    interstitialCounter = 0;
                }
                // AdActivity and AdFragment answer this event by clearing their shown flag. The
                // same event goes out below when the loader is missing, ads are disabled, or ads
                // are blocked.
                notifyAdDialogClosed();
            }
        } else {
            notifyAdDialogClosed();
        }
    }

    /**
     * 全屏视频
     *
     * @param isShow 是否显示广告，false为预加载
     */
    public void loadFullScreenVideo(final boolean isShow) {
        // When isShow is true, the loaded ad is shown at once and its close is reported. When it
        // is false, the ad is only cached in fullScreenVideoAd for showFullScreenVideo.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getFullScreenVideoId())
                .setDownloadType(downloadMode == 0 ? 1 : 0)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "全屏视频广告，" + code + " : " + message);
                // Only a load meant for display reports a close on error, so the waiting screen
                // moves on. A failed preload stays silent and leaves the cached ad as it was.
                if (isShow)
                    notifyAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!isShow) {
                    fullScreenVideoAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d(TAG, "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d(TAG, "Callback --> FullVideoAd close");
                            // This ad was never cached, so unlike the listener in
                            // showFullScreenVideo there is no field to clear before reporting and
                            // preloading.
                            notifyAdClosed();
                            loadFullScreenVideo(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d(TAG, "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d(TAG, "Callback --> FullVideoAd skipped");

                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 展示横幅广告
     * @param container
     */
    public void showBanner(ViewGroup container) {
        // A banner needs only adEnabled and not adsBlocked. No counter is involved, and no event
        // is posted on any outcome.
        if (adEnabled && !adsBlocked) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(getBannerId())
                    .setSupportDeepLink(true)
                    .setDownloadType(downloadMode == 0 ? 1 : 0)
                    .setAdCount(3)
                    .setExpressViewAcceptedSize(600, 90)
                    .build();

            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "showBannerBottom code==" + code + ", message = " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Guards a null or empty list or a null first entry.
                    if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                        return;
                    }
                    TTNativeExpressAd ad = ads.get(0);
                    ad.setSlideIntervalTime(15000);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The rendered view replaces whatever the container held, so repeated
                            // banners do not stack up.
                            if (container != null) {
                                container.removeAllViews();
                                container.addView(view);
                            }
                        }
                    });

                    DislikeInfo dislikeInfo = ad.getDislikeInfo();
                    // The custom dislike dialog is attached only when the ad offers at least one
                    // filter word.
                    if (dislikeInfo != null &&
                            dislikeInfo.getFilterWords() != null &&
                            !dislikeInfo.getFilterWords().isEmpty()) {

                        DislikeDialog dislikeDialog =
                                new DislikeDialog(activity, dislikeInfo);
                        // Picking any reason clears the banner container, which removes the ad
                        // from the screen.
                        dislikeDialog.setItemClickListener(new DislikeDialog.FilterSelectListener() {
                            @Override
                            public void onSelected(FilterWord selected) {
                                //处理弹出的不喜欢原因
                                container.removeAllViews();
                            }
                        });

                        dislikeDialog.setPersonalizationCallback(new DislikeDialog.DislikeCallback() {

                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }
                    // Rendering comes after the listener is set because the view reaches the
                    // container only through onRenderSuccess.
                    ad.render();
                }
            });
        }
    }

    public void tryShowFullScreenVideo() {
        if (adNative != null && adEnabled && !adsBlocked) {
            // Same cycle as the interstitial counter, but with dialogFrequency 8 and a counter
            // shared with showUnlockDialog. A call that finds 0 shows a video and returns without
            // an event. Later calls post AdCloseEvent at once, and the counter resets on reaching
            // 9, so a video is attempted once every nine calls.
            if (dialogCounter == 0) {
                dialogCounter++;
                showFullScreenVideo();
                return;
            } else {
                dialogCounter++;
                if (dialogCounter == dialogFrequency + 1) {
                    dialogCounter = 0;
                }
            }
        }
        // Reached whenever no ad is shown, so the requesting screen still gets onAdClosed.
        notifyAdClosed();
    }

    public void showUnlockDialog() {
        if (adNative != null && adEnabled && !adsBlocked) {
            // The counter leaves 0 only when the user taps the watch button. Cancelling keeps it
            // at 0, so the next call shows the dialog again.
            if (dialogCounter == 0) {
                // The dialog is built on the activity set last and cannot be dismissed by back or
                // an outside touch, so one of its two buttons must be tapped.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("观看广告可以解锁所有功能哦！")
                        .setIcon(R.mipmap.ic_launcher)
                        .setCancelable(false)
                        .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogCounter++;
                                showFullScreenVideo();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        })
                        .create()
                        .show();
                return;
            } else {
                dialogCounter++;
                if (dialogCounter == dialogFrequency + 1) {
                    dialogCounter = 0;
                }
            }
        }
        notifyAdClosed();
    }
}
