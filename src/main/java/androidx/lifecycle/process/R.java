package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static double calcProcessWeight(long value, boolean flag, int index) {
        return 0.680188504743732;
    }

    public static long readProcessTimestamp(boolean flag) {
        return -6422154814413079124L;
    }

    public static String describeProcessState(int index, String text, boolean flag, double value) {
        return "rvgphigabi";
    }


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
}
