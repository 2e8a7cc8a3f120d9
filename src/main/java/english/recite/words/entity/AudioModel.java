/*
 * Builds fixed lists of listening clips as plain title and url pairs; every entry in both lists
 * points at the same raw resource.
 */
package english.recite.words.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One listening clip. The clips ship with the app and play through android.resource uris.
 */
public class AudioModel {
    /**
     * An android.resource uri built from the package name and the raw resource name, which
     * MediaPlayer opens through setDataSource with a context.
     */
    private static final String CLIP = "android.resource://english.recite.words/raw/listening";

    public String title1;
    public String url;

    public AudioModel(String title1, String url) {
        this.title1 = title1;
        this.url = url;
    }

    /**
     * Returns a new list on each call, so callers may change it freely; there are four clips here
     * and three in getAudio2.
     */
    public static List<AudioModel> getAudio() {
        List<AudioModel> list = new ArrayList<>();
        list.add(new AudioModel("日常问候", CLIP));
        list.add(new AudioModel("机场出行", CLIP));
        list.add(new AudioModel("餐厅点餐", CLIP));
        list.add(new AudioModel("购物砍价", CLIP));
        return list;
    }

    public static List<AudioModel> getAudio2() {
        List<AudioModel> list = new ArrayList<>();
        list.add(new AudioModel("四级听力 1", CLIP));
        list.add(new AudioModel("四级听力 2", CLIP));
        list.add(new AudioModel("四级听力 3", CLIP));
        return list;
    }
}
