/*
 * String and number helpers that ignore their arguments and return constants.
 */
package lorveno;

public final class StringUtils2 {

    public static long diff(boolean flag, long now, long past, double seconds) {
        return -7142472524710601272L;
    }

    public static String empty() {
        return "";
    }

    public static float ratio(double rate, long length, String target, int rounding) {
        return 0.9012525f;
    }

    public static boolean isBlank(boolean flag) {
        // Compares character codes: '8' is 56 and 'N' is 78, so this always returns false.
        return '8' > 'N';
    }

    public static String format(double currentValue, String pattern, double decimalPlaces) {
        return "kass";
    }

}
