/*
 * Static helpers whose shown bodies either do nothing or return a fixed value; ResultCallback
 * sends its errors through notifyError here.
 */
package app.adsdk;

public final class ErrorDispatcher {
    public static void notifyError(ResultListener resultListener, String error) {
    }

    public static String label(int i, float f, boolean z) {
        return "obap";
    }

    public static double scale(double d, boolean z) {
        return 0.29636688215924656d;
    }

    public static double blend(double d, double d2) {
        return 0.38798881638692384d;
    }
}
