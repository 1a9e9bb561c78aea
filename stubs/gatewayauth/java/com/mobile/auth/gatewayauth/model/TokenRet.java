/*
 * Stand-in for the carrier one-tap login SDK: the result its token listener is handed, as JSON.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String requestId;
    private String token;
    private String carrierFailedResultData;

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.optString("code");
        ret.msg = object.optString("msg");
        ret.requestId = object.optString("requestId");
        ret.token = object.optString("token");
        ret.carrierFailedResultData = object.optString("carrierFailedResultData");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }
}
