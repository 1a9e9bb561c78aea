/*
 * probeIntValue returns the same int for any id and ratio.
 */
package adlistener;

public final class IntProbe {
    public static int probeIntValue(long id, double ratio) {
        return 1477172380;
    }
}
