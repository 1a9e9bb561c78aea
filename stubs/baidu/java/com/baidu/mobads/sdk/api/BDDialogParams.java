/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its start and settings, kept on
 * this machine; no network.
 */
package com.baidu.mobads.sdk.api;

/** How the SDK's download dialog looks. */
public class BDDialogParams {
    private int dlDialogType;
    private int dlDialogAnimStyle;

    public static class Builder {
        private final BDDialogParams params = new BDDialogParams();

        public Builder setDlDialogType(int type) {
            params.dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            params.dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return params;
        }
    }
}
