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

}
