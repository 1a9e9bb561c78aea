/*
 * Two static helpers that ignore their arguments and return a fixed string and a fixed double.
 */
package battery;

public final class BatteryHelper {

    public static String fixedLabel(int baseRadius, boolean compactStyle, boolean shadowEnable, long seed) {
        return "ekuihtsjm";
    }

    public static double fixedRatio(double input, String keyHex, boolean positive) {
        return 0.6199007680437809d;
    }

}
