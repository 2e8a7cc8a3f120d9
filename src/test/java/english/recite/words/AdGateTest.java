/*
 * Drives the ad gates through a fully set-up MainActivity under Robolectric. Each gate is checked
 * in two ways: by AdConfig counter values and by EventBus events that this test subscribes to and
 * counts. The static counters are reset before each test because they outlive the activity.
 * Dialogs are reached through ShadowAlertDialog and ShadowDialog, and posted work is flushed with
 * idle before each check.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.EmptyFillAdNative;
import com.bytedance.sdk.openadsdk.FilterWord;

import english.recite.words.activty.ArticleDetailActivity;
import english.recite.words.ad.AdCloseEvent;
import english.recite.words.ad.AdConfig;
import english.recite.words.ad.AdDialogCloseEvent;
import english.recite.words.ad.AdManager;
import english.recite.words.fragment.HomeFrament;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Counts of AdCloseEvent and AdDialogCloseEvent received; JUnit makes a new instance per test,
     * so both start at 0.
     */
    private int closes, dialogCloses;

    @Subscribe
    public void onClose(AdCloseEvent e) {
        closes++;
    }

    @Subscribe
    public void onDialogClose(AdDialogCloseEvent e) {
        dialogCloses++;
    }

    @Before
    public void setUp() {
        AdConfig.dialogCounter = 0;
        AdConfig.interstitialCounter = 0;
        AdConfig.downloadMode = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Registered after setup, so events posted while MainActivity starts are not counted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    private void idle() {
        // Runs everything queued on the main looper, so the effects a click posts have landed
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog tapNpcOnHome() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Clicks the npc image on each HomeFrament present, then returns whichever alert
            // dialog was created last.
            if (f instanceof HomeFrament) f.getView().findViewById(R.id.iv_npc).performClick();
        }
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void homeNpcPassesUnlockDialog() {
        AlertDialog dialog = tapNpcOnHome();
        assertTrue(dialog.isShowing());
        assertEquals("观看广告", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, closes);
        assertEquals(0, AdConfig.dialogCounter);

        // A second tap must show the dialog again, because declining left the counter unchanged.
        dialog = tapNpcOnHome();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, closes);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AdConfig.dialogCounter);
    }

    @Test
    public void countersSkipTheGate() {
        AdManager manager = AdManager.getInstance().setActivity(main);
        // showUnlockDialog: a dialog at counter 0 only; watching it starts the nine-call cycle.
        AlertDialog last = null;
        for (int i = 0; i < 10; i++) {
            manager.showUnlockDialog();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // A new dialog object means this call showed one; an unchanged one means the call
            // skipped the gate.
            if (d != last) {
                last = d;
                // Expected trace: call 0 shows the dialog and watching sets the counter to 1,
                // calls 1 to 8 skip it, and call 9 shows it again, leaving the counter at 1 after
                // the loop.
                assertTrue("call " + i, i == 0 || i == 9);
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                idle();
            }
        }
        assertEquals(1, AdConfig.dialogCounter);
        // Ten closes means every call posts one, whether it showed the dialog or skipped it.
        assertEquals(10, closes);

        // tryShowFullScreenVideo: plays at counter 0 and posts a close on every call.
        AdConfig.downloadMode = 1;
        AdConfig.dialogCounter = 0;
        closes = 0;
        // Counter after each of the ten calls: it climbs to 8, wraps to 0 on the ninth call, and
        // the tenth starts again at 1.
        int[] expected = {1, 2, 3, 4, 5, 6, 7, 8, 0, 1};
        for (int i = 0; i < 10; i++) {
            manager.tryShowFullScreenVideo();
            assertEquals(expected[i], AdConfig.dialogCounter);
        }
        assertEquals(10, closes);

        // loadInterstitial: one call in seven loads; the others post AdDialogCloseEvent.
        for (int i = 0; i < 14; i++) manager.loadInterstitial();
        // Of 14 calls, 12 post an event, so two load; interstitialCounter back at 0 means exactly
        // two full cycles of seven.
        assertEquals(12, dialogCloses);
        assertEquals(0, AdConfig.interstitialCounter);
    }

    @Test
    public void bannerDislikeFlattensAndRemoves() {
        ViewGroup banner = main.bannerView;
        assertEquals(1, banner.getChildCount());
        ArrayList<View> found = new ArrayList<>();
        banner.getChildAt(0).findViewsWithText(found, "广告", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        found.clear();
        banner.getChildAt(0).findViewsWithText(found, "×", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text is the close mark, which opens the dislike dialog.
        found.get(0).performClick();
        idle();

        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        String[] names = {"不感兴趣", "内容重复", "屏蔽此广告", "屏蔽同类广告"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((FilterWord) list.getAdapter().getItem(i)).getName());
        }
        // Position 2 is "屏蔽此广告"; choosing it must dismiss the dialog and remove the ad view from
        // the container.
        list.performItemClick(null, 2, 2);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerWithNoAdsLeavesContainerEmpty() throws Exception {
        AdManager manager = AdManager.getInstance().setActivity(main);
        Field field = AdManager.class.getDeclaredField("adNative");
        // adNative is private, so reflection swaps it for a loader whose banner requests succeed
        // with an empty list.
        field.setAccessible(true);
        Object loader = field.get(manager);
        field.set(manager, new EmptyFillAdNative(main));
        try {
            FrameLayout container = new FrameLayout(main);
            manager.showBanner(container);
            idle();
            assertEquals(0, container.getChildCount());
        } finally {
            // Restored in finally so the manager keeps its real loader even when an assertion
            // fails.
            field.set(manager, loader);
        }
    }
}
