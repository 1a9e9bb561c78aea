/*
 * Reports a bidding outcome to an ad object that supports bidding. The constructor takes the map
 * stored under "biddingResult" in the ad slot's mediation extras, or null if it is absent or
 * reading fails. On a win, reportBidding parses the win and loss prices from that map and sends
 * them to the ad. On a loss it stores the ad back into the same map. An instance reports at most
 * once.
 */
package app.adapter.gdt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲聚合下广点通广告的竞价结果上报辅助类
 */
public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Null when there are no extras, no biddingResult entry, or the value is not a Map;
     * reportBidding then returns without doing anything.
     */
    private final Map<String, Object> extras;

    private boolean reported;

    public BiddingHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            // 获取穿山甲竞价结果
            Map<String, Object> localExtras = adSlot.getMediationAdSlot().getExtraObject();
            if (localExtras != null) {
                // If the stored value is not a Map, the cast throws ClassCastException, which the
                // catch below turns into a null map.
                result = (Map<String, Object>) localExtras.get("biddingResult");
            }
        } catch (Throwable e) {
            // 获取失败时不使用竞价结果
        }
        this.extras = result;
        new StringBuilder().append("ylh helper init:").append(extras != null).toString();
    }

    /**
     * 上报竞价结果：获胜时发送获胜通知，否则记录竞价对象；每个实例只处理一次
     *
     * @param ylhAd   竞价广告
     * @param winFlag 是否获胜
     */
    public void reportBidding(IBidding ylhAd, boolean winFlag) {
        // These early returns happen before reported is set, so a later call with a non-null ad
        // can still report.
        if (ylhAd == null || extras == null) {

            return;
        }
        if (reported) {

            return;
        }
        // Set before any work, so a repeat call returns early even if this call's notification
        // throws.
        reported = true;

        Map<String, Object> data = new HashMap<>();

        if (winFlag) {
            // 获胜价格
            Object winPrice = extras.get("winBidding");
            int win = 0;
            if (winPrice != null) {
                try {
                    // Parsing via the string form accepts numbers and numeric text alike, and the
                    // cast truncates toward zero: "12.9" becomes 12. Text that is not a number
                    // becomes 0.
                    win = (int) Double.parseDouble(winPrice.toString());
                } catch (Throwable e) {
                    win = 0;
                }
            }

            Object losePrice = extras.get("lossBidding");
            int lose = 0;
            if (losePrice != null) {
                try {
                    lose = (int) Double.parseDouble(losePrice.toString());
                } catch (Throwable e) {
                    lose = 0;
                }
            }

            // 获胜价格
            data.put("expectCostPrice", win);
            // 最高落败出价
            data.put("highestLossPrice", lose);

            ylhAd.sendWinNotification(data);

        } else {
            // On a loss no notification is sent; the ad is only recorded in the bidding map under
            // this key.
            extras.put("ylh_bidding", ylhAd);
        }

    }

    /**
     * 返回固定值
     */
    public static float floatFor(String key) {
        // Same value for every key.
        return 0.02482289F;
    }

    /**
     * 返回固定值
     */
    public static double doubleFor(String key, boolean flag, int code, double value) {
        // Ignores all four arguments.
        return 0.19474485683281662;
    }

}
