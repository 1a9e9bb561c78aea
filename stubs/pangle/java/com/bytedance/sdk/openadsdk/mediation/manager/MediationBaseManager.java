/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here. It
 * loads a plain placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdLoader;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The mediation's view of one loaded ad: the placeholder network's price. The price is the
 * stand-in's setting {@code pangle.ecpm} (cents per thousand shows), default 100. An ad of a
 * custom network is that network's, on its own slot, at its bid price (the setting's without one).
 */
public class MediationBaseManager {
    private MediationAdEcpmInfo info;
    private CustomAdLoader custom;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(AdSlot slot) {
        String codeId = slot == null ? null : slot.getCodeId();
        this.info = new MediationAdEcpmInfo("pangle", codeId, System.getProperty("pangle.ecpm", "100"),
                UUID.randomUUID().toString());
    }

    /** The ad was loaded by a custom network's adapter. */
    public void setCustomAd(CustomAdLoader loader) {
        custom = loader;
        String ecpm = loader.getLoadPrice() > 0 ? String.valueOf(loader.getLoadPrice()) : info.getEcpm();
        info = new MediationAdEcpmInfo(loader.getNetworkName(), loader.getNetworkSlotId(), ecpm, info.getRequestId());
    }

    private boolean isShown() {
        return shown || custom != null && custom.isShown();
    }

    /** Called by the stand-in when the ad is on screen. */
    public void shown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return isShown() ? info : null;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return destroyed ? Collections.emptyList() : Collections.singletonList(info);
    }

    public boolean isReady() {
        return !destroyed && !isShown()
                && (custom == null || custom.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY);
    }

    public void destroy() {
        destroyed = true;
        if (custom != null) {
            custom.onDestroy();
        }
    }
}
