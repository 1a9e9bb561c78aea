/*
 * Single helper returning the same fixed string on every call.
 */
package app.sdk;

public final class ConstantsUtil {
    public static String getDefaultValue() {
        return "eryjadi";
    }
}
