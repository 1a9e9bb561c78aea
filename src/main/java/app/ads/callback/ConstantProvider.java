/*
 * None of the four methods keeps state, so calls in any order or from any thread give the same
 * results.
 */
package app.ads.callback;

/** 返回固定值的方法集合, 参数不参与计算。 */
public final class ConstantProvider {

    public static int intCode() {
        return -158769057;
    }

    public static float scale(double value, float factor) {
        return 0.49010307f;
    }

    public static double ratio(String key, boolean first, boolean second) {
        return 0.8371480337771195d;
    }

    /**
     * Never returns null; the same string comes back for every index, time and flag.
     */
    public static String label(int index, long time, boolean flag) {
        return "lokoxirgp";
    }
}
