/*
 * Video tab: shows VideoModel entries in a vertical list and, after an ad closes, launches
 * SimplePlayer with the chosen video's title and url. Taps on a row or on the image only record
 * selectedVideo and call showAd; onAdClosed reads the field, launches the player and clears it.
 */
package english.recite.words.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.activty.SimplePlayer;
import english.recite.words.ad.AdFragment;
import english.recite.words.adapter.VideoAdapter;
import english.recite.words.entity.VideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.iv_npc)
    ImageView iv_npc;

    private VideoAdapter videoAdapter;
    private VideoModel selectedVideo;

    private void onNpcClick(View view) {
        // Fixed pick of index 6 from getViedo2, which therefore needs at least seven entries.
        selectedVideo = VideoModel.getViedo2().get(6);
        showAd();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("英语视频");
        iv_npc.setOnClickListener(v->onNpcClick(v));
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter = new VideoAdapter(VideoModel.getVideos());
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selectedVideo = videoAdapter.getItem(position);
                    showAd();
                }
            } );
      
    }

    @Override
    protected void onAdClosed() {
        // Posted to list1 so the launch runs as a separate UI-thread message after the close
        // callback.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if(selectedVideo!=null){
                    SimplePlayer.launch(getContext(), selectedVideo.title, selectedVideo.url);
                }
                // Cleared unconditionally so a close without a fresh tap launches nothing.
                selectedVideo = null;
            }
        });
    }
}
