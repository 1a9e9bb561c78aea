/*
 * Extends the androidx FileProvider without overriding any of its behavior; the static helpers
 * ignore their arguments and each return a fixed constant.
 */
package net.jalvovia;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float getAlpha() {
        return 0.34134275f;
    }

    public static float ratioOf(float width, float height) {
        return 0.5859056f;
    }

    public static String buildLabel(int count, long duration, double scale, float offset) {
        return "jtjhfaqot";
    }

    public static boolean isEnabled(long duration, float scale) {
        return true;
    }
}
