/*
 * Audio tab: lists AudioModel entries in a two-column grid and, after an ad closes, opens
 * PlayerActivity for the chosen entry with its title and url as extras. A grid tap or a tap on the
 * image records the entry in selectedAudio and calls showAd; onAdClosed consumes and clears it, so
 * the field carries the choice across the ad.
 */
package english.recite.words.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.activty.PlayerActivity;
import english.recite.words.ad.AdFragment;
import english.recite.words.adapter.AudioAdapter;
import english.recite.words.decoration.GridSpacingItemDecoration;
import english.recite.words.entity.AudioModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.iv_npc)
    ImageView iv_npc;

    private AudioAdapter audioAdapter;
    /**
     * null means no pending choice, so onAdClosed opens nothing.
     */
    private AudioModel selectedAudio;

    private void onNpcClick(View view) {
        // The image always chooses index 2 of getAudio2, so that list needs at least three entries
        // or this throws.
        selectedAudio = AudioModel.getAudio2().get(2);
        showAd();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("AOE听力音频");
        iv_npc.setOnClickListener(v->onNpcClick(v));
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Span count 2 matches the layout; the spacing values are 10dp and 5dp in pixels, e.g.
        // 20px and 10px at density 2.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 5)));
        audioAdapter = new AudioAdapter(AudioModel.getAudio());
        list1.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selectedAudio = audioAdapter.getItem(position);
                    showAd();
                }
            } );
      
    }

    @Override
    protected void onAdClosed() {
        // Runs as a later UI-thread message through list1, after the close callback returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if(selectedAudio!=null){
                    Intent intent = new Intent(getContext(), PlayerActivity.class);
                    //Bundle对象用来存放intent要传递的数据。
                    Bundle bundle = new Bundle();
                    //放入bundle中
                    bundle.putString("title1", selectedAudio.title1);
                    bundle.putString("url", selectedAudio.url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Reset after every close so a close without a fresh tap does not replay the last
                // choice.
                selectedAudio = null;
            }
        });
    }
}
