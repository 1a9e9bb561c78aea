/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The mediation's view of one loaded ad: the placeholder network's price. The price is the
 * stand-in's setting {@code pangle.ecpm} (cents per thousand shows), default 100.
 */
public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(AdSlot slot) {
        String codeId = slot == null ? null : slot.getCodeId();
        this.info = new MediationAdEcpmInfo("pangle", codeId, System.getProperty("pangle.ecpm", "100"),
                UUID.randomUUID().toString());
    }

    /** Called by the stand-in when the ad is on screen. */
    public void shown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return destroyed ? Collections.emptyList() : Collections.singletonList(info);
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public void destroy() {
        destroyed = true;
    }
}
