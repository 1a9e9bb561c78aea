/*
 * A non-instantiable holder of two static methods that return fixed values, false and a constant
 * tag, whatever their arguments.
 */
package app.ads3;

public final class ReportStubs {

    private ReportStubs() {
    }

    public static boolean isAllowed(int state, double amount, String label, long stamp) {
        return false;
    }

    public static String getTag(boolean flag, float ratio, double offset, double limit) {
        return "rejs";
    }
}
