/*
 * Keeps the picker's ordered selection beside its data list. Each bound cell looks its item up in
 * the selection by path and shows its place in that order. A tap toggles the item and rebinds
 * every cell so the numbers stay in step. At the limit a tap changes nothing and only calls the
 * optional listener.
 */
package english.recite.words.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import english.recite.words.R;
import english.recite.words.entity.MediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker grid: a tap selects or deselects an item, at most max at once; preselected items (matched
 * by path) start selected.
 */
public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.Holder> {

    /**
     * Called when a tap would select one more item than max allows.
     */
    public interface MaxReachedListener {
        void onMaxReached();
    }

    private final List<MediaModel> data;
    private final int max;
    /**
     * Selection in tap order; a cell's badge number is its index here plus one.
     */
    private final ArrayList<MediaModel> selected = new ArrayList<>();
    private MaxReachedListener maxReachedListener;

    public MediaPickerAdapter(List<MediaModel> data, int max) {
        this.data = data;
        this.max = max;
    }

    public MediaPickerAdapter(List<MediaModel> data, int max, List<MediaModel> preselected) {
        this(data, max);
        // Preselected items count toward max, so with more of them than max the user can only
        // deselect until the count drops below it.
        selected.addAll(preselected);
    }

    public void setMaxReachedListener(MaxReachedListener maxReachedListener) {
        this.maxReachedListener = maxReachedListener;
    }

    /**
     * Returns the live list, not a copy, so later taps change what the caller holds.
     */
    public ArrayList<MediaModel> getSelectedMedia() {
        return selected;
    }

    public void updateData(List<MediaModel> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Matches on path string equality, not object identity, so a preselected copy with the same
     * path counts as the same item; returns -1 when absent.
     */
    private int indexOfSelected(MediaModel model) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getPath().equals(model.getPath())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaModel model = data.get(position);
        Glide.with(holder.image).load(model.getPath()).into(holder.image);
        holder.name.setText(model.getName());
        int index = indexOfSelected(model);
        holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.check.setSelected(index >= 0);
        holder.itemView.setOnClickListener(v -> {
            // Looked up again at tap time, because the selection may have changed since this cell
            // was bound.
            int at = indexOfSelected(model);
            if (at >= 0) {
                selected.remove(at);
            } else if (selected.size() >= max) {
                if (maxReachedListener != null) {
                    maxReachedListener.onMaxReached();
                }
                return;
            } else {
                selected.add(model);
            }
            // A removal renumbers every later selection, so all cells are rebound, not just this
            // one. Example: with A, B, C selected as 1, 2, 3, deselecting A makes B 1 and C 2.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView check;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            check = itemView.findViewById(R.id.check);
        }
    }
}
