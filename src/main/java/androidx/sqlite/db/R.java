package androidx.sqlite.db;

public final class R {

    public static void mmv0(final boolean x1, final int x2) {
    }

    public static float sdgrbtompe0(final long x1, final float x2) {
        return 0.9879885f;
    }

    public static double yiso0() {
        return 0.33608472030915737d;
    }

    public static long yuae0(final String x1, final float x2, final String x3) {
        return -1395010589412289687L;
    }

    private R() {
    }
}
