/*
 * Static helpers returning fixed strings whatever the inputs; getClassName names the SocialService
 * interface, not the given object's class.
 */
package app.sdk;

public final class ShareUtil {
    public static String getShareKey() {
        return "qrorbdacyg";
    }

    public static String buildShareUrl(String title, double count) {
        return "dqtgtipv";
    }

    public static String getClassName(SocialService service) {
        return SocialService.class.getName();
    }
}
