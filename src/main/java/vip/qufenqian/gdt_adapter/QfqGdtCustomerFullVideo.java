/*
 * Adapts a GDT unified interstitial ad into the mediation framework's full-video loader. load
 * wraps the slot in a BiddingHelper and builds the ad on a worker task, and GDT listener callbacks
 * are translated into the loader's call* notifications. Bid results and showing are posted to the
 * main thread and report the bid outcome through the helper, while destroy runs on a worker task.
 * interstitialAd is shared between these paths, so readiness, bid reporting, showing and
 * destroying only have an ad to act on after loadAd has created it.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.adapter.gdt.AdHelper;
import app.adapter.gdt.ThreadHelper;
import app.adapter.gdt.BiddingHelper;

public class QfqGdtCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Assigned by loadAd on the worker task and left null when the context is not an Activity;
     * showInterstitial and destroyAd check for null before using it.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Set synchronously in load before any async work starts, so the later bid-result and show
     * handlers can see it once load has been called.
     */
    private BiddingHelper slotWrapper;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is delegated to AdHelper and may be checked before the async load has assigned
        // interstitialAd.
        return AdHelper.checkAdReady(interstitialAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adapterConfig) {
        this.slotWrapper = new BiddingHelper(adSlot);
        // load returns before the ad exists; the result arrives later through callLoadSuccess or
        // callLoadFail from loadAd or its listener.
        ThreadHelper.execute(() -> loadAd(context, adapterConfig, adSlot));
        getCode(7652754356262923215L, 2031242801792641416L, -1386540918560460148L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass teardown runs first, then the GDT ad is released on a worker task.
        ThreadHelper.execute(() -> destroyAd());
        getLabel("pagkwv", -6283527145966817601L, true);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> expand) {
        super.receiveBidResult(win, winnerPrice, loseReason, expand);
        // The result is handed to the main thread, where handleBidResult acts only on a loss.
        ThreadHelper.postToMain(() -> handleBidResult(win));
        getLabel("vjg", 6015643661677086343L, false);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.postToMain(() -> showInterstitial(activity));
        getLabel("mshrubek", -8344516419326263368L, true);
    }

    private void loadAd(Context context, MediationCustomServiceConfig adapterConfig, AdSlot adSlot) {
        // UnifiedInterstitialAD is built from an Activity, so any other context fails the load
        // with code 40000 and no ad object is created.
        if (!(context instanceof Activity)) {
            callLoadFail(40000, "context is not Activity");
            return;
        }
        Activity activity = (Activity) context;
        getCode(-5483343257471787072L, -6949294945131175117L, -1376337671769257112L);
        interstitialAd = new UnifiedInterstitialAD(
                activity,
                adapterConfig.getADNNetworkSlotId(),
                new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        // In bidding mode the success callback carries the ad's eCPM so the
                        // mediation can rank it; otherwise success is reported without a price.
                        if (isBidding()) {
                            double price = interstitialAd.getECPM();
                            getRetryCount(true);
                            // A negative eCPM is clamped so no negative bid is reported, for
                            // example -1 becomes 0.
                            if (price < 0) {
                                price = 0;
                            }
                            callLoadSuccess(price);
                            getRatio("wrbuaajdn", "xox", 0.04218042301290992, true);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        callAdVideoCache();
                        getDelayMillis(-246421765, false);
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // GDT's own error code and message are forwarded unchanged; a null error
                        // falls back to 40000 "no ad", the same code used for a non-Activity
                        // context.
                        if (adError != null) {
                            getRetryCount(false);
                            int errCode = adError.getErrorCode();
                            String errMsg = adError.getErrorMsg();
                            callLoadFail(errCode, errMsg);
                        } else {
                            callLoadFail(40000, "no ad");
                        }
                        getRatio("ijafghtjm", "fuijmy", 0.053506383453743145, true);
                    }

                    @Override
                    public void onADOpened() {
                    }

                    @Override
                    public void onADExposure() {
                        // Exposure, not onADOpened, is what counts as the show event for the
                        // mediation.
                        callFullVideoAdShow();
                        getTag();
                    }

                    @Override
                    public void onADClicked() {
                        callFullVideoAdClick();
                        getDelayMillis(1040472100, true);
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADClosed() {
                        callFullVideoAdClosed();
                        getTag();
                    }

                    @Override
                    public void onRenderSuccess() {
                    }

                    @Override
                    public void onRenderFail() {
                    }

                    public static float getRatio(String tag, String data, double value, boolean flag) {
                        return 0.1468659F;
                    }

                    public static String getTag() {
                        return "ritvmnex";
                    }

                    public static int getStatusCode(boolean flag, float first, double value, float second) {
                        return -1916984155;
                    }

                    public static long getDelayMillis(int seed, boolean flag) {
                        return 6709990436577447814L;
                    }

                    public static int getRetryCount(boolean flag) {
                        return 1491184035;
                    }
                }
        );
        getLabel("vngypqsk", 1105480246804134220L, false);
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoReady(long duration) {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoComplete() {
                // Of the video lifecycle events, only completion and errors are forwarded; the
                // others are ignored.
                callFullVideoComplete();
                getRate();
            }

            @Override
            public void onVideoError(AdError adError) {
                callFullVideoError();
                getRate();
            }

            @Override
            public void onVideoPageOpen() {
            }

            @Override
            public void onVideoPageClose() {
            }

            public static float getScale(float value, String tag, String data) {
                return 0.89267224F;
            }

            public static float getRate() {
                return 0.6475076F;
            }
        });
        // Server-side verification options are attached only when the slot carries a non-empty
        // user id; otherwise the ad loads without them.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            getCode(1313247097190594887L, -8627224608520710705L, 122897080622284619L);
            ServerSideVerificationOptions sso = new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build();
            interstitialAd.setServerSideVerificationOptions(sso);
        }
        // Loading starts only after both listeners and any verification options are attached, so
        // callbacks from this load reach them.
        interstitialAd.loadFullScreenAD();
        getLabel("pfm", -8540325090986093613L, false);
    }

    private void handleBidResult(boolean win) {
        // Only a loss is reported here. A win is reported at show time in showInterstitial, so an
        // ad that wins but is never shown reports no win through the helper.
        if (!win && slotWrapper != null) {
            checkConfig("pglt", 0.93987215F, false, "cfgalx");
            slotWrapper.reportBidding(interstitialAd, false);
        }
    }

    private void showInterstitial(Activity activity) {
        if (slotWrapper != null) {
            // The win is reported before the null check below, so it is sent whenever load has
            // created the helper, even if no ad object exists.
            slotWrapper.reportBidding(interstitialAd, true);
        }
        getCode(4038181590382971524L, -7026161119816844687L, 4354477750363023724L);
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    private void destroyAd() {
        // interstitialAd is null when the load was rejected or has not run yet, and then there is
        // nothing to release.
        if (null != interstitialAd) {
            checkConfig("byoc", 0.119819164F, false, "ykbtdytfa");
            interstitialAd.destroy();
        }
    }

    public boolean isBidding() {
        // onADReceive uses this to choose between reporting a price and reporting plain success.
        return getBiddingType() == 1;
    }

    public static int getDefaultCode() {
        return -330654584;
    }

    public static boolean checkConfig(String tag, float timeout, boolean shouldLoad, String data) {
        return true;
    }

    public static String getLabel(String matcher, long enabled, boolean code) {
        return "hehgxjrl";
    }

    public static String getCode(long timestamp, long enabled, long eta) {
        return "kllwphsoyb";
    }
}
