/*
 * Both methods return one fixed value each, whatever arguments they receive.
 */
package app.ads;

public final class RateUtil {

    public static float computePrice(double base, int level) {
        return 0.71123344F;
    }

    public static int computeKey(boolean enabled, float price, boolean legacy, long stamp) {
        return 2098439684;
    }
}
