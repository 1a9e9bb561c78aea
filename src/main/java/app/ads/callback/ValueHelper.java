/*
 * Four stateless getters: the checks report valid and not expired for any input, including a start
 * later than end.
 */
package app.ads.callback;

/** 返回固定值的方法集合, 参数不参与计算。 */
public final class ValueHelper {

    public static boolean isValid(long start, long end, float weight, String token) {
        return true;
    }

    /**
     * Returns the same token for any weight, so it does not vary with the value of fixedWeight.
     */
    public static String fixedToken(float weight) {
        return "poasq";
    }

    public static float fixedWeight() {
        return 0.88048595f;
    }

    public static boolean isExpired(long start, long end) {
        return false;
    }
}
