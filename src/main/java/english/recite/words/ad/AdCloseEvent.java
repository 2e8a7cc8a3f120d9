package english.recite.words.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
