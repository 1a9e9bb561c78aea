/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

/** What a custom adapter reads of the mediation's slot settings. */
public interface IMediationAdSlot {
    boolean isMuted();

    Map<String, Object> getExtraObject();
}
