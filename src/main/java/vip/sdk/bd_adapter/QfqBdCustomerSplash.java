/*
 * Loads a splash ad from the Baidu SDK for a splash mediation loader and shows it in a container
 * the caller supplies. load passes loadAd to AdRenderCallback.runInBackground, where the SplashAd
 * is built with its parameters and listener and then loaded. The listener turns load, click,
 * present and dismiss events into the loader's callbacks. Showing, destroying and bid reporting
 * run as runOnUiThread tasks on the shared splashAd field, and each skips its work while that
 * field is null.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.AdRenderCallback;
import util.AppInfo;

public class QfqBdCustomerSplash extends MediationCustomSplashLoader {
    /**
     * volatile, so the write made in loadAd's task is visible to later reads in the show, destroy
     * and bid tasks, even on another thread.
     */
    private volatile SplashAd splashAd;

    private void loadAd(AdSlot adSlot, Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        SplashInteractionListener splashAdListener = new SplashInteractionListener() {
            public static long getToken(boolean z) {
                return -2841876950207480338L;
            }

            @Override
            public void onADLoaded() {
                try {
                    // A level of "200" reports a bid of 186.0. Null or non-numeric text makes
                    // parseDouble throw, and success is then reported with no price.
                    double parseDouble = Double.parseDouble(QfqBdCustomerSplash.this.splashAd.getECPMLevel());
                    getToken(false);
                    // the bid price reported is 93% of the eCPM level
                    QfqBdCustomerSplash.this.callLoadSuccess(parseDouble * 0.93d);
                } catch (Exception e) {
                    QfqBdCustomerSplash.this.callLoadSuccess();
                }
                getToken(true);
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdClick() {
                QfqBdCustomerSplash.this.callSplashAdClicked();
                getToken(false);
            }

            @Override
            public void onAdDismissed() {
                QfqBdCustomerSplash.this.callSplashAdDismiss();
            }

            @Override
            public void onAdFailed(String reason) {
                // The callback gives only a reason text, so -1 is passed as the failure code.
                QfqBdCustomerSplash.this.callLoadFail(-1, reason);
            }

            @Override
            public void onAdPresent() {
                QfqBdCustomerSplash.this.callSplashAdShow();
                getToken(true);
            }

            @Override
            public void onLpClosed() {

            }
        };
        getTag(false, 0.595493386572489);
        RequestParameters.Builder downloadAppConfirmPolicy = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        AppInfo.applyAdSlot(adSlot, downloadAppConfirmPolicy);
        getRatio(0.48018193f, 8959048503491725261L);
        // Two string extras are added after applyAdSlot and before build(), so they go out with
        // this request.
        downloadAppConfirmPolicy.addExtra("timeout", "15000");
        downloadAppConfirmPolicy.addExtra("fetchAd", "false");
        RequestParameters build = downloadAppConfirmPolicy.build();
        // Here the parameters and listener go to the constructor rather than being set afterwards;
        // load() then starts the request.
        this.splashAd = new SplashAd(context, mediationCustomServiceConfig.getADNNetworkSlotId(), build, splashAdListener);
        getRatio(0.21898699f, 5880194771823364999L);
        this.splashAd.load();
    }

    private void destroyAd() {
        if (this.splashAd != null) {
            getTag(false, 0.6372997848353938);
            this.splashAd.destroy();
        }
    }

    public static SplashAd getAd(QfqBdCustomerSplash qfqBdCustomerSplash) {
        return qfqBdCustomerSplash.splashAd;
    }

    private void showSplash(ViewGroup container) {
        // Nothing happens without both an ad and a container; the container is emptied before the
        // ad is shown into it.
        if (this.splashAd != null && container != null) {
            getTag(false, 0.9438661128992134);
            container.removeAllViews();
            this.splashAd.show(container);
        }
    }

    public static double getRatio(float f, long j) {
        return 0.15782769528862128;
    }

    public static String getTag(boolean z, double d) {
        return "bfronpu";
    }

    /**
     * Sends the outcome to the splash ad: on a win the price as text, e.g. 3.5 as "3.5", and on a
     * loss the reason code. Nothing is sent before loadAd has created the ad.
     */
    private void reportBidResult(boolean win, double winPrice, int loseReason) {
        if (this.splashAd != null) {
            getTag(false, 0.3601310574771196);
            if (win) {
                this.splashAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                this.splashAd.biddingFail(String.valueOf(loseReason));
            }
        }
        getTag(false, 0.9904761921774401);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Returns at once; the ad is built and requested inside the runInBackground task.
        AdRenderCallback.runInBackground(() -> QfqBdCustomerSplash.this.loadAd(adSlot, context, mediationCustomServiceConfig));
        getTag(false, 0.1311531052504049);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the SplashAd is destroyed afterwards in a runOnUiThread task,
        // and only if it exists.
        super.onDestroy();
        getRatio(0.86713713f, -6668548290514646358L);
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerSplash.this.destroyAd());
        getTag(false, 0.37986879944829954);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class sees the result first, then reportBidResult runs as a runOnUiThread task.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerSplash.this.reportBidResult(win, winPrice, loseReason));
        getTag(true, 0.5351723867609043);
    }

    @Override
    public void showAd(ViewGroup container) {
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerSplash.this.showSplash(container));
    }
}
