/*
 * Converts dp values to pixels with the system display density, cutting off any fraction.
 */
package app.util3;

import android.content.res.Resources;

public class DimensionUtils {
    /**
     * Reads the density from system resources rather than an app Context, e.g. 10 dp at density
     * 2.75 gives 27.5, cast down to 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static double computeRatio(float bytes, String key, int floatValue, String tag){
        return  0.061541067803122074D;
    }

    public static int hashValue(int base, long step, String tag){
        return  -1763853548;
    }

    public static void applyScale(float factor){

    }

    public static boolean isScaleValid(float factor, int expectedCount, int offset, boolean useHigh){
        return  false;
    }
}
