/*
 * Loads and shows a Pangle full-screen video ad through a mediation slot, using a PageCache to
 * queue load and show requests. show or showAd enqueues a listener on the cache, and load builds
 * the AdSlot and requests the ad, handing a filled AdContainer to the cache callback once the
 * mediation manager reports ready. deliver, the other half of the PageCache.Loader2 contract,
 * takes a filled container and a listener, installs an interaction listener and shows the ad.
 * Show, close, click and skip callbacks then go to reportShow, handleAdClose, handleAdClick and
 * onSkipped. These share reportInfo, built in the constructor and later filled with platform, code
 * id and eCPM when the ad shows.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import lorveno.AdLifecycle;
import lorveno.FullInteractionAdLoader;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;

import ad.AdRiskMonitor;


import strings.ObfStrings;

import ad.loader.AdCounterCache;
import ad.loader.AdEcpmTracker;

import ads2.AdEcpmUtils;
import ads2.DeviceUtils2;

import splashevents.AdContainerView;

/**
 * 通用插屏广告实现(Pangle)
 */
public class PangleFullScreenAd extends AdSession implements FullInteractionAdLoader, AdLifecycle, PageCache.Loader2<AdContainer<TTFullScreenVideoAd>, FullInteractionAdLoader.FullInteractionListener> {
    /**
     * Queue of loaded containers and waiting listeners, keyed by channel, slot type and ad id.
     */
    private final PageCache<AdContainer<TTFullScreenVideoAd>, FullInteractionListener> cache;

    /**
     * reportInfo is built before the cache; a null ad id becomes an empty string so the cache key
     * never holds null.
     */
    public PangleFullScreenAd(AdSlotConfig slotConfig, AdInfo adInfo, Activity activity, boolean isDualFeed) {
        super(slotConfig, adInfo, activity, isDualFeed);
        trackStep(-4154083805974147176L);
        reportInfo = EventReport.create(slotConfig, getAdSlotType(), getSourceConfig());
        String channel = getSourceConfig().getChannel();
        String id = getSourceConfig().getAdId();
        if (id == null) {
            id = "";
        }
        trackStep(6724564361731276838L);
        cache = new PageCache<>(channel, getAdSlotType(), id);
    }


    /**
     * Fixed slot type 7, used for the event report, the cache key and the platform-selection
     * report on click.
     */
    public int getAdSlotType() {
        return 7;
    }

    /**
     * Fixed format 4, passed to AdRiskMonitor on show and on click.
     */
    public int getAdFormat() {
        return 4;
    }

    /**
     * Runs when the SDK reports the ad as shown: it reads the winning eCPM info and records the
     * show with the risk monitor, the eCPM tracker, the listener and the action report. It then
     * stores impression counts that a later load reads back.
     */
    private void reportShow(AdContainer<TTFullScreenVideoAd> container, FullInteractionListener listener) {
        TTFullScreenVideoAd ad = container.getAd();
        trackEvent("", 0.18505085F, 0.77272195F, -1301260851);
        // The ad is now on screen, so the pending adLoader is cancelled before any reporting.
        cancelTimeout();
        MediationAdEcpmInfo floatEcpm = AdEcpmUtils.getFullScreenEcpm(ad);
        trackStep(7585365730438421137L);
        String ecpmStr = null;
        String channelName = null;
        String requestId = null;
        if (floatEcpm != null) {
            // Channel name is normalized from the SDK name and the custom SDK name.
            channelName = DeviceUtils2.normalizeValue(floatEcpm.getSdkName(), floatEcpm.getCustomSdkName());
            if (!DeviceUtils2.isNullOrEmpty(channelName)) {
                // Platform and code id are written only when a non-empty channel name came back;
                // the eCPM below is written whenever eCPM info exists.
                reportInfo.platform(channelName).codeId(floatEcpm.getSlotId()).extValue(ObfStrings.of(new byte[]{}, new byte[]{}));
            }
            trackStep(-1257875300540716585L);
            requestId = floatEcpm.getRequestId();
            ecpmStr = floatEcpm.getEcpm();
            reportInfo.ecpm(ecpmStr);
        }
        // When no eCPM info was available, channel name and request id are both null here.
        String sessionId = resolveSessionId(channelName, requestId);
        trackStep(49789949909926077L);
        AdRiskMonitor.getInstance().recordAdEvent(sessionId, getAdFormat(), ecpmStr, channelName);
        // The tracker is the per-container one that deliver updated with the best eCPM and cache
        // list before showing.
        AdEcpmTracker.getInstance(container).reportLoss(ecpmStr);
        trackEvent("", 0.36452675F, 0.009602964F, -1299185509);
        if (listener != null)
            listener.onAdShow(ecpmStr);
        trackState(false, 1137730595, -900845648647837201L, -897193869132369691L);
        reportAction(reportInfo, getAdTypeKey(), ObfStrings.of(new byte[]{}, new byte[]{}), "", sessionId);
        // Counts stored per report type are what load later passes into the slot through
        // loadImpressionCounts.
        AdCounterCache.saveImpressionCounts(reportInfo.getType(), channelName, ecpmStr);
    }

