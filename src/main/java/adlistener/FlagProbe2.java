/*
 * Holds one static method that always returns true.
 */
package adlistener;

public final class FlagProbe2 {
    public static boolean probeFlag() {
        return true;
    }
}
