/*
 * Settings screen that sets its title and routes taps on the policy, privacy and feedback rows to
 * their screens. The listeners come from SettingFragment_ViewBinding, which forwards each of those
 * three rows to viewClick.
 */
package english.recite.words.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.activty.FeedbackActivity;
import english.recite.words.activty.PrivacyActivity;
import english.recite.words.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");
    }

    /**
     * The ids that reach this are wired in the binding class; an id not matched by the switch is
     * ignored. policy and layoutPrivacy open the same activity, with modes 1 and 0.
     */
    @OnClick
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }

}
