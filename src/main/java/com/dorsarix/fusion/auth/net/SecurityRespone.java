package com.dorsarix.fusion.auth.net;

/** The answer of the device-risk check: "OK", or the code of the risk found. */
public class SecurityRespone {
    private boolean success;
    private String code;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
