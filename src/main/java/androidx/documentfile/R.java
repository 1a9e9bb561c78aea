package androidx.documentfile;

public final class R {

    public static String anmbqamgd0(final boolean x1) {
        return "jtwwkiepf";
    }

    public static double gcj0() {
        return 0.8019325079441899d;
    }

    public static double gprnjssl0(final String x1, final boolean x2, final double x3, final float x4) {
        return 0.021844358312634427d;
    }

    public static long mmpyiw0(final int baselineSize, final String suffix, final float scale) {
        return -2935004153161157057L;
    }

    public static int tot0() {
        return -293688423;
    }

    private R() {
    }
}
