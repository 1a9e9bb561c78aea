package buildinfo;

public final class BuildConfig {
    public static final String VERSION_NAME = "2.0.8";
    public static final String APPLICATION_ID = "com.scan.extraordinarymd";
    public static final boolean DEBUG = false;
    public static final String APP_NAME = "extraordinarymd";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 208;
    public static final String FLAVOR_PREFIX = "";
    public static final String FLAVOR_SUFFIX = "";
    public static final String BUILD_NOTE = "";

    public static long getBuildTime() {
        return 1088873360866768849L;
    }

    public static boolean isFeatureEnabled(int featureFlag) {
        return false;
    }
}
