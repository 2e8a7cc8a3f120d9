/*
 * Tests the translate tab of MainActivity against a local TranslateServer started before each
 * test. openTranslateTab taps the fourth tab with real touch events, lets a second of virtual time
 * pass and keeps the Tab4Fragment's view in page, which every helper reads. Typing into
 * et_translate leads to a request whose answer reaches tv_translate asynchronously, so await polls
 * for the expected text. Copy is gated behind a dialog and share builds a chooser. The language
 * dialogs refuse the language already chosen on the other side, and the switch button swaps the
 * two.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import english.recite.words.ad.AdConfig;
import english.recite.words.fragment.Tab4Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import translate.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private ActivityController<MainActivity> controller;
    private TranslateServer server;
    private View page;

    @Before
    public void openTranslateTab() throws Exception {
        AdConfig.dialogCounter = 0;
        AdConfig.interstitialCounter = 0;
        AdConfig.downloadMode = 0;
        // Started before MainActivity is built, so requests from the tab find it listening.
        server = TranslateServer.start(80, "YOUR_BAIDU_APP_ID", "YOUR_BAIDU_SECRET_KEY");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Collects the tab views depth-first in view order, so index 3 is the fourth tab.
        List<QMUITabView> tabs = new ArrayList<>();
        collect(controller.get().findViewById(R.id.tabs), QMUITabView.class, tabs);
        tabs.get(3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tabs.get(3).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // idleFor advances the main looper's clock by one second and runs everything that falls
        // due, including delayed work from the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // page stays null if no Tab4Fragment is attached, and every helper would then fail.
        for (Object f : controller.get().getSupportFragmentManager().getFragments())
            if (f instanceof Tab4Fragment) page = ((Tab4Fragment) f).getView();
    }

    @After
    public void close() {
        controller.destroy();
        // Tests that stop the server early set it to null, so it is not stopped twice here.
        if (server != null) server.stop();
    }

    @Test
    public void typingTranslatesAndCopyShareTheResult() throws Exception {
        type("你好世界");
        assertEquals("hello world", await("hello world"));

        // Copy is gated: the clipboard stays empty until the dialog's positive button is pressed.
        tap(R.id.ib_copy);
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gate.isShowing());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clip.hasPrimaryClip());
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("hello world", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        tap(R.id.ib_share);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("hello world", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the input must also clear the result.
        type("");
        assertEquals("", text(R.id.tv_translate));
    }

    @Test
    public void errorAnswerEmptiesAndTransportErrorShowsRequestError() throws Exception {
        type("你好");
        assertEquals("hello", await("hello"));
        // Stopped and nulled before the next start, so tearDown never stops this server again.
        server.stop();
        server = null;

        // A server that holds another key refuses the app's sign.
        server = TranslateServer.start(80, "YOUR_BAIDU_APP_ID", "another key");
        // An answer refused for its sign must leave the result empty.
        type("你好世界");
        assertEquals("", await(""));
        server.stop();
        server = null;

        // With no server listening the request itself fails, and the result must read request
        // error.
        type("谢谢");
        assertEquals("request error", await("request error"));
    }

    @Test
    public void languageDialogsRefuseSameLanguageAndSwap() throws Exception {
        // With the initial source, switching does nothing: no dialog appears and the source label
        // keeps its initial text.
        tap(R.id.ib_switch);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("自动检测", text(R.id.qtv_language1));

        tap(R.id.qtv_language1);
        // The source list opens only after the dialog's positive button is pressed. It must have
        // 15 rows; the target list later has 14.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Dialog source = ShadowDialog.getLatestDialog();
        List<QMUIDialogMenuItemView> items = items(source);
        assertEquals(15, items.size());
        items.get(2).performClick(); // 英语, the current target
        // Choosing the language already on the other side is refused with a toast and leaves the
        // dialog open.
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(source.isShowing());
        items.get(1).performClick(); // 中文
        assertFalse(source.isShowing());
        assertEquals("中文", text(R.id.qtv_language1));

        // Resets the toasts, so the next refusal is proven to come from the target dialog.
        ShadowToast.reset();
        tap(R.id.qtv_language2);
        Dialog target = ShadowDialog.getLatestDialog();
        items = items(target);
        assertEquals(14, items.size());
        items.get(0).performClick(); // 中文, the current source
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(target.isShowing());
        items.get(4).performClick(); // 日语
        assertFalse(target.isShowing());
        assertEquals("日语", text(R.id.qtv_language2));
        // The chosen target must show on both qtv_language2 and tv_language2.
        assertEquals("日语", text(R.id.tv_language2));

        // Swapping exchanges the two languages, and the next request runs in the new direction.
        tap(R.id.ib_switch);
        assertEquals("日语", text(R.id.qtv_language1));
        assertEquals("中文", text(R.id.qtv_language2));
        assertEquals("中文", text(R.id.tv_language2));
        type("hello world");
        assertEquals("你好世界", await("你好世界"));
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private void type(String s) {
        ((TextView) page.findViewById(R.id.et_translate)).setText(s);
        idle();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling between sleeps. It returns the
     * current text even on timeout, so assertEquals reports what was actually shown.
     */
    private String await(String want) throws InterruptedException {
        for (int i = 0; i < 200 && !want.equals(text(R.id.tv_translate)); i++) {
            Thread.sleep(25);
            idle();
        }
        return text(R.id.tv_translate);
    }

    /**
     * Gathers the menu rows from the dialog's whole decor view in view order, so a list index
     * equals the row's position on screen.
     */
    private static List<QMUIDialogMenuItemView> items(Dialog dialog) {
        List<QMUIDialogMenuItemView> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), QMUIDialogMenuItemView.class, out);
        return out;
    }

    /**
     * Depth-first, pre-order walk: a matching group is added before any of its children.
     */
    private static <T> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
