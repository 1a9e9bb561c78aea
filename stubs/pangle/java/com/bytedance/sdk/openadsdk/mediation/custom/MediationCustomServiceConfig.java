/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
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
