/*
 * Static helpers whose methods ignore their arguments and each return a fixed constant.
 */
package junk.scan;

public final class ScanHelpers {
    public static long computeId(boolean visible, String pkg, float diff) {
        return -3790396621750302652L;
    }

    public static float scoreRatio(String pkgName, long fileSize, long total, boolean valid) {
        return 0.96571416F;
    }

    public static int codeOffset(double value, String tag, String code) {
        return 1248609797;
    }

    public static long sizeBytes(String path, float accuracy) {
        return 5038560586962654919L;
    }
}
