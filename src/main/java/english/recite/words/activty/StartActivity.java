/*
 * Routes the first screen. When the privacy dialog appears on a first launch, agreeing opens
 * LauncherActivity and disagreeing just closes. Otherwise the screen goes straight on, and in
 * every branch this activity finishes so it does not stay on the back stack.
 */
package english.recite.words.activty;

import android.content.Intent;

import english.recite.words.R;
import english.recite.words.base.BaseActivity;
import english.recite.words.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_start_ui;
  }

  @Override
  protected void initData() {
    boolean dialogShown = PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyDialogListener() {
      @Override
      public void onAgree() {
        startActivity(new Intent(StartActivity.this, LauncherActivity.class));
        finish();
      }

      @Override
      public void onDisagree() {
        finish();
      }
    });
    // A false result means no dialog is up, so the jump to LauncherActivity happens here instead
    // of in onAgree.
    if (!dialogShown) {
      startActivity(new Intent(this, LauncherActivity.class));
      finish();
    }
  }


}
