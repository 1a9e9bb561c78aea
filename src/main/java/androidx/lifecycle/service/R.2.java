package androidx.lifecycle.service;

public final class R {

    public static int glwhnuel0(final int x1, final String x2, final String x3) {
        return -1646961554;
    }

    public static int hqsajka0(final float x1, final int x2) {
        return -1262244220;
    }

    private R() {
    }
}
