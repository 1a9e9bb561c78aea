/*
 * Static event methods, each with an empty body, so calls have no effect.
 */
package app.ads2;

public final class EventUtil {

    public static void sendEvent(AdEvent event) {
    }

    public static void cancelEvent(AdEvent event) {
    }

    public static void sendEventWithTag(AdEvent event, String tag) {
    }

    public static void flushEvents() {
    }
}
