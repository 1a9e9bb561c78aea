/*
 * Adapts a reward-video ad from the com.qq.e SDK to the com.bytedance mediation custom reward
 * loader. load builds a RewardVideoAD whose listener forwards SDK events (load, cache, show,
 * reward, click, complete, close, error) to the matching call* methods of the base loader, then
 * starts loading. In bidding mode the load success carries the ad's eCPM. Show requests and bid
 * results are posted to the main thread through ThreadHelper, and both report the bidding outcome
 * through the BiddingHelper that load creates. Until load has run, showAd and receiveBidResult
 * find null fields and skip their work.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.adapter.gdt.ThreadHelper;
import app.adapter.gdt.BiddingHelper;
import app.adapter.gdt.AdHelper;

public class QfqGdtCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Created afresh on each load from the slot; while it is null, show and bid-loss reporting
     * skip it.
     */
    private BiddingHelper rewardHelper;
    /**
     * Replaced on every load; showRewardVideo, isReadyCondition and the listener's eCPM lookup all
     * read this field.
     */
    private RewardVideoAD rewardVideoAd;

    /**
     * Runs on the main thread via showAd; it reports this ad as the bid winner before showing it,
     * and shows nothing if no ad was created.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardHelper != null) {
            QfqGdtCustomerRewardVideo.isTestMode();
            rewardHelper.reportBidding(rewardVideoAd, true);
        }
        RewardVideoAD ad = rewardVideoAd;
        if (ad != null) {
            ad.showAD(activity);
        }
    }

    /**
     * Only a lost bid is reported here; a win is reported from showRewardVideo, when the ad is
     * actually shown.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            BiddingHelper reporter = rewardHelper;
            if (reporter != null) {
                reporter.reportBidding(rewardVideoAd, false);
            }
        }
    }

    /**
     * Gives the anonymous listener access to the current ad; a null argument throws
     * NullPointerException.
     */
    public static RewardVideoAD getRewardVideoAd(QfqGdtCustomerRewardVideo video) {
        return video.rewardVideoAd;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The field may still be null before load, and AdHelper receives it as is.
        return AdHelper.checkAdReady(rewardVideoAd);
    }

    @Override
    public void load(Context context, AdSlot slot, MediationCustomServiceConfig config) {
        rewardHelper = new BiddingHelper(slot);
        QfqGdtCustomerRewardVideo.isTestMode();
        // Sound defaults to on; the constructor below takes !muted, so a muted slot loads with
        // sound off.
        boolean muted = false;
        IMediationAdSlot mediationAdSlot;
        if (slot != null && (mediationAdSlot = slot.getMediationAdSlot()) != null) {
            QfqGdtCustomerRewardVideo.isTestMode();
            muted = mediationAdSlot.isMuted();
        }
        // Unlike slot, config is not null-checked, so callers must pass a non-null config.
        String adnSlotId = config.getADNNetworkSlotId();
        rewardVideoAd = new RewardVideoAD(context, adnSlotId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // In bidding mode the success report carries the price, and a negative eCPM from
                // the SDK is raised to 0, so -1 is reported as 0.
                if (isBidding()) {
                    markDone();
                    double ecpm = getRewardVideoAd(QfqGdtCustomerRewardVideo.this).getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    nextId(-7981147950686603480L);
                    QfqGdtCustomerRewardVideo.this.callLoadSuccess(ecpm);
                } else {
                    // Non-bidding loads report success without a price.
                    QfqGdtCustomerRewardVideo.this.callLoadSuccess();
                }
                markDone();
            }

            @Override
            public void onVideoCached() {
                QfqGdtCustomerRewardVideo.this.callAdVideoCache();
                shouldReport();
            }

            @Override
            public void onADShow() {
                QfqGdtCustomerRewardVideo.this.callRewardVideoAdShow();
                nextId(138179755776972360L);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward item takes its amount and name from the requesting slot, falling back
                // to 0 and an empty name when slot is null. The SDK's reward map is passed through
                // as custom data, and rewardVerify reports true.
                QfqGdtCustomerRewardVideo.this.callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        if (slot != null) {
                            computeKey(-1182060928, -773673789);
                            return slot.getRewardAmount();
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public String getRewardName() {
                        if (slot != null) {
                            computeKey(1493468790, 1762119195);
                            return slot.getRewardName();
                        } else {
                            return "";
                        }
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }

                    public static boolean matchReward(int type, String name, float amount) {
                        return false;
                    }

                    public static long computeKey(int first, int second) {
                        return -9051201567511030530L;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
                shouldReport();
            }

            @Override
            public void onADClick() {
                QfqGdtCustomerRewardVideo.this.callRewardVideoAdClick();
                shouldReport();
            }

            @Override
            public void onVideoComplete() {
                QfqGdtCustomerRewardVideo.this.callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                QfqGdtCustomerRewardVideo.this.callRewardVideoAdClosed();
                markDone();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    nextId(7559863678450268277L);
                    QfqGdtCustomerRewardVideo.this.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    // A null error still fails the load, with code 40000 and a fixed message, so
                    // the mediation side gets a result either way.
                    QfqGdtCustomerRewardVideo.this.callLoadFail(40000, "no ad");
                }
                markDone();
            }

            public static boolean shouldReport() {
                return true;
            }

            public static long nextId(long j) {
                return 5852196187549877985L;
            }

            public static void markDone() {
            }
        }, !muted);
        QfqGdtCustomerRewardVideo.isTestMode();
        // Server-side verification is attached only when the slot has a non-empty user ID, and it
        // is set before loadAD starts the request.
        if (slot != null && !TextUtils.isEmpty(slot.getUserID())) {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            QfqGdtCustomerRewardVideo.isTestMode();
            ServerSideVerificationOptions options = builder.setUserId(slot.getUserID()).build();
            rewardVideoAd.setServerSideVerificationOptions(options);
        }
        rewardVideoAd.loadAD();
        QfqGdtCustomerRewardVideo.isTestMode();
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        QfqGdtCustomerRewardVideo.isTestMode();
        // The base class records the result first; the SDK-side loss report is then posted to the
        // main thread.
        ThreadHelper.postToMain(() -> handleBidResult(win));
        QfqGdtCustomerRewardVideo.isTestMode();

    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted to the main thread, so the ad appears after this call returns.
        ThreadHelper.postToMain(() -> showRewardVideo(activity));
    }

    /**
     * A bidding type of 1 selects the priced path in onADLoad; any other value takes the plain
     * success path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static boolean isTestMode() {
        return false;
    }
}
