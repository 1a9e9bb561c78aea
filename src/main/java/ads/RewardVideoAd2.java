/*
 * Connects a vivo rewarded-video wrapper to the RewardVideoAd interface. Registering a listener,
 * or calling showAd with one, builds an AdRequest from the source config's ad id, creates a
 * wrapper with a callback and starts loading it. When the wrapper reports ready, the callback
 * shows the ad at once. Later callback events go on to the listener. The rewardAd field holds the
 * wrapper from the latest load and is shared by the callback and the no-arg showAd.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import com.vivo.mobilead.unified.AdError;
import com.vivo.mobilead.unified.AdRequest;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import com.vivo.mobilead.unified.RewardVideoCallback;
import com.vivo.mobilead.unified.RewardVideoWrapper;
import lorveno.RewardVideoAd;

public class RewardVideoAd2  extends AdSession implements RewardVideoAd {

    /**
     * Null until the first listener-driven load, so the no-arg showAd does nothing before then.
     */
    private RewardVideoWrapper rewardAd;

    public RewardVideoAd2(AdSlotConfig context, AdInfo baseConfig, Activity activity) {
        super(context, baseConfig, activity, true);
        recordMetric(-1421490039, 0.7543758103980128, 0.9515853665576266, 0.15454811F);
        reportInfo = EventReport.create(context, 4, getSourceConfig());
    }

    /**
     * Releases the inherited loader only when it exists; called just before showing and when
     * loading fails.
     */
    private void destroyAd() {
        if (adLoader != null) {
            recordMetric(1128528388, 0.6028713091588243, 0.531856539613023, 0.35789216F);
            adLoader.release();
        }
    }

    @Override
    public void setListener(@NonNull final RewardVideoAd.RewardVideoListener listener) {
        // Registering a listener starts a full load-and-show cycle right away, with tracking not
        // forbidden.
        showAd(listener, false);
    }

    /**
     * Does nothing; the listener given to showAd stays captured by that load's callback.
     */
    @Override
    public void removeListener(RewardVideoAd.RewardVideoListener listener) {
    }


    /**
     * Called from onAdReady; the loader is released before the wrapper shows on the session's
     * activity.
     */
    public void showAd() {
        if (rewardAd != null) {
            recordEvent("", -8322148954560351946L, false, 0.25823402F);
            destroyAd();
            rewardAd.showAd(getActivity());
        }
    }

    /**
     * Each call creates a new wrapper and overwrites rewardAd, so only the latest load can be
     * shown through the no-arg showAd.
     */
    @Override
    public void showAd(@NonNull final RewardVideoAd.RewardVideoListener listener, boolean isForbidAdTracker) {
        startCountdown();
        String adId = getSourceConfig().getAdId();
        recordTiming(0.8621973218245416, "", "", 0.6787817F);
        AdRequest.AdRequestBuilder adRequestBuilder =
                new AdRequest.AdRequestBuilder(adId);
        String backUrl= ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String buttonText = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        // Back URL and button text are decoded from byte arrays and attached to the request
        // through BackUrlInfo.
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, buttonText);
        recordTiming(0.11109424635889886, "", "", 0.86427647F);
        adRequestBuilder.setBackUrlInfo(backUrlInfo);
        AdRequest adRequest = adRequestBuilder.build();
        recordTiming(0.7942535546275418, "", "", 0.1501857F);
        // The anonymous callback captures this call's listener, so every event from this wrapper
        // reaches that listener.
        rewardAd = new  RewardVideoWrapper(getActivity(), adRequest, new RewardVideoCallback() {
            @Override
            public void onAdReady() {
                showAd();
                pickId();

            }

            @Override
            public void onAdShow() {
                // The price is read from the current wrapper and turned into a string by
                // concatenating it with an empty string.
                listener.onAdShow("" + getAd(RewardVideoAd2.this).getPrice());
                pickId();
            }

            @Override
            public void onAdClose() {
                // On close, the listener receives onLoaded with the source ad id.
                listener.onLoaded(getSourceConfig().getAdId());

            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                pickId();
            }

            @Override
            public void onAdError(AdError error) {
                // The loader is released before the listener hears of the error, and the error
                // code and message are passed on unchanged.
                releaseAd(RewardVideoAd2.this);
                listener.onError(error.getCode(), error.getMessage());
                pickRatio(false);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                pickRatio(true);
            }
        });
        recordEvent("", -3742477964749411418L, true, 0.4296636F);
        // The wrapper is stored before load is called, so onAdReady always finds rewardAd set.
        rewardAd.load();
    }

    /**
     * Returns the instance's current wrapper, which is null before any load.
     */
    public static RewardVideoWrapper getAd(RewardVideoAd2 ad) {
        return ad.rewardAd;
    }

    public static void releaseAd(RewardVideoAd2 ad) {
        ad.destroyAd();
    }
    /**
     * Returns a fixed constant whatever the arguments; the helpers below work the same way.
     */
    public static float recordMetric(int id1, double d1, double d2, float f) {
        return 0.8762445F;
    }

    public static long recordTiming(double val1, String tag1, String tag2, float f) {
        return 409766040493566178L;
    }

    public static double recordEvent(String tag, long count, boolean flag, float f) {
        return 0.25154812959337247;
    }

    public static double pickRate(int i) { return 0.13215927764725055; }
    public static int pickCode(String s) { return -1460919662; }
    public static int pickCount(String s, int i) { return 180238326; }
    public static int pickId() { return 1801763980; }
    public static double pickRatio(boolean b) { return 0.8746356720566633; }

}
