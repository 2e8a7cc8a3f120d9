/*
 * Shows a home screen with a two-column grid and a vertical list of DataModel items plus a
 * tappable image, and opens the article screen for whichever item was chosen once an ad closes.
 * Every tap only records the choice in selectedModel and calls showAd; onAdClosed later reads that
 * field, launches ArticleDetailActivity with it and clears it. The views come from the matching
 * _ViewBinding class, so initViews relies on them being bound before it runs.
 */
package english.recite.words.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.activty.ArticleDetailActivity;
import english.recite.words.ad.AdFragment;
import english.recite.words.adapter.ListModelAdapter;
import english.recite.words.adapter.GridModelAdapter;
import english.recite.words.decoration.GridSpacingItemDecoration;
import english.recite.words.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class HomeFrament extends AdFragment {

    /**
     * Package-private rather than private because HomeFrament_ViewBinding assigns these fields
     * directly.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.iv_npc)
    ImageView iv_npc;

    private GridModelAdapter gridAdapter;
    private ListModelAdapter listAdapter;
    /**
     * Item picked by the last tap, held while the ad is shown; null means nothing is pending.
     */
    private DataModel selectedModel;

    private void onNpcClick(View view) {
        // The image always picks the first entry of getData2, whatever the two lists hold.
        selectedModel = DataModel.getData2().get(0);
        showAd();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页");
        iv_npc.setOnClickListener(v->onNpcClick(v));
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Span count 2 matches the grid's columns; both spacings are 15dp converted to pixels,
        // e.g. 30px on a density-2 screen.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 15)));
        gridAdapter = new GridModelAdapter(DataModel.getData());
        list1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes gridAdapter's own data, which is the list from getData.
                    selectedModel = gridAdapter.getItem(position);
                    showAd();
                }
            } );

        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new ListModelAdapter(DataModel.getData1());
        list2.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selectedModel = listAdapter.getItem(position);
                    showAd();
                }
            } );
      
    }

    @Override
    protected void onAdClosed() {
        // Posting defers the launch to a later UI-thread message instead of running it inside the
        // ad close callback.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if(selectedModel!=null){
                    ArticleDetailActivity.start2(context,selectedModel);
                }
                // Cleared even when already null, so a later onAdClosed without a new tap opens
                // nothing.
                selectedModel = null;
            }
        });
    }



}
