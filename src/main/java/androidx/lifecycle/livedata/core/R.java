package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static void applyCoreDispatch(double value, boolean enabled, float scale) {
    }

    public static int computeCoreBucket(float seed) {
        return 1691886363;
    }

    public static double measureCoreLoad() {
        return 0.08519352033629912;
    }

    public static String formatCoreLabel(int index, long value) {
        return "mui";
    }

    public static double estimateCoreRatio(long value, long factor, int bucket) {
        return 0.8969276593721013;
    }

}
