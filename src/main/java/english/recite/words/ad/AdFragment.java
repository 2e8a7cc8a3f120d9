/*
 * Fragment counterpart of AdActivity, registered on the default event bus for its own lifetime.
 * loadAndShowAd reports the ad as finished at once when ads are blocked. Otherwise it records its
 * class name in AdActivity.pendingAdClassName and hands off to AdManager: downloadMode 0 shows the
 * unlock dialog first, and any other value tries the video directly. Only the fragment whose class
 * matches gets onAdClosed.
 */
package english.recite.words.ad;

import android.os.Bundle;

import english.recite.words.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static english.recite.words.ad.AdConfig.adsBlocked;
import static english.recite.words.ad.AdConfig.downloadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean dialogShown = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (dialogShown) {
            dialogShown = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void onAdClosed() {
    }

    protected void showAd() {
        loadAndShowAd();
    }

    protected void loadAndShowAd() {
        if (adsBlocked) {
            onAdClosed();
        } else {
            // The marker is written before the manager is called because AdManager can post the
            // close event before returning, for example on a counter skip, and adClose must
            // already find the match.
            AdActivity.pendingAdClassName = getClass().getName();
            if (downloadMode != 0) {
                AdManager manager = AdManager.getInstance();
                manager.setActivity(getActivity());
                manager.tryShowFullScreenVideo();
            } else {
                AdManager manager = AdManager.getInstance();
                manager.setActivity(getActivity());
                manager.showUnlockDialog();
            }
        }
    }
}
