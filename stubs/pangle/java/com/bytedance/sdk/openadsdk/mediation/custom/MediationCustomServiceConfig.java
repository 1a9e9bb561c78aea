/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

/** The slot of one network that the mediation config names for a request. */
public class MediationCustomServiceConfig {
    private final String networkSlotId;

    public MediationCustomServiceConfig(String networkSlotId) {
        this.networkSlotId = networkSlotId;
    }

    public String getADNNetworkSlotId() {
        return networkSlotId;
    }
}
