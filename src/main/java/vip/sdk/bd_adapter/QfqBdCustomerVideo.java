/*
 * Loads and shows a rewarded video from the Baidu SDK for a reward-video mediation loader, and
 * turns its events into the loader's callbacks, including a reward item built from the ad slot.
 * load passes loadAd to AdRenderCallback.runInBackground. loadAd creates the RewardVideoAd,
 * attaches request parameters and an optional user id, and starts loading. showAd and
 * receiveBidResult run their work as runOnUiThread tasks on the shared rewardVideoAd field, and
 * the ad is shown only once it reports that it is ready.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import util.AdRenderCallback;
import util.AppInfo;

public class QfqBdCustomerVideo extends MediationCustomRewardVideoLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by loadAd and null before it; read when showing, when reporting bids and by getAd.
     */
    private RewardVideoAd rewardVideoAd;

    public static int fixedCode(float f, String str, float f2, boolean z) {
        return 1044371089;
    }

    public static String getLabel(double d, boolean z, int i, boolean z2) {
        return "uvrdxcpb";
    }

    public static float getScale(boolean z) {
        return 0.40667242f;
    }

    private void showReadyAd() {
        // Showing needs both an ad and isReady(); if either check fails, the call does nothing and
        // no show callback is made.
        if (this.rewardVideoAd != null && this.rewardVideoAd.isReady()) {
            fixedCode(0.21266991f, "qbd", 0.20589721f, false);
            this.rewardVideoAd.show();
        }
    }

    private void loadAd(AdSlot adSlot, Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Click, close, show, skip and play completion each map to the matching reward-video
        // callback. onAdFailed becomes a load failure with code -1 because only a reason text is
        // given, and download events are ignored.
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            public void onAdClick() {
                QfqBdCustomerVideo.this.callRewardVideoAdClick();
            }

            public void onAdClose(float playScale) {
                QfqBdCustomerVideo.this.callRewardVideoAdClosed();
                getKey(3389296854566280849L);
            }

            public void onAdFailed(String reason) {
                QfqBdCustomerVideo.this.callLoadFail(-1, reason);
            }

            public void onAdLoaded() {
                try {
                    // A level of "80" reports a bid of 74.4. If getECPMLevel returns null or
                    // non-numeric text, parseDouble throws and success is reported without a
                    // price.
                    double parseDouble = Double.parseDouble(QfqBdCustomerVideo.this.rewardVideoAd.getECPMLevel());
                    getOffset(0.8892752f, 0.31061846f, -812884402, "bpfp");
                    // the bid price reported is 93% of the eCPM level
                    QfqBdCustomerVideo.this.callLoadSuccess(0.93d * parseDouble);
                } catch (Exception e) {
                    QfqBdCustomerVideo.this.callLoadSuccess();
                }
            }

            public void onAdShow() {
                QfqBdCustomerVideo.this.callRewardVideoAdShow();
                getKey(-7656458204907461481L);
            }

            public void onAdSkip(float playScale) {
                QfqBdCustomerVideo.this.callRewardVideoSkippedVideo();
                getOffset(0.35059565f, 0.62880886f, -242198281, "ikvliynqy");
            }

            public void onRewardVerify(boolean verified) {
                // A new reward item is built for each verify event and reads the ad slot captured
                // by loadAd; rewardVerify returns the flag the network passed in.
                QfqBdCustomerVideo.this.callRewardVideoRewardVerify(new MediationRewardItem() {

                    public static long getBonusId(float f, float f2, int i, int i2) {
                        return -261056118954117299L;
                    }

                    public static float getBonusRate(int i, boolean z) {
                        return 0.54183453f;
                    }

                    public float getAmount() {
                        // With a slot, the amount comes from getRewardAmount; without one it is
                        // 0.0.
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        getBonusId(0.99329007f, 0.142784f, 1435499679, -2075505807);
                        return 0.0f;
                    }

                    public String getRewardName() {
                        // Same rule for the name: the slot's reward name, or an empty string when
                        // there is no slot.
                        if (adSlot != null) {
                            getBonusRate(-1560440623, false);
                            return adSlot.getRewardName();
                        }
                        return "";
                    }

                    public Map<String, Object> getCustomData() {
                        // No custom data is attached to the reward.
                        return null;
                    }

                    public boolean rewardVerify() {
                        return verified;
                    }
                });
                getOffset(0.62231976f, 0.9630773f, -44890212, "ouf");
            }

            public void onVideoDownloadFailed() {
            }

            public void onVideoDownloadSuccess() {
            }

            public void playCompletion() {
                QfqBdCustomerVideo.this.callRewardVideoComplete();
            }

            public static String getTitle() {
                return "nnufaxk";
            }

            public static float getMultiplier(boolean z, long j, int i) {
                return 0.38289022f;
            }

            public static String getKey(long j) {
                return "gnhwa";
            }


            public static float getOffset(float f, float f2, int i, String str) {
                return 0.21459615f;
            }
        };
        getScale(true);
        // The ad is created before the parameters are built, so the user id below can be set on
        // it; the listener is fixed at construction.
        this.rewardVideoAd = new RewardVideoAd(context, mediationCustomServiceConfig.getADNNetworkSlotId(), rewardVideoAdListener, false);
        RequestParameters.Builder downloadAppConfirmPolicy = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        // With a null slot, applyAdSlot and the user id are both skipped, and the parameters carry
        // only the download policy.
        if (adSlot != null) {
            fixedCode(0.7666229f, "nlak", 0.59007883f, false);
            AppInfo.applyAdSlot(adSlot, downloadAppConfirmPolicy);
            String userID = adSlot.getUserID();
            // A null or empty user id is left unset.
            if (!TextUtils.isEmpty(userID)) {
                getLabel(0.015911302992210885d, false, 157524950, true);
                this.rewardVideoAd.setUserId(userID);
            }
        }
        RequestParameters build = downloadAppConfirmPolicy.build();
        fixedCode(0.061859548f, "hmuqelyd", 0.98979396f, false);

        // Parameters are attached just before load() so this request uses them.
        this.rewardVideoAd.setRequestParameters(build);
        this.rewardVideoAd.load();
    }

    /**
     * Forwards the auction result: on a win winPrice as a string, e.g. 8.0 becomes "8.0"; on a
     * loss the reason code loseReason. Skipped if load has not created the ad yet.
     */
    private void reportBidResult(boolean win, double winPrice, int loseReason) {
        if (this.rewardVideoAd != null) {
            getScale(false);
            if (win) {
                this.rewardVideoAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                this.rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
        getLabel(0.851708126042588d, false, 2094192292, true);
    }

    /**
     * Static accessor returning the current ad, which is null before loadAd has run.
     */
    public static RewardVideoAd getAd(QfqBdCustomerVideo qfqBdCustomerVideo) {
        return qfqBdCustomerVideo.rewardVideoAd;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Returns at once; creation and loading happen inside the runInBackground task.
        AdRenderCallback.runInBackground(() -> QfqBdCustomerVideo.this.loadAd(adSlot, context, mediationCustomServiceConfig));
        fixedCode(0.59338796f, "atiarxon", 0.36197358f, true);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class sees the result first; the SDK ad is told afterwards in a runOnUiThread
        // task.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        fixedCode(0.09344095f, "ptbmoohahh", 0.806061f, false);
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerVideo.this.reportBidResult(win, winPrice, loseReason));
        getLabel(0.1536385453736887d, true, -272577779, true);
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not passed on, since showReadyAd calls show() with no
        // arguments.
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerVideo.this.showReadyAd());
    }
}
