/*
 * Covers app start-up and the screens reached from it. On first launch StartActivity shows a
 * PrivacyDialog. Agreeing stores first=false in the LuckyPrivacy preferences and chains through
 * LauncherActivity to MainActivity, and a later launch skips the dialog. Other tests open the
 * privacy pages from the dialog's two links and from the settings tab, check MainActivity's five
 * tabs and that a swipe does not change the page, submit feedback and read the about version.
 * start records every controller it builds so tearDown can take each one through pause, stop and
 * destroy.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import english.recite.words.activty.AboutActivity;
import english.recite.words.activty.FeedbackActivity;
import english.recite.words.activty.LauncherActivity;
import english.recite.words.activty.PrivacyActivity;
import english.recite.words.activty.StartActivity;
import english.recite.words.ad.AdSdkInitializer;
import english.recite.words.fragment.*;
import english.recite.words.view.PrivacyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Every controller built by start, in creation order, for tearDown to dispose of.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's shared click debouncer re-enable before the next test
        // Each controller is driven to destroy even when its activity already called finish(),
        // since finishing alone does not move a built controller through these states.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private Intent next(Activity from, Class<?> expected) {
        // Pops the next recorded start of from, fails if it targets another class, and returns the
        // intent so the caller can build that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private SharedPreferences prefs() {
        // The preference file the privacy gate writes its first flag to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartsItsChainAndCopies() {
        // Robolectric creates the manifest's application class, so the cast holds and
        // App.getContext must return that same instance. Its start-up must already have created
        // the ad manager.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getContext());
        assertNotNull(AdSdkInitializer.getAdManager());
        // copyToClipboard must both set the primary clip and show a toast.
        app.copyToClipboard("hello");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeOpensMainAndLaterLaunchSkipsDialog() {
        StartActivity first = start(StartActivity.class, null);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive).performClick();
        // getBoolean defaults to true, so reading false proves the agree click wrote the flag; the
        // second launch below relies on it.
        assertFalse(prefs().getBoolean("first", true));
        assertTrue(first.isFinishing());
        // Each step finishes itself and starts the next one: StartActivity, then LauncherActivity,
        // then MainActivity.
        LauncherActivity launcher = start(LauncherActivity.class, next(first, LauncherActivity.class));
        assertTrue(launcher.isFinishing());
        start(MainActivity.class, next(launcher, MainActivity.class));

        // Clears the recorded dialogs, so a null latest dialog afterwards shows that the second
        // launch showed none.
        ShadowDialog.reset();
        StartActivity second = start(StartActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        next(second, LauncherActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void disagreeClosesAndStoresNothing() {
        StartActivity first = start(StartActivity.class, null);
        // Declining must finish the screen without starting anything and without writing anything.
        // contains, rather than getBoolean, tells a missing key apart from a stored false.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(prefs().contains("first"));
    }

    private void assertPrivacyText(Intent intent, int text) {
        // The page's content view must show exactly the given string resource.
        PrivacyActivity page = start(PrivacyActivity.class, intent);
        assertEquals(page.getString(text), ((TextView) page.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void privacyPagesFromDialogLinksAndSettings() {
        StartActivity first = start(StartActivity.class, null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        // The message must hold exactly two clickable spans; the order of the returned array is
        // not relied on.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        int[] expected = {R.string.user_agreement, R.string.privacy_policy};
        for (ClickableSpan link : links) {
            link.onClick(message);
            // A span starting before character 14 is taken as the user agreement link, any other
            // as the privacy policy. For example, a span starting at 5 maps to index 0 and one
            // starting at 20 to index 1.
            int at = text.getSpanStart(link) < 14 ? 0 : 1;
            // The started page is taken from the application's recorded starts, not the
            // activity's.
            assertPrivacyText(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), expected[at]);
        }

        // Tab index 4 is the settings page. Its policy row must open the user agreement and its
        // layoutPrivacy row the privacy policy.
        SettingFragment settings = showTab(start(MainActivity.class, null), 4, SettingFragment.class);
        settings.getView().findViewById(R.id.policy).performClick();
        idle();
        assertPrivacyText(next(settings.getActivity(), PrivacyActivity.class), R.string.user_agreement);
        settings.getView().findViewById(R.id.layoutPrivacy).performClick();
        idle();
        assertPrivacyText(next(settings.getActivity(), PrivacyActivity.class), R.string.privacy_policy);
    }

    /**
     * Selects a tab by sending a real down and up touch to the index-th child of the tab segment's
     * first child group, not by calling selectTab, so the tab's own touch handling runs. It then
     * requires the pager to be on index and returns the attached fragment that is resumed,
     * user-visible and an instance of cls. If none matches it throws AssertionError. The cast is
     * unchecked, but cls.isInstance has already checked the type.
     */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F showTab(MainActivity main, int index, Class<F> cls) {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, both at (5, 5) inside the tab view, form a tap.
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(index, pager.getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // More than one attached page may be resumed, so the user-visible hint is also
            // required to pick the current one.
            if (f.isResumed() && f.getUserVisibleHint() && cls.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no visible " + cls.getSimpleName());
    }

    @Test
    public void mainScreenFiveTabsChangePageOnlyByTab() {
        MainActivity main = start(MainActivity.class, null);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        String[] names = {"首页", "听力", "视频", "翻译", "我的"};
        // The banner container must hold exactly one child.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) assertEquals(names[i], tabs.getTab(i).getText().toString());
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};
        // Walks from the last tab to the first, so every call really changes the page, starting
        // from the initial page 0 and ending back on it.
        for (int i = 4; i >= 0; i--) showTab(main, i, (Class<Fragment>) pages[i]);

        QMUIViewPager pager = main.findViewById(R.id.pager);
        long t = SystemClock.uptimeMillis();
        // A right-to-left drag across the pager's middle. It goes down 5 px from the right edge,
        // makes ten moves of 25 px each 10 ms apart, and lifts 255 px from the edge at 110 ms, 250
        // px in all. The page must still be 0 afterwards, so pages change only through the tabs.
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 5, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() - 5 - i * 25, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, pager.getWidth() - 255, y, 0));
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void settingsFeedbackSubmits() {
        SettingFragment settings = showTab(start(MainActivity.class, null), 4, SettingFragment.class);
        // The feedback row starts FeedbackActivity, built from the recorded intent; submitting
        // must toast and finish it.
        settings.getView().findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = start(FeedbackActivity.class, next(settings.getActivity(), FeedbackActivity.class));
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersion() {
        AboutActivity about = start(AboutActivity.class, null);
        // The version view must read exactly V1.2.
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
