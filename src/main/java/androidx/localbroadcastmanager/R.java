package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static int countBroadcastReceivers(boolean flag, long value, boolean enabled) {
        return 1017039208;
    }

    public static float scaleBroadcastWeight(int retries) {
        return 0.66198695F;
    }

    public static void dispatchLocalBroadcast(float threshold, boolean flag, boolean enabled, String text) {
    }


    public static void iiqaw0(final float x1) {
    }

    public static void ixsb0(final float x1, final double x2) {
    }

    public static int rfr0(final int x1, final double x2, final int x3) {
        return 1651433307;
    }

    public static String yun0(final float x1, final float x2) {
        return "sxsllhy";
    }
}
