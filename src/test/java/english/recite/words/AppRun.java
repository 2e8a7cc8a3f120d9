/*
 * Walks the launch chain by hand, because Robolectric records started intents without launching
 * them. Each screen is built from the intent its predecessor started. After each step the visible
 * view tree is walked depth first, and every non-empty text is printed, indented, under a screen
 * heading.
 */
package english.recite.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import english.recite.words.activty.LauncherActivity;
import english.recite.words.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import translate.TranslateServer;

/**
 * The README's start command, not part of the test suite: starts the app in its host, Robolectric,
 * from StartActivity with the stand-in translation server running, agrees to the consent dialog and
 * prints the text that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Starts the translation server on port 80 with the given id and key before any screen
        // exists.
        TranslateServer server = TranslateServer.start(80, "YOUR_BAIDU_APP_ID", "YOUR_BAIDU_SECRET_KEY");
        try {
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            print("StartActivity, consent dialog", dialog);
            // The next line builds LauncherActivity from the intent this click started.
            dialog.findViewById(R.id.positive).performClick();
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
                    shadowOf(start).getNextStartedActivity()).setup().get();
            // visible() attaches the window so views are laid out, and the idle below runs work
            // posted to the main looper, so what that work adds shows in the print.
            Activity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            print("MainActivity", main.getWindow().getDecorView());
        } finally {
            // Stopped in finally so the port is freed even when a screen fails to start.
            server.stop();
        }
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is taken from a TextView or a QMUIQQFaceView; other views add nothing but may still
        // have children.
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (shown != null && shown.length() > 0) {
            text.append("  ").append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
