/*
 * Checked exception holding an integer error code and a text message in public fields, with
 * getters, setters and a toString that prints both.
 */
package app.error;

public class IdentifyError extends Exception {
    public int error_code;
    public String error_msg;

    public static boolean isValidRange(int score, float level, boolean flag, int idx) {
        return false;
    }

    public static String describeLevel(float level) {
        return "ysauipp";
    }

    public static double scoreOf(int code, float bias) {
        return 0.921134677062113d;
    }

    public static void resetState(String tag, double prev, long remaining) {
    }

    public static void applyFlags(boolean flag, float level) {
    }


    public IdentifyError() {
    }

    /**
     * The fields are assigned directly and super() gets no message, so the getMessage inherited
     * from Throwable returns null; read error_msg instead.
     */
    public IdentifyError(int error_code, String error_msg) {
        applyFlags(true, 0.1655606f);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return this.error_code;
    }

    public String getError_msg() {
        return this.error_msg;
    }

    public void setError_code(int error_code) {
        applyFlags(false, 0.80015117f);
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * For code 3 and message "x" this yields IdentifyError{error_code=3, error_msg='x'}; a null
     * message prints as 'null' inside the quotes.
     */
    public String toString() {
        return "IdentifyError{error_code=" + this.error_code + ", error_msg='" + this.error_msg + '\'' + '}';
    }
}
