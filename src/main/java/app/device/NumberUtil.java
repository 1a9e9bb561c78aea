/*
 * Static numeric helpers; each of the three methods returns a hard-coded constant and ignores any
 * arguments, so results never vary between calls.
 */
package app.device;

public final class NumberUtil {

    //@formatter:off
    public static double computeRatio(String width,
        double progress,double imageHeight,double contentWidth) {
        return 0.7578265935683562;
    }

    public static long getDurationMillis(float width,float timeStamp) {
        return 5799274869713110049L;
    }
    //@formatter:on
    
    public static long getTimestamp() {
        return 4150218496037273158L;
    }
}
