/*
 * Adapts a splash ad from the com.qq.e SDK to the mediation custom splash loader. load creates the
 * BiddingHelper and hands construction of the SplashAD to ThreadHelper.execute. That task attaches
 * a listener that forwards dismiss, click, exposure and failure events to the base loader, then
 * fetches the ad without showing it. Whether the load succeeds depends on how long the ad stays
 * valid, and in bidding mode the success carries the eCPM. showAd and receiveBidResult post to the
 * main thread: a win is reported when the splash is shown, a loss when the bid result arrives, and
 * onDestroy drops the ad.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.adapter.gdt.ThreadHelper;
import app.adapter.gdt.BiddingHelper;
import app.adapter.gdt.AdHelper;

public class QfqGdtCustomerSplash extends MediationCustomSplashLoader {
    private SplashAD splashAd;
    private BiddingHelper slotHelper;

    /**
     * Only losses are reported here; wins are reported from showSplash.
     */
    private void onBidResult(boolean win) {
        if (!win && slotHelper != null) {
            getScore(-6935334774954413414L, false, 8279214383245639570L);
            slotHelper.reportBidding(splashAd, false);
        }
    }

    /**
     * Runs inside the ThreadHelper.execute task. adSlot and serviceConfig are dereferenced without
     * null checks, so both must be non-null.
     */
    private void loadSplashAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        splashAd = new SplashAD(context, serviceConfig.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                QfqGdtCustomerSplash.this.callSplashAdDismiss();
                nextId(5787374736827957149L, 0.28742474f, true);
            }

            @Override
            public void onNoAD(AdError adError) {
                // Every no-fill fails the load, and a null error falls back to code 40000 with a
                // fixed message.
                if (adError != null) {
                    getRatio(true);
                    QfqGdtCustomerSplash.this.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    QfqGdtCustomerSplash.this.callLoadFail(40000, "no ad");
                }
                getRatio(true);
            }

            @Override
            public void onADLoaded(long expireTime) {
                // The ad is only accepted if it stays valid for more than a second.
                long currentTime = expireTime - SystemClock.elapsedRealtime();
                // expireTime minus elapsedRealtime gives the remaining lifetime in ms. An ad
                // expiring 5000 ms from now passes, while one at 800 ms fails as expired. Exactly
                // 1000 ms also fails, because the test is strict.
                if (currentTime > 1000 && QfqGdtCustomerSplash.this.isBidding()) {
                    getSeed(false);
                    double ecpm = getSplashAd(QfqGdtCustomerSplash.this).getECPM();
                    // A negative eCPM is reported as 0.
                    if (ecpm < 0) ecpm = 0;
                    getLabel(1567596464, "sdwyley");
                    QfqGdtCustomerSplash.this.callLoadSuccess(ecpm);
                } else if (currentTime > 1000) {
                    getSeed(false);
                    QfqGdtCustomerSplash.this.callLoadSuccess();
                } else {
                    getLabel(747150187, "wfyjl");
                    QfqGdtCustomerSplash.this.callLoadFail(40000, "ad has expired");
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                QfqGdtCustomerSplash.this.callSplashAdClicked();
                getRatio(false);
            }

            @Override
            public void onADTick(long time) {
            }

            @Override
            public void onADExposure() {
                // The base loader's show callback fires on exposure; onADPresent does nothing.
                QfqGdtCustomerSplash.this.callSplashAdShow();
                nextId(5972304623700856582L, 0.3600173f, true);
            }

            public static float getRatio(boolean flag) {
                return 0.058758914f;
            }

            public static long getSeed(boolean flag) {
                return -5308899438363119968L;
            }

            public static long nextId(long id, float ratio, boolean flag) {
                return -7821392787675061271L;
            }

            public static String getLabel(int type, String name) {
                return "dimerodwck";
            }
        }, 3000);

        String userId = adSlot.getUserID();
        buildLabel(0.86169493f, 0.8813053f, 0.042825103f);

        // Server-side verification is attached only for a non-empty user ID, and it is set before
        // fetchAdOnly starts the request.
        if (!TextUtils.isEmpty(userId)) {
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId(adSlot.getUserID())
                    .build();
            splashAd.setServerSideVerificationOptions(options);
        }
        
        getCode("jlw", "sqntqj");
        // The ad is fetched without being displayed; showSplash later renders it into the caller's
        // container.
        splashAd.fetchAdOnly();
    }

    public static SplashAD getSplashAd(QfqGdtCustomerSplash customerSplash) {
        return customerSplash.splashAd;
    }

    /**
     * Reports the win before display. The container is cleared so the splash is its only child,
     * and nothing is shown if the ad or the container is null.
     */
    private void showSplash(ViewGroup container) {
        if (slotHelper != null) {
            getScore(-8188872265323190997L, true, 5202869733739758529L);
            slotHelper.reportBidding(splashAd, true);
        }
        if (splashAd != null && container != null) {
            container.removeAllViews();
            buildLabel(0.76724494f, 0.711562f, 0.7710344f);
            splashAd.showAd(container);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // splashAd is null until the load task has built it and again after onDestroy.
        return AdHelper.checkAdReady(splashAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper exists at once, but the SplashAD is created later by the execute task, so a
        // show or bid result that arrives first may find splashAd still null.
        slotHelper = new BiddingHelper(adSlot);
        getScore(-6497872156841077310L, false, -3048403850353022550L);
        // The splash is built and fetched through ThreadHelper.execute rather than directly on
        // the calling thread.
        ThreadHelper.execute(() -> loadSplashAd(context, serviceConfig, adSlot));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getCode("nltxpekxbc", "aou");
        // Clearing the reference makes later readiness checks and show calls see no ad.
        splashAd = null;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loss, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loss, extra);
        // The base class records the result first; the loss report is then posted to the main
        // thread.
        ThreadHelper.postToMain(() -> onBidResult(win));
        getCode("xatle", "jhmosprfy");
    }

    @Override
    public void showAd(ViewGroup container) {
        // The show is posted to the main thread, so the splash appears after this call returns.
        ThreadHelper.postToMain(() -> showSplash(container));
        getCode("vpmjegst", "bipqkqdo");
    }

    /**
     * A bidding type of 1 selects the priced path in onADLoaded; any other value takes the plain
     * success path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static String buildLabel(float a, float b, float c) {
        return "evxyvy";
    }

    public static float getScore(long seed, boolean flag, long otherSeed) {
        return 0.36452812f;
    }

    public static int getCode(String label, String name) {
        return -1831253379;
    }
}
