/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. No ad
 * config reaches this stand-in, so the mediation never loads a custom adapter by its class name; the
 * bridge keeps an adapter's load result, and the events it reports have no receiver. Only the
 * members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/** A network's init adapter: starts the network's SDK and reports when it is ready. */
public abstract class MediationCustomInitLoader {
    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    /** The mediation would now send the network's requests; here it only returns. */
    public final void callInitSuccess() {
    }
}
