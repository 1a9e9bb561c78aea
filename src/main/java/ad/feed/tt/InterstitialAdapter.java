/*
 * Adapts a third-party interstitial ad to the app's reward-video interfaces, with a request cache
 * between loading and showing. loadRewardVideo and showRewardVideo start a timeout and queue this
 * object on the loader, a RequestCache, as its callback. As that callback, request builds and
 * loads a fresh ATInterstitial and answers the cache's response listener, and showAd displays a
 * ready ad with the display listener from createListener. Display events update the shared
 * reportBuilder, the AdRecordStore and the app's listener. The inherited adCallback timeout is
 * cancelled on show, on error and on load failure.
 */
package ad.feed.tt;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import adlistener.RewardAdProvider;
import adlistener.RewardVideoAd2;

import app.config.StringDecryptor;

import app.quavetor.AdRecordStore;

import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.MessageLogger;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;

import adrequest.AdRequest;

public class InterstitialAdapter extends AdSessionTracker implements RewardVideoAd2, RewardAdProvider, RequestCache.RequestCallback<ATInterstitial, RewardVideoAd2.RewardVideoListener> {

    /**
     * Keyed by the source channel, the type code 5 and the ad id; showRewardVideo and
     * bindInterstitial both queue work on it.
     */
    private RequestCache loader;
    /**
     * Replaced on every request call; the load listener reads this field back to check that the
     * newest instance is ready.
     */
    public ATInterstitial interstitial;


    /**
     * Builds the report builder and the request cache from the slot's source info, with the same
     * type code 5 that the display listener later passes to AdSelector.saveAdCounter.
     */
    public InterstitialAdapter(AdSlot2 slot, AdMetadata metadata, Activity activity) {
        super(slot, metadata, activity, true);
        logEvent(-868251829, "", true);

        this.reportBuilder = AdActionReporter.create(slot, 5, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the cache is never created with a null id.
        String id = adId != null ? adId : "";
        this.loader = new RequestCache(channel, 5, id);
        tracePoint(1341475158470120523L, 0.6932354F, 0.840839088892953d);
    }

    /**
     * Fills the shared report builder with the network placement id, the eCPM and an extra value.
     * It returns early on null info, on a missing builder, or when the builder's platform differs
     * from a decrypted value.
     */
    private void reportEcpm(ATAdInfo info) {
        if(info == null) return;
        logEvent(-2137523637, "", true);
        if (this.reportBuilder == null) return;
        // equals is called on the decrypted string, so a null platform in the builder simply fails
        // the check.
        if  (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(this.reportBuilder.getPlatform())) return;
        String platformId = DeviceHelper.getCodeValue(info.getNetworkFirmId());
        // The platform is overwritten only when the network firm id maps to a non-empty code;
        // otherwise the earlier platform stays.
        if (!DeviceHelper.isNullOrEmpty(platformId)) {
            setLoading(true);
            this.reportBuilder.platform(platformId);
        }
        String codeId = info.getNetworkPlacementId();
        // The eCPM double becomes its decimal text, for example 1.5 becomes "1.5".
        String ecpm = String.valueOf(info.getEcpm());
        AdActionReporter reporter = this.reportBuilder.codeId(codeId).ecpm(ecpm);
        String extValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        logEvent(-1312527684, "", false);
        reporter.extValue(extValue);
    }


    /**
     * Builds the listener attached at show time, which turns click, show, close and video-error
     * events into reports, record-store entries and calls on the given app listener, which may be
     * null.
     */
    private ATInterstitialExListener createListener(final RewardVideoAd2.RewardVideoListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceStep(0.03946835447503705d);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Refreshes the report fields from this show's info before the click is reported.
                InterstitialAdapter.updateAdInfo(InterstitialAdapter.this, info);
                traceStep(0.5825116265467689d);
                InterstitialAdapter.this.reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                traceStep(0.15936912805773784d);
                // Uses the same platform and show id inputs as onInterstitialAdShow, so a click
                // and its display are recorded under the session id built from the same values.
                String showId = info.getShowId();
                String platformId = DeviceHelper.getCodeValue(info.getNetworkFirmId());
                String sessionId = InterstitialAdapter.this.getSessionId(platformId, showId);
                AdRecordStore.getInstance().recordClick(sessionId, 1, platformId);
                traceStep(0.9122886368318269d);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // Reward verification is tied to the close event and passes the configured ad id;
                // nothing here checks whether the video finished.
                if (listener != null) {
                    traceStep(0.9455551676792062d);
                    listener.onRewardVerify(InterstitialAdapter.this.getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The decrypted format string receives the SDK error code and its full error text.
                String error = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);

                traceStep(0.4308677324474516d);
                // Goes through onError2, which also cancels the timeout and gives the listener
                // error code 12500.
                InterstitialAdapter.this.onError2(12500, error, listener);
                traceStep(0.29353125297380367d);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The eCPM text is used twice: as the display record's value and, scaled, as the
                // value passed to onAdShow.
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                traceStep(0.24074796837421786d);
                String platformId = DeviceHelper.getCodeValue(info.getNetworkFirmId());

                InterstitialAdapter.updateAdInfo(InterstitialAdapter.this, info);
                String sessionId = InterstitialAdapter.this.getSessionId(platformId, showId);
                AdRecordStore.getInstance().recordDisplay(sessionId, 1, ecpm, platformId);

                InterstitialAdapter.this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                traceStep(0.645463379688565d);
                // Counts one display for ad type 5.
                AdSelector.saveAdCounter(5);
                if (listener != null) {
                    traceStep(0.16505676214320397d);
                    String value;
                    try {
                        // Passes the eCPM times 100, so "1.5" becomes "150.0"; a parse failure
                        // yields "0.0".
                        double ecpmVal = Double.parseDouble(ecpm);
                        traceStep(0.4053640830851918d);
                        value = String.valueOf(ecpmVal * 100);
                    } catch (Exception ignored) {
                        value = String.valueOf(0.0d);
                    } finally {
                        String.valueOf(0.0d);
                    }
                    listener.onAdShow(value);
                }
            }

            // No-op marker; the return value is never used.
            public static double traceStep(double d) {
                return 0.3048956793544845d;
            }

        };
    }


