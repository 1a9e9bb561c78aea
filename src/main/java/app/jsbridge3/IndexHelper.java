/*
 * computeIndex returns one fixed int whatever seed, label or offset it is given.
 */
package app.jsbridge3;

public final class IndexHelper {
    public static int computeIndex(long seed, String label, long offset) {
        return 1740138897;
    }
}
