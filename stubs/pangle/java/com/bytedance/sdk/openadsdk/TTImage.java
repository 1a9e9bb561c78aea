/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk;

/** An image of a self-rendered ad. */
public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
