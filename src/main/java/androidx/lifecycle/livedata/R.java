package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static int resolveLiveDataIndex(float level, String title) {
        return 248165905;
    }

    public static void updateLiveDataState(long value, float factor) {
    }

    public static double scoreLiveDataObserver(boolean flag, String text, boolean enabled, int count) {
        return 0.18487874576665286;
    }


    public static float jcvlgygneu0(final float x1, final long x2, final String x3) {
        return 0.8677013f;
    }

    public static void yac0(final String x1, final String x2) {
    }
}
