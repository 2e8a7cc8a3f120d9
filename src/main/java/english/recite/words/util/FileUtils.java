package english.recite.words.util;

import english.recite.words.App;
import english.recite.words.entity.LanguageModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FileUtils {
    /**
     * Languages of the translation service: title and the service's code, in the order the
     * dialogs list them.
     */
    private static final String[][] LANGUAGES = {
            {"中文", "zh"}, {"英语", "en"}, {"粤语", "yue"}, {"文言文", "wyw"}, {"日语", "jp"},
            {"韩语", "kor"}, {"法语", "fra"}, {"西班牙语", "spa"}, {"泰语", "th"}, {"阿拉伯语", "ara"},
            {"俄语", "ru"}, {"葡萄牙语", "pt"}, {"德语", "de"}, {"意大利语", "it"}};

    /**
     * Reads a text file from the app's assets, such as "wen/t1.txt"; null when it can't be read.
     */
    public static String readFile(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Auto-detection first, then every language.
     */
    public static ArrayList<LanguageModel> getSourceLanguages() {
        ArrayList<LanguageModel> languages = getTargetLanguages();
        languages.add(0, new LanguageModel("自动检测", "auto"));
        return languages;
    }

    public static ArrayList<LanguageModel> getTargetLanguages() {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            languages.add(new LanguageModel(language[0], language[1]));
        }
        return languages;
    }
}
