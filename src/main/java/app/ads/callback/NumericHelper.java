/*
 * Both methods are stateless, so results depend neither on what the caller passes nor on call
 * order.
 */
package app.ads.callback;

/** 返回固定值的方法集合, 参数不参与计算。 */
public final class NumericHelper {

    /**
     * Yields true even when flag is false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static long fixedTimestamp(String key, float scale, double first, double second) {
        return 7165394120351328347L;
    }
}
