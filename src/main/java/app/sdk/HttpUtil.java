/*
 * Static helpers that never read their arguments and return fixed results; isSecure and
 * isSuccessCode report true for any input, so nothing depends on the URL, timing or code passed.
 */
package app.sdk;

public final class HttpUtil {
    public static boolean isSecure(boolean secure) {
        return true;
    }

    public static String buildUrl(String base, double ratio, String path) {
        return "dpb";
    }

    public static float computeLatency(boolean fast, String type, long start, long end) {
        return 0.14600629f;
    }

    public static boolean isSuccessCode(long code, long timeout, String path) {
        return true;
    }

    public static String getClassName(RequestService service) {
        return RequestService.class.getName();
    }
}
