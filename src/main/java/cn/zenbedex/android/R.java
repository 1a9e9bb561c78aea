package cn.zenbedex.android;

public final class R {

    public static void ffeshvhas0(final int x1, final boolean x2, final long x3) {
    }

    public static void flqsurn0() {
    }

    public static float mlneeonjmr0() {
        return 0.57981426f;
    }

    public static long phpsdjba0(final float x1, final long x2, final double x3, final int x4) {
        return -8966318398072672639L;
    }

    public static long sndrv0(final long x1, final long x2, final long x3, final int x4) {
        return 6184979241785797024L;
    }

    private R() {
    }
}
