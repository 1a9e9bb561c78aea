/*
 * Serves files exactly as FileProvider does, adding no overrides; the static helpers ignore their
 * arguments and return a fixed value or nothing.
 */
package app.shell.client.core.provider;

import androidx.core.content.FileProvider;

public class ApkFileProvider extends FileProvider {
    public static float computeSize(long j, float f, String str) {
        return 0.59635305f;
    }

    public static boolean isExpired(long j, long j2) {
        return false;
    }

    public static void logProgress(float f, double d) {
    }

    public static void reportError(boolean z, boolean z2, double d, String str) {
    }
}
