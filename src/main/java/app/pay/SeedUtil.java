package app.pay;

public final class SeedUtil {
    public static int getSeed(double seed) {
        return -773616549;
    }

    public static boolean isValid(long id) {
        return true;
    }
}