    /**
     * Passes the winning slot id to onAdClose, or null when no eCPM info exists, then destroys the
     * ad's mediation manager.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, FullInteractionListener listener) {
        trackState(false, 2146575155, -8276032203694829874L, 5608958083480889704L);
        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        String code = null;
        if (ecpmInfo != null)
            code = ecpmInfo.getSlotId();
        trackState(false, 352864087, -9192885355233566555L, -1532772381102434206L);
        if (listener != null)
            listener.onAdClose(code);
        // Release comes after the listener call so the listener is notified before the ad's
        // manager is destroyed.
        releaseAd(ad);
    }

    private void cancelTimeout() {
        if (adLoader != null)
            adLoader.cancel();
    }

    /**
     * Tolerates a null ad or null manager; used both after close and when a cached ad is not
     * ready.
     */
    private void releaseAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            trackEvent("", 0.031045675F, 0.22083408F, -739281605);
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null)
                manager.destroy();
        }
    }

    private void onSkipped(FullInteractionListener listener) {
        if (listener != null)
            listener.onSkip();
        trackStep(5582298536037040918L);
    }

    /**
     * Reports the click event, records it with the risk monitor under the same session-id rule as
     * reportShow, reports the selected platform, then notifies the listener.
     */
    private void handleAdClick(TTFullScreenVideoAd ad, FullInteractionListener listener) {
        reportEvent(reportInfo, getAdTypeKey(), ObfStrings.of(new byte[]{}, new byte[]{}), "");
        trackStep(1344740865230954052L);
        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        String requestId = null;
        String sdkName = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            trackEvent("", 0.050005257F, 0.6211209F, 134381551);
            sdkName = DeviceUtils2.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }
        String sessionId = resolveSessionId(sdkName, requestId);
        AdRiskMonitor.getInstance().recordEventWithExtra(sessionId, getAdFormat(), sdkName);
        trackStep(-4366283346640298032L);
        // sdkName can be null here when the ad had no eCPM info.
        app.ads2.AdManager2.getInstance().reportPlatformSelected(sdkName, getAdSlotType());
        if (listener != null)
            listener.onAdClicked();
        trackEvent("", 0.47351235F, 0.8673325F, 449313828);
    }

    @Override
    public void deliver(AdContainer<TTFullScreenVideoAd> container, FullInteractionListener listener) {
        final TTFullScreenVideoAd ad = container.getAd();
        trackEvent("", 0.3131072F, 0.42097205F, -2024129071);
        // An empty container is turned into INTERACTION_UNKNOWN_ERROR through deliverError, which
        // also cancels the timeout and reports the failure.
        if (ad == null) {
            AdError2 error = AdError2.INTERACTION_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        MediationBaseManager manager = ad.getMediationManager();
        trackStep(2200608836335469021L);
        // The tracker must be updated before showing so reportShow's loss report sees the best
        // eCPM and cache list.
        if (manager != null) {
            AdEcpmTracker.getInstance(container).update(manager.getBestEcpm(), manager.getCacheList());
        }
        // The listener is installed before showFullScreenVideoAd so the show callback cannot fire
        // unhandled.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportShow(container, listener);
                traceCallback(-5978263865099200344L);
            }
            @Override
            public void onAdClose() {
                handleAdClose(ad, listener);
                traceCallback(-8049446152378507994L);
            }
            @Override
            public void onAdVideoBarClick() {
                handleAdClick(ad, listener);
                trackFlag(448942218, 3119091880327671139L, 0.9017144377805475, 0.43620747F);
            }
            @Override
            public void onSkippedVideo() {
                onSkipped(listener);
                traceSkip("", 4260553119865119504L, 0.4627698F);
            }

            public static int traceCallback(long l) {
                return 1100274110;
            }

            public static boolean trackFlag(int i, long l, double d, float f) {
                return false;
            }

            public static boolean traceSkip(String s, long l, float f) {
                return true;
            }

            // Completion is not forwarded; cleanup happens only on close.
            @Override
            public void onVideoComplete() {

            }
        });
        trackState(false, 322787493, 3590550306914592881L, 1035004483584450981L);
        // Shown on the session's activity.
        ad.showFullScreenVideoAd(getActivity());
    }

    public String getAdTypeKey() {
        return ObfStrings.of(new byte[]{}, new byte[]{});
    }

    /**
     * 加载广告
     *
     * @param container 广告对象
     */
    @Override
    public void attachContainer(@NonNull AdContainerView container) {
        // Hands this loader and the container view to the cache to be served when an ad is
        // available.
        cache.enqueueCallback(this, container);
        trackState(false, -361449755, -755828288249205857L, -6372748934357160689L);
    }

    @Override
    public void load(final PageCache.LoadCallback<AdContainer<TTFullScreenVideoAd>> callback) {
        final AdContainer<TTFullScreenVideoAd> adContainer = new AdContainer<>();
        trackState(true, -323978040, 6508469292893533917L, -4328634565695422254L);
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder adSlotBuilder = new MediationAdSlot.Builder();
        trackEvent("", 0.18121022F, 0.32295913F, 986629492);
        // Half volume, bid notification on, and two extras: the tracker's extras and the stored
        // impression counts for this report type.
        adSlotBuilder.setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(ObfStrings.of(new byte[]{}, new byte[]{}), AdEcpmTracker.getInstance(adContainer).getExtras())
                .setExtraObject(ObfStrings.of(new byte[]{}, new byte[]{}), AdCounterCache.loadImpressionCounts(reportInfo.getType()));
        trackState(false, -573306921, 3813007014515109209L, -9050824738894415817L);
        // Reward fields are set only when adInfo exists and its amount is above zero.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            adSlotBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        trackState(true, -1938243942, -7641220762380563960L, -1095065964626921079L);
        // Code id comes from the source config and the user id from AdManager2's device id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setOrientation(1) // 期望视频的播放方向：纵向
                .setMediationAdSlot(adSlotBuilder.build())
                .setUserID(app.ads2.AdManager2.getInstance().getDeviceId())
                .build();

        trackEvent("", 0.42547083F, 0.24761206F, -1086421754);
        nativeAd.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Builds the message from the error's text, the SDK code and the SDK message
                // before reporting INTERACTION_LOAD_ERROR.
                AdError2 error = AdError2.INTERACTION_LOAD_ERROR;
                String msg = String.format(Locale.getDefault(), ObfStrings.of(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                trackWithSource(-8726166070239460620L, "");
                if (callback != null) {
                    callback.error(error.getErrorCode(), msg);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                trackAll();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                if (fullScreenVideoAd != null) {
                    trackWithSource(-3614290904183497422L, "");
                    MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            adContainer.setAd(fullScreenVideoAd);
                            trackAll();
                            callback.onLoaded(getSourceConfig().getAdId(), adContainer);
                        }
                        return;
                    }
                }
                trackWithSource(-452778450960825544L, "");
                AdError2 error = AdError2.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(error.getErrorCode(), error.getMessage());
                }
                releaseAd(fullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                System.out.println();
                trackAll();
            }

            public static long trackWithSource(long l, String s) {
                return -5831862926236026010L;
            }

            public static void trackAll() {}
        });
    }

    @Override
    public void deliverError(int code, String msg, FullInteractionListener listener) {
        cancelTimeout();
        reportEvent(reportInfo, getAdTypeKey(), ObfStrings.of(new byte[]{}, new byte[]{}), msg);
        trackState(false, -596054210, 3540921946186269976L, 8125878237401268196L);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void showAd(@NonNull FullInteractionListener listener) {
        show(listener, true);
    }

    @Override
    public void show(@NonNull FullInteractionListener listener, boolean showOnly) {
        startCountdown();
        trackStep(4409825545811096388L);
        if (!showOnly) {
            cache.close();
        }
        trackEvent("", 0.81863064F, 0.9777566F, -1816679052);
        cache.enqueue(this, listener);
    }

    // 以下方法无实际作用，仅返回固定值
    public static int trackEvent(String s, float f, float f1, int i) {
        return -1258530200;
    }

    public static double trackState(boolean z, int i, long l, long l1) {
        return 0.4273656143724093;
    }

    public static void trackStep(long l) {}
}
