package androidx.lifecycle.process;

public final class R {

    public static void beewexmiiy0(final float x1, final boolean x2, final long x3) {
    }

    public static boolean lircadcy0(final long x1, final String x2, final float x3) {
        return true;
    }

    public static boolean lops0(final int x1, final double x2, final double x3) {
        return false;
    }

    public static int mruhytvvv0(final long x1) {
        return 1851105859;
    }

    public static float nyrlrk0(final long x1) {
        return 0.6628902f;
    }

    private R() {
    }
}
