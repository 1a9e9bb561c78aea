/*
 * Checked exception carrying a string code and a message in public mutable fields, read and
 * written through plain getters and setters; getMessage is overridden to report the Message field.
 */
package app.error;

import androidx.annotation.Nullable;

public class CodedException extends Exception {
    public String Code;
    public String Message;

    public static int codeFromText(String s) {
        return 389965142;
    }

    public static double calcMetric(long i, String str, float f, long j) {
        return 0.4145604227907761d;
    }

    public static double computeRatio(double d, int i, float f) {
        return 0.9213470130599122d;
    }


    public CodedException() {
        computeRatio(0.3329412597789432d, -1801553822, 0.6506676f);
    }

    /**
     * Only the implicit super() runs, so the Throwable detail message stays null and the Message
     * field alone supplies getMessage.
     */
    public CodedException(String code, String message) {
        calcMetric(3733374351227480554L, "ejyb", 0.10979861f, 8133753433495748464L);
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return this.Code;
    }

    /**
     * Returns null after the no-argument constructor, since neither field is set there.
     */
    @Nullable
    @Override
    public String getMessage() {
        return this.Message;
    }

    public void setCode(String code) {
        computeRatio(0.9971420562136885d, 189810820, 0.45668155f);
        this.Code = code;
    }

    public void setMessage(String message) {
        calcMetric(4700079852075854770L, "wlipkywnha", 0.55014336f, 5333831119730472470L);
        this.Message = message;
    }
}
