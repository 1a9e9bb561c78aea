/*
 * Compares two CharSequences by content, null-safely and across types, and tests for
 * null-or-empty.
 */
package app.util;

public class StringUtils2 {
    public static boolean contentEquals(CharSequence first, CharSequence second) {
        // Same reference, including both null, is equal.
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        int length = first.length();
        if (length != second.length()) {
            return false;
        }
        // Two Strings use `String.equals`; mixed types fall through to char comparison, so a
        // String and a StringBuilder with the same chars are equal.
        if (first instanceof String) {
            if (second instanceof String) {
                return first.equals(second);
            }
        }
        for (int i = 0; i < length; i++) {
            if (first.charAt(i) != second.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
