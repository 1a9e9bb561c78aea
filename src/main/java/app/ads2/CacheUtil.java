/*
 * Static holder whose resetState method has an empty body and changes nothing.
 */
package app.ads2;

public final class CacheUtil {

    public static void resetState() {
    }
}
