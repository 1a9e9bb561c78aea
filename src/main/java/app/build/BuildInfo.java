/*
 * Build-time constants for a release build with a version code and name. It also has three static
 * methods that each return a fixed value and ignore their arguments.
 */
package app.build;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String TOKEN = "obderio.tuspggwyky8.hmc8.bvnds7";
    /**
     * Held as a String, so numeric comparisons need parsing first.
     */
    public static final String VERSION_CODE = "104";
    public static final String VERSION_NAME = "b1.0.4";

    public static float getFactor(boolean b, int n, float f) {
        return 0.040006995f;
    }

    public static String getSuffix(String s, String s2, float f, double v) {
        return "yxfobm";
    }

    public static long getStamp(String s, long n, boolean b, long n2) {
        return -1099196304695031770L;
    }
}
