/*
 * formatLabel returns one fixed string, and getName gives SdkApi's class name without reading its
 * argument.
 */
package sdk.api;

public final class SdkApiHelper {

    public static String formatLabel(long seed, double t, float s){
        return "oupgqkmlys";
    }

    public static String getName(sdk.api.SdkApi sdkApi) {
        return sdk.api.SdkApi.class.getName();
    }
}
