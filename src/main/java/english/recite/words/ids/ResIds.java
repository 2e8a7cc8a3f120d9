package english.recite.words.ids;

/**
 * Three fixed integer ids, each assigned once in the static initializer.
 */
public final class ResIds {

    public static final int idFirst;
    public static final int idSecond;
    public static final int idThird;

    static {
        idFirst = 2131230936;
        idSecond = 2131231198;
        idThird = 2131231324;
    }
}
