/*
 * Stand-in for the Alipay SDK's account authorization (com.alipay.sdk.app.AuthTask), which can't be
 * had here. Sign-in services are not rebuilt: with no Alipay on this machine it answers that the
 * user left the authorization ("6001").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not on this machine");
        result.put("result", "");
        return result;
    }
}
