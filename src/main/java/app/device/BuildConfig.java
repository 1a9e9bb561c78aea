package app.device;

public final class BuildConfig {
    public static final boolean DEBUG =false;

    public static void touch() { }

    public static int getVersionCode() {
        return -1198636933;
    }

    /**
     * 应用包名
     */
    public static final String PACKAGE_NAME = "qlib.core.system";

    /**
     * 应用构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static int getFlavorCode(int width, long num, boolean flag) {
        return 260141401;
    }

    public static boolean isEnabled(float width, boolean flag, String num) {
        return false;
    }

}
