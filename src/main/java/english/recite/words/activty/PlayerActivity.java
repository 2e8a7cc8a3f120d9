/*
 * Plays one audio uri passed in by intent, under a top bar with a back button. initView builds the
 * player and starts asynchronous preparation, the prepared callback starts playback, and onDestroy
 * releases the player.
 */
package english.recite.words.activty;

import android.media.MediaPlayer;
import android.net.Uri;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.base.BaseActivity;

import java.io.IOException;

/**
 * Plays the audio at extra "url" under the title in extra "title1"; the player is released when
 * the screen closes.
 */
public class PlayerActivity extends BaseActivity {
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title1"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mediaPlayer = new MediaPlayer();
        // The listener is set before prepareAsync so playback begins as soon as preparation
        // finishes, without blocking the main thread.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(this, Uri.parse(getIntent().getStringExtra("url")));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A data source that can't be opened ends here; the screen stays open and only a toast
            // reports it.
            showTip(topBar, "播放失败");
        }
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
}
