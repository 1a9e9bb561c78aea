/*
 * Serializable holder for a piece of text and a flag marking whether it is finished. Both
 * constructors and setFinish call static helpers whose results are discarded, so only the two
 * fields carry state.
 */
package app.dialog;

import java.io.Serializable;

/**
 * @description: 文本内容实体
 */
public class TextContent implements Serializable {

    private CharSequence content;
    /**
     * Neither constructor assigns this, so it starts false and only setFinish changes it.
     */
    private boolean isFinish;

    public TextContent(CharSequence content) {
        makeTitle(7971432771976269113L, 1489489997);
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        logFinish(-1444917316, 1113429954, 0.31954914f);
    }

    public static String makeTitle(long id, int count) {
        return "pfcjuc";
    }

    public static void logFinish(int code, int count, float score) {

    }

    public TextContent() {
        logInit(5794471772335246988L, 0.05684128751018469d, "fdjcqap");
    }

    public static void logInit(long id, double threshold, String label) {
    }
}
