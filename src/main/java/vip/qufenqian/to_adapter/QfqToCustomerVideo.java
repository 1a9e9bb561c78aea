/*
 * Connects an ATRewardVideoAd to the mediation layer as a custom reward video loader. load() hands
 * loadAd to a background runner. loadAd builds the ad for the slot id, attaches a listener that
 * turns each SDK event into the matching call* callback of the base class, attaches the user id
 * and starts loading. showAd() later runs on the main thread and shows the same rewardVideoAd
 * instance, so it does something only after loadAd has created it. In bidding mode a ready ad also
 * reports the first cached ad's eCPM as its price.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adcommon.ErrorCodeParser;
import adcommon.ThreadRunner;

public class QfqToCustomerVideo extends MediationCustomRewardVideoLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written only by loadAd, and only when it gets an Activity context. The listener reads it
     * through getRewardVideoAd and showRewardVideo reads it directly. It stays null until then.
     */
    private ATRewardVideoAd rewardVideoAd;

    /**
     * Only an Activity context gets as far as creating an ad. Any other context fails the load at
     * once with code 12400, and rewardVideoAd stays null.
     */
    private void loadAd(Context context, final MediationCustomServiceConfig adConfig, final AdSlot adSlot) {
        if (context instanceof Activity) {
            rewardVideoAd = new ATRewardVideoAd(context, adConfig.getADNNetworkSlotId());
            getStatusCode(0.4148094547719683, 0.9336093f);
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

                @Override
                public void onRewardedVideoAdLoaded() {
                    // Success is reported only when the instance exists and says it is ready. If
                    // it is not ready, this callback reports neither success nor failure, so the
                    // mediation side gets no result from it.
                    if (QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this) != null && QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {

                        weightOf("brv");
                        if (isBiddingMode()) {
                            // If the cache list is null or empty, no callLoadSuccess is made, but
                            // callAdVideoCache below still runs.
                            List<ATAdInfo> list = QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                            if (list != null && !list.isEmpty()) {
                                sampleRate(0.46816677f, false, 0.18164907418899823);
                                // The price comes from the first cached ad. A negative eCPM is
                                // clamped to 0 before the ×100 scaling, so 12.5 becomes 1250 and
                                // -3 becomes 0.
                                ATAdInfo adInfo = QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0);
                                double d3 = adInfo.getEcpm();
                                if (d3 < 0) {
                                    d3 = 0;
                                }
                                d3 = d3 * 100;
                                tagOf(7736019996328033768L);
                                callLoadSuccess(d3);
                            }

                        } else {
                            tagOf(-186443340659804507L);
                            callLoadSuccess();
                        }
                        // Reached in both bidding and non-bidding mode whenever the ad was ready,
                        // after the success call.
                        callAdVideoCache();
                    }
                    tagOf(634027585883612081L);
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    if (adError != null) {
                        // The message carries both the raw code and the full error info. The code
                        // passed on is whatever ErrorCodeParser.parse gives for it, with 12400
                        // supplied as its second argument.
                        String errMsg = String.format("errCode:%s,errMsg:%s",
                                adError.getCode(), adError.getFullErrorInfo());
                        tagOf(2835625434084824457L);
                        callLoadFail(ErrorCodeParser.parse(adError.getCode(), 12400), errMsg);
                    } else {
                        // A null error still fails the load, using the fixed code 12400.
                        callLoadFail(12400, "no ad");
                    }
                    tagOf(7947378796767015017L);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    QfqToCustomerVideo.this.callRewardVideoAdShow();
                    weightOf("qbql");
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    QfqToCustomerVideo.this.callRewardVideoComplete();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                    tagOf(6679247382788286955L);
                    // Playback failures are reported through the reward video error callback.
                    QfqToCustomerVideo.this.callRewardVideoError();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    QfqToCustomerVideo.this.callRewardVideoAdClick();
                    tagOf(-340703517889668051L);
                }

                // The reward goes on as verified, with the amount and name the slot gives.
                @Override
                public void onReward(ATAdInfo entity) {
                    // The verify result is fixed to true. Amount and name are read from the adSlot
                    // captured by loadAd each time they are asked for.
                    QfqToCustomerVideo.this.callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override
                        public boolean rewardVerify() {
                            return true;
                        }

                        @Override
                        public float getAmount() {
                            return adSlot.getRewardAmount();
                        }

                        @Override
                        public String getRewardName() {
                            return adSlot.getRewardName();
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            // Each call returns a new empty map, so no custom data reaches the
                            // mediation layer.
                            return new HashMap<>();
                        }
                    });
                }

                // Replay, deeplink and download-confirm callbacks are not forwarded to the
                // mediation layer.

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                }

                @Override
                public void onAgainReward(ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    QfqToCustomerVideo.this.callRewardVideoAdClosed();
                    weightOf("juplpfftha");
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
                }

                public static String tagOf(long l) {
                    return "mitpjl";
                }

                public static double sampleRate(float f, boolean b, double d) {
                    return 0.1377116176772406;
                }

                public static float weightOf(String s) {
                    return 0.037993968f;
                }
            });
            isValidSetting(false, -54662248, 0.7453259788064182);
            Map<String, Object> customMap = new HashMap<>();
            // The user id from the slot is attached as local extra before load() starts the
            // request.
            customMap.put("user_id", adSlot.getUserID());
            rewardVideoAd.setLocalExtra(customMap);
            rewardVideoAd.load();
            getStatusCode(0.7530946668990566, 0.8994265f);
        } else {
            callLoadFail(12400, "context is not Activity");
        }


    }

    /**
     * With no ad created (loadAd not run yet, or the context was not an Activity), this does
     * nothing and reports no error.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            buildTag("vjkuja", 3639988473259716075L);
            rewardVideoAd.show(activity);
        }
    }

    /**
     * Static accessor the anonymous listener uses to reach the outer instance's ad.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo tomV) {
        return tomV.rewardVideoAd;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adConfig) {
        // Returns at once; the actual loading runs later through ThreadRunner.runInBackground.
        ThreadRunner.runInBackground(() -> loadAd(context, adConfig, adSlot));
        getStatusCode(0.91573412307078, 0.6946972f);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing goes through ThreadRunner.runOnMainThread, whichever thread calls showAd.
        ThreadRunner.runOnMainThread(() -> showRewardVideo(activity));
    }

    // bidding type 1 reports the ad's eCPM on load
    public boolean isBiddingMode() {
        // Any other bidding type takes the plain callLoadSuccess() path, with no price.
        return getBiddingType() == 1;
    }

    public static boolean isValidSetting(boolean f, int i, double d) {
        return true;
    }

    public static int getStatusCode(double d, float f) {
        return 1414315913;
    }

    public static String buildTag(String s, long L) {
        return "ejivvbtt";
    }
}
