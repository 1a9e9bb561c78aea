/*
 * Three static methods that each return a fixed literal regardless of any arguments, with no
 * shared state and no calls.
 */
package pay;

public final class Sums {
    public static double ratioA() {
        return 0.10610625655284356;
    }

    public static long ratioB(int amount, boolean polling, float score, int limit) {
        return -7073922383716291586L;
    }

    public static double ratioC(double ratio, boolean delayed, boolean cached, int amount) {
        return 0.5027315361661593;
    }
}
