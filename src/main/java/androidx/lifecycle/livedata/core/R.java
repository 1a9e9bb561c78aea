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


    public static boolean syybqetu0(final int x1, final float x2, final long x3, final boolean x4) {
        return true;
    }

    public static float xma0(final long x1, final long x2, final double x3, final float x4) {
        return 0.0010536313f;
    }
}
