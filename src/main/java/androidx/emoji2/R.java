package androidx.emoji2;

public final class R {

    public static long rlbmxodg0(final String x1, final int x2, final int x3) {
        return 705447247564707484L;
    }

    public static int sfkp0(final long x1) {
        return -983577846;
    }

    private R() {
    }
}
