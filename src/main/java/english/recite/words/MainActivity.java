/*
 * Builds the main screen: a bottom tab bar of five tabs, a pager of five fragments and an ad
 * banner. initView runs initTabs, then initFragments, then initBanner. Tabs and pages pair up by
 * index, so tab i shows fragments.get(i). Swiping between pages is turned off, so only tab taps
 * change the page. When ads are blocked, the banner step does nothing.
 */
package english.recite.words;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import english.recite.words.ad.AdActivity;
import english.recite.words.ad.AdConfig;
import english.recite.words.ad.AdManager;
import english.recite.words.base.BaseFragment;
import english.recite.words.fragment.HomeFrament;
import english.recite.words.fragment.SettingFragment;
import english.recite.words.fragment.Tab2Frament;
import english.recite.words.fragment.Tab3Frament;
import english.recite.words.fragment.Tab4Fragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The order of this list fixes the pager order. It has to line up with the tab order in
     * initTabs (home, listening, video, translate, mine).
     */
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        fragments.add(new SettingFragment());
        // The adapter keeps this same list and hands back these ready-made instances by position.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only when the user taps a tab.
        viewPager.setSwipeable(false);

        // Passing false keeps the tabs built in initTabs instead of taking titles from the
        // adapter, which defines no page titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Font, spacing and text size set at the top apply to every tab. Icons, title and flags are
     * set again before each build() call, so they do not carry over between tabs.
     */
    private void initTabs() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1.0 keeps the selected icon the same size as the unselected one.
        builder.setSelectedIconScale(1.0f);
        // Normal and selected text are both 11sp turned into pixels, so the selected label does
        // not grow. For example, at a scaled density of 3.0 the label is about 33px.
        builder.setTextSize(QMUIDisplayHelper.sp2px(MainActivity.this, 11), QMUIDisplayHelper.sp2px(this, 11));
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab2_sel));
        builder.setText("听力");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab3_sel));
        builder.setText("视频");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab4_sel));
        builder.setText("翻译");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(MainActivity.this);

        // Adding order sets the tab indices 0 to 4, which pair with fragments 0 to 4.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Makes the segment lay out and draw the tabs added above.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are blocked, both the video preload and the banner are skipped.
        if (AdConfig.adsBlocked) return;
        AdManager adManager = AdManager.getInstance();
        // The shared AdManager is pointed at this activity before the video load is requested.
        adManager.setActivity(this);
        adManager.loadFullScreenVideo(false);
        showAds(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built before initFragments ties the segment to the pager, so the pager's pages
        // attach to tabs that already exist.
        initTabs();
        initFragments();
        initBanner();
    }

    /**
     * Serves the prebuilt fragments instead of creating new ones. FragmentPagerAdapter calls
     * getItem only for a position the fragment manager does not already hold.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to 4, one for each entry in the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
