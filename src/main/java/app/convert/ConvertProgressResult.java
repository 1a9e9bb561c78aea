/*
 * Holds the reply to a conversion progress query: a numeric code, a message, a token, and a nested
 * ConvertProgressBean with status, progress, output links, a count and a reason. Field names
 * follow the keys of the JSON sample. In the sample a finished job shows code 0, msg "success",
 * status "done" and progress 100.
 */
package app.convert;

import java.io.Serializable;

public class ConvertProgressResult  implements Serializable {


    /**
     * code : 0
     * msg : success
     * token :
     * result : {"status":"done","progress":100,"pdfurl":"","count":1,"reason":"","fileurl":""}
     */

    private int code;
    private String msg;
    /**
     * Empty in the sample, and null when the key is absent.
     */
    private String token;
    /**
     * Null when the reply has no result object, so check it before reading progress or status.
     */
    private ConvertProgressBean result;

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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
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
     * A non-static inner class, so each instance is tied to an enclosing ConvertProgressResult.
     * Creating one directly needs an outer instance, as in outer.new ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable{

        private String status;
        /**
         * A float, so a reply value of 100 reads back as 100.0 and fractional progress is kept.
         */
        private float progress;
        private String pdfurl;
        /**
         * Stays 0 when the key is absent.
         */
        private int count;
        /**
         * Empty in the sample for a finished job.
         */
        private String reason;
        /**
         * Matches the sample key fileurl, but its accessors spell it FileUrl. Code that derives
         * property names from accessors therefore sees a different name than the key.
         */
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
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }
}
