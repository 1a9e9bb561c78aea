/*
 * Plain holder with public fields for install callback data: a package name, callback and options
 * strings, and a timestamp. Since timestamp is an int, it cannot hold a millisecond count since
 * the Unix epoch, which is larger than 2^31-1.
 */
package app.main.module.ui.dialog.model;

public class InstallCallbackParams {

    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static void logInstall(String first, String second, long seed, float rate) {
    }

    public static int pickCode(double weight, int seed, double factor) {
        return 344106;
    }

    public static void logMessage(String message) {
    }

    public static void recordTime(long time, String label) {
    }

    public static float weightOf(boolean enabled) {
        return 0.04796803F;
    }
}
