/*
 * probeFlag returns true for either argument; probeVoid does nothing.
 */
package adlistener;

public final class FlagProbe3 {
    public static boolean probeFlag(boolean flag) {
        return true;
    }

    public static void probeVoid() {
    }
}
