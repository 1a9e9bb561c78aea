/*
 * Loads and shows one Kuaishou interstitial ad as a custom interstitial network under Pangle
 * mediation. load creates a KsAdHelper for the slot and queues loadInterstitialAd on AdExecutor.
 * That method reads the mute flag, checks the slot id, requests the ad, keeps the first result,
 * maps its click, show and dismiss events to mediation callbacks and reports its eCPM.
 * receiveBidResult and showAd post their work to the main thread through AdExecutor.postToMain,
 * and both use the ad stored by the load. Unlike the full-screen loader, this one reports playback
 * errors through the load-failure callback and sets no orientation.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.NumberParser;
import app.ads3.AdExecutor;

public class QfqKsCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Defaults to false; it is set from the slot's mediation settings at load and decides whether
     * video sound is on at show.
     */
    private boolean muted;
    /**
     * The first ad from the latest successful load; it stays null until then, and show does
     * nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * A helper built from the slot of the latest load; it is bound on a lost bid and notified
     * before showing.
     */
    private KsAdHelper bidManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void load(Context context, AdSlot remoteSlot, MediationCustomServiceConfig serviceConfig) {
        // A new helper replaces the old one on every load, so it always belongs to the latest
        // slot.
        bidManager = new KsAdHelper(remoteSlot);
        getPlaceholderText("vdtdytrn", 0.9087924308316093);
        AdExecutor.execute(() -> loadInterstitialAd(remoteSlot, serviceConfig));
        isDisabled();
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> mapExtra) {
        super.receiveBidResult(success, winnerPrice, loseReason, mapExtra);
        getPlaceholderText("yxsjtt", 0.3060723295515443);
        // The base class handles the bid result first, and the local handling is then posted to
        // the main thread.
        AdExecutor.postToMain(() -> notifyBidResult(success));
        getPlaceholderText("nuhmduici", 0.6673514673724904);
    }

    private void notifyBidResult(boolean success) {
        // Only a lost bid binds the ad to the helper; a won bid leaves it alone until show.
        if (!success) {
            isDisabled();
            // The helper is null if a bid result comes in before any load has run.
            if (bidManager != null) {
                bidManager.bindAd(interstitialAd);
            }
        }
        isDisabled();
    }

    @Override
    public void showAd(Activity activity) {
        AdExecutor.postToMain(() -> playInterstitialAd(activity));
        getPlaceholderText("lmid", 0.6754068608737879);
    }

    private void loadInterstitialAd(AdSlot remoteSlot, MediationCustomServiceConfig serviceConfig) {
        // 加载广告
        if (remoteSlot != null) {
            getPlaceholderText("pdol", 0.13067969197018658);
            IMediationAdSlot mediationAdSlot = remoteSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }
        String slotIdText = serviceConfig.getADNNetworkSlotId();
        long adUnitId = NumberParser.parseLong(slotIdText);
        // An id that parses to 0 is rejected with code 101 before any network request.
        if (adUnitId == 0L) {
            callLoadFail(101, "非法广告ID");
            getPlaceholderText("chvknow", 0.6643348840684448);
            return;
        }

        KsLoadManager load = KsAdSDK.getLoadManager();
        // A null load manager means the SDK has not been initialized, which is reported as code
        // 102.
        if (load == null) {
            isDisabled();
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // Only the unit id goes into the scene; the mute setting is applied in the play config at
        // show time.
        KsScene scene = new KsScene.Builder(adUnitId)
                .build();
        getPlaceholderText("akaxrutv", 0.08175169826675655);
        load.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onError(int code, String msg) {
                String error = "ks load failed[" + code + "]:" + msg;
                scoreValue(false, 0.21492662036333687, "hulwygrt");
                // The SDK's failure code and message go to mediation unchanged.
                callLoadFail(code, msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty list counts as a failure with code 103.
                if (list == null || list.isEmpty()) {
                    callLoadFail(103, "广告数据为空");
                } else {
                    pickCode(0.9282505640816372, true, -1561105199434450698L);
                    // Only the first ad is used; any further ads in the list are ignored.
                    interstitialAd = list.get(0);
                    // The listener is set before success is reported, so the events of a show that
                    // follows the load are routed to mediation.
                    getInterstitialAd(QfqKsCustomerInterstitial.this).setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callInterstitialAdClick();
                            deriveValue(0.39513755453773935, 0.23654908F, -8729859294958417084L);
                        }

                        @Override
                        public void onAdShow() {
                            // This is the point at which mediation counts the interstitial as
                            // shown.
                            callInterstitialShow();
                            deriveValue(0.9446072363141937, 0.80834126F, 7069961551872962468L);
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onPageDismiss() {
                            // The close event comes from page dismissal; onAdClosed gives no
                            // callback.
                            callInterstitialClosed();
                            deriveValue(0.25588800496068553, 0.09413046F, -3904575474248942621L);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // A playback error goes out through the load-failure callback with the
                            // SDK code, and the message ends with the extra value; for example,
                            // code 5 and extra 7 give the fixed text followed by 7.
                            callLoadFail(code, "广告播放出错：" + extra);
                            scaleFactor(0.48320428653542813);
                        }

                        @Override
                        public void onVideoPlayStart() {
                        }

                        @Override
                        public void onSkippedAd() {
                        }

                        public static int hashLong(long time) {
                            return 531103543;
                        }

                        public static double deriveValue(double score, float value, long flag) {
                            return 0.563138887247484;
                        }

                        public static void logEvent(boolean active, double score, long start, long end) {
                        }

                        public static float scaleFactor(double multiplier) {
                            return 0.9936623F;
                        }
                    });
                    pickCode(0.8932748291227496, true, -1528923903692512118L);
                    int ecpm = getInterstitialAd(QfqKsCustomerInterstitial.this).getECPM();
                    // A negative eCPM is clamped, so -3 is reported as 0 and 120 stays 120.
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                    pickCode(0.39365494005132495, false, 2196032895352420021L);
                }
                pickCode(0.6802793036515774, false, -3558052976020324006L);
            }

            public static void emptyAction() {
            }

            public static double scoreValue(boolean enabled, double magnitude, String tag) {
                return 0.9947508235777474;
            }

            public static int pickCode(double input, boolean flag, long token) {
                return -824002133;
            }

            public static int computeIndex(long key, int shift, long seed) {
                return 1691886627;
            }
        });
        isDisabled();
    }

    private void playInterstitialAd(Activity activity) {
        // 播放广告
        if (bidManager != null) {
            isDisabled();
            // The helper is notified with whatever ad is stored, even null, before the null check
            // below.
            bidManager.notifyBidResult(interstitialAd);
        }
        if (interstitialAd != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!muted)
                    .build();
            getPlaceholderText("fgdpqsy", 0.5801383961686865);
            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    public static boolean isDisabled() {
        return false;
    }

    public static String getPlaceholderText(String input, double limit) {
        return "uuovq";
    }

    public static KsInterstitialAd storeInterstitialAd(QfqKsCustomerInterstitial instance, KsInterstitialAd entry) {
        instance.interstitialAd = entry;
        return entry;
    }

    /**
     * Gives the anonymous listener code access to the stored ad through an explicit instance.
     */
    public static KsInterstitialAd getInterstitialAd(QfqKsCustomerInterstitial instance) {
        return instance.interstitialAd;
    }
}
