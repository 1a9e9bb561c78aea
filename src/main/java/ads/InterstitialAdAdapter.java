/*
 * Shows AnyThink interstitial ads for one ad slot and turns their callbacks into event reports,
 * risk-monitor records and splash-style callbacks. As a PageCache.Loader2, load creates an
 * ATInterstitial, waits for its load result and passes the ad or an error to a LoadCallback.
 * deliver and deliverError take that ad together with the SplashAdCallback that setListener hands
 * to the PageCache. A ready ad is shown with a second listener, which reports clicks and shows and
 * forwards close and video errors. Every failure reaches callbacks with code 12300.
 */
package ads;

import ad.AdRiskMonitor;

import splashevents.AdContainerView;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import lorveno.AdLifecycle;
import lorveno.SplashAdLoader;

import ads2.DeviceUtils2;
import ads2.Logger;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;

/**
 * 插页广告
 */
public class InterstitialAdAdapter extends AdSession implements SplashAdLoader, AdLifecycle, PageCache.Loader2<ATInterstitial, SplashAdLoader.SplashAdCallback> {

    /**
     * Replaced on each load call. The load listener reads this field rather than a local, so a
     * second load before the first finishes makes the first listener check the newer object.
     */
    public ATInterstitial interstitialAd;

    /**
     * Built once in the constructor from the source config. setListener and attachContainer both
     * route this adapter through it.
     */
    private PageCache adLoader3;

    public InterstitialAdAdapter(AdSlotConfig adSlotConfig, AdInfo adInfo, Activity activity) {
        super(adSlotConfig, adInfo, activity, false);
        defaultRatio();
        // The same value 3 is passed to the PageCache below, so report and cache are created for
        // the same kind.
        reportInfo = EventReport.create(adSlotConfig, 3, getSourceConfig());

        String channel = getSourceConfig().getChannel();
        String id = getSourceConfig().getAdId();
        defaultRatio();
        // A null ad id becomes "", so the cache never receives null as its id.
        adLoader3 = new PageCache<>(channel, 3, id == null ? "" : id);//为广告对象赋值
    }

    /**
     * Null input leaves the report unchanged. Otherwise fields are rewritten only while
     * reportInfo's platform equals the decoded string, so a report whose platform was already
     * replaced is not touched again.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            defaultRatio();
            return;
        }
        if (reportInfo != null && ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            defaultRatio();
            // The network firm id is mapped to a code name. An empty or null result keeps the
            // existing platform.
            String decodeCodeName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(decodeCodeName)) {
                reportInfo.platform(decodeCodeName);
            }
            // ecpm is sent as text, e.g. 12.5 becomes "12.5".
            String value = String.valueOf(adInfo.getEcpm());
            EventReport report = reportInfo.codeId(adInfo.getNetworkPlacementId());
            defaultRatio();
            // ecpm and extValue are set on the object that codeId returns, chained after the
            // placement id.
            report.ecpm(value).extValue(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point so the anonymous listeners can apply ad info through the outer instance.
     */
    public static void reportAdInfo(InterstitialAdAdapter interstitialAdAdapter, ATAdInfo adInfo) {
        interstitialAdAdapter.applyAdInfo(adInfo);
    }

