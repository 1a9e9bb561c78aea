/*
 * Stand-in for the app's hidden-string helper, which the first commit lacks. The hidden strings
 * stay hidden: this decodes nothing, and every hidden value is empty.
 */
package app.codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static String code(byte[] data, byte[] key) {
        return "";
    }
}
