package util;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.Map;

/** What the Baidu adapters hand on from the mediation's slot to their request. */
public final class AppInfo {

    private AppInfo() {
    }

    /**
     * The slot's text extras go with the request as its extras; values that are not text (the
     * bidding result map) stay with the slot. An adapter's own extras added afterwards win.
     */
    public static void applyAdSlot(AdSlot adSlot, RequestParameters.Builder builder) {
        MediationAdSlot mediationAdSlot = adSlot == null ? null : adSlot.getMediationAdSlot();
        if (mediationAdSlot == null || mediationAdSlot.getExtraObject() == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : mediationAdSlot.getExtraObject().entrySet()) {
            if (entry.getValue() instanceof String) {
                builder.addExtra(entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
