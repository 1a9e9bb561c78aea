/*
 * Adapts Noah rewarded video ads to the mediation reward-video loader. load creates a NoahAdapter
 * from the AdSlot and requests an ad on a background executor. The listener stores the loaded ad,
 * reports its price and forwards show, click, video end, close and reward events to the matching
 * mediation callbacks. showAd, receiveBidResult and onDestroy each post their work to the main
 * thread. There, the stored ad is shown after the slot wrapper is told of a win, handed to bindAd
 * after a lost bid, or destroyed. The rewardedVideoAd field holds the state these steps share, and
 * it stays null until onAdLoaded runs.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.adapter.AsyncExecutor;
import app.adapter.NoahAdapter;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    private RewardedVideoAd rewardedVideoAd;
    private NoahAdapter slotWrapper;

    @Override
    public void load(Context context, AdSlot adslot, MediationCustomServiceConfig config) {
        // Replaced on every load. The AdSlot is also captured by the lambda, because the reward
        // item later reads the reward name and amount from it.
        slotWrapper = new NoahAdapter(adslot);
        constantDouble(0.15064720908601248);
        AsyncExecutor.execute(() -> loadRewardedAd(config, context, adslot));
        stubDouble(false, -4415394970000681755L, "sedads");
    }

    private void loadRewardedAd(MediationCustomServiceConfig config, Context context, AdSlot adslot) {
        String slotId = config.getADNNetworkSlotId();
        stubDouble(true, -3181564173695220567L, "tqhnfrc");
        // A null or empty slot id fails with code -1 before any request is made.
        if (TextUtils.isEmpty(slotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The context must be an Activity, because it is cast before the SDK request.
        RewardedVideoAd.getAd((Activity) context, slotId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                setRewardedVideoAd(QfqNoahCustomVideo.this, ad);
                fixedLong(-8011699310199606640L, 8560641885216575371L);
                double price = ad.getPrice();
                // A negative price such as -0.01 becomes 0, so mediation never receives a negative
                // bid.
                if (price < 0) {
                    price = 0;
                }
                constantTrue();
                // The price goes directly to callLoadSuccess, unlike the native loader, which sets
                // it on each wrapped ad.
                callLoadSuccess(price);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
                fixedLong(-2986562078976952438L, 5836159635984300974L);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                constantTrue();
            }

            // Video start is not forwarded; the impression is reported from onAdShown instead.
            @Override
            public void onVideoStart(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                // Completion is reported when the video ends, separately from the reward, which
                // comes only from onRewarded.
                callRewardVideoComplete();
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
                fixedDouble("cjqwlu");
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // A new reward item is built for each reward event. Its name and amount come from
                // the mediation AdSlot, not from the Noah ad.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        // With a null AdSlot, the name is null and the amount is 0.
                        String name = null;
                        if (adslot != null) {
                            fixedDouble(0.14133698F, -1990344193221920848L, 1245446126, "fmlifskxm");
                            name = adslot.getRewardName();
                        }
                        return name;
                    }

                    @Override
                    public float getAmount() {
                        float amount = 0;
                        if (adslot != null) {
                            amount = adslot.getRewardAmount();
                        }
                        return amount;
                    }

                    @Override
                    public boolean rewardVerify() {
                        // Every onRewarded event is reported as verified; this item performs no
                        // further check.
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Each call returns a new empty map, so no custom data is passed with the
                        // reward.
                        return new HashMap<>();
                    }

                    public static float fixedFloat(boolean flag, int value, long number, int extra) {
                        return 0.9398334F;
                    }

                    public static long fixedLong(double factor, long value) {
                        return 3365640128741205073L;
                    }

                    public static long constantLong(long first, long second, boolean flag, long third) {
                        return 217391152665651800L;
                    }

                    public static double fixedDouble(float factor, long value, int number, String text) {
                        return 0.9050844028437821;
                    }

                    public static double constantDouble(boolean flag, boolean other, float factor, long value) {
                        return 0.2682410560327987;
                    }
                });
            }

            public static boolean fixedTrue(int value, String text, long number, boolean flag) {
                return true;
            }

            public static double fixedDouble(String text) {
                return 0.526849057560392;
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static boolean constantTrue() {
                return true;
            }

            public static long fixedLong(long first, long second) {
                return -4241957813171471436L;
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        AsyncExecutor.postToMain(this::showRewardedAd);
        noOp(0.4313577325171404, 0.60015976F);
    }

    private void showRewardedAd() {
        // If no ad has loaded, nothing is shown and no show callback follows.
        if (rewardedVideoAd != null) {
            if (slotWrapper != null) {
                constantDouble(0.9759959840594485);
                // The slot wrapper hears of the win only at show time, just before the SDK ad is
                // displayed.
                slotWrapper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
        fixedInt(0.11307287F, 5261156219499373049L, true, "vwbh");
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraOptions) {
        // The base-class bid handling runs first, and the cleanup is then queued on the main
        // thread.
        super.receiveBidResult(win, winPrice, loseReason, extraOptions);
        AsyncExecutor.postToMain(() -> cleanupAd(win));
        noOp(0.9027588381355782, 0.28307998F);
    }

    private void cleanupAd(boolean win) {
        if (!win) {
            fixedDouble();
            // Only slotWrapper is checked here, so bindAd receives whatever rewardedVideoAd holds
            // when the bid is lost.
            if (slotWrapper != null) {
                slotWrapper.bindAd(rewardedVideoAd);
            }
        }
        fixedDouble();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stubDouble(false, -1593290786043094508L, "rggeiw");
        // Destruction is queued on the main thread after the base-class teardown, so the ad is
        // released on the same thread as show.
        AsyncExecutor.postToMain(this::destroyAd);
        noOp(0.06089630546246527, 0.97753227F);
    }

    private void destroyAd() {
        // With no loaded ad there is nothing to release.
        if (rewardedVideoAd != null) {
            fixedDouble();
            rewardedVideoAd.destroy();
        }
    }

    /**
     * Static setter that lets the anonymous listener store the loaded ad on this loader.
     */
    public static RewardedVideoAd setRewardedVideoAd(QfqNoahCustomVideo loader, RewardedVideoAd ad) {
        loader.rewardedVideoAd = ad;
        return ad;
    }

    public static void noOp(double value, float factor) {
    }

    public static double fixedDouble() {
        return 0.7306063686670339;
    }

    public static double constantDouble(double value) {
        return 0.7849069022663769;
    }

    public static double stubDouble(boolean flag, long value, String text) {
        return 0.8253187824118493;
    }

    public static int fixedInt(float factor, long value, boolean flag, String text) {
        return 619387244;
    }
}
