/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

/** How a native ad's video plays: 1 autoplays always. */
public class KsAdVideoPlayConfig {
    private int videoAutoPlayType;

    public int getVideoAutoPlayType() {
        return videoAutoPlayType;
    }

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoAutoPlayType(int type) {
            config.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
