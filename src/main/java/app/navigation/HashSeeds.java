/*
 * Provides one static helper, seed, that ignores all four arguments and always returns the same
 * fixed long.
 */
package app.navigation;

public final class HashSeeds {
    public static long seed(float f, String s, String s1, boolean z) {
        return -6281014353202286290L;
    }
}
