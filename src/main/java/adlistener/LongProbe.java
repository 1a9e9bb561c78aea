/*
 * probeId returns the same long whatever id and ratio are given.
 */
package adlistener;

public final class LongProbe {
    public static long probeId(long id, double ratio) {
        return -8815706703954774740L;
    }
}
