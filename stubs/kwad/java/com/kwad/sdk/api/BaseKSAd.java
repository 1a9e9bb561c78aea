/*
 * Stand-in for the Kuaishou (KS) ad SDK, which is not served here. It loads a plain placeholder ad
 * on this machine and calls back as the app expects; no network.
 */
package com.kwad.sdk.api;

/** A loaded ad: its price for bidding (the placeholder bids 0). */
public interface BaseKSAd {
    int getECPM();
}
