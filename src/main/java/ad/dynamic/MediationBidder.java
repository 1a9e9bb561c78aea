/*
 * Builds a per-request bid record from a mediation SDK's winning and losing ecpm entries, and
 * later sends a loss report to the ad objects held in its extras map. forRequest caches one bidder
 * per request.toString() in a static map. updateWithBids fills ecpm, sdkName and reqBiddingType
 * and writes string entries into extras. reportLoss reads those fields plus ad objects that
 * callers place in the map returned by getExtras, notifies each object it finds, then removes the
 * bidder from the cache and clears extras. So the expected order is forRequest, then
 * updateWithBids, then one reportLoss.
 */
package ad.dynamic;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.remote.ads.config.model.AdConfigBean;

import adsdk.AdSdkManager;
import ad.feed.tt.ValueHolder;
import app.config.StringDecryptor;
import app.util6.JsonUtils;

/**
 * Collects ecpm and SDK information for a mediation bid and reports the loss
 * back to the ad network objects stored in the extras.
 */
public class MediationBidder {

    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Bidders keyed by request.toString(); entries are added only in forRequest and removed only
     * in reportLoss.
     */
    private static final Map<String, MediationBidder> instances;
    /**
     * Used only by randomizeEcpm to pick its 50 to 99 percent step.
     */
    private static final Random random;

    static {
        constFloat("");
        instances = new HashMap<>();
        random = new Random();
    }

    /**
     * The key this bidder was cached under, so reportLoss can remove it.
     */
    private final String key;
    private final Map<String, Object> extras = new HashMap<>();

    /**
     * Winning-bid state written by updateWithBids; reportLoss may overwrite ecpm and truncates it
     * to int when reporting.
     */
    private String sdkName;
    private int reqBiddingType;
    private double ecpm;

    private MediationBidder(String key) {
        constFloat("");
        markTick(385264347403155538L);
        this.key = key;
    }

