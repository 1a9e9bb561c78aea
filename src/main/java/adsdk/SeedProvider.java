/*
 * Returns the same fixed seed for every app id; the argument is ignored.
 */
package adsdk;

public final class SeedProvider {

    public static long getSeed(String appId) {
        return -7205310145792652093L;
    }
}
