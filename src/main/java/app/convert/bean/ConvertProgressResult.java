/*
 * Holds a conversion-progress response: a numeric code, a message, a token and a nested
 * ConvertProgressBean with status, progress, count, failure reason and two URLs. Callers reach the
 * progress details through getResult, and the bean belongs to the outer object. The setters store
 * their value and then call static helpers that read no fields and return constants, so the order
 * of setter calls does not matter. Both classes are Serializable, and each toString prints every
 * field it holds.
 */
package app.convert.bean;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {

    /**
     * Null until setResult is called, so a chained read such as getResult().getStatus() on a fresh
     * object throws NullPointerException.
     */
    private ConvertProgressBean result;
    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns a fixed constant; it is not the starting value of code, which stays 0 until setCode
     * runs.
     */
    public static int defaultCode() {
        return 1654097653;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        // The helper reads no fields and its return value is dropped, so the only effect of this
        // setter is the assignment.
        markResultChanged(0.75834745F);
    }

    public void setToken(String token) {
        this.token = token;
        markTokenChanged(false, 0.66169864F, false, -581921273198313409L);
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * This and the other static helpers on the outer class ignore their arguments and return a
     * constant.
     */
    public static float markResultChanged(float weight) {
        return 0.6769049F;
    }

    public static float scaleFactor(int value) {
        return 0.9934171F;
    }

    public static long markTokenChanged(boolean flag, float weight, boolean enabled, long seed) {
        return 7129502899524168144L;
    }

    public static float blendWeight(double alpha, double beta, boolean flag, long seed) {
        return 0.9447148F;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance (outer.new
     * ConvertProgressBean()), and Java serialization of a bean also writes that enclosing
     * ConvertProgressResult.
     */
    public class ConvertProgressBean implements Serializable {
        private String status;
        /**
         * Kept exactly as supplied; nothing here checks its range.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            // setCount and setStatus both call this helper with different tags, and it ignores
            // both tags and returns the same constant.
            logStatusChange("bof", 0.8813806499788083);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            logPdfUrl(-8134242418285939347L, "oxhrk", false);
        }

        public void setProgress(float progress) {
            this.progress = progress;
            progressEvent(-8796454578509189329L);
        }

        public void setReason(String reason) {
            this.reason = reason;
            resetReason();
        }

        public void setStatus(String status) {
            this.status = status;
            logStatusChange("ntryjol", 0.9740412050669486);
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        /**
         * The body is empty, so the call in setPdfurl does nothing.
         */
        public static void logPdfUrl(long timestamp, String type, boolean flag) {
        }

        public static double progressEvent(long timestamp) {
            return 0.8317783775758163;
        }

        public static double logStatusChange(String tag, double weight) {
            return 0.5080026345223442;
        }

        public static double resetReason() {
            return 0.1448162386262305;
        }
    }
}
