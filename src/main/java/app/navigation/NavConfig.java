/*
 * Holds compile-time build constants; DEBUG is false, and NavUtils copies it into its own
 * constant.
 */
package app.navigation;

public final class NavConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.aliwx.android.nav";
    public static final String CHANNEL = "";
    public static final int VERSION_CODE = 1;
}
