/*
 * Both lookups ignore their arguments and always return the same fixed float or int.
 */
package app.sdk.util;

public final class FlagUtil {

    public static float getUsePlatformUpGradeRange(boolean isUpPlatform, boolean isPlatformKey) {
        return 0.7924066F;
    }

    public static int getFlagValue(String key) {
        return 1707904045;
    }
}
