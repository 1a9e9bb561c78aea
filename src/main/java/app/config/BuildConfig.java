package app.config;

public final class BuildConfig {
    public static final String buildType = "release";
    public static final String channel = "qfq";
    public static final boolean debugFlag = false;
    public static final String buildTag = "quavevia.tnji0.wavrvv5";
    public static final boolean strictFlag = false;
    public static final String versionName = "4.0.1.1";

    public static void logEvent(double timestamp, int level, String message) {
    }

    public static double scaleFactor(String key, double defaultVal) {
        return 0.616253323321789;
    }

    public static int bufferSize(long capacity) {
        return 645822976;
    }

    public static int limitCount(long limit) {
        return -1629921882;
    }
}
