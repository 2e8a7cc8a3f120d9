/*
 * Runs one start-up sequence for every screen and adds shared helpers: a toast, a single loading
 * dialog kept in a field, and a back-press hook. Teardown mirrors start-up: the dialog is
 * dismissed and the bindings are released before the activity is destroyed.
 */
package english.recite.words.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Screen base: sets the layout, binds the views through the screen's *_ViewBinding, then runs
 * initView and initData. refresh runs each time the screen comes back to the front.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to the activity itself first thing in onCreate, so subclasses can use it from initView
     * on.
     */
    protected Context context;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void refresh() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart fires only when a stopped screen returns, not on first launch, so refresh
        // never runs straight after initData.
        refresh();
    }

    public void showTip(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String text) {
        // Dismisses any dialog still showing, so only one loading dialog exists at a time.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Subclasses override this to intercept back; the base version goes to the platform's default
     * back handling.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destroy so the dialog doesn't outlive its window.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
