package androidx.lifecycle.livedata;

public final class R {

    public static float jcvlgygneu0(final float x1, final long x2, final String x3) {
        return 0.8677013f;
    }

    public static void yac0(final String x1, final String x2) {
    }

    private R() {
    }
}
