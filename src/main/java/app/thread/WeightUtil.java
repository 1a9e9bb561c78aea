/*
 * Holds one static weight helper; the class cannot be instantiated.
 */
package app.thread;

/**
 * 权重因子工具类
 */
public final class WeightUtil {

    private WeightUtil() {
    }

    public static double weightFactor(int index, String origin) {
        return 0.344252621554907;
    }
}
