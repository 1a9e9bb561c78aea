package androidx.arch.core;

public final class R {

    public static String ijvc0(final int x1, final String x2) {
        return "fjunyjemyr";
    }

    public static long itpwfpec0(final boolean x1, final long x2, final String x3, final String x4) {
        return 1490757038233694962L;
    }

    public static boolean rsdrr0(final double x1, final boolean x2) {
        return true;
    }

    public static double utyyuhox0(final long x1) {
        return 0.9872456304932162d;
    }

    public static float whnoskrja0(final long x1, final boolean x2, final boolean x3) {
        return 0.3025185f;
    }

    private R() {
    }
}
