/*
 * Loads, shows and tears down an express interstitial from the Baidu mobads SDK for a full-screen
 * video mediation loader, and turns the SDK's listener events into the loader's callbacks. load
 * passes loadAd to AdRenderCallback.runInBackground. loadAd builds request parameters, creates the
 * ad held in the ad field and starts the request, after which the listener reports success with a
 * bid price, or failure. showAd, receiveBidResult and onDestroy each hand their work to
 * AdRenderCallback.runOnUiThread. Each of those steps checks the ad field for null, so a call that
 * arrives before loadAd has created the ad does nothing.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.AdRenderCallback;
import util.AppInfo;

public class QfqBdCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Set only by loadAd and null until then; reporting, showing and destroying all act on
     * whichever instance it holds at that moment.
     */
    private ExpressInterstitialAd ad;

    /**
     * Sends the mediation auction result to the Baidu ad. On a win, winPrice goes as its
     * decimal string, e.g. 12.5 becomes "12.5"; on a loss, only the reason code loseReason is sent. Does
     * nothing if load has not created the ad yet.
     */
    private void reportBidResult(boolean win, double winPrice, int loseReason) {
        if (this.ad != null) {
            alwaysTrue();
            if (win) {
                this.ad.biddingSuccess(String.valueOf(winPrice));
            } else {
                this.ad.biddingFail(String.valueOf(loseReason));
            }
        }
        alwaysTrue();
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, Context context) {
        // Exposure becomes a show, a click becomes a click and a close becomes a close. Both
        // onAdFailed and onNoAd become a load failure carrying the network's code and message,
        // while the cache, download and landing-page events are ignored.
        ExpressInterstitialListener rewardVideoAdListener = new ExpressInterstitialListener() {
            public static float getWeight() {
                return 0.20849305F;
            }

            public static String getName(int i) {
                return "qgbeepwivl";
            }

            public static String getTag(boolean z) {
                return "oyb";
            }



            @Override
            public void onADExposed() {
                QfqBdCustomerFullVideo.this.callFullVideoAdShow();
                getName(-854098594);
            }

            @Override
            public void onADLoaded() {
                try {
                    // The eCPM level is read from the ad field once loading finishes, so a level
                    // of "100" gives a bid of 93.0. If the text is null or not a number,
                    // parseDouble throws and the catch reports success with no price.
                    double parseDouble = Double.parseDouble(QfqBdCustomerFullVideo.this.ad.getECPMLevel());
                    getName(877366029);
                    // the bid price reported is 93% of the eCPM level
                    QfqBdCustomerFullVideo.this.callLoadSuccess(parseDouble * 0.93);
                } catch (Exception e) {
                    QfqBdCustomerFullVideo.this.callLoadSuccess();
                }
                getTag(true);

            }

            @Override
            public void onAdClick() {
                QfqBdCustomerFullVideo.this.callFullVideoAdClick();
                getWeight();
            }

            @Override
            public void onAdClose() {
                QfqBdCustomerFullVideo.this.callFullVideoAdClosed();
            }

            @Override
            public void onAdFailed(int code, String message) {
                QfqBdCustomerFullVideo.this.callLoadFail(code, message);
                getTag(false);
            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdCacheFailed() {

            }



            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int code, String message) {
                QfqBdCustomerFullVideo.this.callLoadFail(code, message);
                getTag(true);
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }
        };
        alwaysTrue();
        RequestParameters.Builder downloadAppConfirmPolicy = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        // The builder is handed to AppInfo.applyAdSlot before build(), so whatever that call adds
        // to it is part of the parameters.
        AppInfo.applyAdSlot(adSlot, downloadAppConfirmPolicy);
        alwaysTrue();
        RequestParameters parameters = downloadAppConfirmPolicy.build();
        String adNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        // The slot id from the mediation config selects the ad unit, and the new instance replaces
        // the field so later bid, show and destroy calls act on it.
        this.ad = new ExpressInterstitialAd(context, adNetworkSlotId);
        alwaysTrue();
        // Listener and parameters are both attached before load(), so the request starts with them
        // in place.
        this.ad.setLoadListener(rewardVideoAdListener);
        this.ad.setRequestParameters(parameters);
        this.ad.load();
    }

    private void destroyAd() {
        if (this.ad != null) {
            alwaysTrue();
            this.ad.destroy();
        }
    }

    /**
     * Static accessor returning the current ad field, which is null before loadAd has run.
     */
    public static ExpressInterstitialAd getAd(QfqBdCustomerFullVideo qfqBdCustomerFullVideo) {
        return qfqBdCustomerFullVideo.ad;
    }

    private void showExpressAd(Activity activity) {
        if (this.ad != null) {
            // Shows on the given activity; with no ad yet, nothing is shown and no show callback
            // is made.
            this.ad.show(activity);
        }
        alwaysTrue();
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Returns at once; the ad is created and requested inside the Runnable given to
        // runInBackground, and results arrive later through the listener.
        AdRenderCallback.runInBackground(() -> QfqBdCustomerFullVideo.this.loadAd(adSlot, mediationCustomServiceConfig, context));
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first; the SDK ad is destroyed afterwards inside the
        // runOnUiThread task.
        super.onDestroy();
        AdRenderCallback.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QfqBdCustomerFullVideo.this.destroyAd();
            }
        });
        alwaysTrue();
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class receives the result first; the SDK ad is told afterwards by
        // reportBidResult in a runOnUiThread task.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        alwaysTrue();
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerFullVideo.this.reportBidResult(win, winPrice, loseReason));
        alwaysTrue();
    }

    @Override
    public void showAd(Activity activity) {
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerFullVideo.this.showExpressAd(activity));
        alwaysTrue();
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
