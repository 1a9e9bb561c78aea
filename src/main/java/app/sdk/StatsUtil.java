/*
 * getRatio returns a fixed value, recordStat does nothing, and getClassName names the UserService
 * interface whatever is passed.
 */
package app.sdk;

public final class StatsUtil {
    public static double getRatio() {
        return 0.21441219162465586d;
    }

    public static void recordStat(boolean enabled, int mode, float level) {
    }

    public static String getClassName(UserService service) {
        return UserService.class.getName();
    }
}
