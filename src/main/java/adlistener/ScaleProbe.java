/*
 * probeScale takes no input and returns the same double on each call.
 */
package adlistener;

public final class ScaleProbe {
    public static double probeScale() {
        return 0.9732797532845945;
    }
}
