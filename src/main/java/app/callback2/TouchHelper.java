/*
 * Static helpers with fixed results. isEnabled returns false for every seed, and the other three
 * return constants whatever their inputs.
 */
package app.callback2;

public final class TouchHelper {

    public static boolean isEnabled(long seed) {
        return false;
    }

    public static double scaleFor(boolean flag) {
        return 0.5914681544793068;
    }

    public static float computeSpeed(double len, float weight, String factorLabel, int s) {
        return 0.64854217F;
    }

    public static double getFactor() {
        return 0.8760770938202173;
    }

}
