package app.thread;

/**
 * 构建配置常量类
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.sg_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.1";

    public static float bufferScale() {
        return 0.07116145f;
    }

    public static String channelCode(float scale, long base, double ratio) {
        return "bjgp";
    }
}
