package english.recite.words.util;

import android.content.Context;
import android.content.Intent;

public class ShareUtil {
    /**
     * Offers text to the apps that take plain text, through the system chooser.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
