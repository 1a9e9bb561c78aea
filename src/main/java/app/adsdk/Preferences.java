/*
 * Holds one static put method taking two strings, whose body is empty.
 */
package app.adsdk;

public final class Preferences {
    public static void put(String str, String str2) {
    }
}
