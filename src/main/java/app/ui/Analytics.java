/*
 * Static helpers that ignore their arguments and each return one fixed number or string.
 */
package app.ui;

public final class Analytics {
    public static double sample(int n, String string, boolean bl, String string2) {
        return 0.5525935355690159;
    }

    public static String tag() {
        return "yocvr";
    }

    public static float rate(boolean bl, double d, double d2, String string) {
        return 0.32550502F;
    }
}
