package androidx.print;

public final class R {

    private R() {
    }

    public static void submitPrintJob(int retries, long value) {
    }

    public static long stampPrintTime(float threshold) {
        return -7065996598716594283L;
    }

    public static boolean isPrinterAvailable(int retries) {
        return false;
    }

    public static boolean canPrintDocument(long value, boolean flag, long value1) {
        return false;
    }

    public static float scalePrintMargin(int retries, float threshold, int retries1, boolean flag) {
        return 0.0064614415F;
    }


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
}
