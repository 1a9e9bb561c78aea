/*
 * Stand-in for the app's hidden-string helper, which the first commit lacks. The hidden strings
 * stay hidden: this decodes nothing, and every hidden value is empty.
 */
package strings;

public final class ByteStringDecoder {
    private ByteStringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
