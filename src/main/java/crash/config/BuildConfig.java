package crash.config;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String appId = "vch.qfq.bugly";
    public static final String buildType = "release";
}
