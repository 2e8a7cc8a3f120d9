/*
 * Builds media-picker options by chaining type, min, max, request code and preselected items onto
 * one instance, each setter returning this. It is Parcelable, but writeToParcel and the Parcel
 * constructor carry only type, min and max, in that order. After a round trip, requestCode and
 * pickerData come back at their defaults.
 */
package english.recite.words.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaParameter implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor, which must read fields in the
     * same order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PickerMediaParameter> CREATOR = new Parcelable.Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel in) {
            return new PickerMediaParameter(in);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
    public static final int DEFAULT_REQUEST_CODE = 1001;
    public static final String PICKER_MEDIA = "PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA = "PickerMedia";
    public static final int RESULT_OK = 1000;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    private int max;
    private int min;
    private final ArrayList<MediaModel> pickerData;
    private int requestCode;
    private int type;

    /**
     * Defaults are picture type, exactly one item (min and max both 1), DEFAULT_REQUEST_CODE and
     * an empty selection list.
     */
    public PickerMediaParameter() {
        this.type = TYPE_PICTURE;
        this.min = 1;
        this.max = 1;
        this.requestCode = DEFAULT_REQUEST_CODE;
        this.pickerData = new ArrayList<>();
    }

    /**
     * Sets defaults first so requestCode and pickerData hold valid values, since only the three
     * ints are read back.
     */
    protected PickerMediaParameter(Parcel in) {
        this.type = TYPE_PICTURE;
        this.min = 1;
        this.max = 1;
        this.requestCode = DEFAULT_REQUEST_CODE;
        this.pickerData = new ArrayList<>();
        this.type = in.readInt();
        this.min = in.readInt();
        this.max = in.readInt();
    }

    public int getType() {
        return this.type;
    }

    public PickerMediaParameter audio() {
        this.type = TYPE_AUDIO;
        return this;
    }

    public PickerMediaParameter video() {
        this.type = TYPE_VIDEO;
        return this;
    }

    public PickerMediaParameter picture() {
        this.type = TYPE_PICTURE;
        return this;
    }

    public int getMin() {
        return this.min;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    public int getMax() {
        return this.max;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Returns the live list, so changes made by the caller alter this instance's selection.
     */
    public ArrayList<MediaModel> getPickerData() {
        return this.pickerData;
    }

    /**
     * Replaces the selection with the given items. The field is final, so the list is mutated
     * rather than swapped, and a null argument throws from addAll.
     */
    public PickerMediaParameter pickerData(List<MediaModel> data) {
        this.pickerData.clear();
        this.pickerData.addAll(data);
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
