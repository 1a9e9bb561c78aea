package androidx.interpolator;

public final class R {

    public static boolean educbio0(final float x1, final float x2, final boolean x3, final boolean x4) {
        return false;
    }

    public static float ejj0() {
        return 0.7191348f;
    }

    public static double etvtpe0() {
        return 0.27866706335730174d;
    }

    public static String hhxri0(final boolean x1, final int x2, final int x3) {
        return "xcm";
    }

    public static float mbl0(final boolean x1, final boolean x2, final double x3, final int x4) {
        return 0.01961857f;
    }

    private R() {
    }
}
