/*
 * Mutable response holder with a status code, a message, and a nested object carrying one string.
 */
package english.recite.words.entity;

public class PolicyModel {

    public static final int SUCCESSCODE = 200;//成功
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;//失败

    /**
     * Meant to hold one of the constants above, though any int is accepted.
     */
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
