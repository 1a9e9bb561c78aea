package androidx.sqlite.db.framework;

public final class R {

    public static double fcfldh0(final boolean x1, final String x2, final String x3, final boolean x4) {
        return 0.09377495111706302d;
    }

    public static void nufldtwvws0(final int x1, final double x2, final float x3) {
    }

    public static String vnvu0(final long x1, final long x2, final long x3) {
        return "jkydykdds";
    }

    public static long ydl0(final int x1, final float x2, final float x3) {
        return 4119758518755759310L;
    }

    public static int yqlfcuyab0(final boolean x1, final float x2, final float x3, final int x4) {
        return 228757130;
    }

    private R() {
    }
}
