/*
 * Shows the custom dislike feedback dialog for a banner ad. It takes the ad's dislike info,
 * flattens nested reasons into one list of leaf filter words, and shows them in the SDK's dislike
 * list view through the inner adapter. Tapping a row dismisses the dialog and passes the chosen
 * word to the FilterSelectListener, which AdManager uses to clear the banner.
 */
package english.recite.words.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import english.recite.words.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    /**
     * Never null: flattenFilterWords returns an empty list when the info has no words, and the
     * adapter reads this list by position.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    /**
     * Stays null until setItemClickListener is called, and in that case a tap only dismisses the
     * dialog.
     */
    private FilterSelectListener itemClickListener;

    /**
     * 不喜欢原因反馈
     *
     * @param context
     * @param info
     */
    public DislikeDialog(Context context, DislikeInfo info) {
        super(context);
        dislikeInfo = info;
        // info must not be null. Its words are flattened once into a new list, so later additions
        // to the ad's own list are not seen.
        filterWords = flattenFilterWords(info.getFilterWords());
        personalizationPrompt = info.getPersonalizationPrompt();
    }

    /**
     * Works depth-first: a word with second-level options is replaced by its flattened options,
     * other words are kept, and order is preserved. For example, [A, B{B1, B2}, C] becomes [A, B1,
     * B2, C], and the parent B itself is dropped. A null list gives an empty result.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> ret = new ArrayList<>();
        if (filterWords == null) {
            return ret;
        }
        for (FilterWord filterWord : filterWords) {
            if (filterWord.hasSecondOptions()) {
                ret.addAll(flattenFilterWords(filterWord.getOptions()));
            } else {
                ret.add(filterWord);
            }
        }
        return ret;
    }

    public void setItemClickListener(FilterSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPersonalizationCallback(DislikeCallback personalizationCallback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, so it is already gone if the
                // listener throws.
                dismiss();
                if (itemClickListener != null) {
                    //选中了一个
                    FilterWord f;
                    // Any failure reading or casting the item yields null, so listeners must
                    // accept a null word.
                    try {
                        f = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {
                        f = null;
                    }
                    itemClickListener.onSelected(f);
                }
            }
        });
    }

    public interface DislikeCallback {
    }

    /**
     * 不喜欢原因的选择项
     */
    public interface FilterSelectListener {
        void onSelected(FilterWord selected);
    }

    /**
     * Declared as a non-static inner class so it can read the enclosing dialog's filterWords and
     * context.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new TextView is built for every row and convertView is ignored, so rows are not
         * recycled. Each row shows the word's name centred in black with 40-pixel padding on every
         * side.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            final TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
