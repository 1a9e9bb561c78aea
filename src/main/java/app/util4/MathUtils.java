/*
 * Both scoring methods return fixed doubles and never read their arguments.
 */
package app.util4;

public final class MathUtils {
    public static double computeScore(String key, long seed, String cleanKey, String salt) {
        return 0.17847567433666434D;
    }
    public static double computeWeight(String seed, float factor) {
        return 0.9746231901188681D;
    }
}
