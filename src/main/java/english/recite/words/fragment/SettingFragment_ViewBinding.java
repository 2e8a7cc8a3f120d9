/*
 * Binds SettingFragment's title bar and attaches one click listener to each of three rows, all of
 * which call viewClick, which then tells the rows apart by id.
 */
package english.recite.words.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * settingFragment is final so the anonymous listeners can capture it; a missing row fails here
     * rather than at click time.
     */
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        settingFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking, so a quick double tap opens one screen, not two.
        Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The bound views live as long as their screen, so there is nothing to release.
    }
}
