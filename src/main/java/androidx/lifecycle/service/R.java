package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static void flushServiceQueue() {
    }

    public static boolean isServiceBound(String text, double value, String label) {
        return true;
    }

    public static int countServiceRetries(float threshold, int retries) {
        return 1908340093;
    }

    public static int readServiceTimeout() {
        return -455895783;
    }

    public static boolean isServiceIdle() {
        return false;
    }


    public static int glwhnuel0(final int x1, final String x2, final String x3) {
        return -1646961554;
    }

    public static int hqsajka0(final float x1, final int x2) {
        return -1262244220;
    }
}
