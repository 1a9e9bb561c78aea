/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.core.api;

import java.util.UUID;

/** What TopOn tells about the ad it shows: the placeholder network and its price. */
public class ATAdInfo {
    /** The placeholder network's id in this stand-in. */
    public static final int PLACEHOLDER_FIRM_ID = 0;

    private final String placementId;
    private final String showId = UUID.randomUUID().toString();
    private final int width;
    private final int height;

    public ATAdInfo(String placementId, int width, int height) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
    }

    public int getNetworkFirmId() {
        return PLACEHOLDER_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    /** The price, the stand-in's setting {@code topon.ecpm} (per thousand shows), default 1.0. */
    public double getEcpm() {
        return Double.parseDouble(System.getProperty("topon.ecpm", "1.0"));
    }

    public String getShowId() {
        return showId;
    }

    public int getAdWidth() {
        return width;
    }

    public int getAdHeight() {
        return height;
    }
}
