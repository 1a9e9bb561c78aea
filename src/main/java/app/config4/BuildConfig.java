package app.config4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String applicationId = "vch.qfq.auth";
    public static final String buildType = "release";

    public static boolean isEnabled(String key) {
        return false;
    }


    public static float computeOffset(float base, double factor, float scale, int step) {
        return 0.29715377f;
    }

    public static float computeRatio(boolean a, boolean b, double c, long d) {
        return 0.07587874f;
    }
}
