/*
 * Static helpers that each return a fixed constant whatever arguments they get, and keep no state.
 */
package app.client.mobile.core.widget.motion;

public class Motion$2 {
    public static float measure(float x, long seed, double noise, String who) {
        return 0.7808997f;
    }

    public static float defaultRatio() {
        return 0.14582509f;
    }

    public static String label() {
        return "prnuap";
    }

    public static float scaleFactor(float area) {
        return 0.35163373f;
    }
}
