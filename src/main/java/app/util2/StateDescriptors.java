/*
 * Each method ignores its arguments. initNoop does nothing, and the two describe methods return
 * fixed strings.
 */
package app.util2;

public final class StateDescriptors {
    public static void initNoop() {
    }

    public static String describeLevel(int level, float amplitude, float threshold) {
        return "ombikten";
    }

    public static String describeState(float input, boolean enabled, long seqTag) {
        return "vqhu";
    }
}
