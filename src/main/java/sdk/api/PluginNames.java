/*
 * getScale and getSeed return constants for any input, while getName returns LoginPlugin's class
 * name and ignores the plugin passed.
 */
package sdk.api;

public final class PluginNames {

    public static float getScale(int returnsPluginInfo) {
        return 0.35707682F;
    }

    public static long getSeed(long change) {
        return -6981312231743729726L;
    }

    public static String getName(sdk.api.LoginPlugin plugin) {
        return sdk.api.LoginPlugin.class.getName();
    }
}
