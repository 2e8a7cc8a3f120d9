/*
 * Checks that items tapped on the second and third tabs of MainActivity open a player screen that
 * starts playing, and that tearing the screen down releases its MediaPlayer. A ShadowMediaPlayer
 * create listener records every MediaPlayer built during the test, so play can pick the newest
 * one. tap yields the started intent. play then registers the URL with the media shadow, sets up
 * the screen and checks its title, source and state, and must run after tap.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import english.recite.words.activty.PlayerActivity;
import english.recite.words.activty.SimplePlayer;
import english.recite.words.ad.AdConfig;
import english.recite.words.entity.AudioModel;
import english.recite.words.entity.VideoModel;
import english.recite.words.fragment.Tab2Frament;
import english.recite.words.fragment.Tab3Frament;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Filled by the create listener in creation order; the last element is taken as the player of
     * the screen set up most recently.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AdConfig.dialogCounter = 0;
        AdConfig.interstitialCounter = 0;
        AdConfig.downloadMode = 0;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the tab, taps the item of its list, watches the ad offered by the unlock dialog and returns the started intent. */
    private Intent tap(int tab, Class<? extends Fragment> page, int position) {
        ((QMUITabSegment) main.get().findViewById(R.id.tabs)).selectTab(tab);
        idle();
        // The page fragment is found by class among the attached fragments; each tab's page must
        // expose its list under the same id list1.
        RecyclerView list = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView().findViewById(R.id.list1);
        // position is an adapter position whose holder must already be laid out, otherwise
        // findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // As with articles, the player screen is started only after the dialog's positive button
        // is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** Opens the screen for the intent with the url known to the media host; returns the player it plays. */
    private <T extends Activity> ShadowMediaPlayer play(ActivityController<T> screen, String url, String title) {
        // MediaInfo(1000, 0) gives the source a 1000 ms duration and no preparation delay, so
        // preparing completes as soon as the looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(1000, 0));
        // The screen is created only after the source is registered, so the player it builds finds
        // the registered data source.
        screen.setup();
        idle();
        assertEquals(title, ((QMUITopBarLayout) screen.get().findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        assertEquals(Uri.parse(url), player.getSourceUri());
        // STARTED means the screen called start() once the player was prepared.
        assertEquals(State.STARTED, player.getState());
        return player;
    }

    @Test
    public void tappedAudioPlaysInPlayer() {
        AudioModel audio = AudioModel.getAudio().get(1);
        Intent intent = tap(1, Tab2Frament.class, 1);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(audio.title1, intent.getStringExtra("title1"));
        assertEquals(audio.url, intent.getStringExtra("url"));
        ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, intent);
        ShadowMediaPlayer player = play(screen, audio.url, audio.title1);
        screen.destroy();
        // END is the state a MediaPlayer enters after release(), so destroying the screen must
        // release it.
        assertEquals(State.END, player.getState());
    }

    @Test
    public void tappedVideoPlaysInSimplePlayerAndBackReleasesIt() {
        VideoModel video = VideoModel.getVideos().get(1);
        Intent intent = tap(2, Tab3Frament.class, 1);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        ActivityController<SimplePlayer> screen = Robolectric.buildActivity(SimplePlayer.class, intent);
        ShadowMediaPlayer player = play(screen, video.url, video.title);
        // Back must finish the screen; the controller is then driven through pause, stop and
        // destroy explicitly before the released state is checked.
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(State.END, player.getState());
    }
}
