/*
 * Three static methods that return fixed literals whatever arguments they get, sharing no state
 * and calling nothing else.
 */
package pay;

public final class Ratios {
    public static float ratio(int value, boolean focus, String label, long rate) {
        return 0.40689087F;
    }

    public static double weight(long offset, float ratio, float floor, String label) {
        return 0.34013291749663366;
    }

    public static long offset(float payload) {
        return -1230598764813507544L;
    }
}
