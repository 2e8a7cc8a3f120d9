/*
 * Binds VideoModel items into the same item_list layout as the home list, so a video row is laid
 * out like an article row.
 */
package english.recite.words.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import english.recite.words.R;
import english.recite.words.entity.VideoModel;

import java.util.List;

/**
 * Video list: thumbnail, title, channel and length of each video.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.img));
        // VideoModel's title, title2 and time map onto the layout's title, title2 and time views
        // of the same names.
        holder.setText(R.id.title, item.title)
                .setText(R.id.title2, item.title2)
                .setText(R.id.time, item.time);
    }
}
