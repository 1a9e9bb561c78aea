/*
 * Pairs the awaken duration, in seconds, with the list of app records it applies to.
 */
package app.sdk.core.model.awaken;

import java.util.List;

public class AwakenConfig {
    /**
     * 唤醒多少秒
     */
    public int awakenSeconds;
    /**
     * list stays null until something assigns it, since nothing here initializes it.
     */
    public List<AppRecord> list;

    public static boolean isEnabled(float x, int y) {
        return true;
    }

    public static float getRatio() {
        return 0.5818652f;
    }

    public static long getDelayMillis(String x, double y) {
        return -8005520542215020265L;
    }
}