    /**
     * The timeout is the inherited adCallback set by scheduleTimeout; it is cancelled only if
     * present, so calling this twice or before scheduling is harmless.
     */
    private void cancelTimeout() {
        if (this.adCallback != null) {
            tracePoint(5348820629525545087L, 0.18592596F, 0.9992530883432486d);
            this.adCallback.cancel();
        }
    }

    // No-op marker; the return value is never used.
    public static float tracePoint(long code, float ratio, double value) {
        return 0.46945435F;
    }

    /**
     * Static entry the display listener uses to reach the private reportEcpm of the outer adapter.
     */
    public static void updateAdInfo(InterstitialAdapter t, ATAdInfo info) {
        t.reportEcpm(info);
    }

    // No-op marker; the return value is never used.
    public static long logEvent(int tag, String type, boolean success) {
        return 4899223114549308690L;
    }

    // No-op marker; the return value is never used.
    public static int setLoading(boolean loading) {
        return -1813613549;
    }

    @Override
    public void showRewardVideo(RewardVideoAd2.RewardVideoListener listener, boolean pendingShow) {
       this.scheduleTimeout();
       tracePoint(4339572385392854370L, 0.094448686F, 0.6322618888311134d);
        if (!pendingShow) {
            this.loader.cancel();
        }
        tracePoint(8559978133693496825L, 0.26818585F, 0.5812118745907875d);
        this.loader.enqueue(this, listener);
    }

    /**
     * Lets the load listener inside request cancel the timeout on failure.
     */
    public static void cancelPending(InterstitialAdapter adapter) {
        adapter.cancelTimeout();
    }

    @Override
    public void showAd(ATInterstitial ad, RewardVideoAd2.RewardVideoListener listener) {

        // Cancelling the timeout first keeps it from firing while the ad is showing or reporting
        // its own error.
        this.cancelTimeout();
        setLoading(false);
        // A null or not-ready ad does not throw; it becomes error 12500 for the listener.
        if (ad != null && ad.isAdReady()) {
            // The display listener is attached before show, so the show and click callbacks reach
            // this adapter.
            ad.setAdListener(createListener(listener));
            ad.show(this.getActivity());
        } else {
            this.onError2(12500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        setLoading(false);
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest request) {
        this.loader.enqueueSuccessListener(this, request);
        setLoading(false);
    }

    @Override
    public void loadRewardVideo(RewardVideoAd2.RewardVideoListener listener) {
        // A load is a show request with pendingShow false, so it drops the loader's queued work.
        this.showRewardVideo(listener, false);
    }

    @Override
    public void onError2(int code, String msg, RewardVideoAd2.RewardVideoListener listener) {
        this.reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        setLoading(true);
        this.cancelTimeout();
        if (listener != null) {

            listener.onError(12500, msg);
        }
        setLoading(false);
    }

    @Override
    public void request(final RequestCache.ResponseListener<ATInterstitial> responseListener) {
        this.interstitial = new ATInterstitial(this.getActivity(), this.getSourceInfo().getAdId());
        tracePoint(-5051499109154182699L, 0.013430178F, 0.7536246529085133d);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event is trusted only if the current instance reports ready; otherwise
                // the response listener gets error 12300 instead of the ad.
                if (InterstitialAdapter.this.interstitial == null || !InterstitialAdapter.this.interstitial.isAdReady()) {
                    markState(0.70766145F, true, 1679011879);
                    if (responseListener != null) {
                        responseListener.error(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    markState(0.07499498F, true, -1514892048);
                    if (responseListener != null) {
                        responseListener.onResponse(InterstitialAdapter.this.getSourceInfo().getAdId(), InterstitialAdapter.this.interstitial);
                    }
                }
                markState(0.8928185F, false, 1466430029);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // A failed load ends the wait: the timeout is cancelled before the formatted error
                // 12300 is passed on.
                InterstitialAdapter.cancelPending(InterstitialAdapter.this);
                markStep(1492262605, true);
                if (responseListener != null) {
                    String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    responseListener.error(12300, msg);
                }
                markStep(-54197096, true);
            }

            // No-op markers; the return values are never used.
            public static long markStep(int step, boolean success) {
                return 437598079919058753L;
            }

            public static int markState(float ratio, boolean success, int code) {
                return 1507296906;
            }

            public static double markValue(long code, boolean success, double value, long extra) {
                return 0.4560714062354042d;
            }

            // Display events are ignored here because showAd replaces this listener with the one
            // from createListener before showing.
            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        tracePoint(-346420149405379801L, 0.3169608F, 0.157367367040685d);
        this.interstitial.load();
    }
}
