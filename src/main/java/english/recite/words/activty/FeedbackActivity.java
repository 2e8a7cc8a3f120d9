/*
 * Feedback screen with a titled top bar, a back button that finishes the activity, and a banner
 * ad. Tapping the submit button shows a "submitted" toast and closes the screen.
 */
package english.recite.words.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        showAds(bannerView);
    }

    @OnClick
    public void onViewClick(View v){
        // The binding wires only btnSubmit to this method, and the id check limits the action to
        // that button.
        if(v.getId()==R.id.btnSubmit){
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
