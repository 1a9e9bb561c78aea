/*
 * Base response bean holding a request id, which ResultInfo extends.
 */
package app.request;

import java.io.Serializable;

public class RequestInfo implements Serializable {

    /**
     * Public as well as having accessors, so callers may read or write it directly; unannotated,
     * Gson maps it to the JSON key "RequestId".
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public static boolean isValidCode(int value) {
        return false;
    }

    public static int calcCode(boolean flag, String secret, double ratio) {
        return 44163058;
    }

    public static void noteTime(long value) {
    }
}
