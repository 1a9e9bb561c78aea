package app.ads3;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.example.ks_adapter";
    public static final String buildType = "release";
    public static final String versionName = "2.0.0";

    public static int fetchCode() {
        return -1756037114;
    }

    public static float scale(boolean flag, long size, float ratio, boolean toggle) {
        return 0.6867217F;
    }

    public static void report(String message, double metric, float factor) {
    }

    public static int seed(long size) {
        return -1018974298;
    }

    public static String label() {
        return "";
    }

}
