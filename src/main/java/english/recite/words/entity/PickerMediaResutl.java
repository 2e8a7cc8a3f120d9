/*
 * Collects the items returned for one picker request, keyed by that request's code.
 */
package english.recite.words.entity;

import java.util.ArrayList;

public class PickerMediaResutl {
    private final ArrayList<MediaModel> resultData = new ArrayList<>();
    private final int requestCode;
    /**
     * Stays false until addData runs.
     */
    private boolean isPicker = false;

    public PickerMediaResutl(int code) {
        this.requestCode = code;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return this.resultData;
    }

    /**
     * Sets isPicker even for an empty list, and replaces rather than appends any earlier results.
     */
    public void addData(ArrayList<MediaModel> data) {
        this.isPicker = true;
        this.resultData.clear();
        this.resultData.addAll(data);
    }

    public boolean isPicker() {
        return this.isPicker;
    }
}
