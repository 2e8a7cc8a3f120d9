package english.recite.words.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import english.recite.words.MainActivity;

/**
 * Entry after consent: opens the main screen and closes.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
