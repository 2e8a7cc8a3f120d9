/*
 * Each call starts a thread, queries one MediaStore table for file path and display name, and
 * posts the finished list through a main-looper Handler, so the callback can touch views directly.
 * The three public methods differ only in the table uri.
 */
package english.recite.words.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import english.recite.words.entity.MediaModel;

import java.util.ArrayList;

/**
 * Reads the device's images, videos or audio from the MediaStore off the main thread, newest
 * first, and answers on the main thread.
 */
public class MediaLoader {

    public interface MediaLoadCallback {
        void onLoaded(ArrayList<MediaModel> mediaModels);
    }

    public static void loadImages(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, callback);
    }

    public static void loadVideos(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, callback);
    }

    public static void loadAudios(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, callback);
    }

    private static void load(Context context, Uri uri, MediaLoadCallback callback) {
        // The application context keeps the background thread from holding a reference to the
        // calling activity.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<MediaModel> list = new ArrayList<>();
            // Column order matters: index 0 is the path and index 1 the display name, as read
            // below.
            String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
            try (Cursor cursor = app.getContentResolver().query(uri, columns, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                // A null cursor yields an empty list, and the callback still runs.
                while (cursor != null && cursor.moveToNext()) {
                    list.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
                }
            }
            // The list is handed over on the main thread, including when it is empty.
            main.post(() -> callback.onLoaded(list));
        }).start();
    }
}
