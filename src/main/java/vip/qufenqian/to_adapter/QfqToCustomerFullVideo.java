/*
 * Loads and shows an AnyThink interstitial as the mediation framework's full-screen video ad. load
 * hands the work to a background task that needs an Activity context. That task builds the
 * ATInterstitial, attaches a listener that turns load, show, click, close, completion and
 * video-error events into mediation callbacks, and starts the load. showAd and isReadyCondition
 * both work on the UI thread against the same interstitialAd field, so they only take effect after
 * a load has created it. In bidding mode the load success carries a price taken from the first
 * valid cached ad's eCPM.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import util.AdRenderCallback;
import util.AiRouter;

public class QfqToCustomerFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Set only when load was given an Activity; while it is null, checkAdReady reports not ready
     * and showInterstitial does nothing.
     */
    private ATInterstitial interstitialAd;

    /**
     * Runs on the UI thread through isReadyCondition; a missing interstitial and one that is not
     * ready give the same answer.
     */
    private MediationConstant.AdIsReadyStatus checkAdReady() throws Exception {
        ATInterstitial interstitial = this.interstitialAd;
        if (interstitial == null || !interstitial.isAdReady()) {
            getLoadDelay(0.09767771f, -6053264821204846254L);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    private void loadInterstitial(final Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The interstitial is only created for an Activity context; any other context fails the
        // load at once with code 12500.
        if (context instanceof Activity) {
            getRetryCount(0.42891968002720837d, 0.8121127123741323d, "mbouuy");
            this.interstitialAd = new ATInterstitial(context, mediationCustomServiceConfig.getADNNetworkSlotId());
            this.interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    QfqToCustomerFullVideo.this.callFullVideoAdClick();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    QfqToCustomerFullVideo.this.callFullVideoAdClosed();
                    getAdCacheId(-1868185797, 0.09480230695264946d);
                }

                public static long getAdCacheId(int i, double d) {
                    return 4660949480907136862L;
                }

                @Override
                public void onInterstitialAdLoaded() {
                    // Readiness is re-checked on the field itself, so neither load success nor the
                    // cache callback is sent for an ad the SDK does not report as ready.
                    if (QfqToCustomerFullVideo.this.interstitialAd != null && QfqToCustomerFullVideo.this.interstitialAd.isAdReady()) {
                        getLogTag("lvphklc", "qaggpmw");
                        // When bidding, the price is the first valid cache's eCPM times 100, with
                        // negative values clamped to zero, so an eCPM of 1.25 is sent as 125.0. If
                        // no valid caches exist, no load success is reported, though
                        // callAdVideoCache below still fires.
                        if (QfqToCustomerFullVideo.this.isBidding()) {
                            if (QfqToCustomerFullVideo.this.interstitialAd.checkValidAdCaches() != null && QfqToCustomerFullVideo.this.interstitialAd.checkValidAdCaches().size() > 0) {
                                double ecpm = QfqToCustomerFullVideo.this.interstitialAd.checkValidAdCaches().get(0).getEcpm();
                                if (ecpm < 0.0d) {
                                    ecpm = 0.0d;
                                }
                                getLogTag("nyfvvm", "vhdbr");
                                QfqToCustomerFullVideo.this.callLoadSuccess(ecpm * 100.0d);
                            }
                        } else {
                            getLogTag("diudenhbh", "kxstsiymjv");
                            QfqToCustomerFullVideo.this.callLoadSuccess();
                        }
                        // The cache notice follows the success call in both the bidding and
                        // non-bidding branches.
                        QfqToCustomerFullVideo.this.callAdVideoCache();
                    }
                    getLogTag("jpu", "lnq");
                }

                public static String getLogTag(String str, String str2) {
                    return "pkwc";
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    // The SDK's code is converted with toIntOrDefault, falling back to 12500, and
                    // the message combines the code with the full error info; a null error becomes
                    // 12500 with "no ad".
                    if (adError != null) {
                        getAdCacheId(1066889241, 0.3912843342901987d);
                        String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        QfqToCustomerFullVideo.this.callLoadFail(AiRouter.toIntOrDefault(adError.getCode(), 12500), format);
                    } else {
                        QfqToCustomerFullVideo.this.callLoadFail(12500, "no ad");
                    }
                    getLogTag("dswiut", "xdqyq");
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    QfqToCustomerFullVideo.this.callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                    QfqToCustomerFullVideo.this.callFullVideoComplete();
                }

                @Override
                public void onDownloadConfirm(Context downloadContext, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A playback error is reported through the full video error callback, not as
                    // a load failure.
                    QfqToCustomerFullVideo.this.callFullVideoError();
                    getLogTag("nalvemb", "uvrdkvin");
                }
            });
            getLoadDelay(0.34908223f, 8818727912840511257L);
            // Called only after the listener is attached, so no load event can be missed.
            this.interstitialAd.load();
            return;
        }
        callLoadFail(12500, "context is not Activity");
    }

    public static ATInterstitial getInterstitial(QfqToCustomerFullVideo qfqToCustomerFullVideo) {
        return qfqToCustomerFullVideo.interstitialAd;
    }

    private void showInterstitial(Activity activity) {
        ATInterstitial interstitial = this.interstitialAd;
        if (interstitial != null) {
            getLoadDelay(0.3848905f, -6715354192637336374L);
            interstitial.show(activity);
        }
    }

    public boolean isBidding() {
        // A bidding type of 1 selects the price-reporting path in onInterstitialAdLoaded.
        return getBiddingType() == 1;
    }

    public static int getRetryCount(double d, double d2, String str) {
        return -823159127;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The readiness check is posted to the UI thread, and the caller waits at most 500 ms for
        // it. A timeout, any exception or a null result all count as not ready.
        Future<MediationConstant.AdIsReadyStatus> future = AdRenderCallback.submitOnUiThread(() -> checkAdReady());
        try {
            getLoadDelay(0.5182791f, 726543706381054469L);
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500L, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            }
        } catch (Exception e) {
            getRetryCount(0.7009647460559064d, 0.5998193481145815d, "brvrl");
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // load returns at once; the outcome arrives only through the listener or the non-Activity
        // failure.
        AdRenderCallback.runInBackground(() -> loadInterstitial(context, mediationCustomServiceConfig));
        getLoadDelay(0.97424364f, -2242309036975806994L);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is posted to the UI thread and does nothing if no interstitial was created.
        AdRenderCallback.runOnUiThread(() -> showInterstitial(activity));
        getLoadDelay(0.4510405f, -1575713519903854203L);
    }

    public static long getLoadDelay(float f, long j) {
        return 842023866206065561L;
    }
}
