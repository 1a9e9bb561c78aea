package androidx.lifecycle.livedata.core;

public final class R {

    public static boolean syybqetu0(final int x1, final float x2, final long x3, final boolean x4) {
        return true;
    }

    public static float xma0(final long x1, final long x2, final double x3, final float x4) {
        return 0.0010536313f;
    }

    private R() {
    }
}
