/*
 * Static helpers that ignore their arguments, and each returns one fixed constant of its declared
 * type.
 */
package app.util6;

public final class Tuning {

    public static long hashOf(double x) {
        return 6157480362428165898L;
    }

    public static float scaleFactor(double m, float g, boolean a, double e) {
        return 0.018593967F;
    }

    public static int flagCode() {
        return -480281525;
    }
}
