/*
 * Binds AudioModel items to item_audio rows through BaseQuickAdapter, which calls convert for each
 * row it binds.
 */
package english.recite.words.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import english.recite.words.R;
import english.recite.words.entity.AudioModel;

import java.util.List;

/**
 * Listening grid: the title of each clip.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public AudioAdapter(List<AudioModel> data) {
        super(R.layout.item_audio, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel item) {
        // Only title1 is shown; this adapter doesn't use the url field.
        holder.setText(R.id.title, item.title1);
    }
}
