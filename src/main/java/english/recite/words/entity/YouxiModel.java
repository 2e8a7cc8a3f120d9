/*
 * Stores nine string fields as a LitePal-persisted record, inheriting its save, update and delete
 * operations from LitePalSupport.
 */
package english.recite.words.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String huamian;
    public String image;
    public String title;
    public String biaoqian;
    public String score;
    public String yunyingshang;
    public String renqi;
    public String type;
    public String sysId;
}
