/*
 * Holds the app-wide Application object and starts the libraries at launch. attachBaseContext
 * installs multidex before onCreate runs. onCreate stores this instance in a static field, so
 * getContext() returns null until then. It then starts the permission library in debug mode,
 * LitePal, the swipe-back manager, AppInit and UMeng pre-init, in that order. copyToClipboard puts
 * plain text, labelled "text", on the clipboard and shows a short toast.
 */
package english.recite.words;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import english.recite.words.ad.AdConfig;
import english.recite.words.util.AppInit;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public App() {
    }

    public static App getContext() {
        return instance;
    }

    public void copyToClipboard(String data) {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", data);
        cmb.setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library calls, so any code reached from them already gets a non-null
        // getContext().
        instance = this;
        XXPermissions.setDebugMode(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInit.init(this);
        UMConfigure.preInit(this, AdConfig.appId, getString(R.string.channel));
    }
}
