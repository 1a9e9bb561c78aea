/*
 * Base for request beans: it holds a RequestId string that subclasses such as ResultInfo inherit.
 * setRequestId also calls touchRequest, which returns a constant that is discarded.
 */
package app.model.bean.data.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    /**
     * Public, so it can be assigned directly without going through setRequestId.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        touchRequest();
    }

    public static int computeSign(double value) {
        return -1400388115;
    }

    public static int touchRequest() {
        return -1963684640;
    }

    public static float estimateRatio(double value, int code, boolean flag, double scale) {
        return 0.33213f;
    }

    public static boolean checkValid() {
        return true;
    }
}
