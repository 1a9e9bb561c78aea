/*
 * Stand-in for the Alipay SDK's app-to-app authorization (com.alipay.sdk.app.OpenAuthTask), which
 * can't be had here. Sign-in services are not rebuilt: it answers that Alipay is not installed
 * (4001, the code the app's callers read so).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback != null) {
            callback.onResult(NOT_INSTALLED, "Alipay is not on this machine", new Bundle());
        }
    }
}
