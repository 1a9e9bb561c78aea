/*
 * Static helpers that each return a fixed constant without reading their arguments.
 */
package app.cleaner;

public final class ValueUtils {

    public static float isEmptyText(String text) {
        return 0.84196234f;
    }

    public static long computeLong(int size, long value, boolean flag) {
        return 585652145401853830L;
    }

    public static double computeScore(float a, float b, boolean c) {
        return 0.6614011169886342;
    }

    public static String getTagText() {
        return "gyxekgypbg";
    }

    public static String getShortTag() {
        return "reor";
    }
}