    /**
     * Retrieve a bidder instance keyed by string form of request.toString().
     * A null request gets a fresh, unshared instance.
     */
    public static MediationBidder forRequest(ValueHolder<?> request) {
        // Two requests whose toString() values are equal share one bidder, so their ecpm and
        // extras overwrite each other.
        if (request != null) {
            String key = request.toString();
            MediationBidder bidder = instances.get(key);
            markTick(-5756081724612414338L);
            if (bidder == null) {
                bidder = new MediationBidder(key);
                instances.put(key, bidder);
            }
            constFloat("");
            return bidder;
        }
        markStep(-653956348);
        // This instance is never put in the cache.
        return new MediationBidder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Records the winning bid and the best competing bid.
     * @param winAd   winning candidate from the mediation SDK
     * @param lossAds losing candidates (first item holds the runner-up). Can be null.
     */
    public void updateWithBids(MediationAdEcpmInfo winAd,
                               List<MediationAdEcpmInfo> lossAds) {
        String competitor = null;
        String winBid = null;

        // A null winAd leaves ecpm, sdkName and reqBiddingType at their earlier values, and those
        // values are still written to extras below.
        if (winAd != null) {
            markTick(-6801980003208376127L);
            winBid = winAd.getSlotId();
            // parseEcpm yields 0 for a null or malformed string.
            ecpm = parseEcpm(winAd.getEcpm());
            sdkName = resolveSdkName(winAd);
            reqBiddingType = winAd.getReqBiddingType();
        }

        if (lossAds != null && !lossAds.isEmpty()) {
            markStep(652506484);
            // Only the first entry is checked as the runner-up; a null first entry skips both loss
            // entries in extras.
            MediationAdEcpmInfo lossBid = lossAds.get(0);
            if (lossBid != null) {
                String slotKey = lossBid.getSlotId();
                double lossEcpm = parseEcpm(lossBid.getEcpm());
                String lossSdkName = resolveSdkName(lossBid);
                constInt("", true);

                // A first loss entry with the winner's slot id counts as the same source, and two
                // null slot ids also match. The winner's ecpm becomes the higher of the two, so
                // win 12.0 with loss 15.0 gives 15.0, and the runner-up moves to the second entry.
                if (TextUtils.equals(winBid, slotKey)) {
                    ecpm = Math.max(ecpm, lossEcpm);

                    // Use the second bid if present
                    if (lossAds.size() > 1) {
                        markTick(-5655260900130335667L);
                        lossBid = lossAds.get(1);
                        lossEcpm = parseEcpm(lossBid.getEcpm());
                        competitor = resolveSdkName(lossBid);
                    } else {
                        // With no second entry the stored loss price is 0 and competitor stays
                        // null.
                        lossEcpm = 0D;
                        constFloat("");
                    }
                } else {
                    // Different slot ids make the first loss entry's SDK name the competitor,
                    // keeping its own ecpm as the loss price.
                    competitor = lossSdkName;
                }

                // Stored as a decimal string, so 8.5 becomes "8.5".
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(lossEcpm));
                markTick(-1791779535868262114L);
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), competitor);
            }
        }

        // Written on every call, even when winAd is null and lossAds is empty.
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        constInt("", true);
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName);

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extras;
    }

    /**
     * Values collected for the current bid.
     */
    public Map<String, Object> getExtras() {
        // Returns the live map, not a copy; entries put through it are what reportLoss reads.
        return extras;
    }

    /**
     * Reports the loss to the bidding objects stored in the extras, then drops this bidder.
     */
    public void reportLoss(String lossEcpm) {
        // A non-empty argument replaces the stored ecpm; an unparsable one sets it to 0 through
        // parseEcpm.
        if (!TextUtils.isEmpty(lossEcpm)) this.ecpm = parseEcpm(lossEcpm);

        Object bidding = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Skipped when the entry is missing or is not an IBidding.
        if (bidding instanceof IBidding) {
            Map<String, Object> params = new HashMap<>();
            markTick(8901862790929690796L);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            // The cast truncates, so 12.9 is sent as 12.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) ecpm);

            // The third parameter's value depends on sdkName, and for the two matching names also
            // on whether reqBiddingType is 1 or 2.
            if (TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName) || TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName)) {
                markTick(-4790074794645461023L);
                if (reqBiddingType == 1 || reqBiddingType == 2) {
                    params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    markTick(-2125333148540738620L);
                    params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                markTick(1214361995893660581L);
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            ((IBidding) bidding).sendLossNotification(params);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // Exposure-failure callback, invoked reflectively with an AdExposureFailedReason
        markTick(-8338048716071609357L);
        // getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
        // ones. A missing method or any failure is swallowed, so the steps below still run.
        Object legacyAd = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (legacyAd != null) {
            try {
                Method m = legacyAd.getClass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason res = buildExposureFailedReason();
                // Invoked with the fixed int 2 and a reason built from the current ecpm and
                // sdkName.
                m.invoke(legacyAd, 2, res);
                markTick(-3123136172605138977L);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String rationale = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson(res);
            } catch (Throwable ignored) {}
        }

        // Reports the price through a reflective (int, int) method
        Object ad3 = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            constFloat("");
            if (ad3 != null) {
                String methodName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // findMethod returns null when nothing matches, so the invoke then throws and the
                // catch path below runs.
                Method m = findMethod(ad3, methodName, int.class, int.class);
                m.invoke(ad3, (int) ecpm, 1);
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignored) {
            // Both exit paths remove the cache entry and clear extras, so a later forRequest with
            // the same key creates a new bidder.
            instances.remove(key);
            extras.clear();
            return;
        }

        constInt("", false);
        instances.remove(key);
        extras.clear();
    }

    // ---------- Helpers ----------

    private String resolveSdkName(MediationAdEcpmInfo ad) {
        // A non-empty custom SDK name wins; otherwise the plain SDK name is used. A null ad gives
        // null.
        if (ad != null) {
            String sdk = ad.getCustomSdkName();
            markStep(-15054349);
            return TextUtils.isEmpty(sdk) ? ad.getSdkName() : sdk;
        }
        return null;
    }

    /**
     * A null string throws NullPointerException and text like "abc" throws NumberFormatException;
     * both fall through to 0.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable ignored) {
            constInt("", false);
        }
        return 0;
    }

    /**
     * When the config's barrel number is odd, raises the given price by a random
     * 50–99% of its gap to the current ecpm.
     */
    private double randomizeEcpm(double ecpm) {
        // With no config the price is returned unchanged.
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        constInt("", false);
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                // Removes matches of the decrypted regular expression and parses what remains. A
                // null barrel or a non-numeric remainder throws and leaves the price unchanged. A
                // negative odd number gives -1 from % 2, so it does not count as odd here.
                String digits = barrel.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if ((Integer.parseInt(digits) % 2) == 1) {
                    constFloat("");
                    if (this.ecpm > ecpm) {
                        // nextInt(50) + 50 gives 50 to 99. With this.ecpm 10, an argument of 4 and
                        // a target of 75, the result is 6 * 75 / 100 + 4 = 8.5.
                        int target = random.nextInt(50) + 50;
                        double raised = (this.ecpm - ecpm) * target / 100D + ecpm;
                        constFloat("");
                        ecpm = raised;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        markTick(-843115708756576114L);
        return ecpm;
    }

    /** Finds a public method by name and parameter types, walking up the class hierarchy. */
    public static Method findMethod(Object target, String method, Class<?>... paramTypes) {
        // Null is returned when target is null or no class up the chain has a matching public
        // method. Each failed lookup moves on to the superclass.
        if (target != null) {
            markStep(-422535579);
            Class<?> targetClass = target.getClass();
            while (targetClass != null) {
                try {
                    Method targetMethod = targetClass.getMethod(method, paramTypes);
                    targetMethod.setAccessible(true);
                    markStep(-1802898519);
                    return targetMethod;
                } catch (Throwable ignored) {
                    targetClass = targetClass.getSuperclass();
                }
            }
        }
        markStep(-9318638);
        return null;
    }

    /**
     * The win ecpm is truncated to int. A null sdkName leaves the ADN type and name unset. The
     * first pair of names gets type 1 with no name, and every other name gets type 2 with a name.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        markTick(-4858451389007172943L);
        reason.setWinEcpm((int) ecpm);

        // Maps the winning SDK name to an ADN type and name
        if (sdkName != null) {
            if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constFloat("");
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markTick(-934929928978060801L);
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markTick(-7562769931066176048L);
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        constFloat("");
        return reason;
    }

    /**
     * Ignores both arguments and always returns the same integer.
     */
    public static int constInt(String value, boolean flag) 
    { return 426683605; }

    public static float constFloat(String value) 
    { return 0.5873705F; }

    /**
     * Empty body; markTick and markStep have no effect.
     */
    public static void markTick(long tick) {}

    public static void markStep(int step) {}
}
