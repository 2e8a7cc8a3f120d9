/*
 * Drives the article screens under Robolectric. A tapped home item shows a dialog, its positive
 * button starts ArticleDetailActivity, and the test reads the HTML that screen passes to its
 * WebView. setUp zeroes three static AdConfig fields before building MainActivity, because statics
 * keep their values between tests in one JVM and each test should start from the same counters.
 * The tests check the cleaned markup of three articles, the toast for an unreadable asset path,
 * and the simpler ArticleDetailActivity1 screen fed a parcelled model.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.activty.ArticleDetailActivity;
import english.recite.words.activty.ArticleDetailActivity1;
import english.recite.words.ad.AdConfig;
import english.recite.words.entity.ArticleModel;
import english.recite.words.entity.DataModel;
import english.recite.words.fragment.HomeFrament;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AdConfig.dialogCounter = 0;
        AdConfig.interstitialCounter = 0;
        AdConfig.downloadMode = 0;
        // setup() drives MainActivity through create, start and resume. Idling then runs what that
        // queued on the main looper, so fragments and RecyclerView rows exist before any test
        // looks them up.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    /**
     * Runs the tasks already due on the main looper only; work on background threads is untouched,
     * which is why waitFor also sleeps.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls done up to 250 times, 20 ms apart, so about 5 s at most. Between sleeps it idles the
     * main looper so results posted back from a worker thread can land. On timeout it returns
     * silently and leaves the failure to the caller's assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Taps the control, watches the ad offered by the unlock dialog and returns what the web view shows. */
    private String open(View control) throws InterruptedException {
        // Reset before every open, not only in setUp, because one test opens several articles in a
        // row and each should meet the dialog from the same counter value.
        AdConfig.dialogCounter = 0;
        control.performClick();
        idle();
        // getLatestAlertDialog returns the most recently shown dialog, so this depends on the
        // click above having just shown one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Robolectric only records activity starts, so the intent is popped from MainActivity's
        // queue and the detail screen is built from it by hand.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<ArticleDetailActivity> article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
        ShadowWebView web = shadowOf((WebView) article.get().findViewById(R.id.webView));
        // The HTML is loaded asynchronously, so the test waits until loadDataWithBaseURL has been
        // recorded on the shadow.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        article.destroy();
        return web.getLastLoadDataWithBaseURL().data;
    }

    /**
     * Returns the row view at adapter position 0 of the RecyclerView with id list inside page. The
     * holder exists only once layout has run, which the earlier idle calls provide.
     */
    private static View item(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void homeOpensCleanedArticles() throws InterruptedException {
        // Looks up the attached HomeFrament; the Optional get throws if none is attached.
        View page = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFrament).findFirst().get().getView();

        // The first grid article must keep its text, the full-width img tag pointing at the app
        // icon resource and the anchor. It must contain no style= attribute and no reply-read
        // marker.
        String grid = open(item(page, R.id.list1)); // wen/t1.txt
        assertTrue(grid.contains("每天固定时间朗读课文"));
        assertTrue(grid.contains("<img src=\"file:///android_res/mipmap/ic_launcher.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(grid.contains("<a>回到顶部</a>"));
        assertFalse(grid.contains("style="));
        assertFalse(grid.contains("reply-read"));

        // The same helper must work for a second list and for a standalone image view, and each
        // must reach a different article.
        assertTrue(open(item(page, R.id.list2)).contains("先泛听再精听")); // tu/t8.txt
        assertTrue(open(page.findViewById(R.id.iv_npc)).contains("制定计划")); // wen/t5.txt
    }

    @Test
    public void unreadableFileEndsInErrorTip() throws InterruptedException {
        // start2 is called directly with a DataModel whose last argument is a path the loader
        // cannot read. The screen must then toast and never load anything into the WebView.
        ArticleDetailActivity.start2(main.get(), new DataModel("", "缺失", "", "", "wen/none.txt"));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<ArticleDetailActivity> article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
        // Waits up to about 5 s for any toast, then compares its exact text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) article.get().findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
        article.destroy();
    }

    @Test
    public void variantShowsGivenModel() {
        // The ArticleModel goes in under the key model. Its first argument must become the top bar
        // title and its third the content text; the second is not checked.
        Intent intent = new Intent(main.get(), ArticleDetailActivity1.class)
                .putExtra("model", new ArticleModel("每日一读", "https://example.invalid/a.jpg", "Practice makes perfect."));
        ActivityController<ArticleDetailActivity1> variant = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup();
        assertEquals("每日一读", ((QMUITopBarLayout) variant.get().findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals("Practice makes perfect.", ((TextView) variant.get().findViewById(R.id.content)).getText().toString());
        variant.destroy();
    }
}
