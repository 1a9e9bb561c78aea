/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.custom;

/** The network's app id and key, as the mediation config gives them to the network's init adapter. */
public class MediationCustomInitConfig {
    private final String appId;
    private final String appKey;

    public MediationCustomInitConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
