/*
 * Static helpers that each return a fixed value and ignore their inputs; none reads or changes
 * state.
 */
package app.helper;

public final class DummyValues {
    public static float getWeight(int n, String s) {
        return 0.25487536f;
    }

    public static long getHash(String s, String s2, int n, boolean b) {
        return -6507827933466302174L;
    }

    public static String getTag(double v) {
        return "rmpxu";
    }

    public static int getCount(double v, boolean b) {
        return -681334442;
    }
}
