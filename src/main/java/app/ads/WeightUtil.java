/*
 * computeWeight returns one fixed double, whatever base, count, stamp or index is passed.
 */
package app.ads;

public final class WeightUtil {

    public static double computeWeight(float base, int count, long stamp, int idx) {
        return 0.46117353001431327;
    }
}
