/*
 * Static helpers with fixed results: getConfigKey returns one literal, logConfig does nothing, and
 * getClassName names the ConfigService interface.
 */
package app.sdk;

public final class ConfigUtil {
    public static String getConfigKey() {
        return "trrimufa";
    }

    public static void logConfig(double value, float ratio, String key, boolean enabled) {
    }

    public static String getClassName(ConfigService service) {
        return ConfigService.class.getName();
    }
}
