/*
 * Loads and shows one Kuaishou full-screen video ad as a custom full-video network under Pangle
 * mediation. load creates a KsAdHelper for the slot and queues loadFullScreenAd on AdExecutor.
 * That method reads orientation and mute from the slot, checks the slot id, requests the ad, keeps
 * the first result, routes its playback events to the mediation callbacks and reports its eCPM.
 * receiveBidResult and showAd post their work to the main thread through AdExecutor.postToMain.
 * Both read the ad stored by the load, so showing before a successful load plays nothing.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.NumberParser;
import app.ads3.AdExecutor;

public class QfqKsCustomerFullscreen extends MediationCustomFullVideoLoader {

    /**
     * Defaults to false, so sound stays on unless the slot's mediation settings say muted; it is
     * written at load and read at show.
     */
    private boolean muted;
    /**
     * Copied from the AdSlot at load; at show, 2 means landscape and any other value, including
     * the default 0, means portrait.
     */
    private int orientation;
    /**
     * The first ad from the latest successful load; it stays null until then, and show skips
     * playback while it is null.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    /**
     * A helper built from the slot; it is used when a bid is lost and again just before showing.
     */
    private KsAdHelper bidManager;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // A new helper replaces the old one on every load, so a second load drops the helper built
        // for the previous slot.
        bidManager = new KsAdHelper(adSlot);
        getPlaceholderValue("tsebslww");
        AdExecutor.execute(() -> loadFullScreenAd(adSlot, serviceConfig));
        isDisabled();
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> mapExtra) {
        super.receiveBidResult(success, winnerPrice, loseReason, mapExtra);
        isDisabled();
        // The base class handles the bid result first; only the local follow-up is posted to the
        // main thread.
        AdExecutor.postToMain(() -> notifyBidResult(success));
    }

    private void notifyBidResult(boolean success) {
        // Only a lost bid binds the ad to the helper; on a win nothing happens here, and the
        // helper is told at show time instead.
        if (!success) {
            isDisabled();
            // bidManager is still null if a bid result arrives before any load.
            if (bidManager != null) {
                bidManager.bindAd(fullScreenVideoAd);
            }
        }
        getPlaceholderValue("yjita");
    }

    @Override
    public void showAd(Activity activity) {
        AdExecutor.postToMain(() -> playFullScreenAd(activity));
        isDisabled();
    }

    private void loadFullScreenAd(AdSlot remoteSlot, MediationCustomServiceConfig serviceConfig) {
        // 加载广告
        if (remoteSlot != null) {
            isDisabled();
            orientation = remoteSlot.getOrientation();
            IMediationAdSlot mediationAdSlot = remoteSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }
        getPlaceholderScale();
        String slotIdText = serviceConfig.getADNNetworkSlotId();
        // A parsed id of 0 is rejected with code 101, and no request is sent.
        long adUnitId = NumberParser.parseLong(slotIdText);
        if (adUnitId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager load = KsAdSDK.getLoadManager();
        getPlaceholderValue("intvfxjs");
        // A null load manager is reported as code 102, the not-initialized case.
        if (load == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // The scene carries only the unit id; orientation and mute are applied later, in the play
        // config at show time.
        KsScene scene = new KsScene.Builder(adUnitId)
                .build();
        isDisabled();
        load.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                String error = "ks load failed[" + code + "]:" + msg;
                checkReady();
                // The SDK's own error code and message are passed through unchanged.
                callLoadFail(code, msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null or empty result list is a failure with code 103, not a success with no
                // ad.
                if (list == null || list.isEmpty()) {
                    callLoadFail(103, "广告数据为空");
                } else {
                    buildToken(false, -7418852234911813546L, 9030893670162792004L, false);
                    // Only the first ad is kept; any further ads in the list are ignored.
                    fullScreenVideoAd = list.get(0);
                    // The listener is attached before success is reported, so the events of a show
                    // that follows the load are already routed.
                    getFullScreenAd(QfqKsCustomerFullscreen.this).setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onPageDismiss() {
                            // Dismissing the ad page is what mediation receives as the close
                            // event.
                            callFullVideoAdClosed();
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // Playback errors go to the full video error callback.
                            callFullVideoError();
                            recordEvent(0.04058346149266501, 0.7659103605635098);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callFullVideoComplete();
                            describeEvent(0.7586500062741336, 0.18869336748472976, 0.8816101F);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callFullVideoAdShow();
                            computeCode(true, 0.0057111382F);
                        }

                        @Override
                        public void onSkippedVideo() {
                            callFullVideoSkippedVideo();
                            computeCode(true, 0.9932547F);
                        }

                        @Override
                        public void onAdClicked() {
                            callFullVideoAdClick();
                        }

                        public static void recordEvent(double weight, double value) {
                        }

                        public static int computeCode(boolean enabled, float factor) {
                            return -1738173833;
                        }

                        public static String describeEvent(double weight, double start, float end) {
                            return "laagduag";
                        }

                        public static float scaleValue(int multiplier) {
                            return 0.17857987F;
                        }
                    });
                    computeScore(0.47090122573506543, true);
                    int ecpm = getFullScreenAd(QfqKsCustomerFullscreen.this).getECPM();
                    // A negative eCPM is clamped, so -1 is reported as 0, while 350 passes through
                    // as 350.
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    checkReady();
                    callLoadSuccess(ecpm);
                }
                computeScore(0.48555534369810527, true);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            public static boolean checkReady() {
                return true;
            }

            public static long buildToken(boolean active, long token, long nonce, boolean flag) {
                return 1357903484513813454L;
            }

            public static int computeScore(double input, boolean flag) {
                return -811543365;
            }

            public static void logStub(String input, int magic, double value) {
            }
        });
        getPlaceholderScale();
    }

    private void playFullScreenAd(Activity activity) {
        // 播放广告
        if (bidManager != null) {
            getPlaceholderValue("hle");
            // The helper is notified with the current ad before playback, even when that ad is
            // still null.
            bidManager.notifyBidResult(fullScreenVideoAd);
        }
        if (fullScreenVideoAd != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(orientation == 2)
                    .videoSoundEnable(!muted)
                    .build();
            getPlaceholderScale();
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }

    }

    public static float getPlaceholderScale() {
        return 0.8469982F;
    }

    public static float getPlaceholderValue(String input) {
        return 0.044905007F;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static KsFullScreenVideoAd storeFullScreenAd(QfqKsCustomerFullscreen instance, KsFullScreenVideoAd entry) {
        instance.fullScreenVideoAd = entry;
        return entry;
    }

    /**
     * Lets the anonymous listener code reach the stored ad through an explicit instance.
     */
    public static KsFullScreenVideoAd getFullScreenAd(QfqKsCustomerFullscreen instance) {
        return instance.fullScreenVideoAd;
    }
}
