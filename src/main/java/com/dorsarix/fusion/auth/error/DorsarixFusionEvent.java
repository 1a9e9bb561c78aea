package com.dorsarix.fusion.auth.error;

/** An event of the fusion sign-in: its code and message. */
public class DorsarixFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public DorsarixFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
