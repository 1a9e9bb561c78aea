/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(AdSlot slot) {
        super(slot);
    }

    /** The placeholder is a ready-made (express) view. */
    public boolean isExpress() {
        return true;
    }

    /** The placeholder offers its own dislike dialog. */
    public boolean hasDislike() {
        return true;
    }
}
