/*
 * Static helpers that each return a fixed constant regardless of their arguments, with no state
 * shared between them.
 */
package app.identify;

public class PriorityCounter$1 {
    public static float baseFactor() {
        return 0.6513089F;
    }

    public static long computeSeed(int first, boolean flag, int second, int third) {
        return -2587596879129252501L;
    }

    /**
     * seed, ratio and both flags have no effect on the result.
     */
    public static float scaleFactor(long seed, float ratio, boolean enabled, boolean strict) {
        return 0.37284857F;
    }

    public static float blendWeight(float factor, long seed, String tag, long extra) {
        return 0.5612208F;
    }

    public static String sampleTag(int count, double value, int index) {
        return "qrjsogkscy";
    }
}
