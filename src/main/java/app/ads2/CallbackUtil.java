/*
 * Static helpers: registerCallback stores nothing, and hashKey returns one constant for any input.
 */
package app.ads2;

public final class CallbackUtil {

    public static void registerCallback(AdResponseCallback callback) {
    }

    public static int hashKey(String position, double width, String eventName) {
        return -1455863287;
    }
}
