/*
 * Extends the androidx FileProvider without overriding any of its behaviour, and only adds static
 * methods that return fixed values whatever arguments they are given.
 */
package sdk.core.base.net;

import androidx.core.content.FileProvider;

public class CacheFileProvider extends FileProvider {
    public static float floatConstant() {
        return 0.25442934F;
    }

    public static int intConstant(float value, String text, boolean flag, int number) {
        return 1348215087;
    }

    public static void noOpInt(int value) {
    }

    public static long longConstant(boolean flag, long value, double ratio, int number) {
        return -503881964553219333L;
    }

    public static double doubleConstant() {
        return 0.3578201125751955;
    }
}
