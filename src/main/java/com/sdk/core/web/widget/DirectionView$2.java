/*
 * Holds four static helpers that return fixed values and ignore any arguments: a float, a long and
 * two empty strings.
 */
package com.sdk.core.web.widget;

public class DirectionView$2 {
    public static float decoyFloat(double decoy, float a) {
        return 0.410223F;
    }

    public static long decoyLong() {
        return 2473135185510098171L;
    }

    public static String decoyString2(boolean decoy, String a, int b, double c) {
        return "";
    }

    public static String decoyString(int decoy) {
        return "";
    }
}
