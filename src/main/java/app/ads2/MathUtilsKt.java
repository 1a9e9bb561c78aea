/*
 * Stateless static helpers whose results ignore their arguments: each returns a fixed constant,
 * and resetState does nothing.
 */
package app.ads2;

/**
 * Helpers that return fixed values.
 */
public class MathUtilsKt {

    public static double computeDecay(double rate) {
        return 0.27300165005149424;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isEnabled(double d , float f , int key) {
        return false;
    }


    public static String formatKey(int i , long l , int b , long t) {
        return "";
    }

    public static double getDefaultScale() {
        return 0.609908724936336;
    }

    public static void resetState() { }
}
