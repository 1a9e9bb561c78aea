/*
 * Stand-in for the app's hidden-string helper, which the first commit lacks. The hidden strings
 * stay hidden: this decodes nothing, and every hidden value is empty.
 */
package app.strings;

public final class ObfStrings {
    private ObfStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String get(byte[] data, byte[] key) {
        return "";
    }
}
