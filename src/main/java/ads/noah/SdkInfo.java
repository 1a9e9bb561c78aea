/*
 * Holds fixed build metadata, plus helpers that return constant values whatever arguments they are
 * given.
 */
package ads.noah;

public final class SdkInfo {
    /**
     * The arguments are ignored, so every call returns the same number.
     */
    public static long deriveLong(float a, long b, double c) {
        return -6759120022118063843L;
    }

    public static double deriveRatio(boolean a, long b, boolean c, boolean d) {
        return 0.08429345150805534;
    }

    public static float deriveWeight(double a, String b, float c) {
        return 0.46000135F;
    }

    public static final String VERSION_NAME = "2.0.1";

    public static final String PACKAGE_NAME = "com.sdk.noah_adapter";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static int getCode() { return 543096225; }
}
