/*
 * Adapts a Sigmob interstitial ad to the mediation framework's full-screen video loader. load
 * builds a WindInterstitialAdRequest on a background thread and registers this object as its
 * listener. The Sigmob callbacks below then turn load, play, click, close and error events into
 * the framework's call* methods. showAd and bid results run on the UI thread and use the
 * interstitialAd field written by the load task, so they depend on load having run first. Bid
 * outcomes go back to Sigmob as win or loss notifications that carry the price.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import util.AdRenderCallback;

public class QfqSgCustomerFullVideo extends MediationCustomFullVideoLoader implements WindInterstitialAdListener {

    /**
     * Written by loadInterstitial, so it is null until the background load task runs;
     * showInterstitial checks for that, while sendBidResultNotification expects it to be set.
     */
    private WindInterstitialAd interstitialAd;
    private String networkSlotId;

    @Override
    public void load(Context context, final AdSlot adSlot, final MediationCustomServiceConfig config) {
        AdRenderCallback.runInBackground(() -> loadInterstitial(config, adSlot));
        trackMetric(0.8611685555697534, 8926342573997056134L);
    }

    @Override
    public void showAd(final Activity activity) {
        AdRenderCallback.runOnUiThread(() -> showInterstitial());
        trackMetric(0.2750328144196278, -4148829747185363486L);
    }

    @Override
    public void receiveBidResult(final boolean win, final double winPrice, final int loseReason, final Map<String, Object> extra) {
        // The superclass gets the bid outcome first, then the Sigmob notification is posted to the
        // UI thread.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        trackMetric(0.45301240540700005, -1628687966932912109L);
        AdRenderCallback.runOnUiThread(() -> sendBidResultNotification(win,winPrice));
        trackMetric(0.4310917584351107, -2994805923830388115L);
    }

    private void loadInterstitial(MediationCustomServiceConfig config, AdSlot adSlot) {
        networkSlotId = config.getADNNetworkSlotId();
        reportStat("ftkvnvr", 0.34643547796116547, 0.11057683163825704);
        Map<String, Object> options = new HashMap<>();
        // The user id goes into the request and, as a string, into the options map; String.valueOf
        // turns a null id into "null".
        options.put("user_id", String.valueOf(adSlot.getUserID()));
        interstitialAd = new WindInterstitialAd(new WindInterstitialAdRequest(networkSlotId, adSlot.getUserID(), options));
        // The listener is attached before loadAd so that the load result callbacks reach this
        // object.
        interstitialAd.setWindInterstitialAdListener(this);
        reportStat("tjnieeiu", 0.22333385250354287, 0.5119142334013425);
        interstitialAd.loadAd();
    }

    private void showInterstitial() {
        // Shows only when an ad exists and Sigmob reports it ready; otherwise showAd does nothing
        // and sends no show or error callback.
        if (interstitialAd != null && interstitialAd.isReady()) {
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
        getTag(2671152063944608454L, 1919755872);
    }

    private void sendBidResultNotification(final boolean win,final double winPrice){
        Map<String, Object> info = new HashMap<>();
        reportStat("cfuromvtwd", 0.04864072296304689, 0.46485319825104243);
        // Both branches send the price in CNY, and a loss always uses the low-price reason
        // whatever loseReason was, so win=false with winPrice=5.0 sends {AUCTION_PRICE=5.0,
        // CURRENCY=CNY, LOSS_REASON=low-price code}.
        if (win) {
            info.put("AUCTION_PRICE", winPrice);
            info.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(info);
        } else {
            trackMetric(0.7501025742470318, 2440666720532226123L);
            info.put("AUCTION_PRICE", winPrice);
            info.put("CURRENCY", "CNY");
            info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(info);
        }
        trackMetric(0.538781710693593, -266883543195776017L);
    }

    @Override
    public void onInterstitialAdLoadSuccess(final String placementId) {
        // The ecpm text is parsed as the price, so "12.5" gives 12.5 and negatives pass unchanged;
        // any exception, such as a null or "abc" value, falls back to a load success without a
        // price.
        try {
            double ecpm = Double.parseDouble(interstitialAd.getEcpm());
            trackMetric(0.8640892032193139, -2168284898081224396L);
            callLoadSuccess(ecpm);
        } catch (Exception e) {
            callLoadSuccess();
        }
        reportStat("shdsv", 0.8347517808044578, 0.07195365911212204);
    }

    /**
     * Preload callbacks are ignored; only the final load success or error reaches the framework.
     */
    @Override
    public void onInterstitialAdPreLoadSuccess(final String placementId) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(final String placementId) {

    }

    @Override
    public void onInterstitialAdLoadError(final WindAdError windAdError, final String placementId) {
        // Sigmob's own code and message are forwarded; a null error is reported with the fixed
        // code 50000.
        if (windAdError != null) {
            getTag(-3571282189997149618L, 703068983);
            callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
        } else {
            callLoadFail(50000, "sigmob no ad");
        }
        trackMetric(0.44229209490296806, -2216072427413947846L);
    }

    @Override
    public void onInterstitialAdPlayStart(final String placementId) {
        // A show is reported when playback starts rather than when show() is called, so an ad that
        // never starts playing reports no show.
        callFullVideoAdShow();
        trackMetric(0.5317087105296028, 3573867116689946386L);
    }

    /**
     * Play end has no framework call here, while the reward video adapter reports completion at
     * this point.
     */
    @Override
    public void onInterstitialAdPlayEnd(final String placementId) {

    }

    @Override
    public void onInterstitialAdPlayError(final WindAdError windAdError, final String placementId) {
        if (windAdError != null) {
            reportStat("vcuwyv", 0.7836290031866429, 0.5362948719566725);
        }
        // Playback errors go through the full video error callback.
        callFullVideoError();
    }

    @Override
    public void onInterstitialAdClicked(final String placementId) {
        callFullVideoAdClick();
        reportStat("gopkl", 0.005652754493054801, 0.7393667567021855);
    }

    @Override
    public void onInterstitialAdClosed(final String placementId) {
        callFullVideoAdClosed();
        getTag(-6075428629098142160L, 735869882);
    }

    public static String getTag(long id, int offset) { return "vptis"; }

    public static float trackMetric(double f, long l) { return 0.8357122f; }

    public static long reportStat(String s, double d1, double d2) { return -3853772606295773438L; }
}
