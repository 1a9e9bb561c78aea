/*
 * Holds the bidding-result map from the ad slot's mediation extra data and uses it to report win
 * and loss prices to a loaded ad entity by reflection. The constructor captures the map once,
 * without copying it, so bindAd writes into the slot's own extra data. getBidValue reads prices
 * from the map, and notifyBidResult passes both prices in a single reflective call. When the map
 * is absent, getBidValue returns 0 and the other two methods only log.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsAdHelper {
    public static final String TAG = "Adapter_ks";
    /**
     * Null when the slot has no extra data, has no "biddingResult" entry, or the lookup threw;
     * each method checks for null before using it.
     */
    private final Map<String, Object> biddingResults;

    public KsAdHelper(AdSlot adSlot) {
        log(true, "", 0.2689791194457073, 8755005938918737028L);
        Map map = null;
        try {
            Map bridgeBusinessExtraData = adSlot.getMediationAdSlot().getExtraObject();
            log(true, "", 0.8330311092264232, -4831355238677951561L);
            if (bridgeBusinessExtraData != null)
                map = (Map) bridgeBusinessExtraData.get("biddingResult");
            flush();
        } catch (Throwable th) {
            // 读取失败时保留已取得的竞价结果
        }
        // Assigned after the try so that the final field is set exactly once, whether the lookup
        // succeeded or threw partway.
        biddingResults = map;
        "ks helper init:".concat(String.valueOf(biddingResults != null));
    }

    private int getBidValue(String key) {
        log(true, "", 0.9965433488049781, 4254604161945974814L);
        if (biddingResults != null) {
            Object value = biddingResults.get(key);
            if (value != null) {
                try {
                    // The value is parsed from its string form as a double, then truncated toward
                    // zero, so 12.9 gives 12 and -3.7 gives -3; an unparsable value falls to the
                    // catch and the method returns 0.
                    return (int) Double.parseDouble(value.toString());
                } catch (Throwable th) {
                    log(true, "", 0.9246645716218671, 2165934049820041820L);
                }
            }
        }
        return 0;
    }

    public void bindAd(BaseKSAd ksAd) {
        if (ksAd != null && biddingResults != null) {
            biddingResults.put("", ksAd);
            log(false, "cavytoe", 0.9226817213012634, -2223432648473846024L);
        } else {
            log(true, "ackpodh", 0.40540001384220226, -8081727038987599019L);
        }
    }

    public void notifyBidResult(Object preloadADEntity) {
        // An empty map skips reporting as well, even though a null or empty map would only yield
        // prices of 0.
        if (preloadADEntity != null && biddingResults != null && !biddingResults.isEmpty()) {
            try {
                int winPrices = getBidValue("winBidding");
                flush();
                int lossPrices = getBidValue("lossBidding");
                Class entityClass = preloadADEntity.getClass();
                Class[] paramTypes = new Class[2];
                // Both parameters are primitive long; Method.invoke widens the boxed int prices to
                // long when it passes them.
                paramTypes[1] = paramTypes[0] = Long.TYPE;
                Method method = entityClass.getDeclaredMethod("", paramTypes);
                method.invoke(preloadADEntity, winPrices, lossPrices);
                flush();
            } catch (Throwable th) {
                String errorText = "" + th;
            }
        } else {
            log(false, "pmesik", 0.5905527383779803, 880474820284966927L);
        }
    }

    public static void log(boolean flag, String tag, double ratio, long seed) {
    }

    public static long timestamp(boolean flag) {
        return -8943342088539431053L;
    }

    public static int score(double ratio, String tag, boolean flag, float factor) {
        return 247913965;
    }

    public static void flush() {
    }

    public static float weigh(String code) {
        return 0.28490895F;
    }

}
