package androidx.exifinterface;

public final class R {

    public static double asq0(final long x1, final long x2, final boolean x3) {
        return 0.49867344006174696d;
    }

    public static long gsgtss0(final int x1, final boolean x2) {
        return 4201797448491034432L;
    }

    public static int tofbrt0(final float x1, final int x2, final float x3, final float x4) {
        return -1745415835;
    }

    private R() {
    }
}
