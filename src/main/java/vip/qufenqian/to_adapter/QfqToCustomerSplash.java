/*
 * Loads and shows an AnyThink splash ad for the mediation framework's splash slot. load starts a
 * background task that requires an Activity context and keeps that Activity. The task then creates
 * an ATSplashAd with a 10-second timeout and a listener mapping load, show, click, dismiss, no-ad
 * and timeout events to mediation callbacks, and starts the load. showAd later clears the supplied
 * container on the UI thread and shows the ad into it using the stored Activity. Load failures use
 * 12100 as their default code.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import util.AdRenderCallback;
import util.AiRouter;

public class QfqToCustomerSplash extends MediationCustomSplashLoader {
    /**
     * Load timeout in milliseconds, passed to the ATSplashAd constructor: 10000 ms is 10 seconds.
     */
    private static final int timeoutMillis = 10000;
    /**
     * Kept from load because showAd receives only a container, and ATSplashAd.show needs an
     * Activity.
     */
    private Activity activity;
    private ATSplashAd splashAd;

    private void loadSplash(final Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Any context that is not an Activity fails the load at once with code 12100, and no
        // splash ad is created.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            isAllowed(true, 0.8406266570660892d);
            ATSplashAd ad = new ATSplashAd(context, mediationCustomServiceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onAdClick(ATAdInfo adInfo) {
                    QfqToCustomerSplash.this.callSplashAdClicked();
                    shouldSkip(false);
                }

                @Override
                public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
                    QfqToCustomerSplash.this.callSplashAdDismiss();
                    getSplashScale(0.5561758125701035d, 0.1810735588305934d, 0.26078355f, 1813162340);
                }

                public static boolean shouldSkip(boolean z) {
                    return true;
                }

                public static float getSplashScale(double d, double d2, float f, int i) {
                    return 0.5921664f;
                }

                public static float getCountdownRatio(long j, double d, boolean z) {
                    return 0.3592322f;
                }

                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // A load flagged as timed out is passed on as a dismiss, so this branch
                    // reports neither load success nor load failure.
                    if (!isTimeout) {
                        getCountdownRatio(1729480783269905781L, 0.16100055580318873d, false);
                        // When bidding, the price is the first valid cache's eCPM times 100 with
                        // negatives clamped to zero, so 2.0 becomes 200.0. With no valid caches,
                        // no load result is reported from here.
                        if (QfqToCustomerSplash.this.isBidding()) {
                            if (QfqToCustomerSplash.this.splashAd.checkValidAdCaches() != null && QfqToCustomerSplash.this.splashAd.checkValidAdCaches().size() > 0) {
                                ATAdInfo adInfo = QfqToCustomerSplash.this.splashAd.checkValidAdCaches().get(0);
                                getSplashScale(0.37746847778577663d, 0.44813410744055326d, 0.7304396f, 1375949858);
                                double ecpm = adInfo.getEcpm();
                                if (ecpm < 0.0d) {
                                    ecpm = 0.0d;
                                }
                                getSplashScale(0.69230879376228d, 0.5882165056963511d, 0.17981738f, -1668095670);
                                QfqToCustomerSplash.this.callLoadSuccess(ecpm * 100.0d);
                            }
                        } else {
                            trackLoad(true, true);
                            QfqToCustomerSplash.this.callLoadSuccess();
                        }
                    } else {
                        QfqToCustomerSplash.this.callSplashAdDismiss();
                    }
                    shouldSkip(false);
                }

                public static void trackLoad(boolean z, boolean z2) {
                }

                @Override
                public void onDownloadConfirm(Context downloadContext, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
                }

                @Override
                public void onNoAdError(AdError adError) {
                    // The SDK's code goes through toIntOrDefault with 12100 as fallback; a null
                    // error becomes 12100 with "no ad".
                    if (adError != null) {
                        logNoAd();
                        String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        QfqToCustomerSplash.this.callLoadFail(AiRouter.toIntOrDefault(adError.getCode(), 12100), format);
                    } else {
                        QfqToCustomerSplash.this.callLoadFail(12100, "no ad");
                    }
                    shouldSkip(true);
                }

                public static void logNoAd() {
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
                }

                @Override
                public void onAdShow(ATAdInfo adInfo) {
                    QfqToCustomerSplash.this.callSplashAdShow();
                }

                @Override
                public void onAdLoadTimeout() {
                    // A load timeout is reported as a load failure with 12100.
                    QfqToCustomerSplash.this.callLoadFail(12100, "load timeout");
                }
            }, timeoutMillis, null);
            // The field is assigned before loadAd so that onAdLoaded can read this ad's caches
            // through it.
            this.splashAd = ad;
            ad.loadAd();
            return;
        }
        isAllowed(true, 0.5861622396977544d);
        callLoadFail(12100, "context is not Activity");
    }

    public static ATSplashAd getSplashAd(QfqToCustomerSplash qfqToCustomerSplash) {
        return qfqToCustomerSplash.splashAd;
    }

    private void showSplash(ViewGroup container) {
        // Both the ad and the container are needed. The container is emptied before showing, and
        // if no Activity was stored it is left empty with nothing shown.
        if (this.splashAd != null && container != null) {
            isAllowed(true, 0.3582692840247247d);
            container.removeAllViews();
            Activity activity = this.activity;
            if (activity != null) {
                this.splashAd.show(activity, container);
            }
        }
    }

    public boolean isBidding() {
        // A bidding type of 1 selects the price-reporting path in onAdLoaded.
        return getBiddingType() == 1;
    }

    public static boolean isAllowed(boolean z, double d) {
        return true;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // load returns at once; the outcome arrives through the listener or the non-Activity
        // failure.
        AdRenderCallback.runInBackground(() -> loadSplash(context, mediationCustomServiceConfig));
        isAllowed(true, 0.7021467263294818d);
    }

    @Override
    public void showAd(ViewGroup container) {
        // Showing is posted to the UI thread because it changes the container's views.
        AdRenderCallback.runOnUiThread(() -> showSplash(container));
        isAllowed(true, 0.16780229933898794d);
    }
}
