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

}
