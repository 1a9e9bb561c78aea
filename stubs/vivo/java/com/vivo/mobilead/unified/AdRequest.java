/*
 * Stand-in for the vivo ad SDK, which is not served here. It loads a plain placeholder ad on this
 * machine and calls back as the app expects; no network.
 */
package com.vivo.mobilead.unified;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private String positionId;
    private int timeout = 3000;
    private int adCount = 1;
    private BackUrlInfo backUrlInfo;

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class AdRequestBuilder {
        private final AdRequest request = new AdRequest();

        public AdRequestBuilder(String positionId) {
            request.positionId = positionId;
        }

        public AdRequestBuilder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public AdRequestBuilder setAdCount(int adCount) {
            request.adCount = adCount;
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            request.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
