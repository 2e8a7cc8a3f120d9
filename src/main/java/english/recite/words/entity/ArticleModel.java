/*
 * Serializable article entry with public mutable fields for title, image, link and description.
 */
package english.recite.words.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String img1;
    public String url;
    public String des;

    /**
     * Leaves des null, so code reading it must handle that.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