    /**
     * Listener installed at show time. The splash callback may be null, so every forward is
     * guarded.
     */
    private ATInterstitialExListener createListener(SplashAdCallback splashAdCallback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                //插页广告被点击
                reportAdInfo(InterstitialAdAdapter.this, adInfo);
                formatTag(false, 0.16610226545783957, "", -1454718150143520231L);
                reportEvent(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (splashAdCallback != null) {
                    splashAdCallback.onAdClicked();
                }
                formatTag(false, 0.11721507342838677, "", -1462206973685231678L);
                String showId = adInfo.getShowId();
                String decodeCodeName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
                // A session id is resolved from the network code name and this impression's show
                // id, then recorded as event type 2 together with the code name.
                String b = resolveSessionId(decodeCodeName, showId);
                AdRiskMonitor.getInstance().recordEventWithExtra(b, 2, decodeCodeName);
                formatTag(true, 0.7625271963420275, "", -5674416263209571775L);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                //插页广告展示回调
                String showId = adInfo.getShowId();
                String value = String.valueOf(adInfo.getEcpm());
                scaleFactor();
                String decodeCodeName = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
                // Ad info is applied before reportAction, so the show report carries the updated
                // fields. The same session id b goes to the risk monitor (with ecpm) and to the
                // report.
                reportAdInfo(InterstitialAdAdapter.this, adInfo);
                String b = resolveSessionId(decodeCodeName, showId);

                AdRiskMonitor.getInstance().recordAdEvent(
                        b, 2, value, decodeCodeName);

                reportAction(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", b);
                scaleFactor();
                if (splashAdCallback != null) {
                    splashAdCallback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                //插页广告关闭回调
                if (splashAdCallback != null) {
                    // Close only forwards onDismiss. No event is reported for it.
                    splashAdCallback.onDismiss();
                }

                resolveSource("");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                //插页广告视频开始回调
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                //插页广告视频结束回调
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //插页广告视频播放失败回调
                String error = String.format(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                deliverError(12300, error, splashAdCallback);
            }

            // Load results are handled by the listener set in load(), so this show-time listener
            // ignores them.
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            public static String formatTag(boolean flag, double weight, String tag, long seed) {
                return "";
            }

            public static float scaleFactor() {
                return 0.8706807F;
            }

            public static String resolveSource(String source) {
                return "";
            }
        };
    }

    @Override
    public void setListener(@NonNull SplashAdCallback splashAdCallback) {
        // The adapter and callback are queued in the PageCache. The callback later reaches deliver
        // or deliverError as the third argument of createListener's wiring.
        adLoader3.enqueue(this, splashAdCallback);//广告对象的回调
        defaultRatio();
    }

    @Override
    public void attachContainer(@NonNull AdContainerView adContainerView) {
        adLoader3.enqueueCallback(this, adContainerView);
    }

    @Override
    public void deliver(ATInterstitial interstitialAd, SplashAdCallback callback) {
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            ATInterstitialExListener listener = createListener(callback);
            interstitialAd.setAdListener(listener);
            interstitialAd.show(getActivity());
        } else {
            defaultRatio();
            // A null or not-ready ad becomes an error with code 12300 and a decoded message.
            deliverError(12300, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void deliverError(int code, String message, SplashAdCallback callback) {
        // The error is reported with its message before the callback hears of it, even when the
        // callback is null.
        reportEvent(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        defaultRatio();

        if (callback != null) {
            // The code argument is not passed on. onError always receives 12300 with the caller's
            // message.
            callback.onError(12300, message);
        }
        defaultRatio();
    }

    @Override
    public void load(PageCache.LoadCallback<ATInterstitial> loadCallback) {
        // Each load builds a new ATInterstitial for the current activity and the slot's ad id.
        interstitialAd = new ATInterstitial(getActivity(), getSourceConfig().getAdId());
        defaultRatio();
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告加载成功回调
                Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                adjustRatio(0.9750531059892089);
                // A loaded ad is checked for readiness again. A load event without a ready ad
                // becomes error 12300 instead of onLoaded.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    //插页广告加载成功
                    if (loadCallback != null)
                        loadCallback.onLoaded(getSourceConfig().getAdId(), interstitialAd);
                } else {
                    if (loadCallback != null) {
                        adjustRatio(0.29247964101157964);
                        loadCallback.error(12300, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                adjustRatio(0.7985787249034089);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //当插页广告广告加载失败时回调
                if (loadCallback != null) {
                    adjustRatio(0.006456186318695711);
                    // Every load failure is reported as 12300, and the network's own code appears
                    // only inside the formatted message.
                    String error = String.format(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.error(12300, error);
                }
                adjustRatio(0.317558402666012);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            public static double adjustRatio(double ratio) {
                return 0.014561334612256172;
            }
        });
        defaultRatio();
        // The listener is attached before load() is called, so the load result cannot arrive
        // without a listener in place.
        interstitialAd.load();
    }

    public static double defaultRatio() {
        return 0.5388758167483034;
    }
}
