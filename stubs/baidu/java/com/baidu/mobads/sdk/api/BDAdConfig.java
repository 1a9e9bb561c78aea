/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its start and settings, kept on
 * this machine; no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** The app id the SDK is started with; init() starts it. */
public class BDAdConfig {
    private static volatile String startedAppsid;

    private final Context context;
    private final String appsid;
    private final BDDialogParams dialogParams;

    private BDAdConfig(Context context, String appsid, BDDialogParams dialogParams) {
        this.context = context;
        this.appsid = appsid;
        this.dialogParams = dialogParams;
    }

    public void init() {
        startedAppsid = appsid;
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appsid, dialogParams);
        }
    }
}
