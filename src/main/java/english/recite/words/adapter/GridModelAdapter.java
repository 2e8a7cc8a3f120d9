/*
 * Binds DataModel items to item_grid cards through BaseQuickAdapter, which calls convert each time
 * a card is bound or rebound.
 */
package english.recite.words.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import english.recite.words.R;
import english.recite.words.entity.DataModel;

import java.util.List;

/**
 * Home grid: each card shows the article's image and title.
 */
public class GridModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public GridModelAdapter(List<DataModel> data) {
        super(R.layout.item_grid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        // Glide loads item.img asynchronously into the card's ImageView, tied to the adapter's
        // context; a recycled card gets the new request in place of the old one.
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
