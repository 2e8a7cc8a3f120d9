/*
 * Plays one video passed in by intent, with a back button in the top bar and a banner ad below.
 * launch packs a title and a source string into the intent, and initData, called by the base
 * class, reads them back in initPlayer. The title goes to both the top bar and the player's
 * controller, the source goes to a native-type player, and playback starts before ads are
 * requested. The shared player manager is released when the screen is destroyed.
 */
package english.recite.words.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import english.recite.words.R;
import english.recite.words.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * The extra keys "title" and "rawId" must match the ones initPlayer reads, and rawId reaches
     * the player's setUp unchanged as its source.
     */
    public static void launch(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // This button finishes directly, without the full-screen check that doOnBackPressed
        // applies.
        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarBack);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        //展示横幅广告
        showAds(bannerView);
    }

    private void onTopBarBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, which in AdActivity also unregisters
        // this screen from the event bus.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // A back press is consumed while videoPlayer.isFullScreen() is true. The activity only finishes on a
        // back press where it is false.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
