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

}
