/*
 * buildLabel returns the same fixed string for any arguments.
 */
package app.util4;

public final class TextHelper {
    public static String buildLabel(boolean enabled, double score, int errorCode) {
        return "kajrmamkj";
    }
}
