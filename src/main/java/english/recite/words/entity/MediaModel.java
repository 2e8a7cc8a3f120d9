/*
 * Carries a media file's path and name between components as a Parcelable: writeToParcel writes
 * the two strings, and CREATOR reads them back in the same order.
 */
package english.recite.words.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image, video or audio file of the device: its path and its display name.
 */
public class MediaModel implements Parcelable {
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            // The reads must follow write order, path then name; Java evaluates arguments left to
            // right, so swapping either side would swap the fields.
            return new MediaModel(in.readString(), in.readString());
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
    private final String path;
    private final String name;

    public MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
