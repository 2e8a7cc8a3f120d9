/*
 * Immutable title-and-code pair. The constructor takes title first, then code, and throws through
 * Kotlin's null checks when either is null, so neither getter returns null.
 */
package english.recite.words.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    private final String code;
    private final String title;

    public LanguageModel(String title, String code) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(code, "code");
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
