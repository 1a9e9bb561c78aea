/*
 * Reads the bidding result map from the ad slot's mediation extras once, at construction, and
 * keeps it for the helper's lifetime. attachAd stores the ad object into that same map, and
 * notifyWin reads a win price from it for the ad. Both do nothing when the map is missing.
 */
package ads.noah;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBiddingHelper {
    public static final String LOG_TAG = "Adapter_noah";

    //notify ext data
    private final Map<String, Object> bidExtras;

    public NoahBiddingHelper(AdSlot adSlot) {
        Map<String, Object> biddingResult = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                // If the extras cannot be read, or this value is not a map, the catch below leaves
                // bidExtras null.
                biddingResult = (Map<String, Object>) extraObject.get("biddingResult");
            }
        } catch (Throwable e) {
        }
        bidExtras = biddingResult;
    }

    private int getIntValue(String key) {
        Object value = bidExtras.get(key);
        int p = 0;
        if (value != null) {
            try {
                // Parsing through double turns "12.7" into 12; a missing or unparsable value gives
                // 0.
                p = (int) (Double.parseDouble(value.toString()));
            } catch (Throwable e) {
            }
        }
        return p;
    }

    /**
     * 桥接对象注入
     */
    public void attachAd(NoahAd nad) {
        if (nad != null && bidExtras != null) {
            bidExtras.put("noah_ad",nad);//注入对象
        }
    }

    /**
     * 注册竞胜上报
     */
    public void notifyWin(NoahAd nad) {
        // getIntValue needs a non-null map, so this check must come before the lookup.
        if (nad != null && bidExtras != null && !bidExtras.isEmpty()) {
            try {
                int p = getIntValue("winBidding");
                nad.sendWinNotification(p);
            } catch (Throwable e) {
            }
        }
    }

    public static double getDefaultRatio() {
        return 0.05495021216012441;
    }

    public static void trace(String tag, long seed) {}

    public static String getTag(float weight) {
        return "hrmc";
    }

    public static void mark(float weight) {}
}
