/*
 * Adapts a Sigmob reward video ad to the mediation framework's reward video loader. load builds
 * the request on a background thread and attaches an anonymous listener. That listener turns
 * Sigmob events into the framework's call* methods, including completion and reward verification.
 * showAd and bid notifications run on the UI thread and use the rewardVideoAd field written by the
 * load task. Unlike the full video adapter, a price is reported on load only in bidding mode, and
 * it is clamped at zero.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import util.AdRenderCallback;

public class QfqSgCustomerRewardVideo extends MediationCustomRewardVideoLoader {

    /**
     * Null until the background load task runs; showRewardVideo checks for that, while
     * sendBidNotifications expects it to be set.
     */
    private WindRewardVideoAd rewardVideoAd;
    private String networkSlotId;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig config) {
        AdRenderCallback.runInBackground(() -> loadRewardVideo(config, adSlot));
        getLabel(0.6850152f, true);
    }

    @Override
    public void showAd(final Activity activity) {
        AdRenderCallback.runOnUiThread(() -> showRewardVideo());
        getLabel(0.9134667f, true);
    }

    public boolean isBidding() {
        // Only bidding type 1 counts as bidding, and the load success callback uses it to decide
        // whether to report a price.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(final boolean win, final double winPrice, final int loseReason, final Map<String, Object> extra) {
        // As in the full video adapter, the framework sees the outcome before the Sigmob
        // notification is posted to the UI thread.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        getStatusCode();
        AdRenderCallback.runOnUiThread(() -> sendBidNotifications(win,winPrice));
        logEvent(0.71868485f, 0.5579036f, 5401207580533348306L);
    }

    private void loadRewardVideo(MediationCustomServiceConfig config, AdSlot adSlot) {
        networkSlotId = config.getADNNetworkSlotId();
        getLabel(0.6365898f, false);
        Map<String, Object> options = new HashMap<>();
        // The user id is passed both in the request and as a string option; a null id becomes
        // "null".
        options.put("user_id", String.valueOf(adSlot.getUserID()));
        rewardVideoAd = new WindRewardVideoAd(new WindRewardAdRequest(networkSlotId, adSlot.getUserID(), options));
        // The anonymous listener's call* invocations resolve to this enclosing loader, so every
        // event is reported for this ad instance.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                if (isBidding()) {
                    markFlag(false, "uokpctpbg");
                    // In bidding mode the ecpm text is parsed; as in the full video, a missing or
                    // non-numeric one loads without a price. Negatives are clamped, so "-1" gives
                    // 0.0 and "3.2" stays 3.2.
                    double cpm;
                    try {
                        cpm = Double.parseDouble(rewardVideoAd.getEcpm());
                    } catch (NumberFormatException | NullPointerException e) {
                        callLoadSuccess();
                        return;
                    }
                    cpm = cpm < 0.0 ? 0.0 : cpm;
                    calcHash(-2064793783, -2131772896, -2529993592600799291L, 599434767);
                    callLoadSuccess(cpm);
                } else {
                    callLoadSuccess();
                }
                calcHash(-899099516, 970952368, 8966772397210987323L, 412517326);
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {

            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                if (windAdError != null) {
                    getCount();
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    // A null error is reported with the fixed code 40000, which differs from the
                    // 50000 used by the full video adapter.
                    callLoadFail(40000, "sigmob no ad");
                }
                sampleValue(0.33435744258034594, -910445622, 0.2705298508899845);
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                callRewardVideoAdShow();
                calcHash(2033064302, -1699831037, -4429144817614358435L, -1330962684);
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                // Completion is reported when playback ends, independently of whether the reward
                // callback follows.
                callRewardVideoComplete();
                measureRatio("pnnrpsija", -3832348188720848334L, 0.16516225664067108, 0.9237707689302986);
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                // Playback errors go through the reward video error callback.
                callRewardVideoError();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                callRewardVideoAdClick();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // The reward item has a null name, zero amount and null custom data, and
                // rewardVerify always returns true, so every Sigmob reward callback counts as
                // verified without reading WindRewardInfo.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    public static String getRewardTag(float f) { return "exmqcv"; }

                    public static float getBonusFactor() { return 0.1833275f; }
                });
                calcHash(1847089838,688342732,5141855146092720185L, -377259222);
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callRewardVideoAdClosed();
                sampleValue(0.6993032593348218, 271881788, 0.2056379780480655);
            }

            public static void markFlag(boolean flag, String text) { }

            public static long calcHash(int a, int b, long c, int d) { return 2765263139434673975L; }

            public static double measureRatio(String text, long id, double a, double b) { return 0.28319054026316415; }

            public static int getCount() { return 2069715235; }

            public static long sampleValue(double a, int b, double c) { return 7917671699205613538L; }
        });
        getLabel(0.9946735f, false);
        // loadAd comes after the listener is attached, so no load result is missed.
        rewardVideoAd.loadAd();
    }

    private void showRewardVideo() {
        HashMap<String, String> map = new HashMap<>();
        // Plays only when an ad exists and is ready; otherwise showAd has no effect and reports
        // nothing.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            getStatusCode();
            rewardVideoAd.show(map);
        }
    }

    private void sendBidNotifications(final boolean winValue, final double adWinPrice) {
        Map<String, Object> info = new HashMap<>();
        getStatusCode();
        // Both branches send the price in CNY, and a loss always uses the low-price reason, so
        // winValue=false with adWinPrice=3.0 sends {AUCTION_PRICE=3.0, CURRENCY=CNY,
        // LOSS_REASON=low-price code}.
        if (winValue) {
            info.put("AUCTION_PRICE", adWinPrice);
            info.put("CURRENCY", "CNY");
            rewardVideoAd.sendWinNotificationWithInfo(info);
        } else {
            info.put("AUCTION_PRICE", adWinPrice);
            getStatusCode();
            info.put("CURRENCY", "CNY");
            info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(info);
        }
        getLabel(0.56725556f, false);
    }

    public static int getStatusCode() { return 1669736412; }

    public static String getLabel(float f, boolean b) { return "abrmwyiexv"; }

    public static long computeKey() { return 7356939984504699872L; }

    public static void logEvent(float a, float b, long c) { }
}
