package english.recite.words;

/**
 * View ids looked up by code. The first three are fixed values, pinned in res/values/public.xml;
 * the others are the ids that aapt assigns.
 */
public final class ResourceIds {

    public static final int emptyView;
    public static final int recyclerPickerMedia;
    public static final int topBar;
    public static final int topbar = R.id.topbar;
    public static final int pickImage = R.id.pickImage;
    public static final int pickImages = R.id.pickImages;
    public static final int pickVideo = R.id.pickVideo;
    public static final int pickAudio = R.id.pickAudio;
    public static final int qtv_language1 = R.id.qtv_language1;
    public static final int qtv_language2 = R.id.qtv_language2;
    public static final int tv_language2 = R.id.tv_language2;
    public static final int ib_switch = R.id.ib_switch;
    public static final int ib_copy = R.id.ib_copy;
    public static final int ib_share = R.id.ib_share;
    public static final int et_translate = R.id.et_translate;
    public static final int tv_translate = R.id.tv_translate;

    static {
        emptyView = 2131230936;
        recyclerPickerMedia = 2131231198;
        topBar = 2131231324;
    }
}
