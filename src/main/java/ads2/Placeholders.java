/*
 * count and label ignore any input and return fixed constants, and setLevel does nothing.
 */
package ads2;

public final class Placeholders {
    public static int count(long start, int value, long end) {
        return -1339222022;
    }

    public static void setLevel(int newLevel) {
    }

    public static String label() {
        return "";
    }
}
