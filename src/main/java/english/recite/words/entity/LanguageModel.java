package english.recite.words.entity;

import i.w.d.j_2;

public final class LanguageModel {
    private final String code;
    private final String title;

    public LanguageModel(String title, String code) {
        j_2.e(title, "title");
        j_2.e(code, "code");
        this.title = title;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }
}
