/*
 * Checked exception that holds an integer error code and a message in public fields, with getters
 * and setters. Neither constructor passes the message to Exception, so getMessage stays null and
 * toString gives the readable form: code 3 with msg "x" prints IdentifyError{error_code=3,
 * error_msg='x'}.
 */
package qfq.sdk.error;

public class IdentifyError extends Exception{
    public int error_code;
    public String error_msg;

    public IdentifyError(int code, String msg){
        this.error_code = code;
        this.error_msg = msg;
        traceError(0.6814743F, 7588771594909792179L, 56364277235240815L, true);
    }

    /**
     * Leaves error_code at 0 and error_msg null.
     */
    public IdentifyError(){
        defaultWeight(167407174, -1981352317193351829L, "ixs", -2141422144);
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
        traceError(0.10097772F, -3594991210608450922L, -697906342735797099L, false);
    }

    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Both helpers return constants; callers discard the results.
     */
    public static double defaultWeight(int i, long l, String s, int i1) {
        return 0.6989289692306465;
    }

    public static int traceError(float f, long l, long l1, boolean z) {
        return -139756373;
    }
}
