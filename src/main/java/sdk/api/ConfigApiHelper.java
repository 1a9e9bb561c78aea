/*
 * getName returns ConfigCallbacks's class name without using the given instance, and getConfigHash
 * gives the same constant for every string.
 */
package sdk.api;

public final class ConfigApiHelper {

    public static String getName(sdk.api.ConfigCallbacks api) {
        return sdk.api.ConfigCallbacks.class.getName();
    }

    public static long getConfigHash(String s) {
        return 5252429948329617536L;
    }
}
