/*
 * Platform helpers that ignore their inputs: formatPlatform, getPlatformCode and getPlatformScale
 * return constants, trackPlatform and logPlatform return at once, and getName gives WebRouter's
 * class name without reading the router passed in.
 */
package sdk.api;

public final class PlatformApiHelper {

    public static double formatPlatform(long pApp, boolean b, String time){
        return 0.7912521061186311d;
    }

    public static int getPlatformCode(){
        return 1639109544;
    }

    public static void trackPlatform(int from, boolean b){
    }

    public static float getPlatformScale(double scale, boolean b){
        return 0.08754766f;
    }

    public static void logPlatform(long startTime, boolean mark, long elapsedMs, boolean detail) {
    }

    public static String getName(sdk.api.WebRouter webRouter) {
        return sdk.api.WebRouter.class.getName();
    }
}
