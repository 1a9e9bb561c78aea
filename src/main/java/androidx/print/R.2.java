package androidx.print;

public final class R {

    public static float ers0() {
        return 0.636266f;
    }

    public static float hpfrryf0(final long x1) {
        return 0.39900154f;
    }

    public static float mmkm0() {
        return 0.9728427f;
    }

    public static long rivqvh0(final float x1, final boolean x2, final boolean x3) {
        return -8010206821885590883L;
    }

    public static long xdcre0(final long x1, final double x2) {
        return 2670920124450638855L;
    }

    private R() {
    }
}
