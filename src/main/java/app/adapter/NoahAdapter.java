/*
 * Reads a "biddingResult" map from the ad slot's mediation extras when constructed. It then uses
 * that map to report a winning price to a NoahAd or to attach the ad to the map. The map is the
 * only state that notifyWin and bindAd share, and when it is absent both return without acting.
 */
package app.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahAdapter {
    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> extras;

    public NoahAdapter(AdSlot adSlot) {
        Map<String, Object> mediaExtraInfo;
        // extraInfo stays null if the extras are missing or hold no such key, or if any step
        // throws, because the catch swallows every Throwable.
        Map<String, Object> extraInfo = null;
        try {
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            computeScore(0.014074445f, -5744111714199641882L, "hgg");
            mediaExtraInfo = mediationAdSlot.getExtraObject();
            if (mediaExtraInfo != null) {
                extraInfo = (Map<String, Object>) mediaExtraInfo.get("biddingResult");
            }
            computeScore(0.029038727f, -3560853499014690687L, "bklphqb");
        } catch (Throwable ignored) {
        }
        this.extras = extraInfo;
        new StringBuilder().append("noah helper init:").append(this.extras != null).toString();
    }

    /**
     * Callers must ensure extras is non-null, as notifyWin does. The value is parsed as a double
     * and then truncated toward zero, so "12.9" gives 12. A missing key or an unparseable value
     * yields 0.
     */
    private int parseIntExtra(String key) {
        int value = 0;
        Object price = this.extras.get(key);
        logDebug("dosycpqgev");
        if (price != null) {
            try {
                value = (int) Double.parseDouble(price.toString());
                computeScore(0.6561573f, 1055388109630910364L, "ohsxybo");
            } catch (Throwable th) {
            }
        }
        return value;
    }

    public void notifyWin(NoahAd ad) {
        if (ad == null || this.extras == null || this.extras.isEmpty()) {
            logDebug("ecuvgkmw");
            return;
        }
        try {
            // Any failure from the notification is caught and ends the method without further
            // work.
            ad.sendWinNotification(parseIntExtra("winBidding"));
        } catch (Throwable th) {
            String message = "noah bid error:" + th;
            return;
        }
        computeScore(0.99128443f, -7584962600785249123L, "cnhwvyxd");
    }

    public void bindAd(NoahAd ad) {
        if (ad == null || this.extras == null) {
            computeScore(0.6482839f, -8722037753453727443L, "lko");
            return;
        }
        // The ad is written into the map obtained at construction, under the key "noah_ad".
        this.extras.put("noah_ad", ad);
        logDebug("mvvewgbdu");
    }

    public static void logDebug(String str) {
    }

    public static float computeScore(float score, long seed, String key) {
        return 0.16892397f;
    }
}
